/*
 * Binds the item_recipes layout to typed fields for the add button, the two nutrition text lines,
 * the image, the name and the layout container. The inflate overloads create the root and pass it
 * to bind. bind looks up each child by ID in field order and throws naming the first one that is
 * missing. The container field is not looked up. It is the root itself, so getRoot() and
 * recipeLayout return the same object.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.alrerio.util.RoundRectCornerImageView;

public final class ItemRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logFoodButton;

  @NonNull
  public final TextView recipeCalProText;

  @NonNull
  public final TextView recipeCarFatText;

  @NonNull
  public final RoundRectCornerImageView recipeImage;

  @NonNull
  public final ConstraintLayout recipeLayout;

  @NonNull
  public final TextView recipeName;

  /**
   * Private; values arrive only from bind, so every field is non-null once constructed.
   */
  private ItemRecipesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logFoodButton,
      @NonNull TextView recipeCalProText, @NonNull TextView recipeCarFatText,
      @NonNull RoundRectCornerImageView recipeImage, @NonNull ConstraintLayout recipeLayout,
      @NonNull TextView recipeName) {
    this.rootView = rootView;
    this.logFoodButton = logFoodButton;
    this.recipeCalProText = recipeCalProText;
    this.recipeCarFatText = recipeCarFatText;
    this.recipeImage = recipeImage;
    this.recipeLayout = recipeLayout;
    this.recipeName = recipeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated root, which bind needs, and
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_recipes, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // IDs are checked in field order: logFoodButton, recipeCalProText, recipeCarFatText,
    // recipeImage, recipeName. The first null ends the block.
    missingId: {
      id = R.id.logFoodButton;
      ImageView logFoodButton = ViewBindings.findChildViewById(rootView, id);
      if (logFoodButton == null) {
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
      // The result is cast to the custom image type. If the view with this ID is of another class,
      // this throws ClassCastException instead of the missing-ID exception.
      RoundRectCornerImageView recipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      // No lookup and no ID update here. A root that is not a ConstraintLayout throws
      // ClassCastException, and recipeLayout can never be reported as missing.
      ConstraintLayout recipeLayout = (ConstraintLayout) rootView;

      id = R.id.recipeName;
      TextView recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root object.
      return new ItemRecipesBinding((ConstraintLayout) rootView, logFoodButton, recipeCalProText,
          recipeCarFatText, recipeImage, recipeLayout, recipeName);
    }
    // id still holds the ID of the failed lookup, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
