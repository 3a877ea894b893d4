/*
 * Gives typed access to the 21 required views of the activity_sleep_reminder layout: nine Buttons,
 * eight Guidelines, three TextViews and one ImageButton. inflate builds the tree and passes its
 * root to bind, which finds each view by id. Only if none is missing does bind pass them, with the
 * root, to the private constructor. The first missing id stops the lookups and becomes a
 * NullPointerException naming that resource, so a binding is never left with an unset field.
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
 * Instances hold final references to one inflated tree; a fresh inflate or bind is needed for
 * another tree.
 */
public final class ActivitySleepReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backbuttonSleep;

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
  public final Button cancelReminderSleep;

  /**
   * Declared as TextView, so the lookup accepts a TextView or any subclass of it under this id,
   * and through this field callers reach only TextView methods.
   */
  @NonNull
  public final TextView editTextTimeSleep;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline104;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline guideline98;

  @NonNull
  public final Guideline guideline99;

  @NonNull
  public final Button setReminderSleep;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  /**
   * Private and reached only from bind, which passes arguments in this exact order. The
   * constructor stores them without checking, so any reorder here must match the call in bind.
   */
  private ActivitySleepReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backbuttonSleep, @NonNull Button button10, @NonNull Button button11,
      @NonNull Button button12, @NonNull Button button13, @NonNull Button button14,
      @NonNull Button button8, @NonNull Button button9, @NonNull Button cancelReminderSleep,
      @NonNull TextView editTextTimeSleep, @NonNull Guideline guideline100,
      @NonNull Guideline guideline101, @NonNull Guideline guideline104,
      @NonNull Guideline guideline107, @NonNull Guideline guideline96,
      @NonNull Guideline guideline97, @NonNull Guideline guideline98,
      @NonNull Guideline guideline99, @NonNull Button setReminderSleep, @NonNull TextView textView48,
      @NonNull TextView textView49) {
    this.rootView = rootView;
    this.backbuttonSleep = backbuttonSleep;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button8 = button8;
    this.button9 = button9;
    this.cancelReminderSleep = cancelReminderSleep;
    this.editTextTimeSleep = editTextTimeSleep;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline104 = guideline104;
    this.guideline107 = guideline107;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.guideline98 = guideline98;
    this.guideline99 = guideline99;
    this.setReminderSleep = setReminderSleep;
    this.textView48 = textView48;
    this.textView49 = textView49;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the caller must place
   * getRoot() itself.
   */
  @NonNull
  public static ActivitySleepReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params during inflation. Attaching is done below by
    // hand and requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sleep_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view still throws from bind after attaching, leaving the root already inside
    // parent.
    return bind(root);
  }

  /**
   * A view found under the right id but of another class fails at its own assignment with
   * ClassCastException rather than with the missing-view error. A root that is not a
   * ConstraintLayout fails only at the final cast.
   */
  @NonNull
  public static ActivitySleepReminderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backbuttonSleep;
      ImageButton backbuttonSleep = ViewBindings.findChildViewById(rootView, id);
      if (backbuttonSleep == null) {
        break missingId;
      }

      // Ids are checked in string order of their names, so button10 through button14 come before
      // button8 and button9; with button11 and button8 both absent, the error names button11.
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

      id = R.id.cancelReminderSleep;
      Button cancelReminderSleep = ViewBindings.findChildViewById(rootView, id);
      if (cancelReminderSleep == null) {
        break missingId;
      }

      id = R.id.editTextTimeSleep;
      TextView editTextTimeSleep = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeSleep == null) {
        break missingId;
      }

      // Guidelines are required like any other view: a layout lacking one of these ids fails
      // binding even when every other view is present.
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

      id = R.id.guideline104;
      Guideline guideline104 = ViewBindings.findChildViewById(rootView, id);
      if (guideline104 == null) {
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

      id = R.id.guideline97;
      Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.guideline98;
      Guideline guideline98 = ViewBindings.findChildViewById(rootView, id);
      if (guideline98 == null) {
        break missingId;
      }

      id = R.id.guideline99;
      Guideline guideline99 = ViewBindings.findChildViewById(rootView, id);
      if (guideline99 == null) {
        break missingId;
      }

      id = R.id.setReminderSleep;
      Button setReminderSleep = ViewBindings.findChildViewById(rootView, id);
      if (setReminderSleep == null) {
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

      // Reached only after all 21 lookups succeed, so every argument here is non-null.
      return new ActivitySleepReminderBinding((ConstraintLayout) rootView, backbuttonSleep, button10,
          button11, button12, button13, button14, button8, button9, cancelReminderSleep,
          editTextTimeSleep, guideline100, guideline101, guideline104, guideline107, guideline96,
          guideline97, guideline98, guideline99, setReminderSleep, textView48, textView49);
    }
    // Converts the id left by the break into its full resource name, such as one ending in
    // id/setReminderSleep, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
