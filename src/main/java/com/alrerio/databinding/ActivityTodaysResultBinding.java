/*
 * Gives typed access to every view of the activity_todays_result layout through final fields, so
 * callers reach each view without repeated lookups. Control runs from the one-argument inflate to
 * the three-argument inflate, then to bind, which looks up 44 views by ID and only then calls the
 * private constructor; bind can also be called directly on a view tree that is already inflated. A
 * returned binding always has every field set, because bind throws at the first required ID it
 * cannot find. The layout's root view must be a ConstraintLayout, since bind casts it to that
 * type.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Holds one field per ID lookup done in bind plus the root, all final, so the view references are
 * fixed once construction succeeds and cannot be swapped afterwards.
 */
public final class ActivityTodaysResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that bind received,
   * not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is the view object found under the ID of the same name inside the
   * root, so changing one (text, listeners, visibility) changes the view shown on screen.
   */
  @NonNull
  public final ImageButton bodyStatsGraphButton;

  @NonNull
  public final ConstraintLayout bodyStatsLayout;

  @NonNull
  public final ImageButton calorieBurntButton;

  @NonNull
  public final ConstraintLayout calorieBurntLayout;

  @NonNull
  public final TextView calorieBurntText;

  @NonNull
  public final ImageButton calorieIntakeGraphButton;

  @NonNull
  public final ConstraintLayout calorieIntakeLayout;

  @NonNull
  public final TextView calorieIntakeText;

  @NonNull
  public final TextView currDateTodaysActivity;

  /**
   * The Guideline fields are required like any other view; a layout change that removes one of
   * them makes bind fail even though nothing else may reference it.
   */
  @NonNull
  public final Guideline guideline143;

  @NonNull
  public final Guideline guideline150;

  @NonNull
  public final Guideline guideline151;

  @NonNull
  public final Guideline guideline152;

  @NonNull
  public final Guideline guideline153;

  @NonNull
  public final Guideline guideline154;

  @NonNull
  public final Guideline guideline193;

  @NonNull
  public final ImageButton mealLogsCompletedButton;

  @NonNull
  public final ConstraintLayout mealLogsLayout;

  @NonNull
  public final ImageButton nextDateTodaysActivity;

  @NonNull
  public final ImageButton prevDateTodaysActivity;

  @NonNull
  public final ImageButton progressPhotoButton;

  @NonNull
  public final ConstraintLayout progressPhotoLayout;

  /**
   * Found under R.id.progressRefresh and typed as SwipeRefreshLayout, so the layout must declare
   * that exact class (or a subclass) under this ID.
   */
  @NonNull
  public final SwipeRefreshLayout progressRefresh;

  @NonNull
  public final ImageButton sleepGraphButton;

  @NonNull
  public final ConstraintLayout sleepLayout;

  @NonNull
  public final TextView sleepText;

  @NonNull
  public final ImageButton stepsGraphButton;

  @NonNull
  public final ConstraintLayout stepsLayout;

  @NonNull
  public final TextView stepsText;

  /**
   * The TextView fields named with numbers are bound and required exactly like the named ones;
   * their use is decided by code outside this class.
   */
  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView1071;

  @NonNull
  public final TextView textView1072;

  @NonNull
  public final TextView textView1076;

  @NonNull
  public final TextView textView1134;

  @NonNull
  public final TextView textView11347;

  @NonNull
  public final TextView textView1136;

  @NonNull
  public final TextView textView1138;

  @NonNull
  public final TextView textView114;

  /**
   * Typed as ScrollView; a layout that used another scrolling container under this ID would fail
   * at the cast in bind.
   */
  @NonNull
  public final ScrollView todaysResultScrollView;

  @NonNull
  public final ImageButton waterIntakeGraphButton;

  @NonNull
  public final ConstraintLayout waterIntakeLayout;

  @NonNull
  public final TextView waterIntakeText;

  @NonNull
  public final ImageButton workoutCompletedButton;

  @NonNull
  public final ConstraintLayout workoutCompletedLayout;

  /**
   * Private, so bind is the only way to build an instance; it stores arguments without checking
   * them because bind has already rejected every null lookup before calling it.
   */
  private ActivityTodaysResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bodyStatsGraphButton, @NonNull ConstraintLayout bodyStatsLayout,
      @NonNull ImageButton calorieBurntButton, @NonNull ConstraintLayout calorieBurntLayout,
      @NonNull TextView calorieBurntText, @NonNull ImageButton calorieIntakeGraphButton,
      @NonNull ConstraintLayout calorieIntakeLayout, @NonNull TextView calorieIntakeText,
      @NonNull TextView currDateTodaysActivity, @NonNull Guideline guideline143,
      @NonNull Guideline guideline150, @NonNull Guideline guideline151,
      @NonNull Guideline guideline152, @NonNull Guideline guideline153,
      @NonNull Guideline guideline154, @NonNull Guideline guideline193,
      @NonNull ImageButton mealLogsCompletedButton, @NonNull ConstraintLayout mealLogsLayout,
      @NonNull ImageButton nextDateTodaysActivity, @NonNull ImageButton prevDateTodaysActivity,
      @NonNull ImageButton progressPhotoButton, @NonNull ConstraintLayout progressPhotoLayout,
      @NonNull SwipeRefreshLayout progressRefresh, @NonNull ImageButton sleepGraphButton,
      @NonNull ConstraintLayout sleepLayout, @NonNull TextView sleepText,
      @NonNull ImageButton stepsGraphButton, @NonNull ConstraintLayout stepsLayout,
      @NonNull TextView stepsText, @NonNull TextView textView107, @NonNull TextView textView1071,
      @NonNull TextView textView1072, @NonNull TextView textView1076, @NonNull TextView textView1134,
      @NonNull TextView textView11347, @NonNull TextView textView1136, @NonNull TextView textView1138,
      @NonNull TextView textView114, @NonNull ScrollView todaysResultScrollView,
      @NonNull ImageButton waterIntakeGraphButton, @NonNull ConstraintLayout waterIntakeLayout,
      @NonNull TextView waterIntakeText, @NonNull ImageButton workoutCompletedButton,
      @NonNull ConstraintLayout workoutCompletedLayout) {
    // The parameter order here must match the argument order in bind's final call, because many
    // parameters share a type and a mismatch would still compile.
    this.rootView = rootView;
    this.bodyStatsGraphButton = bodyStatsGraphButton;
    this.bodyStatsLayout = bodyStatsLayout;
    this.calorieBurntButton = calorieBurntButton;
    this.calorieBurntLayout = calorieBurntLayout;
    this.calorieBurntText = calorieBurntText;
    this.calorieIntakeGraphButton = calorieIntakeGraphButton;
    this.calorieIntakeLayout = calorieIntakeLayout;
    this.calorieIntakeText = calorieIntakeText;
    this.currDateTodaysActivity = currDateTodaysActivity;
    this.guideline143 = guideline143;
    this.guideline150 = guideline150;
    this.guideline151 = guideline151;
    this.guideline152 = guideline152;
    this.guideline153 = guideline153;
    this.guideline154 = guideline154;
    this.guideline193 = guideline193;
    this.mealLogsCompletedButton = mealLogsCompletedButton;
    this.mealLogsLayout = mealLogsLayout;
    this.nextDateTodaysActivity = nextDateTodaysActivity;
    this.prevDateTodaysActivity = prevDateTodaysActivity;
    this.progressPhotoButton = progressPhotoButton;
    this.progressPhotoLayout = progressPhotoLayout;
    this.progressRefresh = progressRefresh;
    this.sleepGraphButton = sleepGraphButton;
    this.sleepLayout = sleepLayout;
    this.sleepText = sleepText;
    this.stepsGraphButton = stepsGraphButton;
    this.stepsLayout = stepsLayout;
    this.stepsText = stepsText;
    this.textView107 = textView107;
    this.textView1071 = textView1071;
    this.textView1072 = textView1072;
    this.textView1076 = textView1076;
    this.textView1134 = textView1134;
    this.textView11347 = textView11347;
    this.textView1136 = textView1136;
    this.textView1138 = textView1138;
    this.textView114 = textView114;
    this.todaysResultScrollView = todaysResultScrollView;
    this.waterIntakeGraphButton = waterIntakeGraphButton;
    this.waterIntakeLayout = waterIntakeLayout;
    this.waterIntakeText = waterIntakeText;
    this.workoutCompletedButton = workoutCompletedButton;
    this.workoutCompletedLayout = workoutCompletedLayout;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for the case with no parent: the view is inflated detached, and layout
   * parameters on the XML root are not resolved against any parent.
   */
  @NonNull
  public static ActivityTodaysResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false with a null parent keeps the three-argument overload from calling addView on
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodaysResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root rather
    // than the parent; when parent is non-null it still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_todays_result, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true and parent is null, the
    // addView call throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup leaves the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree without inflating anything; it throws
   * NullPointerException naming the first missing ID, and ClassCastException if a view or the root
   * has an unexpected class.
   */
  @NonNull
  public static ActivityTodaysResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it,
    // skipping the return; the only way to leave the block normally is the return at its end.
    missingId: {
      // Lookups run in the same order as the constructor parameters, so when several views are
      // missing, the one reported is the earliest in this order, here bodyStatsGraphButton.
      id = R.id.bodyStatsGraphButton;
      // The search covers the root's descendants and returns null when nothing has the ID; the
      // return type is inferred from the variable, so a view of another class under this ID raises
      // ClassCastException here instead of yielding null.
      ImageButton bodyStatsGraphButton = ViewBindings.findChildViewById(rootView, id);
      if (bodyStatsGraphButton == null) {
        break missingId;
      }

      id = R.id.bodyStatsLayout;
      ConstraintLayout bodyStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyStatsLayout == null) {
        break missingId;
      }

      id = R.id.calorieBurntButton;
      ImageButton calorieBurntButton = ViewBindings.findChildViewById(rootView, id);
      if (calorieBurntButton == null) {
        break missingId;
      }

      id = R.id.calorieBurntLayout;
      ConstraintLayout calorieBurntLayout = ViewBindings.findChildViewById(rootView, id);
      if (calorieBurntLayout == null) {
        break missingId;
      }

      id = R.id.calorieBurntText;
      TextView calorieBurntText = ViewBindings.findChildViewById(rootView, id);
      if (calorieBurntText == null) {
        break missingId;
      }

      id = R.id.calorieIntakeGraphButton;
      ImageButton calorieIntakeGraphButton = ViewBindings.findChildViewById(rootView, id);
      if (calorieIntakeGraphButton == null) {
        break missingId;
      }

      id = R.id.calorieIntakeLayout;
      ConstraintLayout calorieIntakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (calorieIntakeLayout == null) {
        break missingId;
      }

      id = R.id.calorieIntakeText;
      TextView calorieIntakeText = ViewBindings.findChildViewById(rootView, id);
      if (calorieIntakeText == null) {
        break missingId;
      }

      id = R.id.currDateTodaysActivity;
      TextView currDateTodaysActivity = ViewBindings.findChildViewById(rootView, id);
      if (currDateTodaysActivity == null) {
        break missingId;
      }

      // Guideline is a View subclass, so it is found by the same descendant search as the buttons
      // and texts.
      id = R.id.guideline143;
      Guideline guideline143 = ViewBindings.findChildViewById(rootView, id);
      if (guideline143 == null) {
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

      id = R.id.guideline152;
      Guideline guideline152 = ViewBindings.findChildViewById(rootView, id);
      if (guideline152 == null) {
        break missingId;
      }

      id = R.id.guideline153;
      Guideline guideline153 = ViewBindings.findChildViewById(rootView, id);
      if (guideline153 == null) {
        break missingId;
      }

      id = R.id.guideline154;
      Guideline guideline154 = ViewBindings.findChildViewById(rootView, id);
      if (guideline154 == null) {
        break missingId;
      }

      id = R.id.guideline193;
      Guideline guideline193 = ViewBindings.findChildViewById(rootView, id);
      if (guideline193 == null) {
        break missingId;
      }

      id = R.id.mealLogsCompletedButton;
      ImageButton mealLogsCompletedButton = ViewBindings.findChildViewById(rootView, id);
      if (mealLogsCompletedButton == null) {
        break missingId;
      }

      id = R.id.mealLogsLayout;
      ConstraintLayout mealLogsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealLogsLayout == null) {
        break missingId;
      }

      // The next and previous date buttons are separate required lookups; finding one does not
      // imply the other exists.
      id = R.id.nextDateTodaysActivity;
      ImageButton nextDateTodaysActivity = ViewBindings.findChildViewById(rootView, id);
      if (nextDateTodaysActivity == null) {
        break missingId;
      }

      id = R.id.prevDateTodaysActivity;
      ImageButton prevDateTodaysActivity = ViewBindings.findChildViewById(rootView, id);
      if (prevDateTodaysActivity == null) {
        break missingId;
      }

      id = R.id.progressPhotoButton;
      ImageButton progressPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (progressPhotoButton == null) {
        break missingId;
      }

      id = R.id.progressPhotoLayout;
      ConstraintLayout progressPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressPhotoLayout == null) {
        break missingId;
      }

      // The swipe-refresh container is looked up by ID like a leaf view, so it need not be the
      // root or a direct child of it.
      id = R.id.progressRefresh;
      SwipeRefreshLayout progressRefresh = ViewBindings.findChildViewById(rootView, id);
      if (progressRefresh == null) {
        break missingId;
      }

      id = R.id.sleepGraphButton;
      ImageButton sleepGraphButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepGraphButton == null) {
        break missingId;
      }

      id = R.id.sleepLayout;
      ConstraintLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = R.id.sleepText;
      TextView sleepText = ViewBindings.findChildViewById(rootView, id);
      if (sleepText == null) {
        break missingId;
      }

      id = R.id.stepsGraphButton;
      ImageButton stepsGraphButton = ViewBindings.findChildViewById(rootView, id);
      if (stepsGraphButton == null) {
        break missingId;
      }

      id = R.id.stepsLayout;
      ConstraintLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.stepsText;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      // Each numbered TextView ID is checked on its own; missing any one of them fails the whole
      // bind, not just that field.
      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView1071;
      TextView textView1071 = ViewBindings.findChildViewById(rootView, id);
      if (textView1071 == null) {
        break missingId;
      }

      id = R.id.textView1072;
      TextView textView1072 = ViewBindings.findChildViewById(rootView, id);
      if (textView1072 == null) {
        break missingId;
      }

      id = R.id.textView1076;
      TextView textView1076 = ViewBindings.findChildViewById(rootView, id);
      if (textView1076 == null) {
        break missingId;
      }

      id = R.id.textView1134;
      TextView textView1134 = ViewBindings.findChildViewById(rootView, id);
      if (textView1134 == null) {
        break missingId;
      }

      id = R.id.textView11347;
      TextView textView11347 = ViewBindings.findChildViewById(rootView, id);
      if (textView11347 == null) {
        break missingId;
      }

      id = R.id.textView1136;
      TextView textView1136 = ViewBindings.findChildViewById(rootView, id);
      if (textView1136 == null) {
        break missingId;
      }

      id = R.id.textView1138;
      TextView textView1138 = ViewBindings.findChildViewById(rootView, id);
      if (textView1138 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      // The scroll view is found under the root like any other descendant, so the root stays the
      // ConstraintLayout even if the scroll view wraps most of the content.
      id = R.id.todaysResultScrollView;
      ScrollView todaysResultScrollView = ViewBindings.findChildViewById(rootView, id);
      if (todaysResultScrollView == null) {
        break missingId;
      }

      id = R.id.waterIntakeGraphButton;
      ImageButton waterIntakeGraphButton = ViewBindings.findChildViewById(rootView, id);
      if (waterIntakeGraphButton == null) {
        break missingId;
      }

      id = R.id.waterIntakeLayout;
      ConstraintLayout waterIntakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterIntakeLayout == null) {
        break missingId;
      }

      id = R.id.waterIntakeText;
      TextView waterIntakeText = ViewBindings.findChildViewById(rootView, id);
      if (waterIntakeText == null) {
        break missingId;
      }

      id = R.id.workoutCompletedButton;
      ImageButton workoutCompletedButton = ViewBindings.findChildViewById(rootView, id);
      if (workoutCompletedButton == null) {
        break missingId;
      }

      // Last of the 44 required lookups; reaching the return below means all of them were found.
      id = R.id.workoutCompletedLayout;
      ConstraintLayout workoutCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutCompletedLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of
      // another class passes all the lookups and then fails here with ClassCastException.
      return new ActivityTodaysResultBinding((ConstraintLayout) rootView, bodyStatsGraphButton,
          bodyStatsLayout, calorieBurntButton, calorieBurntLayout, calorieBurntText,
          calorieIntakeGraphButton, calorieIntakeLayout, calorieIntakeText, currDateTodaysActivity,
          guideline143, guideline150, guideline151, guideline152, guideline153, guideline154,
          guideline193, mealLogsCompletedButton, mealLogsLayout, nextDateTodaysActivity,
          prevDateTodaysActivity, progressPhotoButton, progressPhotoLayout, progressRefresh,
          sleepGraphButton, sleepLayout, sleepText, stepsGraphButton, stepsLayout, stepsText,
          textView107, textView1071, textView1072, textView1076, textView1134, textView11347,
          textView1136, textView1138, textView114, todaysResultScrollView, waterIntakeGraphButton,
          waterIntakeLayout, waterIntakeText, workoutCompletedButton, workoutCompletedLayout);
    }
    // Reached only through a break, with id holding the ID that just failed; getResourceName turns
    // that integer into its package:type/entry form, so a missing stepsText is reported with an
    // entry ending in id/stepsText. If the integer is unknown to these resources, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name appended to the fixed prefix, so the
    // exception text points straight at the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
