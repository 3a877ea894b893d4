/*
 * Binds the views of the activity_nested_nutrition layout into one object holding typed, non-null
 * references. A caller either inflates the layout through an inflate overload, which passes the
 * new root to bind, or passes an existing root straight to bind. bind looks up each required child
 * by id in a fixed order, stops at the first one that is absent, and throws with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, which
 * stores the references as given. The root must be a ConstraintLayout, because bind casts it to
 * one.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
 * Each field is final and set once, so an instance reflects the view tree as it stood at bind
 * time; a view later replaced in the tree is not picked up here.
 */
public final class ActivityNestedNutritionBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is the accessor the ViewBinding
   * interface defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The non-null markers on every public field hold because bind builds an instance only after
   * each lookup returned a view.
   */
  @NonNull
  public final TextView calInfoText;

  @NonNull
  public final TextView carbsInfoText;

  @NonNull
  public final CardView coachMessageLayout;

  @NonNull
  public final TextView coachMessageTitle;

  /**
   * Found by id below the root, so this is a separate ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView fatsInfoText;

  /**
   * The layout must declare this view with the CircleImageView class from the hdodenhof library,
   * or binding fails at the typed assignment in bind.
   */
  @NonNull
  public final CircleImageView imgCoachProfile;

  @NonNull
  public final Guideline leftMainGuideline2;

  @NonNull
  public final Button logFoodButtonNestedNutrition;

  @NonNull
  public final ConstraintLayout noDataOverlay;

  @NonNull
  public final TextView planInfoText;

  @NonNull
  public final TextView planNameText;

  @NonNull
  public final TextView proteinInfoText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline rightMainGuideline3;

  @NonNull
  public final NestedScrollView scrollView3;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView timelineDateText2;

  @NonNull
  public final ImageButton timelineNextDate2;

  @NonNull
  public final ImageButton timelinePrevDate2;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final Button viewMoreRecipesButton;

  /**
   * Private, so instances come only from bind, which checks each argument for null first; the
   * constructor itself does no checks.
   */
  private ActivityNestedNutritionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calInfoText, @NonNull TextView carbsInfoText,
      @NonNull CardView coachMessageLayout, @NonNull TextView coachMessageTitle,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView fatsInfoText,
      @NonNull CircleImageView imgCoachProfile, @NonNull Guideline leftMainGuideline2,
      @NonNull Button logFoodButtonNestedNutrition, @NonNull ConstraintLayout noDataOverlay,
      @NonNull TextView planInfoText, @NonNull TextView planNameText,
      @NonNull TextView proteinInfoText, @NonNull RecyclerView recyclerView,
      @NonNull Guideline rightMainGuideline3, @NonNull NestedScrollView scrollView3,
      @NonNull TextView textView38, @NonNull TextView textView88, @NonNull TextView textView89,
      @NonNull TextView textView90, @NonNull TextView textView91, @NonNull TextView textView98,
      @NonNull TextView timelineDateText2, @NonNull ImageButton timelineNextDate2,
      @NonNull ImageButton timelinePrevDate2, @NonNull View view10, @NonNull View view11,
      @NonNull View view12, @NonNull View view13, @NonNull Button viewMoreRecipesButton) {
    this.rootView = rootView;
    this.calInfoText = calInfoText;
    this.carbsInfoText = carbsInfoText;
    this.coachMessageLayout = coachMessageLayout;
    this.coachMessageTitle = coachMessageTitle;
    this.constraintLayout = constraintLayout;
    this.fatsInfoText = fatsInfoText;
    this.imgCoachProfile = imgCoachProfile;
    this.leftMainGuideline2 = leftMainGuideline2;
    this.logFoodButtonNestedNutrition = logFoodButtonNestedNutrition;
    this.noDataOverlay = noDataOverlay;
    this.planInfoText = planInfoText;
    this.planNameText = planNameText;
    this.proteinInfoText = proteinInfoText;
    this.recyclerView = recyclerView;
    this.rightMainGuideline3 = rightMainGuideline3;
    this.scrollView3 = scrollView3;
    this.textView38 = textView38;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView98 = textView98;
    this.timelineDateText2 = timelineDateText2;
    this.timelineNextDate2 = timelineNextDate2;
    this.timelinePrevDate2 = timelinePrevDate2;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.viewMoreRecipesButton = viewMoreRecipesButton;
  }

  /**
   * Returns the exact view bind received, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a parent and is not attached;
   * the caller must add it to a view tree.
   */
  @NonNull
  public static ActivityNestedNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNestedNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given; the parent only supplies layout
    // params. Attaching is done below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_nested_nutrition, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, the exception from bind comes out of this
    // inflate call.
    return bind(root);
  }

  /**
   * Works on any view that contains the expected ids, so it can bind a root that was inflated
   * elsewhere, as long as that root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityNestedNutritionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from this labeled block jumps to the throw after it. The block exits normally only
    // through its return, so the code after the block runs only when a lookup misses.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both calInfoText and view13 are absent, the message names calInfoText, because its lookup
      // runs first.
      id = R.id.calInfoText;
      // The view type is inferred from the assignment target. A view that has this id but a
      // different class fails with ClassCastException here rather than reaching the missing-view
      // path.
      TextView calInfoText = ViewBindings.findChildViewById(rootView, id);
      if (calInfoText == null) {
        break missingId;
      }

      id = R.id.carbsInfoText;
      TextView carbsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (carbsInfoText == null) {
        break missingId;
      }

      id = R.id.coachMessageLayout;
      CardView coachMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachMessageLayout == null) {
        break missingId;
      }

      id = R.id.coachMessageTitle;
      TextView coachMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (coachMessageTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Matches the constraintLayout field; a missing view here is reported as constraintLayout,
      // not as the root.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fatsInfoText;
      TextView fatsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fatsInfoText == null) {
        break missingId;
      }

      id = R.id.imgCoachProfile;
      CircleImageView imgCoachProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgCoachProfile == null) {
        break missingId;
      }

      id = R.id.leftMainGuideline2;
      // Guideline is a ConstraintLayout helper view, but it is looked up and required like any
      // other child.
      Guideline leftMainGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (leftMainGuideline2 == null) {
        break missingId;
      }

      id = R.id.logFoodButtonNestedNutrition;
      Button logFoodButtonNestedNutrition = ViewBindings.findChildViewById(rootView, id);
      if (logFoodButtonNestedNutrition == null) {
        break missingId;
      }

      id = R.id.noDataOverlay;
      ConstraintLayout noDataOverlay = ViewBindings.findChildViewById(rootView, id);
      if (noDataOverlay == null) {
        break missingId;
      }

      id = R.id.planInfoText;
      TextView planInfoText = ViewBindings.findChildViewById(rootView, id);
      if (planInfoText == null) {
        break missingId;
      }

      id = R.id.planNameText;
      TextView planNameText = ViewBindings.findChildViewById(rootView, id);
      if (planNameText == null) {
        break missingId;
      }

      id = R.id.proteinInfoText;
      TextView proteinInfoText = ViewBindings.findChildViewById(rootView, id);
      if (proteinInfoText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightMainGuideline3;
      Guideline rightMainGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (rightMainGuideline3 == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      // The scroll container is required even though the views inside it are searched from
      // rootView directly, not through it.
      NestedScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.timelineDateText2;
      TextView timelineDateText2 = ViewBindings.findChildViewById(rootView, id);
      if (timelineDateText2 == null) {
        break missingId;
      }

      id = R.id.timelineNextDate2;
      ImageButton timelineNextDate2 = ViewBindings.findChildViewById(rootView, id);
      if (timelineNextDate2 == null) {
        break missingId;
      }

      id = R.id.timelinePrevDate2;
      ImageButton timelinePrevDate2 = ViewBindings.findChildViewById(rootView, id);
      if (timelinePrevDate2 == null) {
        break missingId;
      }

      id = R.id.view10;
      // Typed as plain View, so any class with this id is accepted; only absence fails.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.viewMoreRecipesButton;
      // This is the last lookup, so a miss here means every earlier id was found.
      Button viewMoreRecipesButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreRecipesButton == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast comes last, so a root that is not a
      // ConstraintLayout throws ClassCastException only after every child has been found.
      return new ActivityNestedNutritionBinding((ConstraintLayout) rootView, calInfoText,
          carbsInfoText, coachMessageLayout, coachMessageTitle, constraintLayout, fatsInfoText,
          imgCoachProfile, leftMainGuideline2, logFoodButtonNestedNutrition, noDataOverlay,
          planInfoText, planNameText, proteinInfoText, recyclerView, rightMainGuideline3,
          scrollView3, textView38, textView88, textView89, textView90, textView91, textView98,
          timelineDateText2, timelineNextDate2, timelinePrevDate2, view10, view11, view12, view13,
          viewMoreRecipesButton);
    }
    // Turns the numeric id held from the failed lookup into its resource name, in the
    // package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as this exception, instead of as a later null dereference
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
