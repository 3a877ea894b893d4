/*
 * Binds no_workout_logged_dialog, exposing its ConstraintLayout root, four Guidelines, two
 * Buttons, a TextView and an AppCompatTextView as typed fields. Control runs from either inflate
 * overload into bind. bind resolves eight children in a fixed order and takes the root itself as
 * reminderCancelLayout. The constructor is private, so every instance comes through bind with all
 * fields non-null.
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

public final class NoWorkoutLoggedDialogBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout reminderCancelLayout;

  @NonNull
  public final TextView resetStatusTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  private NoWorkoutLoggedDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static NoWorkoutLoggedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoWorkoutLoggedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout itself while parent still supplies layout params. Attaching
    // happens in addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.no_workout_logged_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWorkoutLoggedDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The first missing view in this sequence is the one reported. For example, if
      // cancelWorkoutLoggedButton is present but okWorkoutLoggedButton and tvCancel are not, id is
      // R.id.okWorkoutLoggedButton at the break.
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

      // reminderCancelLayout is the root cast, not a child lookup, so it cannot be missing. The
      // cast throws ClassCastException if the root isn't a ConstraintLayout, and only after the
      // six preceding lookups have passed.
      ConstraintLayout reminderCancelLayout = (ConstraintLayout) rootView;

      id = R.id.resetStatusTitle;
      TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // The declared type means the view with this id must be an AppCompatTextView or a subclass,
      // or the assignment throws ClassCastException instead of yielding null.
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView and reminderCancelLayout end up as the same object in two fields, so getRoot()
      // and reminderCancelLayout give the same view.
      return new NoWorkoutLoggedDialogBinding((ConstraintLayout) rootView, cancelWorkoutLoggedButton,
          guideline116, guideline117, guideline194, guideline195, okWorkoutLoggedButton,
          reminderCancelLayout, resetStatusTitle, tvCancel);
    }
    // The failure surfaces as a NullPointerException carrying the resource name. For example, it
    // ends in id/tvCancel when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
