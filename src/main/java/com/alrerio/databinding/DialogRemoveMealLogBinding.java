/*
 * Exposes the views of the dialog_remove_meal_log layout, which has negative and positive buttons,
 * a title and two guidelines under a RelativeLayout root. inflate produces the tree and forwards
 * it to bind. bind checks each child by id in sequence and stops at the first one that is absent,
 * throwing a NullPointerException that carries its resource name. The root view is also published
 * as reminderCancelLayout, so both fields point at the same object.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class DialogRemoveMealLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Listed first among the children and checked first in bind.
   */
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  /**
   * Same object as rootView; bind assigns it by casting the root, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout reminderCancelLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogRemoveMealLogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull Guideline guideline116, @NonNull Guideline guideline117,
      @NonNull RelativeLayout reminderCancelLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.reminderCancelLayout = reminderCancelLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveMealLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveMealLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attachToParent true calls addView on
    // parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.dialog_remove_meal_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveMealLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id changes before every lookup. If btnNegative is present but btnPositive is missing, the
      // break leaves id as R.id.btnPositive, and that name goes into the exception.
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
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

      // No lookup is needed for the root, so this step cannot break out of the block. A root that
      // is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout reminderCancelLayout = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child lookup succeeded, so each constructor argument is non-null.
      return new DialogRemoveMealLogBinding((RelativeLayout) rootView, btnNegative, btnPositive,
          guideline116, guideline117, reminderCancelLayout, tvTitle);
    }
    // getResourceName yields "package:type/entry", e.g. "com.alrerio:id/btnNegative".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
