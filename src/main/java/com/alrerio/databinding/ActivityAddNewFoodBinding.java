/*
 * Binds the views of the activity_add_new_food layout to typed final fields, so callers reach them
 * without looking each one up again. Instances come only from bind, either called directly on an
 * already inflated view or reached through the two inflate overloads, which inflate the layout and
 * then pass its root to bind. bind looks up 28 required children by id in a fixed order and stops
 * at the first one missing, throwing a NullPointerException that names it. When every lookup
 * succeeds, it hands the views to the private constructor, so all fields end up set and non-null,
 * and getRoot returns the layout's top ConstraintLayout.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Each instance holds one reference per required view plus the root, fixed at construction and
 * never reassigned.
 */
public final class ActivityAddNewFoodBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns this exact instance
   * rather than re-inflating.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addNewFoodButton;

  @NonNull
  public final ImageButton backButtonAddNewFood;

  @NonNull
  public final EditText calTextNewFood;

  @NonNull
  public final EditText carbsTextNewFood;

  @NonNull
  public final EditText fatsTextNewFood;

  /**
   * Guidelines are found and null-checked like any other child, so removing one of these ids from
   * the layout makes bind throw, just as a missing button or text field would.
   */
  @NonNull
  public final Guideline guideline118;

  @NonNull
  public final Guideline guideline120;

  @NonNull
  public final Guideline guideline127;

  @NonNull
  public final Guideline guideline188;

  @NonNull
  public final Guideline leftNintyPercentGuideline;

  @NonNull
  public final Guideline leftTenPercentGuideline;

  @NonNull
  public final Guideline mainLeftGuideline;

  @NonNull
  public final Guideline mainRightGuideline;

  @NonNull
  public final EditText proteinTextNewFood;

  @NonNull
  public final EditText recipeName;

  @NonNull
  public final EditText servingNumberTextInput;

  /**
   * The field is typed as TextView, so any TextView subclass under this id is accepted; a view of
   * an unrelated type fails with ClassCastException where bind assigns the lookup result.
   */
  @NonNull
  public final TextView servingSpinner;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive in the same order
   * as the fields they fill.
   */
  private ActivityAddNewFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewFoodButton, @NonNull ImageButton backButtonAddNewFood,
      @NonNull EditText calTextNewFood, @NonNull EditText carbsTextNewFood,
      @NonNull EditText fatsTextNewFood, @NonNull Guideline guideline118,
      @NonNull Guideline guideline120, @NonNull Guideline guideline127,
      @NonNull Guideline guideline188, @NonNull Guideline leftNintyPercentGuideline,
      @NonNull Guideline leftTenPercentGuideline, @NonNull Guideline mainLeftGuideline,
      @NonNull Guideline mainRightGuideline, @NonNull EditText proteinTextNewFood,
      @NonNull EditText recipeName, @NonNull EditText servingNumberTextInput,
      @NonNull TextView servingSpinner, @NonNull TextView textView101, @NonNull TextView textView102,
      @NonNull TextView textView108, @NonNull TextView textView110, @NonNull TextView textView112,
      @NonNull TextView textView39, @NonNull TextView textView59, @NonNull TextView textView63,
      @NonNull TextView textView65, @NonNull TextView textView93, @NonNull TextView textView94) {
    this.rootView = rootView;
    this.addNewFoodButton = addNewFoodButton;
    this.backButtonAddNewFood = backButtonAddNewFood;
    this.calTextNewFood = calTextNewFood;
    this.carbsTextNewFood = carbsTextNewFood;
    this.fatsTextNewFood = fatsTextNewFood;
    this.guideline118 = guideline118;
    this.guideline120 = guideline120;
    this.guideline127 = guideline127;
    this.guideline188 = guideline188;
    this.leftNintyPercentGuideline = leftNintyPercentGuideline;
    this.leftTenPercentGuideline = leftTenPercentGuideline;
    this.mainLeftGuideline = mainLeftGuideline;
    this.mainRightGuideline = mainRightGuideline;
    this.proteinTextNewFood = proteinTextNewFood;
    this.recipeName = recipeName;
    this.servingNumberTextInput = servingNumberTextInput;
    this.servingSpinner = servingSpinner;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView108 = textView108;
    this.textView110 = textView110;
    this.textView112 = textView112;
    this.textView39 = textView39;
    this.textView59 = textView59;
    this.textView63 = textView63;
    this.textView65 = textView65;
    this.textView93 = textView93;
    this.textView94 = textView94;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root-level layout_ attributes have no parent to build
   * LayoutParams from, so they are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityAddNewFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies LayoutParams for the
    // root; attaching, when wanted, is done separately below.
    View root = inflater.inflate(R.layout.activity_add_new_food, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is then
    // called on it directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound after it is attached, so the returned binding's root is already in parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated elsewhere, as long as all
   * 28 ids are present beneath it and the root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityAddNewFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labeled block to the error path after it; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.addNewFoodButton;
      Button addNewFoodButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewFoodButton == null) {
        break missingId;
      }

      id = R.id.backButtonAddNewFood;
      ImageButton backButtonAddNewFood = ViewBindings.findChildViewById(rootView, id);
      if (backButtonAddNewFood == null) {
        break missingId;
      }

      id = R.id.calTextNewFood;
      EditText calTextNewFood = ViewBindings.findChildViewById(rootView, id);
      if (calTextNewFood == null) {
        break missingId;
      }

      id = R.id.carbsTextNewFood;
      EditText carbsTextNewFood = ViewBindings.findChildViewById(rootView, id);
      if (carbsTextNewFood == null) {
        break missingId;
      }

      id = R.id.fatsTextNewFood;
      EditText fatsTextNewFood = ViewBindings.findChildViewById(rootView, id);
      if (fatsTextNewFood == null) {
        break missingId;
      }

      id = R.id.guideline118;
      Guideline guideline118 = ViewBindings.findChildViewById(rootView, id);
      if (guideline118 == null) {
        break missingId;
      }

      id = R.id.guideline120;
      Guideline guideline120 = ViewBindings.findChildViewById(rootView, id);
      if (guideline120 == null) {
        break missingId;
      }

      id = R.id.guideline127;
      Guideline guideline127 = ViewBindings.findChildViewById(rootView, id);
      if (guideline127 == null) {
        break missingId;
      }

      id = R.id.guideline188;
      Guideline guideline188 = ViewBindings.findChildViewById(rootView, id);
      if (guideline188 == null) {
        break missingId;
      }

      id = R.id.leftNintyPercentGuideline;
      Guideline leftNintyPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftNintyPercentGuideline == null) {
        break missingId;
      }

      id = R.id.leftTenPercentGuideline;
      Guideline leftTenPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftTenPercentGuideline == null) {
        break missingId;
      }

      id = R.id.mainLeftGuideline;
      Guideline mainLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainLeftGuideline == null) {
        break missingId;
      }

      id = R.id.mainRightGuideline;
      Guideline mainRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainRightGuideline == null) {
        break missingId;
      }

      id = R.id.proteinTextNewFood;
      EditText proteinTextNewFood = ViewBindings.findChildViewById(rootView, id);
      if (proteinTextNewFood == null) {
        break missingId;
      }

      id = R.id.recipeName;
      EditText recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      id = R.id.servingNumberTextInput;
      EditText servingNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (servingNumberTextInput == null) {
        break missingId;
      }

      id = R.id.servingSpinner;
      TextView servingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (servingSpinner == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      // The cast assumes the root view itself is a ConstraintLayout; a layout with another root
      // type passes all lookups but fails here with ClassCastException.
      return new ActivityAddNewFoodBinding((ConstraintLayout) rootView, addNewFoodButton,
          backButtonAddNewFood, calTextNewFood, carbsTextNewFood, fatsTextNewFood, guideline118,
          guideline120, guideline127, guideline188, leftNintyPercentGuideline,
          leftTenPercentGuideline, mainLeftGuideline, mainRightGuideline, proteinTextNewFood,
          recipeName, servingNumberTextInput, servingSpinner, textView101, textView102, textView108,
          textView110, textView112, textView39, textView59, textView63, textView65, textView93,
          textView94);
    }
    // id always holds the lookup that failed, because each break follows its own assignment; for
    // example, a missing recipeName yields a name like com.alrerio:id/recipeName rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that no binding with a null field can exist, which keeps
    // the @NonNull marks on the fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
