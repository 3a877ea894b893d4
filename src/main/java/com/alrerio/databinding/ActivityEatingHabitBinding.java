/*
 * Binds the activity_eating_habit layout, whose root is a ScrollView, to final fields for its six
 * buttons, three guidelines and two text views. The inflate overloads inflate the layout and pass
 * the root to bind, and bind finds each child by ID in a fixed order. If every child is present,
 * bind passes them all to the private constructor. The first missing ID stops the search and is
 * reported in a NullPointerException.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityEatingHabitBinding implements ViewBinding {
  /**
   * The ScrollView the layout inflates to, kept private and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button eHabitBut1;

  @NonNull
  public final Button eHabitBut2;

  @NonNull
  public final Button eHabitBut3;

  @NonNull
  public final Button eHabitBut4;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Button nextButtonEHabit;

  @NonNull
  public final Button prevButtonEHabit;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Only bind reaches this constructor, always with non-null views; every field is set exactly
   * once.
   */
  private ActivityEatingHabitBinding(@NonNull ScrollView rootView, @NonNull Button eHabitBut1,
      @NonNull Button eHabitBut2, @NonNull Button eHabitBut3, @NonNull Button eHabitBut4,
      @NonNull Guideline guideline59, @NonNull Guideline guideline63,
      @NonNull Guideline guideline64, @NonNull Button nextButtonEHabit,
      @NonNull Button prevButtonEHabit, @NonNull TextView textView26, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.eHabitBut1 = eHabitBut1;
    this.eHabitBut2 = eHabitBut2;
    this.eHabitBut3 = eHabitBut3;
    this.eHabitBut4 = eHabitBut4;
    this.guideline59 = guideline59;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.nextButtonEHabit = nextButtonEHabit;
    this.prevButtonEHabit = prevButtonEHabit;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored ScrollView itself, not a lookup result.
    return rootView;
  }

  @NonNull
  public static ActivityEatingHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false never touches addView, so this overload needs no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatingHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView root instead of parent;
    // parent is passed only for its layout params.
    View root = inflater.inflate(R.layout.activity_eating_habit, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed bind leaves an already attached root inside parent, since attaching happens first.
    return bind(root);
  }

  @NonNull
  public static ActivityEatingHabitBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block jumps past the constructor call to the error path; only
    // the first missing ID in this order is ever reported.
    missingId: {
      id = R.id.eHabitBut1;
      // Searches below rootView and gives null when no view has the ID; a view of another type
      // under this ID raises a ClassCastException instead.
      Button eHabitBut1 = ViewBindings.findChildViewById(rootView, id);
      if (eHabitBut1 == null) {
        break missingId;
      }

      id = R.id.eHabitBut2;
      Button eHabitBut2 = ViewBindings.findChildViewById(rootView, id);
      if (eHabitBut2 == null) {
        break missingId;
      }

      id = R.id.eHabitBut3;
      Button eHabitBut3 = ViewBindings.findChildViewById(rootView, id);
      if (eHabitBut3 == null) {
        break missingId;
      }

      id = R.id.eHabitBut4;
      Button eHabitBut4 = ViewBindings.findChildViewById(rootView, id);
      if (eHabitBut4 == null) {
        break missingId;
      }

      id = R.id.guideline59;
      Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
      if (guideline59 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.nextButtonEHabit;
      Button nextButtonEHabit = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonEHabit == null) {
        break missingId;
      }

      id = R.id.prevButtonEHabit;
      Button prevButtonEHabit = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonEHabit == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ScrollView.
      return new ActivityEatingHabitBinding((ScrollView) rootView, eHabitBut1, eHabitBut2,
          eHabitBut3, eHabitBut4, guideline59, guideline63, guideline64, nextButtonEHabit,
          prevButtonEHabit, textView26, textView27);
    }
    // Turns the numeric ID into its full name, for example package:id/eHabitBut3 when that button
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a complete binding or throws; it never yields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
