/*
 * Gives typed access to the views of the activity_sleep_graph layout. Either inflate overload
 * builds the tree from that layout and hands its root to bind. bind looks up each required child
 * by id and passes them all, with the root, to the private constructor. Binding is all or nothing:
 * the first id with no view ends the lookups and bind throws, so an instance exists only once all
 * 24 views were found. getRoot then returns the same root that bind was given.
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
 * All public fields are final and set once from bind, so an instance stays tied to the one view
 * tree it was built from. Inflating again yields a new binding rather than updating this one.
 */
public final class ActivitySleepGraphBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is not found by id: bind casts the view it was given, so
   * this is the very object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgSleepTimeText;

  @NonNull
  public final ImageButton backButtonSleepGraphActivity;

  /**
   * Looked up like any other view, but the assignment in bind casts the result to the charting
   * library's BarChart, so a view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final BarChart barSleepGraph;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView daysTextSleepGraph;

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
  public final TextView monthTextButton;

  @NonNull
  public final View monthlySleepUnderline;

  @NonNull
  public final ImageButton shareButtonSleepGraph;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView timelineDateTextSleepGraph;

  @NonNull
  public final ImageButton timelineNextDateSleepGraph;

  @NonNull
  public final ImageButton timelinePrevDateSleepGraph;

  @NonNull
  public final TextView totalSleepTimeText;

  @NonNull
  public final TextView unitTextSleep;

  @NonNull
  public final View view19;

  @NonNull
  public final TextView weekTextButton;

  @NonNull
  public final View weeklySleepUnderline;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument as given and
   * checks nothing, relying on bind having already rejected every null lookup.
   */
  private ActivitySleepGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgSleepTimeText, @NonNull ImageButton backButtonSleepGraphActivity,
      @NonNull BarChart barSleepGraph, @NonNull ConstraintLayout constraintLayout8,
      @NonNull TextView daysTextSleepGraph, @NonNull Guideline guideline144,
      @NonNull Guideline guideline145, @NonNull Guideline guideline146,
      @NonNull Guideline guideline147, @NonNull Guideline guideline148,
      @NonNull TextView monthTextButton, @NonNull View monthlySleepUnderline,
      @NonNull ImageButton shareButtonSleepGraph, @NonNull TextView textView115,
      @NonNull TextView textView118, @NonNull TextView textView122,
      @NonNull TextView timelineDateTextSleepGraph, @NonNull ImageButton timelineNextDateSleepGraph,
      @NonNull ImageButton timelinePrevDateSleepGraph, @NonNull TextView totalSleepTimeText,
      @NonNull TextView unitTextSleep, @NonNull View view19, @NonNull TextView weekTextButton,
      @NonNull View weeklySleepUnderline) {
    this.rootView = rootView;
    this.avgSleepTimeText = avgSleepTimeText;
    this.backButtonSleepGraphActivity = backButtonSleepGraphActivity;
    this.barSleepGraph = barSleepGraph;
    this.constraintLayout8 = constraintLayout8;
    this.daysTextSleepGraph = daysTextSleepGraph;
    this.guideline144 = guideline144;
    this.guideline145 = guideline145;
    this.guideline146 = guideline146;
    this.guideline147 = guideline147;
    this.guideline148 = guideline148;
    this.monthTextButton = monthTextButton;
    this.monthlySleepUnderline = monthlySleepUnderline;
    this.shareButtonSleepGraph = shareButtonSleepGraph;
    this.textView115 = textView115;
    this.textView118 = textView118;
    this.textView122 = textView122;
    this.timelineDateTextSleepGraph = timelineDateTextSleepGraph;
    this.timelineNextDateSleepGraph = timelineNextDateSleepGraph;
    this.timelinePrevDateSleepGraph = timelinePrevDateSleepGraph;
    this.totalSleepTimeText = totalSleepTimeText;
    this.unitTextSleep = unitTextSleep;
    this.view19 = view19;
    this.weekTextButton = weekTextButton;
    this.weeklySleepUnderline = weeklySleepUnderline;
  }

  /**
   * Returns the object bind received, without a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySleepGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below; when attachToParent is true, parent must not be
    // null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_sleep_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree with these ids, not only one built by inflate. Lookups run
   * in field order, alphabetical by name, so when several views are absent the error names the
   * first of them in that order. A view found under the right id but of another class fails at its
   * assignment with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static ActivitySleepGraphBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Only a break can reach the code after this labeled block, because the block's last statement
    // returns.
    missingId: {
      // For example, if avgSleepTimeText and barSleepGraph were both absent, the break would
      // happen right here with id equal to R.id.avgSleepTimeText, and barSleepGraph would never be
      // looked up.
      id = R.id.avgSleepTimeText;
      TextView avgSleepTimeText = ViewBindings.findChildViewById(rootView, id);
      if (avgSleepTimeText == null) {
        break missingId;
      }

      id = R.id.backButtonSleepGraphActivity;
      ImageButton backButtonSleepGraphActivity = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSleepGraphActivity == null) {
        break missingId;
      }

      id = R.id.barSleepGraph;
      BarChart barSleepGraph = ViewBindings.findChildViewById(rootView, id);
      if (barSleepGraph == null) {
        break missingId;
      }

      // The nested ConstraintLayout is searched for like any other child; only the root is cast
      // instead of looked up.
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.daysTextSleepGraph;
      TextView daysTextSleepGraph = ViewBindings.findChildViewById(rootView, id);
      if (daysTextSleepGraph == null) {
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

      id = R.id.monthTextButton;
      TextView monthTextButton = ViewBindings.findChildViewById(rootView, id);
      if (monthTextButton == null) {
        break missingId;
      }

      id = R.id.monthlySleepUnderline;
      View monthlySleepUnderline = ViewBindings.findChildViewById(rootView, id);
      if (monthlySleepUnderline == null) {
        break missingId;
      }

      id = R.id.shareButtonSleepGraph;
      ImageButton shareButtonSleepGraph = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonSleepGraph == null) {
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

      id = R.id.timelineDateTextSleepGraph;
      TextView timelineDateTextSleepGraph = ViewBindings.findChildViewById(rootView, id);
      if (timelineDateTextSleepGraph == null) {
        break missingId;
      }

      id = R.id.timelineNextDateSleepGraph;
      ImageButton timelineNextDateSleepGraph = ViewBindings.findChildViewById(rootView, id);
      if (timelineNextDateSleepGraph == null) {
        break missingId;
      }

      id = R.id.timelinePrevDateSleepGraph;
      ImageButton timelinePrevDateSleepGraph = ViewBindings.findChildViewById(rootView, id);
      if (timelinePrevDateSleepGraph == null) {
        break missingId;
      }

      id = R.id.totalSleepTimeText;
      TextView totalSleepTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalSleepTimeText == null) {
        break missingId;
      }

      id = R.id.unitTextSleep;
      TextView unitTextSleep = ViewBindings.findChildViewById(rootView, id);
      if (unitTextSleep == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.weekTextButton;
      TextView weekTextButton = ViewBindings.findChildViewById(rootView, id);
      if (weekTextButton == null) {
        break missingId;
      }

      id = R.id.weeklySleepUnderline;
      View weeklySleepUnderline = ViewBindings.findChildViewById(rootView, id);
      if (weeklySleepUnderline == null) {
        break missingId;
      }

      // Reached only once all 24 lookups have succeeded. The root's cast to ConstraintLayout is
      // checked here and nowhere earlier, so a root of another type passes every lookup and then
      // throws ClassCastException.
      return new ActivitySleepGraphBinding((ConstraintLayout) rootView, avgSleepTimeText,
          backButtonSleepGraphActivity, barSleepGraph, constraintLayout8, daysTextSleepGraph,
          guideline144, guideline145, guideline146, guideline147, guideline148, monthTextButton,
          monthlySleepUnderline, shareButtonSleepGraph, textView115, textView118, textView122,
          timelineDateTextSleepGraph, timelineNextDateSleepGraph, timelinePrevDateSleepGraph,
          totalSleepTimeText, unitTextSleep, view19, weekTextButton, weeklySleepUnderline);
    }
    // Turns the numeric id left by the break into its full resource name, in the package:id/name
    // form, so the message names the view, for example ending in id/barSleepGraph.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
