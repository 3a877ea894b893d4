/*
 * Holds typed references to the views of the recipe description layout, so callers use fields
 * instead of looking views up by id. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind resolves each of the twenty-five child ids in a fixed order and
 * calls the private constructor only when every one is found. A binding is therefore either
 * complete or never created: the first missing id ends bind with a NullPointerException that names
 * it. All fields are final, so each instance stays tied to the one tree it was built from.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.alrerio.util.RoundRectCornerImageView;

public final class ActivityRecipeDescriptionScreenBinding implements ViewBinding {
  /**
   * The layout's own root, which getRoot returns; it is the view bind was given, cast to
   * ConstraintLayout, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button exploreMoreButton;

  @NonNull
  public final Guideline guideline106;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline110;

  @NonNull
  public final Guideline guideline123;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final ScrollView infoScrollView;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView informationTitleText;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView intgredientsText;

  @NonNull
  public final Guideline leftMainGuideline;

  @NonNull
  public final Guideline lowestLogFoodGuideline;

  @NonNull
  public final TextView recipeCalProText;

  @NonNull
  public final TextView recipeCarFatText;

  /**
   * Typed as the app's RoundRectCornerImageView, so the view under this id must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException, because
   * findChildViewById's generic result is cast there.
   */
  @NonNull
  public final RoundRectCornerImageView recipeImage;

  /**
   * A ConstraintLayout found by id among the root's descendants, separate from the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout recipeLayout;

  @NonNull
  public final TextView recipeName;

  @NonNull
  public final Guideline rightMainGuideline;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView48;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ActivityRecipeDescriptionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull Button exploreMoreButton,
      @NonNull Guideline guideline106, @NonNull Guideline guideline107,
      @NonNull Guideline guideline110, @NonNull Guideline guideline123,
      @NonNull Guideline guideline58, @NonNull Guideline guideline96,
      @NonNull Guideline guideline97, @NonNull ScrollView infoScrollView,
      @NonNull TextView informationText, @NonNull TextView informationTitleText,
      @NonNull TextView instructionsText, @NonNull TextView intgredientsText,
      @NonNull Guideline leftMainGuideline, @NonNull Guideline lowestLogFoodGuideline,
      @NonNull TextView recipeCalProText, @NonNull TextView recipeCarFatText,
      @NonNull RoundRectCornerImageView recipeImage, @NonNull ConstraintLayout recipeLayout,
      @NonNull TextView recipeName, @NonNull Guideline rightMainGuideline,
      @NonNull TextView textView109, @NonNull TextView textView111,
      @NonNull TextView textView48) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.exploreMoreButton = exploreMoreButton;
    this.guideline106 = guideline106;
    this.guideline107 = guideline107;
    this.guideline110 = guideline110;
    this.guideline123 = guideline123;
    this.guideline58 = guideline58;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.infoScrollView = infoScrollView;
    this.informationText = informationText;
    this.informationTitleText = informationTitleText;
    this.instructionsText = instructionsText;
    this.intgredientsText = intgredientsText;
    this.leftMainGuideline = leftMainGuideline;
    this.lowestLogFoodGuideline = lowestLogFoodGuideline;
    this.recipeCalProText = recipeCalProText;
    this.recipeCarFatText = recipeCarFatText;
    this.recipeImage = recipeImage;
    this.recipeLayout = recipeLayout;
    this.recipeName = recipeName;
    this.rightMainGuideline = rightMainGuideline;
    this.textView109 = textView109;
    this.textView111 = textView111;
    this.textView48 = textView48;
  }

  /**
   * Returns the view bind received; on the inflate path that is the newly inflated layout root,
   * whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller places it somewhere.
   */
  @NonNull
  public static ActivityRecipeDescriptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params that suit it, while attachToRoot is
   * always false. That way inflate returns the layout's own root rather than parent, and that root
   * is what bind needs.
   */
  @NonNull
  public static ActivityRecipeDescriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recipe_description_screen, parent, false);
    // Attaching by hand keeps root as the value passed to bind. When attachToParent is true,
    // parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose descendants carry the required ids is accepted, but the root itself must be a
   * ConstraintLayout because of the cast in the constructor call. Lookups stop at the first absent
   * id: if backButton and textView48 were both missing, only backButton would be reported.
   */
  @NonNull
  public static ActivityRecipeDescriptionScreenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // with id still holding the resource id that just failed.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the children of rootView and returns null when none carries the
      // id.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.exploreMoreButton;
      Button exploreMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreMoreButton == null) {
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

      id = R.id.guideline123;
      Guideline guideline123 = ViewBindings.findChildViewById(rootView, id);
      if (guideline123 == null) {
        break missingId;
      }

      id = R.id.guideline58;
      Guideline guideline58 = ViewBindings.findChildViewById(rootView, id);
      if (guideline58 == null) {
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

      id = R.id.infoScrollView;
      ScrollView infoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (infoScrollView == null) {
        break missingId;
      }

      id = R.id.information_text;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.informationTitleText;
      TextView informationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (informationTitleText == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.intgredients_text;
      TextView intgredientsText = ViewBindings.findChildViewById(rootView, id);
      if (intgredientsText == null) {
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

      id = R.id.recipeCalProText;
      TextView recipeCalProText = ViewBindings.findChildViewById(rootView, id);
      if (recipeCalProText == null) {
        break missingId;
      }

      id = R.id.recipeCarFatText;
      TextView recipeCarFatText = ViewBindings.findChildViewById(rootView, id);
      if (recipeCarFatText == null) {
        break missingId;
      }

      id = R.id.recipeImage;
      RoundRectCornerImageView recipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.recipeLayout;
      ConstraintLayout recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }

      id = R.id.recipeName;
      TextView recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      id = R.id.rightMainGuideline;
      Guideline rightMainGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMainGuideline == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityRecipeDescriptionScreenBinding((ConstraintLayout) rootView, backButton,
          exploreMoreButton, guideline106, guideline107, guideline110, guideline123, guideline58,
          guideline96, guideline97, infoScrollView, informationText, informationTitleText,
          instructionsText, intgredientsText, leftMainGuideline, lowestLogFoodGuideline,
          recipeCalProText, recipeCarFatText, recipeImage, recipeLayout, recipeName,
          rightMainGuideline, textView109, textView111, textView48);
    }
    // Only reached through a break, so id is the lookup that failed. getResourceName turns it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
