/*
 * Wraps the no_workout_selected_dialog layout in typed, non-null handles to its two buttons, four
 * guidelines and two text views. inflate builds the view tree and passes its root to bind. bind
 * resolves each child by id and only then calls the private constructor, so a returned binding has
 * every field filled. A missing child aborts with a NullPointerException naming that id. The root
 * must itself be a ConstraintLayout, and it is exposed both by getRoot and as
 * reminderCancelLayout.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class NoWorkoutSelectedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelWorkoutLoggedButton;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Guideline guideline194;

  @NonNull
  public final Guideline guideline195;

  @NonNull
  public final Button okWorkoutLoggedButton;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout reminderCancelLayout;

  @NonNull
  public final TextView resetStatusTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Private, so instances come only from bind, after every argument has been found in the layout.
   */
  private NoWorkoutSelectedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelWorkoutLoggedButton, @NonNull Guideline guideline116,
      @NonNull Guideline guideline117, @NonNull Guideline guideline194,
      @NonNull Guideline guideline195, @NonNull Button okWorkoutLoggedButton,
      @NonNull ConstraintLayout reminderCancelLayout, @NonNull TextView resetStatusTitle,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.cancelWorkoutLoggedButton = cancelWorkoutLoggedButton;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.guideline194 = guideline194;
    this.guideline195 = guideline195;
    this.okWorkoutLoggedButton = okWorkoutLoggedButton;
    this.reminderCancelLayout = reminderCancelLayout;
    this.resetStatusTitle = resetStatusTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoWorkoutSelectedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent to resolve its layout parameters against, and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoWorkoutSelectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs; passing
    // parent still lets the root's layout parameters be built for it.
    View root = inflater.inflate(R.layout.no_workout_selected_dialog, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWorkoutSelectedDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Only the first absent view is reported: if guideline117 and tvCancel were both missing,
      // the lookup stops at guideline117.
      id = R.id.cancelWorkoutLoggedButton;
      Button cancelWorkoutLoggedButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelWorkoutLoggedButton == null) {
        break missingId;
      }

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

      id = R.id.guideline194;
      Guideline guideline194 = ViewBindings.findChildViewById(rootView, id);
      if (guideline194 == null) {
        break missingId;
      }

      id = R.id.guideline195;
      Guideline guideline195 = ViewBindings.findChildViewById(rootView, id);
      if (guideline195 == null) {
        break missingId;
      }

      id = R.id.okWorkoutLoggedButton;
      Button okWorkoutLoggedButton = ViewBindings.findChildViewById(rootView, id);
      if (okWorkoutLoggedButton == null) {
        break missingId;
      }

      // id is left unchanged here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout reminderCancelLayout = (ConstraintLayout) rootView;

      id = R.id.resetStatusTitle;
      TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new NoWorkoutSelectedDialogBinding((ConstraintLayout) rootView,
          cancelWorkoutLoggedButton, guideline116, guideline117, guideline194, guideline195,
          okWorkoutLoggedButton, reminderCancelLayout, resetStatusTitle, tvCancel);
    }
    // id still holds the last id tried, such as R.id.tvCancel when that lookup failed, so the
    // message names it in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
