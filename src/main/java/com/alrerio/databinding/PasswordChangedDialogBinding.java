/*
 * Wraps the password_changed_dialog layout, giving typed, non-null handles to its proceed button,
 * two guidelines, image, two text views and root. inflate creates the view tree and hands the root
 * to bind. bind checks each child by id in a fixed order before the private constructor runs, so a
 * returned binding has every field filled. The first absent child ends binding with a
 * NullPointerException that names it.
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

public final class PasswordChangedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changePasswordProceedButton;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final ImageView imageView37;

  /**
   * Refers to rootView itself rather than to a separate child layout.
   */
  @NonNull
  public final ConstraintLayout reminderCancelLayout;

  @NonNull
  public final TextView resetStatusTitle;

  @NonNull
  public final TextView textView55;

  /**
   * Reachable only through bind, which has already found every view passed here.
   */
  private PasswordChangedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePasswordProceedButton, @NonNull Guideline guideline116,
      @NonNull Guideline guideline117, @NonNull ImageView imageView37,
      @NonNull ConstraintLayout reminderCancelLayout, @NonNull TextView resetStatusTitle,
      @NonNull TextView textView55) {
    this.rootView = rootView;
    this.changePasswordProceedButton = changePasswordProceedButton;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.imageView37 = imageView37;
    this.reminderCancelLayout = reminderCancelLayout;
    this.resetStatusTitle = resetStatusTitle;
    this.textView55 = textView55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordChangedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordChangedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, so bind receives the view it
    // expects; parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.password_changed_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordChangedDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.changePasswordProceedButton;
      Button changePasswordProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProceedButton == null) {
        break missingId;
      }

      // Guidelines are invisible, but a layout without either one still fails binding here.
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

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      // The root is cast instead of looked up, leaving id unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout reminderCancelLayout = (ConstraintLayout) rootView;

      id = R.id.resetStatusTitle;
      TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusTitle == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      return new PasswordChangedDialogBinding((ConstraintLayout) rootView,
          changePasswordProceedButton, guideline116, guideline117, imageView37,
          reminderCancelLayout, resetStatusTitle, textView55);
    }
    // If textView55 is the one missing, id equals R.id.textView55 at the break, and the message
    // gives its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
