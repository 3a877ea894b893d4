/*
 * Wraps an inflated view tree for the activity_nested_workout layout, holding a typed final
 * reference to each of its views that has an id, so callers skip repeated lookups. Callers get an
 * instance only through inflate or bind. inflate builds the tree from
 * R.layout.activity_nested_workout and hands its root to bind, which resolves every required view
 * and passes them all to the private constructor. If any lookup returns null, bind throws instead
 * of returning a partial binding, so every public field is non-null once an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the fields are public
 * and final, set once in the constructor and never reassigned.
 */
public final class ActivityNestedWorkoutBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to ConstraintLayout; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView caraouselRecyclerWorkout;

  @NonNull
  public final CircleImageView imgCoachProfile;

  @NonNull
  public final Guideline leftMainGuideline2;

  /**
   * Unlike the other fields, this one is not looked up by id but is the root view itself, so it
   * and getRoot() refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainNestedWorkoutLayout;

  @NonNull
  public final RecyclerView nestedworkoutRecyclerView;

  @NonNull
  public final NestedScrollView nestedworkoutScrollView;

  @NonNull
  public final ConstraintLayout noDataOverlay;

  @NonNull
  public final LinearLayout programDescriptionLayout;

  @NonNull
  public final TextView programDescriptionText;

  @NonNull
  public final LinearLayout programInfoDescriptionLayout;

  @NonNull
  public final ImageView programInfoExpandButton;

  @NonNull
  public final LinearLayout programInfoLayout;

  @NonNull
  public final TextView programInfoText;

  @NonNull
  public final TextView programNameText;

  @NonNull
  public final Guideline rightMainGuideline3;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies bind; callers that need
   * subtype methods must cast it themselves.
   */
  @NonNull
  public final View setSizeCaraousel;

  @NonNull
  public final Button startNestedWorkoutButton;

  @NonNull
  public final CardView startWorkoutCardLayout;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView timelineDateTextNestedWorkout;

  @NonNull
  public final ImageButton timelineNextDateNestedWorkout;

  @NonNull
  public final ImageButton timelinePrevDateNestedWorkout;

  @NonNull
  public final LinearLayout workoutDescriptionLayout;

  @NonNull
  public final TextView workoutDescriptionTitle;

  @NonNull
  public final ImageView workoutExpandButton;

  @NonNull
  public final TextView workoutInfoText;

  @NonNull
  public final TextView workoutNameText;

  @NonNull
  public final TextView workoutNameText1;

  @NonNull
  public final TextView workoutTextStatus;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null and of its declared type.
   */
  private ActivityNestedWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView caraouselRecyclerWorkout, @NonNull CircleImageView imgCoachProfile,
      @NonNull Guideline leftMainGuideline2, @NonNull ConstraintLayout mainNestedWorkoutLayout,
      @NonNull RecyclerView nestedworkoutRecyclerView,
      @NonNull NestedScrollView nestedworkoutScrollView, @NonNull ConstraintLayout noDataOverlay,
      @NonNull LinearLayout programDescriptionLayout, @NonNull TextView programDescriptionText,
      @NonNull LinearLayout programInfoDescriptionLayout,
      @NonNull ImageView programInfoExpandButton, @NonNull LinearLayout programInfoLayout,
      @NonNull TextView programInfoText, @NonNull TextView programNameText,
      @NonNull Guideline rightMainGuideline3, @NonNull View setSizeCaraousel,
      @NonNull Button startNestedWorkoutButton, @NonNull CardView startWorkoutCardLayout,
      @NonNull TextView textView38, @NonNull TextView timelineDateTextNestedWorkout,
      @NonNull ImageButton timelineNextDateNestedWorkout,
      @NonNull ImageButton timelinePrevDateNestedWorkout,
      @NonNull LinearLayout workoutDescriptionLayout, @NonNull TextView workoutDescriptionTitle,
      @NonNull ImageView workoutExpandButton, @NonNull TextView workoutInfoText,
      @NonNull TextView workoutNameText, @NonNull TextView workoutNameText1,
      @NonNull TextView workoutTextStatus) {
    this.rootView = rootView;
    this.caraouselRecyclerWorkout = caraouselRecyclerWorkout;
    this.imgCoachProfile = imgCoachProfile;
    this.leftMainGuideline2 = leftMainGuideline2;
    this.mainNestedWorkoutLayout = mainNestedWorkoutLayout;
    this.nestedworkoutRecyclerView = nestedworkoutRecyclerView;
    this.nestedworkoutScrollView = nestedworkoutScrollView;
    this.noDataOverlay = noDataOverlay;
    this.programDescriptionLayout = programDescriptionLayout;
    this.programDescriptionText = programDescriptionText;
    this.programInfoDescriptionLayout = programInfoDescriptionLayout;
    this.programInfoExpandButton = programInfoExpandButton;
    this.programInfoLayout = programInfoLayout;
    this.programInfoText = programInfoText;
    this.programNameText = programNameText;
    this.rightMainGuideline3 = rightMainGuideline3;
    this.setSizeCaraousel = setSizeCaraousel;
    this.startNestedWorkoutButton = startNestedWorkoutButton;
    this.startWorkoutCardLayout = startWorkoutCardLayout;
    this.textView38 = textView38;
    this.timelineDateTextNestedWorkout = timelineDateTextNestedWorkout;
    this.timelineNextDateNestedWorkout = timelineNextDateNestedWorkout;
    this.timelinePrevDateNestedWorkout = timelinePrevDateNestedWorkout;
    this.workoutDescriptionLayout = workoutDescriptionLayout;
    this.workoutDescriptionTitle = workoutDescriptionTitle;
    this.workoutExpandButton = workoutExpandButton;
    this.workoutInfoText = workoutInfoText;
    this.workoutNameText = workoutNameText;
    this.workoutNameText1 = workoutNameText1;
    this.workoutTextStatus = workoutTextStatus;
  }

  /**
   * Returns the same root that inflate or bind received; when inflated without attaching, this
   * view shows nothing until the caller adds it to a parent or window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * must be attached by the caller.
   */
  @NonNull
  public static ActivityNestedWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityNestedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own top view rather than
    // parent; passing parent still lets the inflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_nested_workout, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's top view, which bind
    // needs to cast to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a view passed in from outside, so
    // a layout lacking any required id fails here.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as long as it is a ConstraintLayout that contains every
   * required id; otherwise it throws rather than returning.
   */
  @NonNull
  public static ActivityNestedWorkoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path below and skips the
    // constructor call; reaching the end of the block means every lookup succeeded.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if the first three
      // views exist but nestedworkoutRecyclerView does not, id is left as
      // R.id.nestedworkoutRecyclerView and no later id is checked.
      id = R.id.caraouselRecyclerWorkout;
      // findChildViewById searches the views below rootView; its generic result is cast to the
      // declared type at this assignment, so a view with this id but of another class raises
      // ClassCastException here instead of yielding null.
      RecyclerView caraouselRecyclerWorkout = ViewBindings.findChildViewById(rootView, id);
      if (caraouselRecyclerWorkout == null) {
        break missingId;
      }

      id = R.id.imgCoachProfile;
      CircleImageView imgCoachProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgCoachProfile == null) {
        break missingId;
      }

      id = R.id.leftMainGuideline2;
      Guideline leftMainGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (leftMainGuideline2 == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used, so this cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout, before the
      // remaining ids are checked.
      ConstraintLayout mainNestedWorkoutLayout = (ConstraintLayout) rootView;

      id = R.id.nestedworkoutRecyclerView;
      RecyclerView nestedworkoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nestedworkoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedworkoutScrollView;
      NestedScrollView nestedworkoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedworkoutScrollView == null) {
        break missingId;
      }

      id = R.id.noDataOverlay;
      ConstraintLayout noDataOverlay = ViewBindings.findChildViewById(rootView, id);
      if (noDataOverlay == null) {
        break missingId;
      }

      id = R.id.programDescriptionLayout;
      LinearLayout programDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (programDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.programDescriptionText;
      TextView programDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (programDescriptionText == null) {
        break missingId;
      }

      id = R.id.programInfoDescriptionLayout;
      LinearLayout programInfoDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (programInfoDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.programInfoExpandButton;
      ImageView programInfoExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (programInfoExpandButton == null) {
        break missingId;
      }

      id = R.id.programInfoLayout;
      LinearLayout programInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (programInfoLayout == null) {
        break missingId;
      }

      id = R.id.programInfoText;
      TextView programInfoText = ViewBindings.findChildViewById(rootView, id);
      if (programInfoText == null) {
        break missingId;
      }

      id = R.id.programNameText;
      TextView programNameText = ViewBindings.findChildViewById(rootView, id);
      if (programNameText == null) {
        break missingId;
      }

      id = R.id.rightMainGuideline3;
      Guideline rightMainGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (rightMainGuideline3 == null) {
        break missingId;
      }

      id = R.id.setSizeCaraousel;
      View setSizeCaraousel = ViewBindings.findChildViewById(rootView, id);
      if (setSizeCaraousel == null) {
        break missingId;
      }

      id = R.id.startNestedWorkoutButton;
      Button startNestedWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (startNestedWorkoutButton == null) {
        break missingId;
      }

      id = R.id.startWorkoutCardLayout;
      CardView startWorkoutCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (startWorkoutCardLayout == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.timelineDateTextNestedWorkout;
      TextView timelineDateTextNestedWorkout = ViewBindings.findChildViewById(rootView, id);
      if (timelineDateTextNestedWorkout == null) {
        break missingId;
      }

      id = R.id.timelineNextDateNestedWorkout;
      ImageButton timelineNextDateNestedWorkout = ViewBindings.findChildViewById(rootView, id);
      if (timelineNextDateNestedWorkout == null) {
        break missingId;
      }

      id = R.id.timelinePrevDateNestedWorkout;
      ImageButton timelinePrevDateNestedWorkout = ViewBindings.findChildViewById(rootView, id);
      if (timelinePrevDateNestedWorkout == null) {
        break missingId;
      }

      id = R.id.workoutDescriptionLayout;
      LinearLayout workoutDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.workoutDescriptionTitle;
      TextView workoutDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.workoutExpandButton;
      ImageView workoutExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (workoutExpandButton == null) {
        break missingId;
      }

      id = R.id.workoutInfoText;
      TextView workoutInfoText = ViewBindings.findChildViewById(rootView, id);
      if (workoutInfoText == null) {
        break missingId;
      }

      id = R.id.workoutNameText;
      TextView workoutNameText = ViewBindings.findChildViewById(rootView, id);
      if (workoutNameText == null) {
        break missingId;
      }

      id = R.id.workoutNameText1;
      TextView workoutNameText1 = ViewBindings.findChildViewById(rootView, id);
      if (workoutNameText1 == null) {
        break missingId;
      }

      id = R.id.workoutTextStatus;
      TextView workoutTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (workoutTextStatus == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null; the root is cast again for the private
      // rootView field, so the first and fifth arguments are the same object.
      return new ActivityNestedWorkoutBinding((ConstraintLayout) rootView,
          caraouselRecyclerWorkout, imgCoachProfile, leftMainGuideline2, mainNestedWorkoutLayout,
          nestedworkoutRecyclerView, nestedworkoutScrollView, noDataOverlay,
          programDescriptionLayout, programDescriptionText, programInfoDescriptionLayout,
          programInfoExpandButton, programInfoLayout, programInfoText, programNameText,
          rightMainGuideline3, setSizeCaraousel, startNestedWorkoutButton, startWorkoutCardLayout,
          textView38, timelineDateTextNestedWorkout, timelineNextDateNestedWorkout,
          timelinePrevDateNestedWorkout, workoutDescriptionLayout, workoutDescriptionTitle,
          workoutExpandButton, workoutInfoText, workoutNameText, workoutNameText1,
          workoutTextStatus);
    }
    // Turns the failing id into its full resource name for the message; every break happens after
    // id is assigned, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers are not forced to handle it, and binding a view
    // that lacks any required id ends here unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
