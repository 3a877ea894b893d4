/*
 * Holds typed references to the views of the delete_msg_dialog layout, so callers can reach its
 * two buttons, title and four guidelines without repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind. bind finds each child by id in a fixed order and creates
 * the instance only when every one is present. The root ConstraintLayout is kept both as rootView,
 * which getRoot returns, and as reminderCancelLayout. A missing child ends binding with a
 * NullPointerException that names the absent id, and no partial binding is returned.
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

public final class DeleteMsgDialogBinding implements ViewBinding {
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
   * Same object as the root view. bind takes it from the cast root rather than from a child
   * lookup, so this field can never be the one reported missing.
   */
  @NonNull
  public final ConstraintLayout reminderCancelLayout;

  @NonNull
  public final TextView resetStatusTitle;

  private DeleteMsgDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelWorkoutLoggedButton, @NonNull Guideline guideline116,
      @NonNull Guideline guideline117, @NonNull Guideline guideline194,
      @NonNull Guideline guideline195, @NonNull Button okWorkoutLoggedButton,
      @NonNull ConstraintLayout reminderCancelLayout, @NonNull TextView resetStatusTitle) {
    this.rootView = rootView;
    this.cancelWorkoutLoggedButton = cancelWorkoutLoggedButton;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.guideline194 = guideline194;
    this.guideline195 = guideline195;
    this.okWorkoutLoggedButton = okWorkoutLoggedButton;
    this.reminderCancelLayout = reminderCancelLayout;
    this.resetStatusTitle = resetStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the step below. attachToParent true needs a non-null parent, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.delete_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteMsgDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view just sought. Because
      // this button is checked first, it is the one reported even if later views are also absent.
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

      // The root itself is this view, so no id is looked up and id still holds
      // okWorkoutLoggedButton's. The cast throws ClassCastException when the layout root is not a
      // ConstraintLayout.
      ConstraintLayout reminderCancelLayout = (ConstraintLayout) rootView;

      id = R.id.resetStatusTitle;
      TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetStatusTitle == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed; rootView is cast again for the private
      // root field.
      return new DeleteMsgDialogBinding((ConstraintLayout) rootView, cancelWorkoutLoggedButton,
          guideline116, guideline117, guideline194, guideline195, okWorkoutLoggedButton,
          reminderCancelLayout, resetStatusTitle);
    }
    // getResourceName gives "package:type/entry", e.g. "com.alrerio:id/guideline116".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching this failure must expect NullPointerException, not a resource or layout
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
