/*
 * Wraps the reminder_set_dialog layout in typed, non-null handles to its okay button, four
 * guidelines, two images, title text and root. Callers use inflate, which creates the tree and
 * hands its root to bind. bind looks up every child by id and builds the binding only when all are
 * found; otherwise it throws a NullPointerException that names the first missing id. The root is
 * cast to ConstraintLayout and is exposed twice, through getRoot and as reminderSetLayout.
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

public final class ReminderSetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Guideline guideline198;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  /**
   * Points at the root view, not at a nested layout; bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout reminderSetLayout;

  @NonNull
  public final Button reminderSetOkayButton;

  @NonNull
  public final TextView resetStatusTitle;

  /**
   * Only bind calls this, so each argument has already been found in the layout.
   */
  private ReminderSetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline116, @NonNull Guideline guideline117,
      @NonNull Guideline guideline198, @NonNull Guideline guideline199,
      @NonNull ImageView imageView36, @NonNull ImageView imageView37,
      @NonNull ConstraintLayout reminderSetLayout, @NonNull Button reminderSetOkayButton,
      @NonNull TextView resetStatusTitle) {
    this.rootView = rootView;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.guideline198 = guideline198;
    this.guideline199 = guideline199;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.reminderSetLayout = reminderSetLayout;
    this.reminderSetOkayButton = reminderSetOkayButton;
    this.resetStatusTitle = resetStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the layout's root, which bind needs, while parent still provides
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.reminder_set_dialog, parent, false);
    // Manual attach, which needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderSetDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow field order, so if guideline116 is absent, binding stops at once and the
      // later views are not searched.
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

      id = R.id.guideline198;
      Guideline guideline198 = ViewBindings.findChildViewById(rootView, id);
      if (guideline198 == null) {
        break missingId;
      }

      id = R.id.guideline199;
      Guideline guideline199 = ViewBindings.findChildViewById(rootView, id);
      if (guideline199 == null) {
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

      // Taken directly from the root, so id keeps R.id.imageView37; a root of another type makes
      // the cast throw ClassCastException.
      ConstraintLayout reminderSetLayout = (ConstraintLayout) rootView;

      id = R.id.reminderSetOkayButton;
      Button reminderSetOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderSetOkayButton == null) {
        break missingId;
      }

      id = R.id.resetStatusTitle;
      TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusTitle == null) {
        break missingId;
      }

      return new ReminderSetDialogBinding((ConstraintLayout) rootView, guideline116, guideline117,
          guideline198, guideline199, imageView36, imageView37, reminderSetLayout,
          reminderSetOkayButton, resetStatusTitle);
    }
    // Only a break reaches here; if reminderSetOkayButton was missing, the message ends with that
    // id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
