/*
 * Binds the views of the activity_workout layout, rooted at a ConstraintLayout, to public final
 * fields so callers reach them without repeated findViewById calls. inflate inflates the layout
 * and passes its root to bind; bind resolves twenty-nine child views in a fixed order and
 * constructs the binding only if every one exists. If any is absent it throws a
 * NullPointerException naming that id, so no partly filled instance can exist. The instance holds
 * only references: it adds no listeners, adapters or state of its own, and every field is set once
 * in the private constructor.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alrerio.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityWorkoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is never looked up by id, because bind receives it directly and
   * casts it, so a root that is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addExtraRoundLayoutWorkoutActivity;

  @NonNull
  public final ImageView addExtraSetButton;

  @NonNull
  public final TextView addExtraSetText;

  @NonNull
  public final ImageButton backButtonWorkoutActivity;

  @NonNull
  public final Button completeExerciseWorkoutActivityButton;

  @NonNull
  public final ImageView controlButtonWorkoutVideoFragment;

  @NonNull
  public final TextView exerciseDescriptionWorkoutActivity;

  @NonNull
  public final LinearLayout exerciseDescriptionWorkoutActivityLayout;

  @NonNull
  public final TextView exerciseInfoWorkoutActivity;

  @NonNull
  public final TextView exerciseNameWorkoutActivity;

  /**
   * The three Guideline fields are required like any other view: if one is removed from the
   * layout, bind throws even though nothing else may use it.
   */
  @NonNull
  public final Guideline guideline130;

  @NonNull
  public final Guideline guideline131;

  @NonNull
  public final Guideline guideline132;

  @NonNull
  public final ImageView imageView27;

  /**
   * Declared with the third-party RoundedImageView type, so the view under this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgCurrExercise;

  @NonNull
  public final ConstraintLayout layoutNoWorkout;

  @NonNull
  public final NestedScrollView nestedScrollViewWorkout;

  @NonNull
  public final Button nextExerciseWorkoutActivityButton;

  @NonNull
  public final ConstraintLayout playerLayout;

  /**
   * Both RecyclerView fields arrive with whatever adapter and layout manager the inflated XML gave
   * them; this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewExerciseSetsWorkoutActivity;

  @NonNull
  public final Button skipExerciseWorkoutActivityButton;

  @NonNull
  public final ConstraintLayout skipExerciseWorkoutActivityLayout;

  @NonNull
  public final TextView stopWatchWorkoutVideoFragment;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final RecyclerView topExerciseParentRecyclerView;

  /**
   * Typed as AppCompatTextView rather than TextView, so callers get that subclass without a cast,
   * but the layout must supply an instance of it.
   */
  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * The indicator and the pager below are stored side by side, but holding both here does not
   * connect them; nothing in this class links the indicator to the pager's pages.
   */
  @NonNull
  public final CircleIndicator3 videoPlayerIndicator;

  @NonNull
  public final ViewPager2 videoPlayerPager;

  /**
   * Declared as plain View, so any view class under this id satisfies bind and this field can
   * never fail a type check.
   */
  @NonNull
  public final View view17;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument has been found non-null.
   */
  private ActivityWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addExtraRoundLayoutWorkoutActivity,
      @NonNull ImageView addExtraSetButton, @NonNull TextView addExtraSetText,
      @NonNull ImageButton backButtonWorkoutActivity,
      @NonNull Button completeExerciseWorkoutActivityButton,
      @NonNull ImageView controlButtonWorkoutVideoFragment,
      @NonNull TextView exerciseDescriptionWorkoutActivity,
      @NonNull LinearLayout exerciseDescriptionWorkoutActivityLayout,
      @NonNull TextView exerciseInfoWorkoutActivity,
      @NonNull TextView exerciseNameWorkoutActivity, @NonNull Guideline guideline130,
      @NonNull Guideline guideline131, @NonNull Guideline guideline132,
      @NonNull ImageView imageView27, @NonNull RoundedImageView imgCurrExercise,
      @NonNull ConstraintLayout layoutNoWorkout, @NonNull NestedScrollView nestedScrollViewWorkout,
      @NonNull Button nextExerciseWorkoutActivityButton,
      @NonNull ConstraintLayout playerLayout,
      @NonNull RecyclerView recyclerViewExerciseSetsWorkoutActivity,
      @NonNull Button skipExerciseWorkoutActivityButton,
      @NonNull ConstraintLayout skipExerciseWorkoutActivityLayout,
      @NonNull TextView stopWatchWorkoutVideoFragment, @NonNull TextView textView106,
      @NonNull RecyclerView topExerciseParentRecyclerView,
      @NonNull AppCompatTextView tvTimer, @NonNull CircleIndicator3 videoPlayerIndicator,
      @NonNull ViewPager2 videoPlayerPager, @NonNull View view17) {
    this.rootView = rootView;
    this.addExtraRoundLayoutWorkoutActivity = addExtraRoundLayoutWorkoutActivity;
    this.addExtraSetButton = addExtraSetButton;
    this.addExtraSetText = addExtraSetText;
    this.backButtonWorkoutActivity = backButtonWorkoutActivity;
    this.completeExerciseWorkoutActivityButton = completeExerciseWorkoutActivityButton;
    this.controlButtonWorkoutVideoFragment = controlButtonWorkoutVideoFragment;
    this.exerciseDescriptionWorkoutActivity = exerciseDescriptionWorkoutActivity;
    this.exerciseDescriptionWorkoutActivityLayout = exerciseDescriptionWorkoutActivityLayout;
    this.exerciseInfoWorkoutActivity = exerciseInfoWorkoutActivity;
    this.exerciseNameWorkoutActivity = exerciseNameWorkoutActivity;
    this.guideline130 = guideline130;
    this.guideline131 = guideline131;
    this.guideline132 = guideline132;
    this.imageView27 = imageView27;
    this.imgCurrExercise = imgCurrExercise;
    this.layoutNoWorkout = layoutNoWorkout;
    this.nestedScrollViewWorkout = nestedScrollViewWorkout;
    this.nextExerciseWorkoutActivityButton = nextExerciseWorkoutActivityButton;
    this.playerLayout = playerLayout;
    this.recyclerViewExerciseSetsWorkoutActivity = recyclerViewExerciseSetsWorkoutActivity;
    this.skipExerciseWorkoutActivityButton = skipExerciseWorkoutActivityButton;
    this.skipExerciseWorkoutActivityLayout = skipExerciseWorkoutActivityLayout;
    this.stopWatchWorkoutVideoFragment = stopWatchWorkoutVideoFragment;
    this.textView106 = textView106;
    this.topExerciseParentRecyclerView = topExerciseParentRecyclerView;
    this.tvTimer = tvTimer;
    this.videoPlayerIndicator = videoPlayerIndicator;
    this.videoPlayerPager = videoPlayerPager;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // while leaving the insertion to addView below, so bind always receives the inflated root
    // itself and not the parent.
    View root = inflater.inflate(R.layout.activity_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written and the first missing id breaks out, so when several
    // views are missing, only the earliest in this sequence appears in the error.
    missingId: {
      id = R.id.addExtraRoundLayoutWorkoutActivity;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none carries the id; the result is cast to the declared type on assignment.
      ConstraintLayout addExtraRoundLayoutWorkoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (addExtraRoundLayoutWorkoutActivity == null) {
        break missingId;
      }

      id = R.id.addExtraSetButton;
      ImageView addExtraSetButton = ViewBindings.findChildViewById(rootView, id);
      if (addExtraSetButton == null) {
        break missingId;
      }

      id = R.id.addExtraSetText;
      TextView addExtraSetText = ViewBindings.findChildViewById(rootView, id);
      if (addExtraSetText == null) {
        break missingId;
      }

      id = R.id.backButtonWorkoutActivity;
      ImageButton backButtonWorkoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWorkoutActivity == null) {
        break missingId;
      }

      id = R.id.completeExerciseWorkoutActivityButton;
      Button completeExerciseWorkoutActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (completeExerciseWorkoutActivityButton == null) {
        break missingId;
      }

      id = R.id.controlButtonWorkoutVideoFragment;
      ImageView controlButtonWorkoutVideoFragment = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonWorkoutVideoFragment == null) {
        break missingId;
      }

      id = R.id.exerciseDescriptionWorkoutActivity;
      TextView exerciseDescriptionWorkoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDescriptionWorkoutActivity == null) {
        break missingId;
      }

      id = R.id.exerciseDescriptionWorkoutActivityLayout;
      LinearLayout exerciseDescriptionWorkoutActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDescriptionWorkoutActivityLayout == null) {
        break missingId;
      }

      id = R.id.exerciseInfoWorkoutActivity;
      TextView exerciseInfoWorkoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (exerciseInfoWorkoutActivity == null) {
        break missingId;
      }

      id = R.id.exerciseNameWorkoutActivity;
      TextView exerciseNameWorkoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNameWorkoutActivity == null) {
        break missingId;
      }

      id = R.id.guideline130;
      // A ConstraintLayout guideline is a view in the tree, so it is found and required the same
      // way as the visible widgets.
      Guideline guideline130 = ViewBindings.findChildViewById(rootView, id);
      if (guideline130 == null) {
        break missingId;
      }

      id = R.id.guideline131;
      Guideline guideline131 = ViewBindings.findChildViewById(rootView, id);
      if (guideline131 == null) {
        break missingId;
      }

      id = R.id.guideline132;
      Guideline guideline132 = ViewBindings.findChildViewById(rootView, id);
      if (guideline132 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imgCurrExercise;
      // If a plain ImageView held this id instead of a RoundedImageView, the lookup would succeed
      // but this assignment would throw ClassCastException rather than reaching the missing-id
      // path.
      RoundedImageView imgCurrExercise = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrExercise == null) {
        break missingId;
      }

      id = R.id.layoutNoWorkout;
      ConstraintLayout layoutNoWorkout = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoWorkout == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewWorkout;
      NestedScrollView nestedScrollViewWorkout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewWorkout == null) {
        break missingId;
      }

      id = R.id.nextExerciseWorkoutActivityButton;
      Button nextExerciseWorkoutActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (nextExerciseWorkoutActivityButton == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      ConstraintLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewExerciseSetsWorkoutActivity;
      RecyclerView recyclerViewExerciseSetsWorkoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExerciseSetsWorkoutActivity == null) {
        break missingId;
      }

      id = R.id.skipExerciseWorkoutActivityButton;
      Button skipExerciseWorkoutActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (skipExerciseWorkoutActivityButton == null) {
        break missingId;
      }

      id = R.id.skipExerciseWorkoutActivityLayout;
      ConstraintLayout skipExerciseWorkoutActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipExerciseWorkoutActivityLayout == null) {
        break missingId;
      }

      id = R.id.stopWatchWorkoutVideoFragment;
      TextView stopWatchWorkoutVideoFragment = ViewBindings.findChildViewById(rootView, id);
      if (stopWatchWorkoutVideoFragment == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.topExerciseParentRecyclerView;
      RecyclerView topExerciseParentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topExerciseParentRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      // The declared type decides the cast here; a layout that uses a plain TextView for this id
      // passes the null check and then fails on assignment.
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.videoPlayerIndicator;
      CircleIndicator3 videoPlayerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerIndicator == null) {
        break missingId;
      }

      id = R.id.videoPlayerPager;
      // A ViewPager2 is required even though its adapter is not set here; binding only checks that
      // the view is present.
      ViewPager2 videoPlayerPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerPager == null) {
        break missingId;
      }

      id = R.id.view17;
      // Last lookup in the sequence, so a missing view17 is reported only when every view before
      // it was found.
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; swapping two values of the
      // same type, such as two TextViews, would compile but bind the wrong views to the fields.
      return new ActivityWorkoutBinding((ConstraintLayout) rootView,
          addExtraRoundLayoutWorkoutActivity, addExtraSetButton, addExtraSetText,
          backButtonWorkoutActivity, completeExerciseWorkoutActivityButton,
          controlButtonWorkoutVideoFragment, exerciseDescriptionWorkoutActivity,
          exerciseDescriptionWorkoutActivityLayout, exerciseInfoWorkoutActivity,
          exerciseNameWorkoutActivity, guideline130, guideline131, guideline132, imageView27,
          imgCurrExercise, layoutNoWorkout, nestedScrollViewWorkout,
          nextExerciseWorkoutActivityButton, playerLayout, recyclerViewExerciseSetsWorkoutActivity,
          skipExerciseWorkoutActivityButton, skipExerciseWorkoutActivityLayout,
          stopWatchWorkoutVideoFragment, textView106, topExerciseParentRecyclerView, tvTimer,
          videoPlayerIndicator, videoPlayerPager, view17);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName expands it to
    // a package:type/entry name, for example one ending in id/tvTimer, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
