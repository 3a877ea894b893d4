/*
 * Binds new_food_added_dialog, exposing two Guidelines, two ImageViews, an okay Button, a title
 * TextView and the ConstraintLayout root as fields. Control runs from either inflate overload into
 * bind. bind resolves the children one by one in a fixed order and leaves the labeled block at the
 * first lookup that returns null. The root is exposed twice, through getRoot and as
 * reminderCancelLayout, so both refer to the same object.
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

public final class NewFoodAddedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final Button newFoodAddedOkayButton;

  @NonNull
  public final ConstraintLayout reminderCancelLayout;

  @NonNull
  public final TextView resetStatusTitle;

  private NewFoodAddedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline116, @NonNull Guideline guideline117,
      @NonNull ImageView imageView36, @NonNull ImageView imageView37,
      @NonNull Button newFoodAddedOkayButton, @NonNull ConstraintLayout reminderCancelLayout,
      @NonNull TextView resetStatusTitle) {
    this.rootView = rootView;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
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
  public static NewFoodAddedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFoodAddedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout root and only borrows parent's layout params.
    // The following addView does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.new_food_added_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFoodAddedDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order and only the first missing id is reported. If guideline116 and
      // imageView37 were both absent, the message names guideline116, because the break happens
      // before id moves on.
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

      id = R.id.newFoodAddedOkayButton;
      Button newFoodAddedOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (newFoodAddedOkayButton == null) {
        break missingId;
      }

      // reminderCancelLayout is the root view itself, so it needs no lookup and cannot be the
      // missing view. id is left unchanged here and the next lookup overwrites it. This cast
      // throws ClassCastException if the root isn't a ConstraintLayout.
      ConstraintLayout reminderCancelLayout = (ConstraintLayout) rootView;

      id = R.id.resetStatusTitle;
      TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusTitle == null) {
        break missingId;
      }

      // Passing rootView and reminderCancelLayout as separate arguments stores one object in two
      // fields.
      return new NewFoodAddedDialogBinding((ConstraintLayout) rootView, guideline116, guideline117,
          imageView36, imageView37, newFoodAddedOkayButton, reminderCancelLayout, resetStatusTitle);
    }
    // id holds the last value assigned before the break, so the message names the view whose
    // lookup failed. For example, it names resetStatusTitle if every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
