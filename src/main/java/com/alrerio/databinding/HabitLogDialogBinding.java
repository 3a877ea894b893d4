/*
 * Binds the views of the habit log dialog layout to typed final fields. inflate builds the tree
 * and delegates to bind, and bind can also take a tree inflated elsewhere. bind looks up eight
 * children by id in a fixed order and stops at the first absent one, throwing with that id's
 * resource name. The root view is stored twice, as rootView and as reminderCancelLayout, so both
 * refer to the same object.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class HabitLogDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helper views; they must still exist in the tree or bind fails.
   */
  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline201;

  @NonNull
  public final TextView habitStatusTitle;

  @NonNull
  public final Button habitUncheckedOkayButton;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  /**
   * Never looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout reminderCancelLayout;

  private HabitLogDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline116,
      @NonNull Guideline guideline117, @NonNull Guideline guideline200,
      @NonNull Guideline guideline201, @NonNull TextView habitStatusTitle,
      @NonNull Button habitUncheckedOkayButton, @NonNull ImageView imageView36,
      @NonNull ImageView imageView37, @NonNull ConstraintLayout reminderCancelLayout) {
    this.rootView = rootView;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.guideline200 = guideline200;
    this.guideline201 = guideline201;
    this.habitStatusTitle = habitStatusTitle;
    this.habitUncheckedOkayButton = habitUncheckedOkayButton;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.reminderCancelLayout = reminderCancelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static HabitLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when asked, so a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.habit_log_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitLogDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each search so the code after this block can name whichever view broke
    // out first.
    missingId: {
      id = R.id.guideline116;
      Guideline guideline116 = ViewBindings.findChildViewById(rootView, id);
      if (guideline116 == null) {
        break missingId;
      }

      id = R.id.guideline117;
      Guideline guideline117 = ViewBindings.findChildViewById(rootView, id);
      if (guideline117 == null) {
        break missingId;
      }

      id = R.id.guideline200;
      Guideline guideline200 = ViewBindings.findChildViewById(rootView, id);
      if (guideline200 == null) {
        break missingId;
      }

      id = R.id.guideline201;
      Guideline guideline201 = ViewBindings.findChildViewById(rootView, id);
      if (guideline201 == null) {
        break missingId;
      }

      id = R.id.habitStatusTitle;
      TextView habitStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (habitStatusTitle == null) {
        break missingId;
      }

      id = R.id.habitUncheckedOkayButton;
      // A view with this id that is not a Button fails the cast on assignment with
      // ClassCastException, not with the missing-view error.
      Button habitUncheckedOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (habitUncheckedOkayButton == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so this step has no id check and cannot break
      // out; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout reminderCancelLayout = (ConstraintLayout) rootView;

      return new HabitLogDialogBinding((ConstraintLayout) rootView, guideline116, guideline117,
          guideline200, guideline201, habitStatusTitle, habitUncheckedOkayButton, imageView36,
          imageView37, reminderCancelLayout);
    }
    // Example: if imageView36 is missing, six lookups pass, the seventh breaks with id holding
    // imageView36, and that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
