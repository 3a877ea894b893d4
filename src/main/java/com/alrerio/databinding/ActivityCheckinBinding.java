/*
 * Binds the activity_checkin layout into one object of typed fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds twenty-three required children
 * by id, in a fixed order, and passes them with the root to the private constructor. If any lookup
 * comes back empty, bind stops at that id and throws a NullPointerException that names it, so a
 * binding is either complete or not created.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Carries nine Buttons, eight Guidelines, three TextViews, an ImageButton, a LinearLayout and a
 * plain View from one inflated check-in layout. Instances come only from bind.
 */
public final class ActivityCheckinBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backbuttoncheckin;

  @NonNull
  public final LinearLayout bottomView;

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
  public final Button cancelReminderCheckin;

  /**
   * Declared as TextView, so callers get TextView methods only. If the layout held a view under
   * this id that is not a TextView, assigning the generic lookup result in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final TextView editTextTime;

  /**
   * bind requires the eight Guideline fields like the widgets. A layout missing any one of them
   * fails to bind, even though a guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline206;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline ninetyGuideline;

  @NonNull
  public final Button setReminderCheckin;

  @NonNull
  public final Guideline tenGuideline;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  /**
   * Typed as plain View, so any widget under the view123 id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View view123;

  /**
   * Only assigns fields. All presence and type checks happen in bind beforehand, so no argument
   * can be null here.
   */
  private ActivityCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backbuttoncheckin, @NonNull LinearLayout bottomView,
      @NonNull Button button10, @NonNull Button button11, @NonNull Button button12,
      @NonNull Button button13, @NonNull Button button14, @NonNull Button button8,
      @NonNull Button button9, @NonNull Button cancelReminderCheckin, @NonNull TextView editTextTime,
      @NonNull Guideline guideline100, @NonNull Guideline guideline101,
      @NonNull Guideline guideline107, @NonNull Guideline guideline206,
      @NonNull Guideline guideline96, @NonNull Guideline guideline97,
      @NonNull Guideline ninetyGuideline, @NonNull Button setReminderCheckin,
      @NonNull Guideline tenGuideline, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull View view123) {
    this.rootView = rootView;
    this.backbuttoncheckin = backbuttoncheckin;
    this.bottomView = bottomView;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button8 = button8;
    this.button9 = button9;
    this.cancelReminderCheckin = cancelReminderCheckin;
    this.editTextTime = editTextTime;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline107 = guideline107;
    this.guideline206 = guideline206;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.ninetyGuideline = ninetyGuideline;
    this.setReminderCheckin = setReminderCheckin;
    this.tenGuideline = tenGuideline;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.view123 = view123;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own root and not the parent.
    // Passing the parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.activity_checkin, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the binding built on the inflated root, not the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves the failing id in id. The order
    // is by name as text: button8 and button9 come after button14, and guideline96 and guideline97
    // after guideline206. So when button8 and button10 are both missing, the exception names
    // button10.
    missingId: {
      id = R.id.backbuttoncheckin;
      ImageButton backbuttoncheckin = ViewBindings.findChildViewById(rootView, id);
      if (backbuttoncheckin == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.cancelReminderCheckin;
      Button cancelReminderCheckin = ViewBindings.findChildViewById(rootView, id);
      if (cancelReminderCheckin == null) {
        break missingId;
      }

      id = R.id.editTextTime;
      TextView editTextTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextTime == null) {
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

      id = R.id.guideline206;
      Guideline guideline206 = ViewBindings.findChildViewById(rootView, id);
      if (guideline206 == null) {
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

      id = R.id.ninetyGuideline;
      Guideline ninetyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ninetyGuideline == null) {
        break missingId;
      }

      id = R.id.setReminderCheckin;
      Button setReminderCheckin = ViewBindings.findChildViewById(rootView, id);
      if (setReminderCheckin == null) {
        break missingId;
      }

      id = R.id.tenGuideline;
      Guideline tenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tenGuideline == null) {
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

      // Last lookup; passing it means all twenty-three children were found.
      id = R.id.view123;
      View view123 = ViewBindings.findChildViewById(rootView, id);
      if (view123 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // but only after every lookup has succeeded.
      return new ActivityCheckinBinding((ConstraintLayout) rootView, backbuttoncheckin, bottomView,
          button10, button11, button12, button13, button14, button8, button9, cancelReminderCheckin,
          editTextTime, guideline100, guideline101, guideline107, guideline206, guideline96,
          guideline97, ninetyGuideline, setReminderCheckin, tenGuideline, textView48, textView49,
          view123);
    }
    // Converts the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
