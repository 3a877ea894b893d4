/*
 * Binds the activity_log_searched_food layout to one object whose public final fields hold its
 * twenty-eight child views, rooted at a ConstraintLayout. The two inflate methods create the
 * layout from its resource and pass the new root to bind; bind can also be called directly on a
 * root inflated elsewhere. bind fetches each child by id in a fixed order and stops at the first
 * lookup that returns null, turning that id into a NullPointerException message. Only when all
 * twenty-eight are found does it call the private constructor, so every field of a returned
 * binding is set.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityLogSearchedFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToFoodLogButton;

  @NonNull
  public final ImageButton backButtonSearchedFood;

  @NonNull
  public final TextView calTextSearchedFood;

  @NonNull
  public final TextView carbsTextSearchedFood;

  @NonNull
  public final TextView fatsTextSearchedFood;

  @NonNull
  public final Guideline guideline118;

  @NonNull
  public final Guideline guideline119;

  @NonNull
  public final Guideline guideline120;

  @NonNull
  public final Guideline guideline122;

  @NonNull
  public final Guideline guideline127;

  @NonNull
  public final Guideline guideline128;

  @NonNull
  public final Guideline guideline162;

  @NonNull
  public final Guideline guideline178;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView infoTextSearchedFood;

  /**
   * Declared as a plain View, so any view class under this id is accepted and no TextView or
   * Button methods are available through this field.
   */
  @NonNull
  public final View infoTextSearchedFoodUnderline;

  @NonNull
  public final TextView mealNameText;

  @NonNull
  public final TextView proteinTextSearchedFood;

  @NonNull
  public final EditText servingSizeTextSearchedFood;

  @NonNull
  public final Spinner servingSpinnerSearchedFood;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  /**
   * Private and used only by bind, which calls it after all twenty-eight lookups succeed; the
   * argument order must match the field order used in bind's return statement or fields of the
   * same type would be swapped silently.
   */
  private ActivityLogSearchedFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToFoodLogButton, @NonNull ImageButton backButtonSearchedFood,
      @NonNull TextView calTextSearchedFood, @NonNull TextView carbsTextSearchedFood,
      @NonNull TextView fatsTextSearchedFood, @NonNull Guideline guideline118,
      @NonNull Guideline guideline119, @NonNull Guideline guideline120,
      @NonNull Guideline guideline122, @NonNull Guideline guideline127,
      @NonNull Guideline guideline128, @NonNull Guideline guideline162,
      @NonNull Guideline guideline178, @NonNull ImageView imageView23,
      @NonNull TextView infoTextSearchedFood, @NonNull View infoTextSearchedFoodUnderline,
      @NonNull TextView mealNameText, @NonNull TextView proteinTextSearchedFood,
      @NonNull EditText servingSizeTextSearchedFood, @NonNull Spinner servingSpinnerSearchedFood,
      @NonNull TextView textView137, @NonNull TextView textView142, @NonNull TextView textView143,
      @NonNull TextView textView144, @NonNull TextView textView145, @NonNull TextView textView78,
      @NonNull View view24, @NonNull View view25) {
    // Each field is assigned once here and never again, so a binding keeps pointing at the same
    // view objects for its whole life.
    this.rootView = rootView;
    this.addToFoodLogButton = addToFoodLogButton;
    this.backButtonSearchedFood = backButtonSearchedFood;
    this.calTextSearchedFood = calTextSearchedFood;
    this.carbsTextSearchedFood = carbsTextSearchedFood;
    this.fatsTextSearchedFood = fatsTextSearchedFood;
    this.guideline118 = guideline118;
    this.guideline119 = guideline119;
    this.guideline120 = guideline120;
    this.guideline122 = guideline122;
    this.guideline127 = guideline127;
    this.guideline128 = guideline128;
    this.guideline162 = guideline162;
    this.guideline178 = guideline178;
    this.imageView23 = imageView23;
    this.infoTextSearchedFood = infoTextSearchedFood;
    this.infoTextSearchedFoodUnderline = infoTextSearchedFoodUnderline;
    this.mealNameText = mealNameText;
    this.proteinTextSearchedFood = proteinTextSearchedFood;
    this.servingSizeTextSearchedFood = servingSizeTextSearchedFood;
    this.servingSpinnerSearchedFood = servingSpinnerSearchedFood;
    this.textView137 = textView137;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView144 = textView144;
    this.textView145 = textView145;
    this.textView78 = textView78;
    this.view24 = view24;
    this.view25 = view25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogSearchedFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot into the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogSearchedFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that inflate returns the inflated root itself and not the parent,
    // which bind requires; the parent, if any, still provides layout params.
    View root = inflater.inflate(R.layout.activity_log_searched_food, parent, false);
    // Attaching happens only after inflation, by hand, so the root can be added to parent and also
    // returned.
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null this throws before any
      // view is looked up.
      parent.addView(root);
    }
    // Any missing child view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ActivityLogSearchedFoodBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, declared outside the labeled block so the error path
    // after it can still read it.
    int id;
    // A break from any check jumps past the return to the error code below, so the first id that
    // is not found is the only one reported.
    missingId: {
      // Lookups run in the same order as the constructor's arguments; with twenty-eight views, a
      // layout missing both view25 and addToFoodLogButton reports addToFoodLogButton, since it is
      // checked first.
      id = R.id.addToFoodLogButton;
      Button addToFoodLogButton = ViewBindings.findChildViewById(rootView, id);
      if (addToFoodLogButton == null) {
        break missingId;
      }

      id = R.id.backButtonSearchedFood;
      ImageButton backButtonSearchedFood = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSearchedFood == null) {
        break missingId;
      }

      id = R.id.calTextSearchedFood;
      TextView calTextSearchedFood = ViewBindings.findChildViewById(rootView, id);
      if (calTextSearchedFood == null) {
        break missingId;
      }

      id = R.id.carbsTextSearchedFood;
      TextView carbsTextSearchedFood = ViewBindings.findChildViewById(rootView, id);
      if (carbsTextSearchedFood == null) {
        break missingId;
      }

      id = R.id.fatsTextSearchedFood;
      TextView fatsTextSearchedFood = ViewBindings.findChildViewById(rootView, id);
      if (fatsTextSearchedFood == null) {
        break missingId;
      }

      id = R.id.guideline118;
      Guideline guideline118 = ViewBindings.findChildViewById(rootView, id);
      if (guideline118 == null) {
        break missingId;
      }

      id = R.id.guideline119;
      Guideline guideline119 = ViewBindings.findChildViewById(rootView, id);
      if (guideline119 == null) {
        break missingId;
      }

      id = R.id.guideline120;
      Guideline guideline120 = ViewBindings.findChildViewById(rootView, id);
      if (guideline120 == null) {
        break missingId;
      }

      id = R.id.guideline122;
      Guideline guideline122 = ViewBindings.findChildViewById(rootView, id);
      if (guideline122 == null) {
        break missingId;
      }

      id = R.id.guideline127;
      Guideline guideline127 = ViewBindings.findChildViewById(rootView, id);
      if (guideline127 == null) {
        break missingId;
      }

      id = R.id.guideline128;
      Guideline guideline128 = ViewBindings.findChildViewById(rootView, id);
      if (guideline128 == null) {
        break missingId;
      }

      id = R.id.guideline162;
      Guideline guideline162 = ViewBindings.findChildViewById(rootView, id);
      if (guideline162 == null) {
        break missingId;
      }

      id = R.id.guideline178;
      Guideline guideline178 = ViewBindings.findChildViewById(rootView, id);
      if (guideline178 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.infoTextSearchedFood;
      TextView infoTextSearchedFood = ViewBindings.findChildViewById(rootView, id);
      if (infoTextSearchedFood == null) {
        break missingId;
      }

      id = R.id.infoTextSearchedFoodUnderline;
      // Looked up as a plain View, so this check only confirms that some view with this id exists.
      View infoTextSearchedFoodUnderline = ViewBindings.findChildViewById(rootView, id);
      if (infoTextSearchedFoodUnderline == null) {
        break missingId;
      }

      id = R.id.mealNameText;
      TextView mealNameText = ViewBindings.findChildViewById(rootView, id);
      if (mealNameText == null) {
        break missingId;
      }

      id = R.id.proteinTextSearchedFood;
      TextView proteinTextSearchedFood = ViewBindings.findChildViewById(rootView, id);
      if (proteinTextSearchedFood == null) {
        break missingId;
      }

      id = R.id.servingSizeTextSearchedFood;
      // The returned view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than taking the missing-view path.
      EditText servingSizeTextSearchedFood = ViewBindings.findChildViewById(rootView, id);
      if (servingSizeTextSearchedFood == null) {
        break missingId;
      }

      id = R.id.servingSpinnerSearchedFood;
      Spinner servingSpinnerSearchedFood = ViewBindings.findChildViewById(rootView, id);
      if (servingSpinnerSearchedFood == null) {
        break missingId;
      }

      id = R.id.textView137;
      TextView textView137 = ViewBindings.findChildViewById(rootView, id);
      if (textView137 == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = ViewBindings.findChildViewById(rootView, id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.textView145;
      TextView textView145 = ViewBindings.findChildViewById(rootView, id);
      if (textView145 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityLogSearchedFoodBinding((ConstraintLayout) rootView, addToFoodLogButton,
          backButtonSearchedFood, calTextSearchedFood, carbsTextSearchedFood, fatsTextSearchedFood,
          guideline118, guideline119, guideline120, guideline122, guideline127, guideline128,
          guideline162, guideline178, imageView23, infoTextSearchedFood,
          infoTextSearchedFoodUnderline, mealNameText, proteinTextSearchedFood,
          servingSizeTextSearchedFood, servingSpinnerSearchedFood, textView137, textView142,
          textView143, textView144, textView145, textView78, view24, view25);
    }
    // getResourceName yields the package:type/entry form of the id, which is appended to a fixed
    // prefix to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers cannot tell a missing view from other null
    // failures by exception type alone, only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
