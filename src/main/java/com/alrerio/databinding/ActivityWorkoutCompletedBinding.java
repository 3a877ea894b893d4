/*
 * Holds typed references to the views of the activity_workout_completed layout: the back, share
 * and month-navigation buttons, the month label, the day-count text and the calendar grid, so
 * callers need no lookups of their own. Either inflate creates the layout and passes its root to
 * bind. bind resolves each required child id in a fixed order and only then calls the private
 * constructor; it can also be called on its own with a root inflated elsewhere from this layout. A
 * missing child stops binding with a NullPointerException naming the first absent id, so a binding
 * object never holds a null field.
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

public final class ActivityWorkoutCompletedBinding implements ViewBinding {
  /**
   * Root of the bound layout, the same view bind received, cast to ConstraintLayout; getRoot
   * returns it and every other field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonWorkoutCompleted;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * Guidelines are ConstraintLayout helpers that other views are positioned against; bind requires
   * them like any other id, so removing one from the layout makes bind throw.
   */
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

  @NonNull
  public final TextView monthNameWorkoutCompleted;

  @NonNull
  public final ImageButton nextMonthWorkoutCompleted;

  @NonNull
  public final ImageButton prevMonthWorkoutCompleted;

  @NonNull
  public final ImageButton shareButtonWorkoutCompleted;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView totalDaysMarkedText;

  @NonNull
  public final GridLayout workoutCalendar;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so each field it
   * stores is non-null.
   */
  private ActivityWorkoutCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonWorkoutCompleted,
      @NonNull ConstraintLayout constraintLayout8, @NonNull Guideline guideline186,
      @NonNull Guideline guideline187, @NonNull Guideline guideline189,
      @NonNull Guideline guideline190, @NonNull Guideline guideline191,
      @NonNull Guideline guideline192, @NonNull TextView monthNameWorkoutCompleted,
      @NonNull ImageButton nextMonthWorkoutCompleted,
      @NonNull ImageButton prevMonthWorkoutCompleted,
      @NonNull ImageButton shareButtonWorkoutCompleted, @NonNull TextView textView122,
      @NonNull TextView textView29, @NonNull TextView totalDaysMarkedText,
      @NonNull GridLayout workoutCalendar) {
    this.rootView = rootView;
    this.backButtonWorkoutCompleted = backButtonWorkoutCompleted;
    this.constraintLayout8 = constraintLayout8;
    this.guideline186 = guideline186;
    this.guideline187 = guideline187;
    this.guideline189 = guideline189;
    this.guideline190 = guideline190;
    this.guideline191 = guideline191;
    this.guideline192 = guideline192;
    this.monthNameWorkoutCompleted = monthNameWorkoutCompleted;
    this.nextMonthWorkoutCompleted = nextMonthWorkoutCompleted;
    this.prevMonthWorkoutCompleted = prevMonthWorkoutCompleted;
    this.shareButtonWorkoutCompleted = shareButtonWorkoutCompleted;
    this.textView122 = textView122;
    this.textView29 = textView29;
    this.totalDaysMarkedText = totalDaysMarkedText;
    this.workoutCalendar = workoutCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * the caller places getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityWorkoutCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // while a given parent still supplies layout params for the root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_workout_completed, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutCompletedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before testing the lookup, so at a break id names exactly the view that
    // was missing and no later view is looked up; for example, if guideline189 is absent, the
    // first five lookups succeed, id holds R.id.guideline189 at the break, and the message ends
    // with a name of the form package:id/guideline189.
    missingId: {
      id = R.id.backButtonWorkoutCompleted;
      ImageButton backButtonWorkoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWorkoutCompleted == null) {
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

      id = R.id.monthNameWorkoutCompleted;
      TextView monthNameWorkoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (monthNameWorkoutCompleted == null) {
        break missingId;
      }

      id = R.id.nextMonthWorkoutCompleted;
      ImageButton nextMonthWorkoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthWorkoutCompleted == null) {
        break missingId;
      }

      id = R.id.prevMonthWorkoutCompleted;
      ImageButton prevMonthWorkoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthWorkoutCompleted == null) {
        break missingId;
      }

      id = R.id.shareButtonWorkoutCompleted;
      ImageButton shareButtonWorkoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonWorkoutCompleted == null) {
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

      id = R.id.workoutCalendar;
      GridLayout workoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (workoutCalendar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here instead of the missing-id error.
      return new ActivityWorkoutCompletedBinding((ConstraintLayout) rootView,
          backButtonWorkoutCompleted, constraintLayout8, guideline186, guideline187, guideline189,
          guideline190, guideline191, guideline192, monthNameWorkoutCompleted,
          nextMonthWorkoutCompleted, prevMonthWorkoutCompleted, shareButtonWorkoutCompleted,
          textView122, textView29, totalDaysMarkedText, workoutCalendar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
