/*
 * Binds the views of the activity_food_recipe layout to typed fields so callers can reach them
 * without their own id lookups. Both inflate overloads load that layout and end in bind, and a
 * caller can also pass an already inflated root to bind directly. bind resolves each listed id
 * below the root and throws at the first one it cannot find. Otherwise it builds one instance
 * holding the root and all fifteen views, whose fields are never reassigned.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityFoodRecipeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException even after every lookup succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null because bind constructs an instance only after
   * every lookup returned a view, so callers need no null checks.
   */
  @NonNull
  public final Button button7;

  @NonNull
  public final TextView foodTimeText;

  @NonNull
  public final Guideline guideline106;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline110;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final Guideline leftMainGuideline;

  @NonNull
  public final Guideline lowestLogFoodGuideline;

  @NonNull
  public final RecyclerView recyclerViewdpecificFood;

  @NonNull
  public final Guideline rightMainGuideline;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  /**
   * Private so that instances come only from bind, which has found each argument under the given
   * root.
   */
  private ActivityFoodRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull Button button7,
      @NonNull TextView foodTimeText, @NonNull Guideline guideline106,
      @NonNull Guideline guideline107, @NonNull Guideline guideline110,
      @NonNull Guideline guideline96, @NonNull Guideline guideline97,
      @NonNull ImageView imageView25, @NonNull Guideline leftMainGuideline,
      @NonNull Guideline lowestLogFoodGuideline, @NonNull RecyclerView recyclerViewdpecificFood,
      @NonNull Guideline rightMainGuideline, @NonNull TextView textView48,
      @NonNull TextView textView70, @NonNull TextView textView71) {
    this.rootView = rootView;
    this.button7 = button7;
    this.foodTimeText = foodTimeText;
    this.guideline106 = guideline106;
    this.guideline107 = guideline107;
    this.guideline110 = guideline110;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.imageView25 = imageView25;
    this.leftMainGuideline = leftMainGuideline;
    this.lowestLogFoodGuideline = lowestLogFoodGuideline;
    this.recyclerViewdpecificFood = recyclerViewdpecificFood;
    this.rightMainGuideline = rightMainGuideline;
    this.textView48 = textView48;
    this.textView70 = textView70;
    this.textView71 = textView71;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is deferred because with attach set the inflater returns the parent instead of the
    // new root, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_food_recipe, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodRecipeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.foodTimeText;
      TextView foodTimeText = ViewBindings.findChildViewById(rootView, id);
      if (foodTimeText == null) {
        break missingId;
      }

      id = R.id.guideline106;
      Guideline guideline106 = ViewBindings.findChildViewById(rootView, id);
      if (guideline106 == null) {
        break missingId;
      }

      id = R.id.guideline107;
      Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline110;
      Guideline guideline110 = ViewBindings.findChildViewById(rootView, id);
      if (guideline110 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.guideline97;
      Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.leftMainGuideline;
      Guideline leftMainGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMainGuideline == null) {
        break missingId;
      }

      id = R.id.lowestLogFoodGuideline;
      Guideline lowestLogFoodGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lowestLogFoodGuideline == null) {
        break missingId;
      }

      id = R.id.recyclerViewdpecificFood;
      RecyclerView recyclerViewdpecificFood = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewdpecificFood == null) {
        break missingId;
      }

      id = R.id.rightMainGuideline;
      Guideline rightMainGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMainGuideline == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityFoodRecipeBinding((ConstraintLayout) rootView, button7, foodTimeText,
          guideline106, guideline107, guideline110, guideline96, guideline97, imageView25,
          leftMainGuideline, lowestLogFoodGuideline, recyclerViewdpecificFood, rightMainGuideline,
          textView48, textView70, textView71);
    }
    // id is definitely assigned here, since the block sets it before any break, and it holds the
    // id whose lookup returned null; getResourceName turns it into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception at bind time rather than later, when a field would
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
