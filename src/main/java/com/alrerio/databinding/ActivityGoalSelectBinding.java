/*
 * Binds the views of the activity_goal_select layout to typed, final fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up twelve views by ID in a fixed order
 * and passes them, with the root, to the private constructor. The root must be a ScrollView and
 * each view must be found with a matching class, or bind throws.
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

public final class ActivityGoalSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; the other fields are views found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button goalBut1;

  @NonNull
  public final Button goalBut2;

  @NonNull
  public final Button goalBut3;

  @NonNull
  public final Button goalBut4;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Button nextButtonGoal;

  @NonNull
  public final Button prevButtonGoal;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Private, so every instance comes from bind, which has already verified that each argument is
   * present.
   */
  private ActivityGoalSelectBinding(@NonNull ScrollView rootView, @NonNull Button goalBut1,
      @NonNull Button goalBut2, @NonNull Button goalBut3, @NonNull Button goalBut4,
      @NonNull Guideline guideline31, @NonNull Guideline guideline32,
      @NonNull Guideline guideline33, @NonNull Button nextButtonGoal,
      @NonNull Button prevButtonGoal, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.goalBut1 = goalBut1;
    this.goalBut2 = goalBut2;
    this.goalBut3 = goalBut3;
    this.goalBut4 = goalBut4;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.nextButtonGoal = nextButtonGoal;
    this.prevButtonGoal = prevButtonGoal;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, while parent, if given,
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_goal_select, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: on any missing view, control breaks past the return with id set to that
    // view's ID.
    missingId: {
      id = R.id.goalBut1;
      // A null result means no view with this ID is under rootView. A view of another class makes
      // the assignment throw ClassCastException.
      Button goalBut1 = ViewBindings.findChildViewById(rootView, id);
      if (goalBut1 == null) {
        break missingId;
      }

      id = R.id.goalBut2;
      Button goalBut2 = ViewBindings.findChildViewById(rootView, id);
      if (goalBut2 == null) {
        break missingId;
      }

      id = R.id.goalBut3;
      Button goalBut3 = ViewBindings.findChildViewById(rootView, id);
      if (goalBut3 == null) {
        break missingId;
      }

      id = R.id.goalBut4;
      Button goalBut4 = ViewBindings.findChildViewById(rootView, id);
      if (goalBut4 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.nextButtonGoal;
      Button nextButtonGoal = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonGoal == null) {
        break missingId;
      }

      id = R.id.prevButtonGoal;
      Button prevButtonGoal = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonGoal == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The ScrollView cast throws ClassCastException
      // if the layout root has another type.
      return new ActivityGoalSelectBinding((ScrollView) rootView, goalBut1, goalBut2, goalBut3,
          goalBut4, guideline31, guideline32, guideline33, nextButtonGoal, prevButtonGoal,
          textView14, textView15, textView16);
    }
    // Converts the ID into its package:type/entry resource name for a readable message. For
    // example, a missing goalBut3 is reported under its full name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
