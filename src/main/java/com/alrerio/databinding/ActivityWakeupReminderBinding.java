/*
 * Holds typed, final references to every view in the activity_wakeup_reminder layout, so callers
 * can reach them without id lookups. inflate builds the tree from that layout resource, optionally
 * adds it to a parent, and then passes the root to bind. bind finds each required id in turn and
 * constructs the binding only when none is missing. The first missing id stops the search and
 * throws a NullPointerException naming it.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Every field is final and set once in the private constructor, so an instance never changes after
 * bind returns it.
 */
public final class ActivityWakeupReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are non-null in any instance, because bind throws rather than
   * construct the binding with a view absent.
   */
  @NonNull
  public final ImageButton backbuttonWakeupReminder;

  /**
   * bind passes the numbered buttons as button10 through button14 and then button8 and button9,
   * not in numeric order. The constructor call must keep that order, because all of them share one
   * type.
   */
  @NonNull
  public final Button button10;

  @NonNull
  public final Button button11;

  @NonNull
  public final Button button12;

  @NonNull
  public final Button button13;

  @NonNull
  public final Button button14;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button cancelReminderWakeup;

  @NonNull
  public final TextView editTextTimeWakeup;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Button setReminderWakeup;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  /**
   * Only bind calls this constructor. The argument list must line up with bind's final call,
   * because a swap between parameters of the same type would compile unnoticed.
   */
  private ActivityWakeupReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backbuttonWakeupReminder, @NonNull Button button10,
      @NonNull Button button11, @NonNull Button button12, @NonNull Button button13,
      @NonNull Button button14, @NonNull Button button8, @NonNull Button button9,
      @NonNull Button cancelReminderWakeup, @NonNull TextView editTextTimeWakeup,
      @NonNull Guideline guideline100, @NonNull Guideline guideline101,
      @NonNull Guideline guideline107, @NonNull Guideline guideline96,
      @NonNull Button setReminderWakeup, @NonNull TextView textView48, @NonNull TextView textView49) {
    this.rootView = rootView;
    this.backbuttonWakeupReminder = backbuttonWakeupReminder;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button8 = button8;
    this.button9 = button9;
    this.cancelReminderWakeup = cancelReminderWakeup;
    this.editTextTimeWakeup = editTextTimeWakeup;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline107 = guideline107;
    this.guideline96 = guideline96;
    this.setReminderWakeup = setReminderWakeup;
    this.textView48 = textView48;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakeupReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakeupReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own top view
    // instead of parent, while parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_wakeup_reminder, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWakeupReminderBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. The end of the block, with its return, is
    // reached only when every check has passed.
    missingId: {
      id = R.id.backbuttonWakeupReminder;
      ImageButton backbuttonWakeupReminder = ViewBindings.findChildViewById(rootView, id);
      if (backbuttonWakeupReminder == null) {
        break missingId;
      }

      id = R.id.button10;
      Button button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button11;
      Button button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button12;
      Button button12 = ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button13;
      Button button13 = ViewBindings.findChildViewById(rootView, id);
      if (button13 == null) {
        break missingId;
      }

      id = R.id.button14;
      Button button14 = ViewBindings.findChildViewById(rootView, id);
      if (button14 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.cancelReminderWakeup;
      Button cancelReminderWakeup = ViewBindings.findChildViewById(rootView, id);
      if (cancelReminderWakeup == null) {
        break missingId;
      }

      id = R.id.editTextTimeWakeup;
      // Looked up as a TextView, so an EditText or any other TextView subclass under this id also
      // fits the field.
      TextView editTextTimeWakeup = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeWakeup == null) {
        break missingId;
      }

      id = R.id.guideline100;
      Guideline guideline100 = ViewBindings.findChildViewById(rootView, id);
      if (guideline100 == null) {
        break missingId;
      }

      id = R.id.guideline101;
      Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
      if (guideline101 == null) {
        break missingId;
      }

      id = R.id.guideline107;
      Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.setReminderWakeup;
      Button setReminderWakeup = ViewBindings.findChildViewById(rootView, id);
      if (setReminderWakeup == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout, even though
      // all the child lookups succeeded.
      return new ActivityWakeupReminderBinding((ConstraintLayout) rootView,
          backbuttonWakeupReminder, button10, button11, button12, button13, button14, button8,
          button9, cancelReminderWakeup, editTextTimeWakeup, guideline100, guideline101,
          guideline107, guideline96, setReminderWakeup, textView48, textView49);
    }
    // Only reached after a break. The message carries the resource name, for example
    // "com.alrerio:id/textView49", not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown out to the caller of bind or inflate; neither method returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
