/*
 * Wraps the activity_input_level layout, a ScrollView root containing three option buttons,
 * previous and next buttons, guidelines and two text views, exposing each as a final field. The
 * inflate methods create the layout and route its root to bind, which resolves every child by id
 * in declaration order. A child that cannot be found stops bind with a NullPointerException naming
 * it, and any later children are not looked up. When all are present, the private constructor
 * stores the references and getRoot returns the root view.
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

public final class ActivityInputLevelBinding implements ViewBinding {
  /**
   * The view given to bind, typed as ScrollView and returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button activityBut1;

  @NonNull
  public final Button activityBut2;

  @NonNull
  public final Button activityBut3;

  /**
   * The R.id constants guideline59, guideline63, guideline64 and textView27 are the same app-wide
   * constants the home equipment binding uses, but each lookup searches only under this binding's
   * root.
   */
  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Button nextButtonActivity;

  @NonNull
  public final Button prevButtonActivity;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Private, so an instance exists only after bind has confirmed all ten children are present.
   */
  private ActivityInputLevelBinding(@NonNull ScrollView rootView, @NonNull Button activityBut1,
      @NonNull Button activityBut2, @NonNull Button activityBut3, @NonNull Guideline guideline59,
      @NonNull Guideline guideline63, @NonNull Guideline guideline64,
      @NonNull Button nextButtonActivity, @NonNull Button prevButtonActivity,
      @NonNull TextView textView26, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.activityBut1 = activityBut1;
    this.activityBut2 = activityBut2;
    this.activityBut3 = activityBut3;
    this.guideline59 = guideline59;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.nextButtonActivity = nextButtonActivity;
    this.prevButtonActivity = prevButtonActivity;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without the layout_ attributes of its root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; with a parent it still produces
    // matching layout parameters.
    View root = inflater.inflate(R.layout.activity_input_level, parent, false);
    // parent must not be null when this branch runs, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so the break carries the failing id out of the block. If
    // activityBut3 is missing, activityBut1 and activityBut2 are found, id becomes
    // R.id.activityBut3, the return is skipped, and the exception names activityBut3.
    missingId: {
      id = R.id.activityBut1;
      Button activityBut1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBut1 == null) {
        break missingId;
      }

      id = R.id.activityBut2;
      Button activityBut2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBut2 == null) {
        break missingId;
      }

      id = R.id.activityBut3;
      Button activityBut3 = ViewBindings.findChildViewById(rootView, id);
      if (activityBut3 == null) {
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

      id = R.id.nextButtonActivity;
      Button nextButtonActivity = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonActivity == null) {
        break missingId;
      }

      id = R.id.prevButtonActivity;
      Button prevButtonActivity = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonActivity == null) {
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

      // Runs only when all lookups succeeded; the ScrollView cast throws ClassCastException if the
      // layout's root element is of another type.
      return new ActivityInputLevelBinding((ScrollView) rootView, activityBut1, activityBut2,
          activityBut3, guideline59, guideline63, guideline64, nextButtonActivity,
          prevButtonActivity, textView26, textView27);
    }
    // Gives a readable name such as "com.alrerio:id/activityBut2", so the failure names the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, so fixing one entry can expose the next one
    // on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
