/*
 * Gives typed access to the views of the activity_workout_reminder layout: the back button, the
 * set and cancel reminder buttons, the time text, seven numbered buttons, a bottom LinearLayout,
 * two text labels, several guidelines and a plain View. inflate builds the layout and passes its
 * root to bind, which looks up all twenty-two child ids one after another and constructs the
 * binding only once all are found. bind also works on a root inflated elsewhere from this layout.
 * If any id has no view, bind throws a NullPointerException naming it rather than returning a
 * partly filled object.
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

public final class ActivityWorkoutReminderBinding implements ViewBinding {
  /**
   * Root of the bound layout, held as the ConstraintLayout that bind cast it to; getRoot returns
   * it and all public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonWorkoutReminder;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * button8 to button14 are all required ids, bound as plain Buttons; the layout must contain each
   * of them or bind throws.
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
  public final Button cancelReminderWorkout;

  @NonNull
  public final TextView editTextTime;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline96;

  /**
   * ninetyGuideline and tenGuideline are ordinary Guideline ids like the numbered ones, looked up
   * and required in the same way.
   */
  @NonNull
  public final Guideline ninetyGuideline;

  @NonNull
  public final Button setReminderWorkout;

  @NonNull
  public final Guideline tenGuideline;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  /**
   * Bound as a plain View, so a widget of any type with this id satisfies the lookup, unlike the
   * typed fields above.
   */
  @NonNull
  public final View view123;

  /**
   * Called only from bind once every lookup has returned a non-null view; it stores them
   * unchanged.
   */
  private ActivityWorkoutReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonWorkoutReminder, @NonNull LinearLayout bottomView,
      @NonNull Button button10, @NonNull Button button11, @NonNull Button button12,
      @NonNull Button button13, @NonNull Button button14, @NonNull Button button8,
      @NonNull Button button9, @NonNull Button cancelReminderWorkout,
      @NonNull TextView editTextTime, @NonNull Guideline guideline100,
      @NonNull Guideline guideline101, @NonNull Guideline guideline107,
      @NonNull Guideline guideline13, @NonNull Guideline guideline96,
      @NonNull Guideline ninetyGuideline, @NonNull Button setReminderWorkout,
      @NonNull Guideline tenGuideline, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull View view123) {
    this.rootView = rootView;
    this.backButtonWorkoutReminder = backButtonWorkoutReminder;
    this.bottomView = bottomView;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button8 = button8;
    this.button9 = button9;
    this.cancelReminderWorkout = cancelReminderWorkout;
    this.editTextTime = editTextTime;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline107 = guideline107;
    this.guideline13 = guideline13;
    this.guideline96 = guideline96;
    this.ninetyGuideline = ninetyGuideline;
    this.setReminderWorkout = setReminderWorkout;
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

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * parent; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityWorkoutReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root and not parent; a given
    // parent still shapes the root's layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_workout_reminder, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutReminderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written and id is set before each test, so a break leaves id on the
    // first view that is absent; for example, if button13 is missing, the first five lookups
    // succeed and the message names button13 while later views such as button14 are never looked
    // up.
    missingId: {
      id = R.id.backButtonWorkoutReminder;
      // findChildViewById is generic, so each local's declared type is a requirement: a view with
      // this id that is not an ImageButton makes this assignment throw ClassCastException.
      ImageButton backButtonWorkoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWorkoutReminder == null) {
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

      id = R.id.cancelReminderWorkout;
      Button cancelReminderWorkout = ViewBindings.findChildViewById(rootView, id);
      if (cancelReminderWorkout == null) {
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

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.ninetyGuideline;
      Guideline ninetyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ninetyGuideline == null) {
        break missingId;
      }

      id = R.id.setReminderWorkout;
      Button setReminderWorkout = ViewBindings.findChildViewById(rootView, id);
      if (setReminderWorkout == null) {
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

      id = R.id.view123;
      View view123 = ViewBindings.findChildViewById(rootView, id);
      if (view123 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityWorkoutReminderBinding((ConstraintLayout) rootView,
          backButtonWorkoutReminder, bottomView, button10, button11, button12, button13, button14,
          button8, button9, cancelReminderWorkout, editTextTime, guideline100, guideline101,
          guideline107, guideline13, guideline96, ninetyGuideline, setReminderWorkout, tenGuideline,
          textView48, textView49, view123);
    }
    // Reached only after a break; the numeric id is converted to its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
