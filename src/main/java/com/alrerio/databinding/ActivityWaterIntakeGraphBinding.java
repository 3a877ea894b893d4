/*
 * Holds typed references to the views of the activity_water_intake_graph layout, among them a
 * BarChart from the MPAndroidChart library, so callers can reach them without repeated id lookups.
 * Both inflate overloads build the tree from R.layout.activity_water_intake_graph and pass it to
 * bind, which can also be called directly on an existing tree. bind resolves each required id in a
 * fixed order and throws an exception naming the first id it cannot find. Otherwise it hands all
 * the references to the private constructor. Nothing changes after construction: getRoot and the
 * public final fields only expose the views that were found.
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

/**
 * Every field is final and set once by the private constructor. Adding, renaming or removing an id
 * in the layout therefore means editing the field, the constructor parameter and the matching
 * lookup in bind together.
 */
public final class ActivityWaterIntakeGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgDailyWaterIntake;

  @NonNull
  public final ImageButton backButtonWaterIntakeActivity;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView daysTextWater;

  @NonNull
  public final Guideline guideline144;

  @NonNull
  public final Guideline guideline145;

  @NonNull
  public final Guideline guideline146;

  @NonNull
  public final Guideline guideline146a;

  @NonNull
  public final Guideline guideline147;

  @NonNull
  public final Guideline guideline148;

  @NonNull
  public final TextView monthButtonTextWaterIntake;

  /**
   * Typed as plain View, so bind accepts a view of any class at this id and only checks that it
   * exists.
   */
  @NonNull
  public final View monthlyWaterIntakeUnderline;

  @NonNull
  public final ImageButton shareButtonWaterIntakeGraph;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView timelineDateTextWaterIntake;

  @NonNull
  public final ImageButton timelineNextDateWaterIntake;

  @NonNull
  public final ImageButton timelinePrevDateWaterIntake;

  @NonNull
  public final TextView totalWaterIntakeText;

  @NonNull
  public final TextView unitTextWater;

  @NonNull
  public final View view19;

  /**
   * The view found at this id must be a BarChart. Any other class makes bind fail with a
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final BarChart waterIntakeBarGraph;

  @NonNull
  public final TextView weekButtonTextWaterIntake;

  @NonNull
  public final View weeklyWaterIntakeUnderline;

  private ActivityWaterIntakeGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgDailyWaterIntake, @NonNull ImageButton backButtonWaterIntakeActivity,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView daysTextWater,
      @NonNull Guideline guideline144, @NonNull Guideline guideline145,
      @NonNull Guideline guideline146, @NonNull Guideline guideline146a,
      @NonNull Guideline guideline147, @NonNull Guideline guideline148,
      @NonNull TextView monthButtonTextWaterIntake, @NonNull View monthlyWaterIntakeUnderline,
      @NonNull ImageButton shareButtonWaterIntakeGraph, @NonNull TextView textView115,
      @NonNull TextView textView118, @NonNull TextView textView122,
      @NonNull TextView timelineDateTextWaterIntake, @NonNull ImageButton timelineNextDateWaterIntake,
      @NonNull ImageButton timelinePrevDateWaterIntake, @NonNull TextView totalWaterIntakeText,
      @NonNull TextView unitTextWater, @NonNull View view19,
      @NonNull BarChart waterIntakeBarGraph, @NonNull TextView weekButtonTextWaterIntake,
      @NonNull View weeklyWaterIntakeUnderline) {
    this.rootView = rootView;
    this.avgDailyWaterIntake = avgDailyWaterIntake;
    this.backButtonWaterIntakeActivity = backButtonWaterIntakeActivity;
    this.constraintLayout8 = constraintLayout8;
    this.daysTextWater = daysTextWater;
    this.guideline144 = guideline144;
    this.guideline145 = guideline145;
    this.guideline146 = guideline146;
    this.guideline146a = guideline146a;
    this.guideline147 = guideline147;
    this.guideline148 = guideline148;
    this.monthButtonTextWaterIntake = monthButtonTextWaterIntake;
    this.monthlyWaterIntakeUnderline = monthlyWaterIntakeUnderline;
    this.shareButtonWaterIntakeGraph = shareButtonWaterIntakeGraph;
    this.textView115 = textView115;
    this.textView118 = textView118;
    this.textView122 = textView122;
    this.timelineDateTextWaterIntake = timelineDateTextWaterIntake;
    this.timelineNextDateWaterIntake = timelineNextDateWaterIntake;
    this.timelinePrevDateWaterIntake = timelinePrevDateWaterIntake;
    this.totalWaterIntakeText = totalWaterIntakeText;
    this.unitTextWater = unitTextWater;
    this.view19 = view19;
    this.waterIntakeBarGraph = waterIntakeBarGraph;
    this.weekButtonTextWaterIntake = weekButtonTextWaterIntake;
    this.weeklyWaterIntakeUnderline = weeklyWaterIntakeUnderline;
  }

  /**
   * Returns the same view that was given to bind, already cast to ConstraintLayout, so callers can
   * install it as the screen's content without another cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityWaterIntakeGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root receives layout parameters suited to
   * it, while attachment is left false. The separate addView keeps the returned root the inflated
   * layout rather than the parent. With attachToParent true, parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityWaterIntakeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_intake_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView. A missing id therefore throws only after the tree is already inside
    // the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Each id is searched for below it, and the
   * constructor call casts it to ConstraintLayout.
   */
  @NonNull
  public static ActivityWaterIntakeGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call. The code after the
    // block runs only in that case, with id holding the id that was missing.
    missingId: {
      id = R.id.avgDailyWaterIntake;
      // findChildViewById is generic and returns its result typed to this local's class. A view of
      // an incompatible class at this id would raise a ClassCastException at the assignment,
      // before any null check.
      TextView avgDailyWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (avgDailyWaterIntake == null) {
        break missingId;
      }

      id = R.id.backButtonWaterIntakeActivity;
      ImageButton backButtonWaterIntakeActivity = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWaterIntakeActivity == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.daysTextWater;
      TextView daysTextWater = ViewBindings.findChildViewById(rootView, id);
      if (daysTextWater == null) {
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

      // Lookups go in this fixed order and end at the first failure. For example, if guideline146a
      // and view19 were both missing, the message would name only guideline146a, because it is
      // checked before view19.
      id = R.id.guideline146a;
      Guideline guideline146a = ViewBindings.findChildViewById(rootView, id);
      if (guideline146a == null) {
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

      id = R.id.monthButtonTextWaterIntake;
      TextView monthButtonTextWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (monthButtonTextWaterIntake == null) {
        break missingId;
      }

      id = R.id.monthlyWaterIntakeUnderline;
      View monthlyWaterIntakeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (monthlyWaterIntakeUnderline == null) {
        break missingId;
      }

      id = R.id.shareButtonWaterIntakeGraph;
      ImageButton shareButtonWaterIntakeGraph = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonWaterIntakeGraph == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.timelineDateTextWaterIntake;
      TextView timelineDateTextWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (timelineDateTextWaterIntake == null) {
        break missingId;
      }

      id = R.id.timelineNextDateWaterIntake;
      ImageButton timelineNextDateWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (timelineNextDateWaterIntake == null) {
        break missingId;
      }

      id = R.id.timelinePrevDateWaterIntake;
      ImageButton timelinePrevDateWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (timelinePrevDateWaterIntake == null) {
        break missingId;
      }

      id = R.id.totalWaterIntakeText;
      TextView totalWaterIntakeText = ViewBindings.findChildViewById(rootView, id);
      if (totalWaterIntakeText == null) {
        break missingId;
      }

      id = R.id.unitTextWater;
      TextView unitTextWater = ViewBindings.findChildViewById(rootView, id);
      if (unitTextWater == null) {
        break missingId;
      }

      id = R.id.view19;
      // Like the two underline fields, this is typed as plain View, so any kind of view at this id
      // passes the lookup.
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.waterIntakeBarGraph;
      // BarChart comes from the MPAndroidChart library, and the cast to it happens at this
      // assignment. The view at this id must be that chart class for bind to get past this point.
      BarChart waterIntakeBarGraph = ViewBindings.findChildViewById(rootView, id);
      if (waterIntakeBarGraph == null) {
        break missingId;
      }

      id = R.id.weekButtonTextWaterIntake;
      TextView weekButtonTextWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (weekButtonTextWaterIntake == null) {
        break missingId;
      }

      id = R.id.weeklyWaterIntakeUnderline;
      View weeklyWaterIntakeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (weeklyWaterIntakeUnderline == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have found a view. The cast of rootView to
      // ConstraintLayout happens only here, so a root of another class passes every lookup and
      // still throws a ClassCastException.
      return new ActivityWaterIntakeGraphBinding((ConstraintLayout) rootView, avgDailyWaterIntake,
          backButtonWaterIntakeActivity, constraintLayout8, daysTextWater, guideline144,
          guideline145, guideline146, guideline146a, guideline147, guideline148,
          monthButtonTextWaterIntake, monthlyWaterIntakeUnderline, shareButtonWaterIntakeGraph,
          textView115, textView118, textView122, timelineDateTextWaterIntake,
          timelineNextDateWaterIntake, timelinePrevDateWaterIntake, totalWaterIntakeText,
          unitTextWater, view19, waterIntakeBarGraph, weekButtonTextWaterIntake,
          weeklyWaterIntakeUnderline);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message names the missing view's layout id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never return a binding with an absent
    // view, so no public field needs a null check before use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
