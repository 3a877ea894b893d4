/*
 * Binds the views of the activity_receipe_info layout to typed fields. The inflate overloads build
 * the tree and hand its root to bind. bind resolves each required id under that root in a fixed
 * order, then returns a complete instance or throws, naming the first id it could not find.
 * getRoot returns the root bind was given, cast to ConstraintLayout, and every field refers to a
 * view inside that same tree.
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
import androidx.viewpager.widget.ViewPager;

import com.alrerio.R;

public final class ActivityReceipeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backbuttonRecipeInfo;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline121;

  @NonNull
  public final Guideline guideline126;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final View infoTextUnderline;

  @NonNull
  public final View receipeTextUnderline;

  @NonNull
  public final ImageView recipeImage;

  @NonNull
  public final TextView recipeNameText;

  @NonNull
  public final TextView recipeText;

  /**
   * This field is typed as ConstraintLayout, so the view with this id must itself be a
   * ConstraintLayout. It is a descendant of the root and a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout view14;

  @NonNull
  public final ViewPager viewPagerRecipe;

  private ActivityReceipeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backbuttonRecipeInfo, @NonNull Guideline guideline107,
      @NonNull Guideline guideline121, @NonNull Guideline guideline126,
      @NonNull Guideline guideline96, @NonNull Guideline guideline97, @NonNull TextView infoText,
      @NonNull View infoTextUnderline, @NonNull View receipeTextUnderline,
      @NonNull ImageView recipeImage, @NonNull TextView recipeNameText,
      @NonNull TextView recipeText, @NonNull ConstraintLayout view14,
      @NonNull ViewPager viewPagerRecipe) {
    this.rootView = rootView;
    this.backbuttonRecipeInfo = backbuttonRecipeInfo;
    this.guideline107 = guideline107;
    this.guideline121 = guideline121;
    this.guideline126 = guideline126;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.infoText = infoText;
    this.infoTextUnderline = infoTextUnderline;
    this.receipeTextUnderline = receipeTextUnderline;
    this.recipeImage = recipeImage;
    this.recipeNameText = recipeNameText;
    this.recipeText = recipeText;
    this.view14 = view14;
    this.viewPagerRecipe = viewPagerRecipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceipeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceipeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, which is
    // what bind must cast. parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_receipe_info, parent, false);
    // A true attachToParent needs a non-null parent, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceipeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id still set. For example, a layout
    // lacking infoText passes the first six lookups and breaks with id equal to R.id.infoText.
    missingId: {
      id = R.id.backbuttonRecipeInfo;
      // findChildViewById matches descendants of rootView only. Its result is cast to the declared
      // type at this assignment, so a view of the wrong class throws ClassCastException instead of
      // the missing-view error.
      ImageButton backbuttonRecipeInfo = ViewBindings.findChildViewById(rootView, id);
      if (backbuttonRecipeInfo == null) {
        break missingId;
      }

      id = R.id.guideline107;
      Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline121;
      Guideline guideline121 = ViewBindings.findChildViewById(rootView, id);
      if (guideline121 == null) {
        break missingId;
      }

      id = R.id.guideline126;
      Guideline guideline126 = ViewBindings.findChildViewById(rootView, id);
      if (guideline126 == null) {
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

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTextUnderline;
      View infoTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (infoTextUnderline == null) {
        break missingId;
      }

      id = R.id.receipeTextUnderline;
      View receipeTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (receipeTextUnderline == null) {
        break missingId;
      }

      id = R.id.recipeImage;
      ImageView recipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.recipeNameText;
      TextView recipeNameText = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameText == null) {
        break missingId;
      }

      id = R.id.recipeText;
      TextView recipeText = ViewBindings.findChildViewById(rootView, id);
      if (recipeText == null) {
        break missingId;
      }

      id = R.id.view14;
      ConstraintLayout view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.viewPagerRecipe;
      ViewPager viewPagerRecipe = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRecipe == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ConstraintLayout; otherwise it throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityReceipeInfoBinding((ConstraintLayout) rootView, backbuttonRecipeInfo,
          guideline107, guideline121, guideline126, guideline96, guideline97, infoText,
          infoTextUnderline, receipeTextUnderline, recipeImage, recipeNameText, recipeText, view14,
          viewPagerRecipe);
    }
    // getResourceName gives the "package:type/entry" name of the missing id, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
