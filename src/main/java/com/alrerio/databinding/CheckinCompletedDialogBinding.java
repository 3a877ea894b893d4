/*
 * Binds the checkin_completed_dialog layout: a ConstraintLayout root with an okay button, two
 * guidelines, two images and a title text. inflate creates the tree and passes its root to bind,
 * which looks up the six children in declaration order. bind returns an instance only if all are
 * found; otherwise it throws naming the first absent ID. The root is also exposed as
 * reminderCancelLayout, so that field and getRoot return the same object.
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

public final class CheckinCompletedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkInCompletedOkayButton;

  /**
   * Guidelines are bound as required views like any other child, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout reminderCancelLayout;

  @NonNull
  public final TextView resetStatusTitle;

  private CheckinCompletedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkInCompletedOkayButton, @NonNull Guideline guideline116,
      @NonNull Guideline guideline117, @NonNull ImageView imageView36,
      @NonNull ImageView imageView37, @NonNull ConstraintLayout reminderCancelLayout,
      @NonNull TextView resetStatusTitle) {
    this.rootView = rootView;
    this.checkInCompletedOkayButton = checkInCompletedOkayButton;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.reminderCancelLayout = reminderCancelLayout;
    this.resetStatusTitle = resetStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinCompletedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply parent's layout parameters while
    // returning the dialog root. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.checkin_completed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinCompletedDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkInCompletedOkayButton;
      Button checkInCompletedOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInCompletedOkayButton == null) {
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

      // Needs no check since it is the root itself. It is taken between the image and title
      // lookups, so its position does not change which missing ID is reported.
      ConstraintLayout reminderCancelLayout = (ConstraintLayout) rootView;

      id = R.id.resetStatusTitle;
      TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusTitle == null) {
        break missingId;
      }

      return new CheckinCompletedDialogBinding((ConstraintLayout) rootView,
          checkInCompletedOkayButton, guideline116, guideline117, imageView36, imageView37,
          reminderCancelLayout, resetStatusTitle);
    }
    // For example, if imageView36 and resetStatusTitle are both absent, the message names
    // imageView36, the earlier of the two in the check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
