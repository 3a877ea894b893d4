/*
 * Exposes the views of the activity_walk_reminder layout as public final fields on a single
 * object, so callers use typed references instead of repeated id lookups. Either inflate method
 * builds the layout and passes its root to bind, or bind is used directly on a tree that already
 * exists. bind checks twenty-seven children one after another and builds the object only if every
 * check succeeds. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id, so no half-filled instance is ever returned. Each instance is fixed after
 * construction, and the same view objects stay reachable through it for as long as the caller
 * holds it.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Only bind can create an instance, since the constructor is private. Each instance holds the root
 * layout and twenty-seven child views, each typed as the class that bind casts it to.
 */
public final class ActivityWalkReminderBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot, which returns it as the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonWalkReminder;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the view under this id is of
   * another class.
   */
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

  /**
   * The only EditText here, so it is the one field whose text the user can type into directly.
   */
  @NonNull
  public final EditText data;

  @NonNull
  public final Button distanceButtonWalk;

  @NonNull
  public final TextView editTextTime;

  /**
   * The seven Guideline fields position other children inside the ConstraintLayout and draw
   * nothing. bind still requires each of them, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline100a;

  @NonNull
  public final Guideline guideline100h;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline114;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final TextView notationTextWalkReminder;

  @NonNull
  public final Button setReminderWalkButton;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final Button timeButtonWalk;

  /**
   * Held only as a plain View, so any view class under this id passes bind, and callers need their
   * own cast to use subclass methods.
   */
  @NonNull
  public final View view123;

  @NonNull
  public final Button walkReminderCancelButton;

  /**
   * Stores the twenty-seven views that bind has already checked, in the same order as bind's
   * argument list. It does no checks of its own.
   */
  private ActivityWalkReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonWalkReminder, @NonNull LinearLayout bottomView,
      @NonNull Button button10, @NonNull Button button11, @NonNull Button button12,
      @NonNull Button button13, @NonNull Button button14, @NonNull Button button8,
      @NonNull Button button9, @NonNull EditText data, @NonNull Button distanceButtonWalk,
      @NonNull TextView editTextTime, @NonNull Guideline guideline100,
      @NonNull Guideline guideline100a, @NonNull Guideline guideline100h,
      @NonNull Guideline guideline101, @NonNull Guideline guideline107,
      @NonNull Guideline guideline114, @NonNull Guideline guideline96,
      @NonNull TextView notationTextWalkReminder, @NonNull Button setReminderWalkButton,
      @NonNull TextView textView48, @NonNull TextView textView49, @NonNull TextView textView54,
      @NonNull Button timeButtonWalk, @NonNull View view123, @NonNull Button walkReminderCancelButton) {
    this.rootView = rootView;
    this.backButtonWalkReminder = backButtonWalkReminder;
    this.bottomView = bottomView;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button8 = button8;
    this.button9 = button9;
    this.data = data;
    this.distanceButtonWalk = distanceButtonWalk;
    this.editTextTime = editTextTime;
    this.guideline100 = guideline100;
    this.guideline100a = guideline100a;
    this.guideline100h = guideline100h;
    this.guideline101 = guideline101;
    this.guideline107 = guideline107;
    this.guideline114 = guideline114;
    this.guideline96 = guideline96;
    this.notationTextWalkReminder = notationTextWalkReminder;
    this.setReminderWalkButton = setReminderWalkButton;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView54 = textView54;
    this.timeButtonWalk = timeButtonWalk;
    this.view123 = view123;
    this.walkReminderCancelButton = walkReminderCancelButton;
  }

  /**
   * Returns the root object that was passed to bind, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attachment. The caller
   * must then place the returned root itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityWalkReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityWalkReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment set to false so that the returned view is the layout root and not
    // parent. A non-null parent only supplies LayoutParams at this step.
    View root = inflater.inflate(R.layout.activity_walk_reminder, parent, false);
    // Adding the root here instead of inside inflate puts it at the end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw here, possibly after the root has already been attached to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, checked only by the cast in the final return. Each lookup
   * casts the found view to its declared type, so a wrong view class under a known id raises
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityWalkReminderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block before any later lookup runs. The throw below
    // then reports whatever id was assigned last, which is the first id in this order that had no
    // view.
    missingId: {
      id = R.id.backButtonWalkReminder;
      ImageButton backButtonWalkReminder = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWalkReminder == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The checks follow the text order of the id names, so button10 through button14 are checked
      // before button8 and button9. If both button12 and button8 were missing, the message would
      // name button12.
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

      // Cast to EditText, so a plain TextView under this id fails the cast instead of reaching the
      // null check.
      id = R.id.data;
      EditText data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.distanceButtonWalk;
      Button distanceButtonWalk = ViewBindings.findChildViewById(rootView, id);
      if (distanceButtonWalk == null) {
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

      id = R.id.guideline100a;
      Guideline guideline100a = ViewBindings.findChildViewById(rootView, id);
      if (guideline100a == null) {
        break missingId;
      }

      id = R.id.guideline100h;
      Guideline guideline100h = ViewBindings.findChildViewById(rootView, id);
      if (guideline100h == null) {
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

      id = R.id.guideline114;
      Guideline guideline114 = ViewBindings.findChildViewById(rootView, id);
      if (guideline114 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.notationTextWalkReminder;
      TextView notationTextWalkReminder = ViewBindings.findChildViewById(rootView, id);
      if (notationTextWalkReminder == null) {
        break missingId;
      }

      id = R.id.setReminderWalkButton;
      Button setReminderWalkButton = ViewBindings.findChildViewById(rootView, id);
      if (setReminderWalkButton == null) {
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

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.timeButtonWalk;
      Button timeButtonWalk = ViewBindings.findChildViewById(rootView, id);
      if (timeButtonWalk == null) {
        break missingId;
      }

      // Because the type here is View, this lookup can fail only when no child has the id.
      id = R.id.view123;
      View view123 = ViewBindings.findChildViewById(rootView, id);
      if (view123 == null) {
        break missingId;
      }

      id = R.id.walkReminderCancelButton;
      Button walkReminderCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (walkReminderCancelButton == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned a view, and the root cast to
      // ConstraintLayout happens only at this point.
      return new ActivityWalkReminderBinding((ConstraintLayout) rootView, backButtonWalkReminder,
          bottomView, button10, button11, button12, button13, button14, button8, button9, data,
          distanceButtonWalk, editTextTime, guideline100, guideline100a, guideline100h,
          guideline101, guideline107, guideline114, guideline96, notationTextWalkReminder,
          setReminderWalkButton, textView48, textView49, textView54, timeButtonWalk, view123,
          walkReminderCancelButton);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    // If the resources do not know the id, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view raises this same NullPointerException type, and only the message text
    // tells which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
