/*
 * Holds typed references to the views of the steps-graph layout that are listed as fields, so
 * screen code can reach them without its own lookups. Callers either use one of the inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves each id in turn under that root. It builds an instance only when all of them are found,
 * and otherwise throws an exception naming the first id that was absent. The root is kept
 * privately and handed back by getRoot.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * The public fields are final and set once in the constructor, so a binding's references do not
 * change after bind returns.
 */
public final class ActivityStepsGraphBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the view it receives to this type, so
   * the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgStepsText;

  @NonNull
  public final ImageButton backButtonStepsGraphActivity;

  /**
   * Chart widget from the MPAndroidChart library; the binding only hands it out and applies no
   * data or styling to it.
   */
  @NonNull
  public final BarChart barStepsGraph;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView daysText;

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
  public final ImageView imageView12;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView monthTextStepsGraph;

  /**
   * Typed as plain View, so callers get only View methods here without a cast; the same holds for
   * view18 and weeklyStepsUnderline.
   */
  @NonNull
  public final View monthlyStepsUnderline;

  @NonNull
  public final TextView personalBestStepsText;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageButton shareButtonStepsGraph;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView timelineDateTextStepsGraph;

  @NonNull
  public final ImageButton timelineNextDateStepsGraph;

  @NonNull
  public final ImageButton timelinePrevDateStepsGraph;

  @NonNull
  public final TextView totalDistanceText;

  @NonNull
  public final TextView totalStepsText;

  @NonNull
  public final View view18;

  @NonNull
  public final TextView weekTextStepsGraph;

  @NonNull
  public final View weeklyStepsUnderline;

  /**
   * Private, so an instance can only come from bind, which passes a non-null view for every
   * parameter; the parameter order must match the argument order of the call at the end of bind.
   */
  private ActivityStepsGraphBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avgStepsText,
      @NonNull ImageButton backButtonStepsGraphActivity, @NonNull BarChart barStepsGraph,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView daysText,
      @NonNull Guideline guideline144, @NonNull Guideline guideline145,
      @NonNull Guideline guideline146, @NonNull Guideline guideline147,
      @NonNull Guideline guideline148, @NonNull ImageView imageView12,
      @NonNull Guideline leftGuideline, @NonNull TextView monthTextStepsGraph,
      @NonNull View monthlyStepsUnderline, @NonNull TextView personalBestStepsText,
      @NonNull Guideline rightGuideline, @NonNull ImageButton shareButtonStepsGraph,
      @NonNull TextView textView115, @NonNull TextView textView118, @NonNull TextView textView122,
      @NonNull TextView textView123, @NonNull TextView textView124, @NonNull TextView textView72,
      @NonNull TextView timelineDateTextStepsGraph, @NonNull ImageButton timelineNextDateStepsGraph,
      @NonNull ImageButton timelinePrevDateStepsGraph, @NonNull TextView totalDistanceText,
      @NonNull TextView totalStepsText, @NonNull View view18, @NonNull TextView weekTextStepsGraph,
      @NonNull View weeklyStepsUnderline) {
    this.rootView = rootView;
    this.avgStepsText = avgStepsText;
    this.backButtonStepsGraphActivity = backButtonStepsGraphActivity;
    this.barStepsGraph = barStepsGraph;
    this.constraintLayout8 = constraintLayout8;
    this.daysText = daysText;
    this.guideline144 = guideline144;
    this.guideline145 = guideline145;
    this.guideline146 = guideline146;
    this.guideline147 = guideline147;
    this.guideline148 = guideline148;
    this.imageView12 = imageView12;
    this.leftGuideline = leftGuideline;
    this.monthTextStepsGraph = monthTextStepsGraph;
    this.monthlyStepsUnderline = monthlyStepsUnderline;
    this.personalBestStepsText = personalBestStepsText;
    this.rightGuideline = rightGuideline;
    this.shareButtonStepsGraph = shareButtonStepsGraph;
    this.textView115 = textView115;
    this.textView118 = textView118;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView72 = textView72;
    this.timelineDateTextStepsGraph = timelineDateTextStepsGraph;
    this.timelineNextDateStepsGraph = timelineNextDateStepsGraph;
    this.timelinePrevDateStepsGraph = timelinePrevDateStepsGraph;
    this.totalDistanceText = totalDistanceText;
    this.totalStepsText = totalStepsText;
    this.view18 = view18;
    this.weekTextStepsGraph = weekTextStepsGraph;
    this.weeklyStepsUnderline = weeklyStepsUnderline;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast; the view returned is the same one that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root from a parent, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityStepsGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, but attachToParent is withheld
    // from the inflater so that its return value stays the layout root; inflating with attach set
    // would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_steps_graph, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's ids, such as a root inflated elsewhere; it
   * inflates nothing itself.
   */
  @NonNull
  public static ActivityStepsGraphBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still identifies the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the exception below, so only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.avgStepsText;
      // findChildViewById searches the views under rootView, not rootView itself, and is generic,
      // so the cast to TextView happens at this assignment; a view with this id but of another
      // class throws ClassCastException here instead of taking the missing-id path.
      TextView avgStepsText = ViewBindings.findChildViewById(rootView, id);
      if (avgStepsText == null) {
        break missingId;
      }

      id = R.id.backButtonStepsGraphActivity;
      ImageButton backButtonStepsGraphActivity = ViewBindings.findChildViewById(rootView, id);
      if (backButtonStepsGraphActivity == null) {
        break missingId;
      }

      id = R.id.barStepsGraph;
      // Lookups run in field order, which decides which id the error names when several are
      // missing; for example, with both daysText and view18 absent, daysText is checked first and
      // is the one reported.
      BarChart barStepsGraph = ViewBindings.findChildViewById(rootView, id);
      if (barStepsGraph == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.daysText;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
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

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.monthTextStepsGraph;
      TextView monthTextStepsGraph = ViewBindings.findChildViewById(rootView, id);
      if (monthTextStepsGraph == null) {
        break missingId;
      }

      id = R.id.monthlyStepsUnderline;
      View monthlyStepsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (monthlyStepsUnderline == null) {
        break missingId;
      }

      id = R.id.personalBestStepsText;
      TextView personalBestStepsText = ViewBindings.findChildViewById(rootView, id);
      if (personalBestStepsText == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.shareButtonStepsGraph;
      ImageButton shareButtonStepsGraph = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonStepsGraph == null) {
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

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView124;
      TextView textView124 = ViewBindings.findChildViewById(rootView, id);
      if (textView124 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.timelineDateTextStepsGraph;
      TextView timelineDateTextStepsGraph = ViewBindings.findChildViewById(rootView, id);
      if (timelineDateTextStepsGraph == null) {
        break missingId;
      }

      id = R.id.timelineNextDateStepsGraph;
      ImageButton timelineNextDateStepsGraph = ViewBindings.findChildViewById(rootView, id);
      if (timelineNextDateStepsGraph == null) {
        break missingId;
      }

      id = R.id.timelinePrevDateStepsGraph;
      ImageButton timelinePrevDateStepsGraph = ViewBindings.findChildViewById(rootView, id);
      if (timelinePrevDateStepsGraph == null) {
        break missingId;
      }

      id = R.id.totalDistanceText;
      TextView totalDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceText == null) {
        break missingId;
      }

      id = R.id.totalStepsText;
      TextView totalStepsText = ViewBindings.findChildViewById(rootView, id);
      if (totalStepsText == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.weekTextStepsGraph;
      TextView weekTextStepsGraph = ViewBindings.findChildViewById(rootView, id);
      if (weekTextStepsGraph == null) {
        break missingId;
      }

      id = R.id.weeklyStepsUnderline;
      View weeklyStepsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (weeklyStepsUnderline == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded, so a root of
      // another type fails with ClassCastException rather than with the missing-view message.
      return new ActivityStepsGraphBinding((ConstraintLayout) rootView, avgStepsText,
          backButtonStepsGraphActivity, barStepsGraph, constraintLayout8, daysText, guideline144,
          guideline145, guideline146, guideline147, guideline148, imageView12, leftGuideline,
          monthTextStepsGraph, monthlyStepsUnderline, personalBestStepsText, rightGuideline,
          shareButtonStepsGraph, textView115, textView118, textView122, textView123, textView124,
          textView72, timelineDateTextStepsGraph, timelineNextDateStepsGraph,
          timelinePrevDateStepsGraph, totalDistanceText, totalStepsText, view18, weekTextStepsGraph,
          weeklyStepsUnderline);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing avgStepsText produces
    // a message ending in "com.alrerio:id/avgStepsText". Only the first missing view is named,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means a caller never receives a binding with some references
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
