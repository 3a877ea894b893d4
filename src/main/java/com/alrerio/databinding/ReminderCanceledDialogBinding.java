/*
 * Wraps the reminder_canceled_dialog layout, exposing its okay button, four guidelines, two
 * images, title text and root as typed non-null fields. inflate builds the tree and passes its
 * root to bind, which resolves each child by id in order and only then calls the private
 * constructor. Binding fails with a NullPointerException naming the first child it cannot find.
 * The root must be a ConstraintLayout, and it also fills reminderCancelLayout.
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

public final class ReminderCanceledDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Guideline guideline196;

  @NonNull
  public final Guideline guideline197;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  /**
   * Same object as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout reminderCancelLayout;

  @NonNull
  public final Button reminderCancelOkayButton;

  @NonNull
  public final TextView resetStatusTitle;

  /**
   * Private; bind is the one path that creates instances, after confirming every view exists.
   */
  private ReminderCanceledDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline116, @NonNull Guideline guideline117,
      @NonNull Guideline guideline196, @NonNull Guideline guideline197,
      @NonNull ImageView imageView36, @NonNull ImageView imageView37,
      @NonNull ConstraintLayout reminderCancelLayout, @NonNull Button reminderCancelOkayButton,
      @NonNull TextView resetStatusTitle) {
    this.rootView = rootView;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.guideline196 = guideline196;
    this.guideline197 = guideline197;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.reminderCancelLayout = reminderCancelLayout;
    this.reminderCancelOkayButton = reminderCancelOkayButton;
    this.resetStatusTitle = resetStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderCanceledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderCanceledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root rather than parent, which is
    // what bind must receive; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.reminder_canceled_dialog, parent, false);
    // parent must not be null here, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderCanceledDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters for the error: with guideline196 and imageView37 both missing, the message
      // names guideline196.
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

      id = R.id.guideline196;
      Guideline guideline196 = ViewBindings.findChildViewById(rootView, id);
      if (guideline196 == null) {
        break missingId;
      }

      id = R.id.guideline197;
      Guideline guideline197 = ViewBindings.findChildViewById(rootView, id);
      if (guideline197 == null) {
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

      // No search and no change to id; the cast throws ClassCastException when the root is some
      // other view type.
      ConstraintLayout reminderCancelLayout = (ConstraintLayout) rootView;

      id = R.id.reminderCancelOkayButton;
      Button reminderCancelOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderCancelOkayButton == null) {
        break missingId;
      }

      id = R.id.resetStatusTitle;
      TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusTitle == null) {
        break missingId;
      }

      return new ReminderCanceledDialogBinding((ConstraintLayout) rootView, guideline116,
          guideline117, guideline196, guideline197, imageView36, imageView37, reminderCancelLayout,
          reminderCancelOkayButton, resetStatusTitle);
    }
    // id still holds the id whose lookup returned null, so getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
