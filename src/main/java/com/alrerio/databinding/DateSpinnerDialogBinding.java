/*
 * Binds the date_spinner_dialog layout: a ConstraintLayout root with a DatePicker, three
 * guidelines, and cancel and okay buttons. inflate builds the tree and passes it to bind. bind
 * resolves all six children by ID in declaration order and throws a NullPointerException naming
 * the first absent one. Callers read the picker and buttons from the public fields; none of them
 * is null on a returned instance.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class DateSpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker1;

  /**
   * The guidelines are position markers, yet bind still requires them, so deleting one from the
   * layout breaks binding.
   */
  @NonNull
  public final Guideline guideline115;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Button selectDateDialogCancelButton;

  @NonNull
  public final Button selectDateDialogOkayButton;

  private DateSpinnerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker datePicker1, @NonNull Guideline guideline115,
      @NonNull Guideline guideline116, @NonNull Guideline guideline117,
      @NonNull Button selectDateDialogCancelButton, @NonNull Button selectDateDialogOkayButton) {
    this.rootView = rootView;
    this.datePicker1 = datePicker1;
    this.guideline115 = guideline115;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.selectDateDialogCancelButton = selectDateDialogCancelButton;
    this.selectDateDialogOkayButton = selectDateDialogOkayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog root itself. addView then attaches it, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.date_spinner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSpinnerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking the DatePicker is reported under datePicker1 even if
      // other children are absent too.
      id = R.id.datePicker1;
      DatePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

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

      id = R.id.selectDateDialogCancelButton;
      Button selectDateDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDateDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.selectDateDialogOkayButton;
      Button selectDateDialogOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDateDialogOkayButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind received a root that is not a
      // ConstraintLayout.
      return new DateSpinnerDialogBinding((ConstraintLayout) rootView, datePicker1, guideline115,
          guideline116, guideline117, selectDateDialogCancelButton, selectDateDialogOkayButton);
    }
    // For example, if only the two buttons are absent, the four earlier lookups pass and
    // selectDateDialogCancelButton is named, since it is checked before the okay button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
