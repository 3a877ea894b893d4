/*
 * Binds no_trainer_assigned_dialog, exposing its ConstraintLayout root, four Guidelines, an okay
 * Button and a title TextView. Both inflate overloads feed bind, which resolves the children in a
 * fixed sequence and builds the binding only after all are found. The first null lookup ends the
 * labeled block and the id it tried is reported. The button shares the id name
 * newFoodAddedOkayButton with NewFoodAddedDialogBinding, but each binding searches only under its
 * own root.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class NoTrainerAssignedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Guideline guideline194;

  @NonNull
  public final Guideline guideline195;

  @NonNull
  public final Button newFoodAddedOkayButton;

  @NonNull
  public final ConstraintLayout reminderCancelLayout;

  @NonNull
  public final TextView resetStatusTitle;

  private NoTrainerAssignedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline116, @NonNull Guideline guideline117,
      @NonNull Guideline guideline194, @NonNull Guideline guideline195,
      @NonNull Button newFoodAddedOkayButton, @NonNull ConstraintLayout reminderCancelLayout,
      @NonNull TextView resetStatusTitle) {
    this.rootView = rootView;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.guideline194 = guideline194;
    this.guideline195 = guideline195;
    this.newFoodAddedOkayButton = newFoodAddedOkayButton;
    this.reminderCancelLayout = reminderCancelLayout;
    this.resetStatusTitle = resetStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoTrainerAssignedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoTrainerAssignedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. addView then attaches it when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.no_trainer_assigned_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoTrainerAssignedDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Order matters only for the error message. With guideline194 and resetStatusTitle both
      // absent, the break after guideline194's lookup means only guideline194 is named.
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

      id = R.id.newFoodAddedOkayButton;
      Button newFoodAddedOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (newFoodAddedOkayButton == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, so this view can't be reported missing. A
      // root that isn't a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout reminderCancelLayout = (ConstraintLayout) rootView;

      id = R.id.resetStatusTitle;
      TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusTitle == null) {
        break missingId;
      }

      // rootView and reminderCancelLayout are the same object, held in two fields.
      return new NoTrainerAssignedDialogBinding((ConstraintLayout) rootView, guideline116,
          guideline117, guideline194, guideline195, newFoodAddedOkayButton, reminderCancelLayout,
          resetStatusTitle);
    }
    // getResourceName returns the package:type/entry form, so the message shows a readable id name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
