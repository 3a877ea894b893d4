/*
 * Binds the views of the activity_calorie_graph layout to typed fields, so callers reach them
 * without doing their own id lookups. Both inflate methods end in bind, and bind can also take a
 * root that is already inflated. bind looks up each required child id in turn and calls the
 * private constructor only when every lookup succeeds, so a built instance never holds a null
 * field. If any id is missing, bind throws instead of returning and names that id.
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
import com.github.mikephil.charting.charts.BarChart;

public final class ActivityCalorieGraphBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child view that bind found under the id of the same name. All of
   * them are final and set once, in the constructor, so a binding keeps pointing at the same views
   * for its whole life.
   */
  @NonNull
  public final TextView avgDailyNameText;

  @NonNull
  public final TextView avgDailyText;

  @NonNull
  public final ImageButton backButtonCalorieIntakeGraph;

  /**
   * Chart view from the charting library; bind only accepts it if the view under this id really is
   * a BarChart, so the layout and this field type must change together.
   */
  @NonNull
  public final BarChart calorieBarGraph;

  @NonNull
  public final TextView calorieButtonTextCalorieIntake;

  /**
   * The underline fields are typed as plain View, so any View subclass in the layout satisfies the
   * lookup for them.
   */
  @NonNull
  public final View calorieCalorieIntakeUnderline;

  @NonNull
  public final TextView carbsButtonTextCalorieIntake;

  @NonNull
  public final View carbsCalorieIntakeUnderline;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView daysTextCalorieIntake;

  @NonNull
  public final TextView fatsButtonTextCalorieIntake;

  @NonNull
  public final View fatsCalorieIntakeUnderline;

  /**
   * Guideline fields are ConstraintLayout guides; they are required like every other field, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline144;

  @NonNull
  public final Guideline guideline145;

  @NonNull
  public final Guideline guideline146;

  @NonNull
  public final Guideline guideline147;

  @NonNull
  public final Guideline guideline148;

  @NonNull
  public final Guideline guideline149;

  @NonNull
  public final TextView monthButtonTextCalorieIntake;

  @NonNull
  public final View monthCalorieIntakeUnderline;

  @NonNull
  public final TextView proteinButtonTextCalorieIntake;

  @NonNull
  public final View proteinCalorieIntakeUnderline;

  @NonNull
  public final ImageButton shareButtonCalorieGraph;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView timelineDateTextCalorieIntake;

  @NonNull
  public final ImageButton timelineNextDateCalorieIntake;

  @NonNull
  public final ImageButton timelinePrevDateCalorieIntake;

  @NonNull
  public final TextView unitTextCalorieIntake;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final TextView weekButtonTextCalorieIntake;

  @NonNull
  public final View weekCalorieIntakeUnderline;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this call only after
   * every lookup has returned non-null.
   */
  private ActivityCalorieGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgDailyNameText, @NonNull TextView avgDailyText,
      @NonNull ImageButton backButtonCalorieIntakeGraph, @NonNull BarChart calorieBarGraph,
      @NonNull TextView calorieButtonTextCalorieIntake, @NonNull View calorieCalorieIntakeUnderline,
      @NonNull TextView carbsButtonTextCalorieIntake, @NonNull View carbsCalorieIntakeUnderline,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView daysTextCalorieIntake,
      @NonNull TextView fatsButtonTextCalorieIntake, @NonNull View fatsCalorieIntakeUnderline,
      @NonNull Guideline guideline144, @NonNull Guideline guideline145,
      @NonNull Guideline guideline146, @NonNull Guideline guideline147,
      @NonNull Guideline guideline148, @NonNull Guideline guideline149,
      @NonNull TextView monthButtonTextCalorieIntake, @NonNull View monthCalorieIntakeUnderline,
      @NonNull TextView proteinButtonTextCalorieIntake,
      @NonNull View proteinCalorieIntakeUnderline, @NonNull ImageButton shareButtonCalorieGraph,
      @NonNull TextView textView115, @NonNull TextView timelineDateTextCalorieIntake,
      @NonNull ImageButton timelineNextDateCalorieIntake,
      @NonNull ImageButton timelinePrevDateCalorieIntake, @NonNull TextView unitTextCalorieIntake,
      @NonNull View view19, @NonNull View view20, @NonNull TextView weekButtonTextCalorieIntake,
      @NonNull View weekCalorieIntakeUnderline) {
    // Stores the arguments without checking them; the non-null guarantee comes entirely from the
    // checks in bind.
    this.rootView = rootView;
    this.avgDailyNameText = avgDailyNameText;
    this.avgDailyText = avgDailyText;
    this.backButtonCalorieIntakeGraph = backButtonCalorieIntakeGraph;
    this.calorieBarGraph = calorieBarGraph;
    this.calorieButtonTextCalorieIntake = calorieButtonTextCalorieIntake;
    this.calorieCalorieIntakeUnderline = calorieCalorieIntakeUnderline;
    this.carbsButtonTextCalorieIntake = carbsButtonTextCalorieIntake;
    this.carbsCalorieIntakeUnderline = carbsCalorieIntakeUnderline;
    this.constraintLayout8 = constraintLayout8;
    this.daysTextCalorieIntake = daysTextCalorieIntake;
    this.fatsButtonTextCalorieIntake = fatsButtonTextCalorieIntake;
    this.fatsCalorieIntakeUnderline = fatsCalorieIntakeUnderline;
    this.guideline144 = guideline144;
    this.guideline145 = guideline145;
    this.guideline146 = guideline146;
    this.guideline147 = guideline147;
    this.guideline148 = guideline148;
    this.guideline149 = guideline149;
    this.monthButtonTextCalorieIntake = monthButtonTextCalorieIntake;
    this.monthCalorieIntakeUnderline = monthCalorieIntakeUnderline;
    this.proteinButtonTextCalorieIntake = proteinButtonTextCalorieIntake;
    this.proteinCalorieIntakeUnderline = proteinCalorieIntakeUnderline;
    this.shareButtonCalorieGraph = shareButtonCalorieGraph;
    this.textView115 = textView115;
    this.timelineDateTextCalorieIntake = timelineDateTextCalorieIntake;
    this.timelineNextDateCalorieIntake = timelineNextDateCalorieIntake;
    this.timelinePrevDateCalorieIntake = timelinePrevDateCalorieIntake;
    this.unitTextCalorieIntake = unitTextCalorieIntake;
    this.view19 = view19;
    this.view20 = view20;
    this.weekButtonTextCalorieIntake = weekButtonTextCalorieIntake;
    this.weekCalorieIntakeUnderline = weekCalorieIntakeUnderline;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the view to show or attach
   * once the binding is built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout parameters from a
   * parent container.
   */
  @NonNull
  public static ActivityCalorieGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalorieGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not the parent; the parent, when given, only supplies layout parameters. Attaching is then
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_calorie_graph, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it works only if the view is a ConstraintLayout whose descendants
   * include every id listed below with a matching view type.
   */
  @NonNull
  public static ActivityCalorieGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, and the first null ends the search, so when several ids are
    // missing only the earliest one in this order is reported.
    missingId: {
      id = R.id.avgDailyNameText;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id. A view that exists under the id but has
      // another type fails with a ClassCastException at this assignment instead of causing a
      // break.
      TextView avgDailyNameText = ViewBindings.findChildViewById(rootView, id);
      if (avgDailyNameText == null) {
        break missingId;
      }

      id = R.id.avgDailyText;
      TextView avgDailyText = ViewBindings.findChildViewById(rootView, id);
      if (avgDailyText == null) {
        break missingId;
      }

      id = R.id.backButtonCalorieIntakeGraph;
      ImageButton backButtonCalorieIntakeGraph = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCalorieIntakeGraph == null) {
        break missingId;
      }

      id = R.id.calorieBarGraph;
      // This lookup needs the view under calorieBarGraph to be a BarChart; an ordinary view with
      // that id fails the type check here.
      BarChart calorieBarGraph = ViewBindings.findChildViewById(rootView, id);
      if (calorieBarGraph == null) {
        break missingId;
      }

      id = R.id.calorieButtonTextCalorieIntake;
      TextView calorieButtonTextCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (calorieButtonTextCalorieIntake == null) {
        break missingId;
      }

      id = R.id.calorieCalorieIntakeUnderline;
      View calorieCalorieIntakeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (calorieCalorieIntakeUnderline == null) {
        break missingId;
      }

      id = R.id.carbsButtonTextCalorieIntake;
      TextView carbsButtonTextCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (carbsButtonTextCalorieIntake == null) {
        break missingId;
      }

      id = R.id.carbsCalorieIntakeUnderline;
      View carbsCalorieIntakeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (carbsCalorieIntakeUnderline == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.daysTextCalorieIntake;
      TextView daysTextCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (daysTextCalorieIntake == null) {
        break missingId;
      }

      id = R.id.fatsButtonTextCalorieIntake;
      TextView fatsButtonTextCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (fatsButtonTextCalorieIntake == null) {
        break missingId;
      }

      id = R.id.fatsCalorieIntakeUnderline;
      View fatsCalorieIntakeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (fatsCalorieIntakeUnderline == null) {
        break missingId;
      }

      id = R.id.guideline144;
      Guideline guideline144 = ViewBindings.findChildViewById(rootView, id);
      if (guideline144 == null) {
        break missingId;
      }

      id = R.id.guideline145;
      Guideline guideline145 = ViewBindings.findChildViewById(rootView, id);
      if (guideline145 == null) {
        break missingId;
      }

      id = R.id.guideline146;
      Guideline guideline146 = ViewBindings.findChildViewById(rootView, id);
      if (guideline146 == null) {
        break missingId;
      }

      id = R.id.guideline147;
      Guideline guideline147 = ViewBindings.findChildViewById(rootView, id);
      if (guideline147 == null) {
        break missingId;
      }

      id = R.id.guideline148;
      Guideline guideline148 = ViewBindings.findChildViewById(rootView, id);
      if (guideline148 == null) {
        break missingId;
      }

      id = R.id.guideline149;
      Guideline guideline149 = ViewBindings.findChildViewById(rootView, id);
      if (guideline149 == null) {
        break missingId;
      }

      id = R.id.monthButtonTextCalorieIntake;
      TextView monthButtonTextCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (monthButtonTextCalorieIntake == null) {
        break missingId;
      }

      id = R.id.monthCalorieIntakeUnderline;
      View monthCalorieIntakeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (monthCalorieIntakeUnderline == null) {
        break missingId;
      }

      id = R.id.proteinButtonTextCalorieIntake;
      TextView proteinButtonTextCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (proteinButtonTextCalorieIntake == null) {
        break missingId;
      }

      id = R.id.proteinCalorieIntakeUnderline;
      View proteinCalorieIntakeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (proteinCalorieIntakeUnderline == null) {
        break missingId;
      }

      id = R.id.shareButtonCalorieGraph;
      ImageButton shareButtonCalorieGraph = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonCalorieGraph == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.timelineDateTextCalorieIntake;
      TextView timelineDateTextCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (timelineDateTextCalorieIntake == null) {
        break missingId;
      }

      id = R.id.timelineNextDateCalorieIntake;
      ImageButton timelineNextDateCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (timelineNextDateCalorieIntake == null) {
        break missingId;
      }

      id = R.id.timelinePrevDateCalorieIntake;
      ImageButton timelinePrevDateCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (timelinePrevDateCalorieIntake == null) {
        break missingId;
      }

      id = R.id.unitTextCalorieIntake;
      TextView unitTextCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (unitTextCalorieIntake == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.weekButtonTextCalorieIntake;
      TextView weekButtonTextCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (weekButtonTextCalorieIntake == null) {
        break missingId;
      }

      id = R.id.weekCalorieIntakeUnderline;
      View weekCalorieIntakeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (weekCalorieIntakeUnderline == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root throws
      // ClassCastException here, even though every child was found.
      return new ActivityCalorieGraphBinding((ConstraintLayout) rootView, avgDailyNameText,
          avgDailyText, backButtonCalorieIntakeGraph, calorieBarGraph,
          calorieButtonTextCalorieIntake, calorieCalorieIntakeUnderline,
          carbsButtonTextCalorieIntake, carbsCalorieIntakeUnderline, constraintLayout8,
          daysTextCalorieIntake, fatsButtonTextCalorieIntake, fatsCalorieIntakeUnderline,
          guideline144, guideline145, guideline146, guideline147, guideline148, guideline149,
          monthButtonTextCalorieIntake, monthCalorieIntakeUnderline,
          proteinButtonTextCalorieIntake, proteinCalorieIntakeUnderline, shareButtonCalorieGraph,
          textView115, timelineDateTextCalorieIntake, timelineNextDateCalorieIntake,
          timelinePrevDateCalorieIntake, unitTextCalorieIntake, view19, view20,
          weekButtonTextCalorieIntake, weekCalorieIntakeUnderline);
    }
    // id still holds the value from the last assignment before the break, which is the missing id.
    // For example, if avgDailyText is absent, the search stops right after that assignment and
    // getResourceName returns the full name in package:type/entry form, ending in id/avgDailyText.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name replaces a null field, so a mismatch between
    // the layout and the bind method fails at bind time and not at a later use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
