/*
 * Holds typed references to the views of the set-reminders layout, so callers can reach them
 * without their own lookups. A caller gets an instance in one of two ways. inflate builds the view
 * tree from R.layout.activity_set_reminders and hands it to bind, or a caller passes an existing
 * tree straight to bind. bind looks up forty-four child views by resource id in a fixed order.
 * Only when every one is found does it pass them, with the root, to the private constructor. The
 * first absent id stops the lookups with a NullPointerException that names that id. Every field is
 * final, so a binding's references never change after construction.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * An instance belongs to the single view tree it was bound from; a different tree needs its own
 * bind call.
 */
public final class ActivitySetRemindersBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached only through getRoot. bind gets it by casting the view it
   * was given, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to the child view whose resource id has the same name. bind
   * sets a field only after its lookup succeeds, so no field of a constructed binding is null.
   */
  @NonNull
  public final ImageButton backbuttonSetReminder;

  @NonNull
  public final ImageButton checkinCardButton;

  /**
   * The row fields are typed ConstraintLayout, so the views with those ids must be
   * ConstraintLayouts. Otherwise the typed assignment in bind fails with a ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout checkinRow;

  @NonNull
  public final ImageButton drinkWaterCardButton;

  @NonNull
  public final ConstraintLayout drinkwaterRow;

  /**
   * Guidelines are held like any other view with an id, so each one must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline102;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline guideline99;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageButton imageButton41;

  @NonNull
  public final ImageButton imageButton42;

  @NonNull
  public final ImageButton imageButton43;

  @NonNull
  public final ImageButton imageButton44;

  @NonNull
  public final ImageButton imageButton45;

  @NonNull
  public final ImageButton imageButton46;

  @NonNull
  public final ImageButton runCardButton;

  @NonNull
  public final ConstraintLayout runRow;

  @NonNull
  public final ImageButton sleepCardButton;

  @NonNull
  public final ConstraintLayout sleepRow;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView501;

  @NonNull
  public final TextView textView502;

  @NonNull
  public final TextView textView503;

  @NonNull
  public final TextView textView504;

  @NonNull
  public final TextView textView505;

  @NonNull
  public final TextView textView506;

  /**
   * view5 through view56 are typed as plain View, so a view of any class with these ids satisfies
   * bind. A caller that needs a subtype must cast it.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view51;

  @NonNull
  public final View view52;

  @NonNull
  public final View view53;

  @NonNull
  public final View view54;

  @NonNull
  public final View view55;

  @NonNull
  public final View view56;

  @NonNull
  public final ImageButton wakeupCardButton;

  @NonNull
  public final ConstraintLayout wakeupRow;

  @NonNull
  public final ImageButton walkCardButton;

  @NonNull
  public final ConstraintLayout walkRow;

  @NonNull
  public final ImageButton workoutCardButton;

  @NonNull
  public final ConstraintLayout workoutRow;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument has passed its null check. Parameters follow the field declaration order.
   */
  private ActivitySetRemindersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backbuttonSetReminder, @NonNull ImageButton checkinCardButton,
      @NonNull ConstraintLayout checkinRow, @NonNull ImageButton drinkWaterCardButton,
      @NonNull ConstraintLayout drinkwaterRow, @NonNull Guideline guideline100,
      @NonNull Guideline guideline101, @NonNull Guideline guideline102,
      @NonNull Guideline guideline96, @NonNull Guideline guideline97,
      @NonNull Guideline guideline99, @NonNull ImageButton imageButton4,
      @NonNull ImageButton imageButton41, @NonNull ImageButton imageButton42,
      @NonNull ImageButton imageButton43, @NonNull ImageButton imageButton44,
      @NonNull ImageButton imageButton45, @NonNull ImageButton imageButton46,
      @NonNull ImageButton runCardButton, @NonNull ConstraintLayout runRow,
      @NonNull ImageButton sleepCardButton, @NonNull ConstraintLayout sleepRow,
      @NonNull TextView textView48, @NonNull TextView textView49, @NonNull TextView textView50,
      @NonNull TextView textView501, @NonNull TextView textView502, @NonNull TextView textView503,
      @NonNull TextView textView504, @NonNull TextView textView505, @NonNull TextView textView506,
      @NonNull View view5, @NonNull View view51, @NonNull View view52, @NonNull View view53,
      @NonNull View view54, @NonNull View view55, @NonNull View view56,
      @NonNull ImageButton wakeupCardButton, @NonNull ConstraintLayout wakeupRow,
      @NonNull ImageButton walkCardButton, @NonNull ConstraintLayout walkRow,
      @NonNull ImageButton workoutCardButton, @NonNull ConstraintLayout workoutRow) {
    // One-to-one assignments. Many parameters share a type, so swapping two of them at the call in
    // bind would still compile but point a field at the wrong view. The call must keep this order.
    this.rootView = rootView;
    this.backbuttonSetReminder = backbuttonSetReminder;
    this.checkinCardButton = checkinCardButton;
    this.checkinRow = checkinRow;
    this.drinkWaterCardButton = drinkWaterCardButton;
    this.drinkwaterRow = drinkwaterRow;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline102 = guideline102;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.guideline99 = guideline99;
    this.imageButton4 = imageButton4;
    this.imageButton41 = imageButton41;
    this.imageButton42 = imageButton42;
    this.imageButton43 = imageButton43;
    this.imageButton44 = imageButton44;
    this.imageButton45 = imageButton45;
    this.imageButton46 = imageButton46;
    this.runCardButton = runCardButton;
    this.runRow = runRow;
    this.sleepCardButton = sleepCardButton;
    this.sleepRow = sleepRow;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView501 = textView501;
    this.textView502 = textView502;
    this.textView503 = textView503;
    this.textView504 = textView504;
    this.textView505 = textView505;
    this.textView506 = textView506;
    this.view5 = view5;
    this.view51 = view51;
    this.view52 = view52;
    this.view53 = view53;
    this.view54 = view54;
    this.view55 = view55;
    this.view56 = view56;
    this.wakeupCardButton = wakeupCardButton;
    this.wakeupRow = wakeupRow;
    this.walkCardButton = walkCardButton;
    this.walkRow = walkRow;
    this.workoutCardButton = workoutCardButton;
    this.workoutRow = workoutRow;
  }

  /**
   * Returns the same root instance on every call; it is the top of the tree that holds every other
   * field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * container.
   */
  @NonNull
  public static ActivitySetRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation, because the inflater is
   * always told not to attach.
   */
  @NonNull
  public static ActivitySetRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. An attaching inflate would return parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_set_reminders, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's top ConstraintLayout, not one of its children. Otherwise the
   * final cast fails, and views outside the given subtree are not found.
   */
  @NonNull
  public static ActivitySetRemindersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each step writes id before its lookup, so after a break the message below reports exactly
      // the id that failed. The order of the steps decides which id is named when several are
      // absent.
      id = R.id.backbuttonSetReminder;
      // findChildViewById returns null when no view with this id is found under rootView, and null
      // is the only failure these checks catch.
      ImageButton backbuttonSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (backbuttonSetReminder == null) {
        break missingId;
      }

      id = R.id.checkinCardButton;
      ImageButton checkinCardButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinCardButton == null) {
        break missingId;
      }

      id = R.id.checkinRow;
      ConstraintLayout checkinRow = ViewBindings.findChildViewById(rootView, id);
      if (checkinRow == null) {
        break missingId;
      }

      id = R.id.drinkWaterCardButton;
      ImageButton drinkWaterCardButton = ViewBindings.findChildViewById(rootView, id);
      if (drinkWaterCardButton == null) {
        break missingId;
      }

      id = R.id.drinkwaterRow;
      ConstraintLayout drinkwaterRow = ViewBindings.findChildViewById(rootView, id);
      if (drinkwaterRow == null) {
        break missingId;
      }

      // The guidelines are looked up in the order 100, 101, 102, 96, 97, 99. That is the string
      // order of their names, since "guideline1…" sorts before "guideline9…", not numeric order.
      // It only affects which one is reported first when several are missing.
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

      id = R.id.guideline102;
      Guideline guideline102 = ViewBindings.findChildViewById(rootView, id);
      if (guideline102 == null) {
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

      id = R.id.guideline99;
      Guideline guideline99 = ViewBindings.findChildViewById(rootView, id);
      if (guideline99 == null) {
        break missingId;
      }

      id = R.id.imageButton4;
      ImageButton imageButton4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton4 == null) {
        break missingId;
      }

      id = R.id.imageButton41;
      ImageButton imageButton41 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton41 == null) {
        break missingId;
      }

      id = R.id.imageButton42;
      ImageButton imageButton42 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton42 == null) {
        break missingId;
      }

      id = R.id.imageButton43;
      ImageButton imageButton43 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton43 == null) {
        break missingId;
      }

      id = R.id.imageButton44;
      ImageButton imageButton44 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton44 == null) {
        break missingId;
      }

      id = R.id.imageButton45;
      ImageButton imageButton45 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton45 == null) {
        break missingId;
      }

      id = R.id.imageButton46;
      ImageButton imageButton46 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton46 == null) {
        break missingId;
      }

      id = R.id.runCardButton;
      ImageButton runCardButton = ViewBindings.findChildViewById(rootView, id);
      if (runCardButton == null) {
        break missingId;
      }

      id = R.id.runRow;
      ConstraintLayout runRow = ViewBindings.findChildViewById(rootView, id);
      if (runRow == null) {
        break missingId;
      }

      id = R.id.sleepCardButton;
      ImageButton sleepCardButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepCardButton == null) {
        break missingId;
      }

      id = R.id.sleepRow;
      ConstraintLayout sleepRow = ViewBindings.findChildViewById(rootView, id);
      if (sleepRow == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      // If both textView49 and view52 are absent, the block breaks here, view52 is never looked
      // up, and only textView49 appears in the message.
      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      // textView501 is looked up after textView50 and before textView502. Each id is checked on
      // its own, so finding textView50 says nothing about textView501.
      id = R.id.textView501;
      TextView textView501 = ViewBindings.findChildViewById(rootView, id);
      if (textView501 == null) {
        break missingId;
      }

      id = R.id.textView502;
      TextView textView502 = ViewBindings.findChildViewById(rootView, id);
      if (textView502 == null) {
        break missingId;
      }

      id = R.id.textView503;
      TextView textView503 = ViewBindings.findChildViewById(rootView, id);
      if (textView503 == null) {
        break missingId;
      }

      id = R.id.textView504;
      TextView textView504 = ViewBindings.findChildViewById(rootView, id);
      if (textView504 == null) {
        break missingId;
      }

      id = R.id.textView505;
      TextView textView505 = ViewBindings.findChildViewById(rootView, id);
      if (textView505 == null) {
        break missingId;
      }

      id = R.id.textView506;
      TextView textView506 = ViewBindings.findChildViewById(rootView, id);
      if (textView506 == null) {
        break missingId;
      }

      // These seven are typed View, so their lookups cannot fail on type; only an absent id breaks
      // out.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view51;
      View view51 = ViewBindings.findChildViewById(rootView, id);
      if (view51 == null) {
        break missingId;
      }

      id = R.id.view52;
      View view52 = ViewBindings.findChildViewById(rootView, id);
      if (view52 == null) {
        break missingId;
      }

      id = R.id.view53;
      View view53 = ViewBindings.findChildViewById(rootView, id);
      if (view53 == null) {
        break missingId;
      }

      id = R.id.view54;
      View view54 = ViewBindings.findChildViewById(rootView, id);
      if (view54 == null) {
        break missingId;
      }

      id = R.id.view55;
      View view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      id = R.id.view56;
      View view56 = ViewBindings.findChildViewById(rootView, id);
      if (view56 == null) {
        break missingId;
      }

      id = R.id.wakeupCardButton;
      ImageButton wakeupCardButton = ViewBindings.findChildViewById(rootView, id);
      if (wakeupCardButton == null) {
        break missingId;
      }

      id = R.id.wakeupRow;
      ConstraintLayout wakeupRow = ViewBindings.findChildViewById(rootView, id);
      if (wakeupRow == null) {
        break missingId;
      }

      id = R.id.walkCardButton;
      ImageButton walkCardButton = ViewBindings.findChildViewById(rootView, id);
      if (walkCardButton == null) {
        break missingId;
      }

      id = R.id.walkRow;
      ConstraintLayout walkRow = ViewBindings.findChildViewById(rootView, id);
      if (walkRow == null) {
        break missingId;
      }

      id = R.id.workoutCardButton;
      ImageButton workoutCardButton = ViewBindings.findChildViewById(rootView, id);
      if (workoutCardButton == null) {
        break missingId;
      }

      // Last check. Reaching the next statement means all forty-four lookups succeeded.
      id = R.id.workoutRow;
      ConstraintLayout workoutRow = ViewBindings.findChildViewById(rootView, id);
      if (workoutRow == null) {
        break missingId;
      }

      // Reached only with every local non-null, so the constructor's @NonNull parameters hold. The
      // cast of rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySetRemindersBinding((ConstraintLayout) rootView, backbuttonSetReminder,
          checkinCardButton, checkinRow, drinkWaterCardButton, drinkwaterRow, guideline100,
          guideline101, guideline102, guideline96, guideline97, guideline99, imageButton4,
          imageButton41, imageButton42, imageButton43, imageButton44, imageButton45, imageButton46,
          runCardButton, runRow, sleepCardButton, sleepRow, textView48, textView49, textView50,
          textView501, textView502, textView503, textView504, textView505, textView506, view5,
          view51, view52, view53, view54, view55, view56, wakeupCardButton, wakeupRow,
          walkCardButton, walkRow, workoutCardButton, workoutRow);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into a "package:type/name" string for the message. It would itself throw
    // Resources.NotFoundException if these resources did not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding. The
    // resource name in the message is the only record of which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
