/*
 * Wraps the item layout's views in typed fields: a ConstraintLayout root and three text views.
 * Both inflate overloads build the view and pass it to bind, and callers can also call bind
 * directly on a view they already have. bind looks up each child by id and throws an exception
 * that names the first one it cannot find. So every instance it returns has all fields set, and
 * afterwards the object only holds these references.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class SpecificSelectedFoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root itself rather than searching the
   * children for it, so no missing-view check applies to this field.
   */
  @NonNull
  public final ConstraintLayout SpcificSelectedFoodBackground;

  @NonNull
  public final TextView calInfoSpecificSelectedFood;

  @NonNull
  public final TextView recipeInfoSpecificSelectedFood;

  @NonNull
  public final TextView recipeNameSpecificSelectedFood;

  private SpecificSelectedFoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SpcificSelectedFoodBackground,
      @NonNull TextView calInfoSpecificSelectedFood,
      @NonNull TextView recipeInfoSpecificSelectedFood,
      @NonNull TextView recipeNameSpecificSelectedFood) {
    this.rootView = rootView;
    this.SpcificSelectedFoodBackground = SpcificSelectedFoodBackground;
    this.calInfoSpecificSelectedFood = calInfoSpecificSelectedFood;
    this.recipeInfoSpecificSelectedFood = recipeInfoSpecificSelectedFood;
    this.recipeNameSpecificSelectedFood = recipeNameSpecificSelectedFood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecificSelectedFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so the root gets layout
   * parameters made by parent but is not yet added. When attachToParent is true, a separate
   * addView attaches it, and parent must then be non-null.
   */
  @NonNull
  public static SpecificSelectedFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.specific_selected_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecificSelectedFoodItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If both recipeInfoSpecificSelectedFood and
    // recipeNameSpecificSelectedFood are absent, the exception names only
    // recipeInfoSpecificSelectedFood.
    missingId: {
      // The cast comes before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
      ConstraintLayout SpcificSelectedFoodBackground = (ConstraintLayout) rootView;

      id = R.id.calInfoSpecificSelectedFood;
      TextView calInfoSpecificSelectedFood = ViewBindings.findChildViewById(rootView, id);
      if (calInfoSpecificSelectedFood == null) {
        break missingId;
      }

      id = R.id.recipeInfoSpecificSelectedFood;
      TextView recipeInfoSpecificSelectedFood = ViewBindings.findChildViewById(rootView, id);
      if (recipeInfoSpecificSelectedFood == null) {
        break missingId;
      }

      id = R.id.recipeNameSpecificSelectedFood;
      TextView recipeNameSpecificSelectedFood = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameSpecificSelectedFood == null) {
        break missingId;
      }

      return new SpecificSelectedFoodItemBinding((ConstraintLayout) rootView,
          SpcificSelectedFoodBackground, calInfoSpecificSelectedFood, recipeInfoSpecificSelectedFood,
          recipeNameSpecificSelectedFood);
    }
    // id still holds the value assigned just before the failed lookup. Its full resource name, in
    // package:type/entry form, tells the maintainer which child to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
