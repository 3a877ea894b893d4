/*
 * Gives typed, final references to twenty views of the recipes list layout, alongside its
 * ConstraintLayout root. Either inflate overload builds the tree from the recipes list layout and
 * passes the new root to bind. bind looks up each id in a fixed order and creates the binding only
 * when every one is found; otherwise it throws a NullPointerException naming the first absent id.
 * The object keeps no other state: callers read the search field, the list, the text views and the
 * three plain View fields straight from it.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityRecipesListScreenBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns it and no id lookup produces
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backbutton;

  /**
   * Bound as an EditText, so the view under this id must be one; the cast happens when bind
   * assigns the lookup result.
   */
  @NonNull
  public final EditText foodSearchBar;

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
  public final Guideline leftMainGuideline;

  @NonNull
  public final Guideline lowestLogFoodGuideline;

  @NonNull
  public final LinearLayout mLLFoodLayout;

  @NonNull
  public final TextView mTxtNonVeg;

  /**
   * Declared as plain View, so any view class under this id is accepted; the same holds for
   * mTxtVegUnderline and mTxtVeganUnderline.
   */
  @NonNull
  public final View mTxtNonVegUnderline;

  @NonNull
  public final TextView mTxtVeg;

  @NonNull
  public final View mTxtVegUnderline;

  @NonNull
  public final TextView mTxtVegan;

  @NonNull
  public final View mTxtVeganUnderline;

  /**
   * Only the RecyclerView itself is bound; this class sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerRecipe;

  @NonNull
  public final Guideline rightMainGuideline;

  /**
   * Bound from the id see_more, whose spelling differs from this field name.
   */
  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView textView48;

  /**
   * Reachable only from bind, which has checked every argument for null first; the constructor
   * just stores them.
   */
  private ActivityRecipesListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backbutton, @NonNull EditText foodSearchBar,
      @NonNull Guideline guideline106, @NonNull Guideline guideline107,
      @NonNull Guideline guideline110, @NonNull Guideline guideline96,
      @NonNull Guideline guideline97, @NonNull Guideline leftMainGuideline,
      @NonNull Guideline lowestLogFoodGuideline, @NonNull LinearLayout mLLFoodLayout,
      @NonNull TextView mTxtNonVeg, @NonNull View mTxtNonVegUnderline,
      @NonNull TextView mTxtVeg, @NonNull View mTxtVegUnderline, @NonNull TextView mTxtVegan,
      @NonNull View mTxtVeganUnderline, @NonNull RecyclerView recyclerRecipe,
      @NonNull Guideline rightMainGuideline, @NonNull TextView seeMore,
      @NonNull TextView textView48) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.foodSearchBar = foodSearchBar;
    this.guideline106 = guideline106;
    this.guideline107 = guideline107;
    this.guideline110 = guideline110;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.leftMainGuideline = leftMainGuideline;
    this.lowestLogFoodGuideline = lowestLogFoodGuideline;
    this.mLLFoodLayout = mLLFoodLayout;
    this.mTxtNonVeg = mTxtNonVeg;
    this.mTxtNonVegUnderline = mTxtNonVegUnderline;
    this.mTxtVeg = mTxtVeg;
    this.mTxtVegUnderline = mTxtVegUnderline;
    this.mTxtVegan = mTxtVegan;
    this.mTxtVeganUnderline = mTxtVeganUnderline;
    this.recyclerRecipe = recyclerRecipe;
    this.rightMainGuideline = rightMainGuideline;
    this.seeMore = seeMore;
    this.textView48 = textView48;
  }

  /**
   * Returns the view given to bind, which is the inflated layout root when an inflate overload was
   * used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root has no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityRecipesListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed to the inflater as false, so the returned view is the layout's
   * own root, not parent; that root is what bind checks and stores.
   */
  @NonNull
  public static ActivityRecipesListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recipes_list_screen, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first id not found, so the exception reports only
   * that one. The root itself must also be a ConstraintLayout, or the constructor call fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityRecipesListScreenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block, skipping construction, while id still holds the
    // resource id that was not found.
    missingId: {
      id = R.id.backbutton;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // id.
      Button backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.foodSearchBar;
      EditText foodSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (foodSearchBar == null) {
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

      id = R.id.mLLFoodLayout;
      LinearLayout mLLFoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLLFoodLayout == null) {
        break missingId;
      }

      id = R.id.mTxtNonVeg;
      TextView mTxtNonVeg = ViewBindings.findChildViewById(rootView, id);
      if (mTxtNonVeg == null) {
        break missingId;
      }

      id = R.id.mTxtNonVegUnderline;
      View mTxtNonVegUnderline = ViewBindings.findChildViewById(rootView, id);
      if (mTxtNonVegUnderline == null) {
        break missingId;
      }

      id = R.id.mTxtVeg;
      TextView mTxtVeg = ViewBindings.findChildViewById(rootView, id);
      if (mTxtVeg == null) {
        break missingId;
      }

      id = R.id.mTxtVegUnderline;
      View mTxtVegUnderline = ViewBindings.findChildViewById(rootView, id);
      if (mTxtVegUnderline == null) {
        break missingId;
      }

      id = R.id.mTxtVegan;
      TextView mTxtVegan = ViewBindings.findChildViewById(rootView, id);
      if (mTxtVegan == null) {
        break missingId;
      }

      id = R.id.mTxtVeganUnderline;
      View mTxtVeganUnderline = ViewBindings.findChildViewById(rootView, id);
      if (mTxtVeganUnderline == null) {
        break missingId;
      }

      id = R.id.recyclerRecipe;
      RecyclerView recyclerRecipe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecipe == null) {
        break missingId;
      }

      id = R.id.rightMainGuideline;
      Guideline rightMainGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMainGuideline == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      // Runs only once all twenty lookups have returned non-null views.
      return new ActivityRecipesListScreenBinding((ConstraintLayout) rootView, backbutton,
          foodSearchBar, guideline106, guideline107, guideline110, guideline96, guideline97,
          leftMainGuideline, lowestLogFoodGuideline, mLLFoodLayout, mTxtNonVeg, mTxtNonVegUnderline,
          mTxtVeg, mTxtVegUnderline, mTxtVegan, mTxtVeganUnderline, recyclerRecipe,
          rightMainGuideline, seeMore, textView48);
    }
    // id here is always the lookup that triggered the break; getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
