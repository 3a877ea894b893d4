/*
 * Gives typed access to the six child views of the water-reminder layout. inflate creates the tree
 * and hands it to bind. bind looks up each id in order and throws NullPointerException naming the
 * first absent one, and only after all six are found does the private constructor store them.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Binds R.layout.activity_water_reminder: a ConstraintLayout root with the from and to times, the
 * interval spinner and the set and cancel buttons. Every field is required.
 */
public final class ActivityWaterReminderBinding implements ViewBinding {
  /**
   * The root of the tree, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonWaterReminder;

  @NonNull
  public final Button cancelReminderButton;

  @NonNull
  public final TextView fromTimeText;

  /**
   * Typed as Spinner, so callers read the chosen interval through Spinner's selection methods.
   */
  @NonNull
  public final Spinner intervalInputSpinner;

  @NonNull
  public final Button setReminderWater;

  @NonNull
  public final TextView toTimeText;

  /**
   * Private; bind is its only caller, once every lookup has succeeded.
   */
  private ActivityWaterReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonWaterReminder, @NonNull Button cancelReminderButton,
      @NonNull TextView fromTimeText, @NonNull Spinner intervalInputSpinner,
      @NonNull Button setReminderWater, @NonNull TextView toTimeText) {
    this.rootView = rootView;
    this.backButtonWaterReminder = backButtonWaterReminder;
    this.cancelReminderButton = cancelReminderButton;
    this.fromTimeText = fromTimeText;
    this.intervalInputSpinner = intervalInputSpinner;
    this.setReminderWater = setReminderWater;
    this.toTimeText = toTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does that, and only when asked.
    View root = inflater.inflate(R.layout.activity_water_reminder, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterReminderBinding bind(@NonNull View rootView) {
    // The last id tried, which the error path reports if a lookup fails.
    int id;
    // Breaking out of this block skips the return and lands on the throw below.
    missingId: {
      id = R.id.backButtonWaterReminder;
      ImageButton backButtonWaterReminder = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWaterReminder == null) {
        break missingId;
      }

      id = R.id.cancelReminderButton;
      Button cancelReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelReminderButton == null) {
        break missingId;
      }

      id = R.id.fromTimeText;
      TextView fromTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeText == null) {
        break missingId;
      }

      id = R.id.intervalInputSpinner;
      Spinner intervalInputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (intervalInputSpinner == null) {
        break missingId;
      }

      id = R.id.setReminderWater;
      Button setReminderWater = ViewBindings.findChildViewById(rootView, id);
      if (setReminderWater == null) {
        break missingId;
      }

      id = R.id.toTimeText;
      TextView toTimeText = ViewBindings.findChildViewById(rootView, id);
      if (toTimeText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWaterReminderBinding((ConstraintLayout) rootView, backButtonWaterReminder,
          cancelReminderButton, fromTimeText, intervalInputSpinner, setReminderWater, toTimeText);
    }
    // Example: if only the spinner is missing, the message names the intervalInputSpinner id, and
    // the lookups before it have already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
