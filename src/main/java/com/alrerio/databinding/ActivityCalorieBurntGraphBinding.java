/*
 * Binds the views of the activity_calorie_burnt_graph layout to typed final fields, so callers
 * reach each view directly instead of looking it up again. A caller either inflates the layout
 * through one of the two inflate overloads, which both end in bind, or hands an already inflated
 * root straight to bind. bind looks up every required child by resource id in a fixed order. Only
 * when all lookups succeed does it call the private constructor, which stores each view in its
 * matching field. The root must be a ConstraintLayout because bind casts it, and the first child
 * found missing ends in a NullPointerException that names its id.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Instances hold view references only; every field is final and set once in the constructor, so a
 * binding always matches the view tree it was built from.
 */
public final class ActivityCalorieBurntGraphBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; it stays private and is reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once construction finishes, because bind refuses to build
   * an instance while any lookup returned null.
   */
  @NonNull
  public final TextView avgBurntCalText;

  @NonNull
  public final ImageButton backButtonCaloriesBurntActivity;

  /**
   * The lookup result is assigned to this library type in bind. A view of another type under the
   * same id fails there with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final CircularProgressBar circularProgressBarRed;

  @NonNull
  public final ConstraintLayout constraintLayout8;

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
  public final Guideline guideline150;

  @NonNull
  public final Guideline guideline151;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final TextView monthTextButtonCalorieIntake;

  @NonNull
  public final View monthlyCalorieBurntUnderline;

  @NonNull
  public final TextView runBurntCalText;

  @NonNull
  public final ImageButton shareButtonCalorieIntakeGraph;

  @NonNull
  public final TextView swimBurntCalText;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView timelineDateTextCaloriesBurnt;

  @NonNull
  public final ImageButton timelineNextDateBurntGraph;

  @NonNull
  public final ImageButton timelinePrevDateBurntGraph;

  @NonNull
  public final TextView totalBurntCalText;

  @NonNull
  public final View view19;

  @NonNull
  public final TextView walkBurntCalText;

  @NonNull
  public final TextView weekTextButtonCalorieIntake;

  @NonNull
  public final View weeklyCalorieBurntUnderline;

  @NonNull
  public final TextView workoutBurntCalText;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null promise
   * on every argument. Arguments are matched by position, and most share the TextView type, so
   * swapping two in the call would still compile but bind the wrong views.
   */
  private ActivityCalorieBurntGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgBurntCalText, @NonNull ImageButton backButtonCaloriesBurntActivity,
      @NonNull CircularProgressBar circularProgressBarRed,
      @NonNull ConstraintLayout constraintLayout8, @NonNull Guideline guideline144,
      @NonNull Guideline guideline145, @NonNull Guideline guideline146,
      @NonNull Guideline guideline147, @NonNull Guideline guideline148,
      @NonNull Guideline guideline150, @NonNull Guideline guideline151,
      @NonNull ImageView imageView33, @NonNull TextView monthTextButtonCalorieIntake,
      @NonNull View monthlyCalorieBurntUnderline, @NonNull TextView runBurntCalText,
      @NonNull ImageButton shareButtonCalorieIntakeGraph, @NonNull TextView swimBurntCalText,
      @NonNull TextView textView115, @NonNull TextView textView116, @NonNull TextView textView117,
      @NonNull TextView textView126, @NonNull TextView textView127, @NonNull TextView textView135,
      @NonNull TextView timelineDateTextCaloriesBurnt,
      @NonNull ImageButton timelineNextDateBurntGraph,
      @NonNull ImageButton timelinePrevDateBurntGraph, @NonNull TextView totalBurntCalText,
      @NonNull View view19, @NonNull TextView walkBurntCalText,
      @NonNull TextView weekTextButtonCalorieIntake, @NonNull View weeklyCalorieBurntUnderline,
      @NonNull TextView workoutBurntCalText) {
    this.rootView = rootView;
    this.avgBurntCalText = avgBurntCalText;
    this.backButtonCaloriesBurntActivity = backButtonCaloriesBurntActivity;
    this.circularProgressBarRed = circularProgressBarRed;
    this.constraintLayout8 = constraintLayout8;
    this.guideline144 = guideline144;
    this.guideline145 = guideline145;
    this.guideline146 = guideline146;
    this.guideline147 = guideline147;
    this.guideline148 = guideline148;
    this.guideline150 = guideline150;
    this.guideline151 = guideline151;
    this.imageView33 = imageView33;
    this.monthTextButtonCalorieIntake = monthTextButtonCalorieIntake;
    this.monthlyCalorieBurntUnderline = monthlyCalorieBurntUnderline;
    this.runBurntCalText = runBurntCalText;
    this.shareButtonCalorieIntakeGraph = shareButtonCalorieIntakeGraph;
    this.swimBurntCalText = swimBurntCalText;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView126 = textView126;
    this.textView127 = textView127;
    this.textView135 = textView135;
    this.timelineDateTextCaloriesBurnt = timelineDateTextCaloriesBurnt;
    this.timelineNextDateBurntGraph = timelineNextDateBurntGraph;
    this.timelinePrevDateBurntGraph = timelinePrevDateBurntGraph;
    this.totalBurntCalText = totalBurntCalText;
    this.view19 = view19;
    this.walkBurntCalText = walkBurntCalText;
    this.weekTextButtonCalorieIntake = weekTextButtonCalorieIntake;
    this.weeklyCalorieBurntUnderline = weeklyCalorieBurntUnderline;
    this.workoutBurntCalText = workoutBurntCalText;
  }

  /**
   * From the one-argument inflate the returned root has no parent yet, so the caller must attach
   * it, for example by passing it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's own layout attributes are not resolved against any
   * container until the view is attached somewhere.
   */
  @NonNull
  public static ActivityCalorieBurntGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true and a null parent, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityCalorieBurntGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would search from the wrong view. The parent is still
    // passed so that layout params can be built for it.
    View root = inflater.inflate(R.layout.activity_calorie_burnt_graph, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as letting the inflater attach,
      // while keeping root pointing at the layout's own top view.
      parent.addView(root);
    }
    // Both inflate paths share bind's checks, so an inflated layout missing a child fails the same
    // way as a view handed in directly.
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first failure, so only the earliest missing id in
   * this order is reported, even if later ones are also absent. The cast of rootView happens only
   * after every lookup has passed.
   */
  @NonNull
  public static ActivityCalorieBurntGraphBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // A break from this labelled block skips the return and jumps to the error path. For example,
    // if guideline146 is absent, the five lookups before it succeed, id still holds
    // R.id.guideline146 at the break, and that is the name in the message.
    missingId: {
      // id is reassigned before each lookup, so whenever a break happens it always refers to the
      // lookup that just failed.
      id = R.id.avgBurntCalText;
      TextView avgBurntCalText = ViewBindings.findChildViewById(rootView, id);
      if (avgBurntCalText == null) {
        break missingId;
      }

      id = R.id.backButtonCaloriesBurntActivity;
      ImageButton backButtonCaloriesBurntActivity = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCaloriesBurntActivity == null) {
        break missingId;
      }

      id = R.id.circularProgressBarRed;
      CircularProgressBar circularProgressBarRed = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarRed == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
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

      id = R.id.guideline150;
      Guideline guideline150 = ViewBindings.findChildViewById(rootView, id);
      if (guideline150 == null) {
        break missingId;
      }

      id = R.id.guideline151;
      Guideline guideline151 = ViewBindings.findChildViewById(rootView, id);
      if (guideline151 == null) {
        break missingId;
      }

      // Each remaining lookup follows the same pattern: set id, search beneath rootView, break on
      // null. Adding a view to the layout means adding a block here, a field and a constructor
      // argument, all in matching order.
      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.monthTextButtonCalorieIntake;
      TextView monthTextButtonCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (monthTextButtonCalorieIntake == null) {
        break missingId;
      }

      id = R.id.monthlyCalorieBurntUnderline;
      View monthlyCalorieBurntUnderline = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCalorieBurntUnderline == null) {
        break missingId;
      }

      id = R.id.runBurntCalText;
      TextView runBurntCalText = ViewBindings.findChildViewById(rootView, id);
      if (runBurntCalText == null) {
        break missingId;
      }

      id = R.id.shareButtonCalorieIntakeGraph;
      ImageButton shareButtonCalorieIntakeGraph = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonCalorieIntakeGraph == null) {
        break missingId;
      }

      id = R.id.swimBurntCalText;
      TextView swimBurntCalText = ViewBindings.findChildViewById(rootView, id);
      if (swimBurntCalText == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.textView127;
      TextView textView127 = ViewBindings.findChildViewById(rootView, id);
      if (textView127 == null) {
        break missingId;
      }

      id = R.id.textView135;
      TextView textView135 = ViewBindings.findChildViewById(rootView, id);
      if (textView135 == null) {
        break missingId;
      }

      id = R.id.timelineDateTextCaloriesBurnt;
      TextView timelineDateTextCaloriesBurnt = ViewBindings.findChildViewById(rootView, id);
      if (timelineDateTextCaloriesBurnt == null) {
        break missingId;
      }

      id = R.id.timelineNextDateBurntGraph;
      ImageButton timelineNextDateBurntGraph = ViewBindings.findChildViewById(rootView, id);
      if (timelineNextDateBurntGraph == null) {
        break missingId;
      }

      id = R.id.timelinePrevDateBurntGraph;
      ImageButton timelinePrevDateBurntGraph = ViewBindings.findChildViewById(rootView, id);
      if (timelinePrevDateBurntGraph == null) {
        break missingId;
      }

      id = R.id.totalBurntCalText;
      TextView totalBurntCalText = ViewBindings.findChildViewById(rootView, id);
      if (totalBurntCalText == null) {
        break missingId;
      }

      // view19 and the two underline views are typed as plain View, so any view class under those
      // ids is accepted without a cast failure.
      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.walkBurntCalText;
      TextView walkBurntCalText = ViewBindings.findChildViewById(rootView, id);
      if (walkBurntCalText == null) {
        break missingId;
      }

      id = R.id.weekTextButtonCalorieIntake;
      TextView weekTextButtonCalorieIntake = ViewBindings.findChildViewById(rootView, id);
      if (weekTextButtonCalorieIntake == null) {
        break missingId;
      }

      id = R.id.weeklyCalorieBurntUnderline;
      View weeklyCalorieBurntUnderline = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCalorieBurntUnderline == null) {
        break missingId;
      }

      id = R.id.workoutBurntCalText;
      TextView workoutBurntCalText = ViewBindings.findChildViewById(rootView, id);
      if (workoutBurntCalText == null) {
        break missingId;
      }

      // Reached only after all lookups have passed. A root that is not a ConstraintLayout throws a
      // ClassCastException here instead of the missing-view exception.
      return new ActivityCalorieBurntGraphBinding((ConstraintLayout) rootView, avgBurntCalText,
          backButtonCaloriesBurntActivity, circularProgressBarRed, constraintLayout8, guideline144,
          guideline145, guideline146, guideline147, guideline148, guideline150, guideline151,
          imageView33, monthTextButtonCalorieIntake, monthlyCalorieBurntUnderline, runBurntCalText,
          shareButtonCalorieIntakeGraph, swimBurntCalText, textView115, textView116, textView117,
          textView126, textView127, textView135, timelineDateTextCaloriesBurnt,
          timelineNextDateBurntGraph, timelinePrevDateBurntGraph, totalBurntCalText, view19,
          walkBurntCalText, weekTextButtonCalorieIntake, weeklyCalorieBurntUnderline,
          workoutBurntCalText);
    }
    // getResourceName returns the full package:type/entry form, so a missing view19 would read as
    // com.alrerio:id/view19 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so every caller gets either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
