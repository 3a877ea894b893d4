/*
 * Binds the time-selection dialog layout: a ConstraintLayout root holding three guidelines, two
 * buttons and a TimePicker. Both inflate overloads end in bind. bind looks up all six children by
 * id and throws, naming the first one not found. So any instance it returns has every field
 * non-null.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class TimeSpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required just like the interactive views. Removing one from the layout
   * makes bind throw, even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline115;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Button selectTimeDialogCancelButton;

  @NonNull
  public final Button selectTimeDialogOkayButton;

  @NonNull
  public final TimePicker timePicker1;

  private TimeSpinnerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline115, @NonNull Guideline guideline116,
      @NonNull Guideline guideline117, @NonNull Button selectTimeDialogCancelButton,
      @NonNull Button selectTimeDialogOkayButton, @NonNull TimePicker timePicker1) {
    this.rootView = rootView;
    this.guideline115 = guideline115;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.selectTimeDialogCancelButton = selectTimeDialogCancelButton;
    this.selectTimeDialogOkayButton = selectTimeDialogOkayButton;
    this.timePicker1 = timePicker1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so it gets parent's layout parameters.
   * It is added by addView only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static TimeSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_spinner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSpinnerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The three guidelines are checked first. A layout missing both guideline117 and timePicker1
    // therefore reports guideline117.
    missingId: {
      id = R.id.guideline115;
      Guideline guideline115 = ViewBindings.findChildViewById(rootView, id);
      if (guideline115 == null) {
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

      id = R.id.selectTimeDialogCancelButton;
      Button selectTimeDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.selectTimeDialogOkayButton;
      Button selectTimeDialogOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeDialogOkayButton == null) {
        break missingId;
      }

      id = R.id.timePicker1;
      TimePicker timePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker1 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type that has every
      // child present fails here with ClassCastException.
      return new TimeSpinnerDialogBinding((ConstraintLayout) rootView, guideline115, guideline116,
          guideline117, selectTimeDialogCancelButton, selectTimeDialogOkayButton, timePicker1);
    }
    // The message uses the full resource name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
