/*
 * Binds the views of an inflated layout with a ConstraintLayout root, including a GridLayout and a
 * nested ConstraintLayout, to typed final fields. Both inflate overloads hand the new tree to
 * bind, which looks up sixteen required ids one after another and calls the private constructor
 * only when all are found. The first missing id stops the lookups and bind throws with that id's
 * resource name instead of returning. A binding holds only references found at bind time, so views
 * added to the tree later get no field here.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityMealsCompletedBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field holds the view found under the id of the same name, and bind checks all
   * sixteen before construction, so none is null.
   */
  @NonNull
  public final ImageButton backButtonMealsCompleted;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final Guideline guideline186;

  @NonNull
  public final Guideline guideline187;

  @NonNull
  public final Guideline guideline189;

  @NonNull
  public final Guideline guideline190;

  @NonNull
  public final Guideline guideline191;

  @NonNull
  public final Guideline guideline192;

  /**
   * The GridLayout as inflated; whatever calling code later puts into it is not tracked by this
   * binding.
   */
  @NonNull
  public final GridLayout mealsCalendar;

  @NonNull
  public final TextView monthNameMealsCompleted;

  @NonNull
  public final ImageButton nextMonthMealsCompleted;

  @NonNull
  public final ImageButton prevMonthMealsCompleted;

  @NonNull
  public final ImageButton shareButtonMealsCompleted;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView totalDaysMarkedText;

  /**
   * Private, so bind is the only way to create an instance; it stores the already-checked views
   * unchanged.
   */
  private ActivityMealsCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonMealsCompleted, @NonNull ConstraintLayout constraintLayout8,
      @NonNull Guideline guideline186, @NonNull Guideline guideline187,
      @NonNull Guideline guideline189, @NonNull Guideline guideline190,
      @NonNull Guideline guideline191, @NonNull Guideline guideline192,
      @NonNull GridLayout mealsCalendar, @NonNull TextView monthNameMealsCompleted,
      @NonNull ImageButton nextMonthMealsCompleted, @NonNull ImageButton prevMonthMealsCompleted,
      @NonNull ImageButton shareButtonMealsCompleted, @NonNull TextView textView122,
      @NonNull TextView textView29, @NonNull TextView totalDaysMarkedText) {
    this.rootView = rootView;
    this.backButtonMealsCompleted = backButtonMealsCompleted;
    this.constraintLayout8 = constraintLayout8;
    this.guideline186 = guideline186;
    this.guideline187 = guideline187;
    this.guideline189 = guideline189;
    this.guideline190 = guideline190;
    this.guideline191 = guideline191;
    this.guideline192 = guideline192;
    this.mealsCalendar = mealsCalendar;
    this.monthNameMealsCompleted = monthNameMealsCompleted;
    this.nextMonthMealsCompleted = nextMonthMealsCompleted;
    this.prevMonthMealsCompleted = prevMonthMealsCompleted;
    this.shareButtonMealsCompleted = shareButtonMealsCompleted;
    this.textView122 = textView122;
    this.textView29 = textView29;
    this.totalDaysMarkedText = totalDaysMarkedText;
  }

  /**
   * Returns the root view bind received, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-built layout params and the caller must
   * attach it.
   */
  @NonNull
  public static ActivityMealsCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealsCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root, not the parent; bind
    // requires that root.
    View root = inflater.inflate(R.layout.activity_meals_completed, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout; rootView has to be its root, with every
   * required id somewhere under it.
   */
  @NonNull
  public static ActivityMealsCompletedBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each failed lookup breaks out to the shared throw after this block, carrying the id assigned
    // just before it; for example if only mealsCalendar is missing, the eight ids before it pass,
    // the seven after it are never checked, and the message names mealsCalendar.
    missingId: {
      id = R.id.backButtonMealsCompleted;
      ImageButton backButtonMealsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (backButtonMealsCompleted == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.guideline186;
      Guideline guideline186 = ViewBindings.findChildViewById(rootView, id);
      if (guideline186 == null) {
        break missingId;
      }

      id = R.id.guideline187;
      Guideline guideline187 = ViewBindings.findChildViewById(rootView, id);
      if (guideline187 == null) {
        break missingId;
      }

      id = R.id.guideline189;
      Guideline guideline189 = ViewBindings.findChildViewById(rootView, id);
      if (guideline189 == null) {
        break missingId;
      }

      id = R.id.guideline190;
      Guideline guideline190 = ViewBindings.findChildViewById(rootView, id);
      if (guideline190 == null) {
        break missingId;
      }

      id = R.id.guideline191;
      Guideline guideline191 = ViewBindings.findChildViewById(rootView, id);
      if (guideline191 == null) {
        break missingId;
      }

      id = R.id.guideline192;
      Guideline guideline192 = ViewBindings.findChildViewById(rootView, id);
      if (guideline192 == null) {
        break missingId;
      }

      id = R.id.mealsCalendar;
      GridLayout mealsCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mealsCalendar == null) {
        break missingId;
      }

      id = R.id.monthNameMealsCompleted;
      TextView monthNameMealsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (monthNameMealsCompleted == null) {
        break missingId;
      }

      id = R.id.nextMonthMealsCompleted;
      ImageButton nextMonthMealsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthMealsCompleted == null) {
        break missingId;
      }

      id = R.id.prevMonthMealsCompleted;
      ImageButton prevMonthMealsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthMealsCompleted == null) {
        break missingId;
      }

      id = R.id.shareButtonMealsCompleted;
      ImageButton shareButtonMealsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonMealsCompleted == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.totalDaysMarkedText;
      TextView totalDaysMarkedText = ViewBindings.findChildViewById(rootView, id);
      if (totalDaysMarkedText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the argument order must match the
      // constructor's parameter order.
      return new ActivityMealsCompletedBinding((ConstraintLayout) rootView,
          backButtonMealsCompleted, constraintLayout8, guideline186, guideline187, guideline189,
          guideline190, guideline191, guideline192, mealsCalendar, monthNameMealsCompleted,
          nextMonthMealsCompleted, prevMonthMealsCompleted, shareButtonMealsCompleted, textView122,
          textView29, totalDaysMarkedText);
    }
    // getResourceName yields the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
