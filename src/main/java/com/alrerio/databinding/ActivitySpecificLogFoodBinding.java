/*
 * Keeps typed references to the views of the activity_specific_log_food layout: buttons, a search
 * field, four lists, guidelines, labels and divider views. The inflate methods create the view
 * tree from that layout and pass its root to bind, which looks up every required child by id,
 * stops at the first one missing and otherwise hands them all to the private constructor. Fields
 * are final and set once, so an instance reflects exactly the tree it was bound to and holds no
 * other state. Nothing here attaches listeners, adapters or data; callers do that through the
 * public fields after binding.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ActivitySpecificLogFoodBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to ConstraintLayout; getRoot returns this same instance,
     * and every public field lies in its tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addNewFoodButtonSpecificFood;

    @NonNull
    public final Button addSavedMealButtonSpecificFood;

    @NonNull
    public final TextView calorieInfo;

    /**
     * Typed as ImageView, not Button; click handling still works through View's
     * setOnClickListener, which any view accepts. foodButton2 and viewSuggestedMealExpandButton
     * are held the same way.
     */
    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final Button completeLogButton;

    @NonNull
    public final ImageView foodButton2;

    /**
     * Held as AutoCompleteTextView so callers can use its own methods, such as setAdapter for
     * suggestions, without casting.
     */
    @NonNull
    public final AutoCompleteTextView foodSearchBar;

    /**
     * One of four RecyclerView fields; this class only locates them and sets no adapter or layout
     * manager, so they show no rows until the caller supplies both.
     */
    @NonNull
    public final RecyclerView foodSearchResult;

    @NonNull
    public final TextView foodTimeText;

    /**
     * Guidelines, including leftMainGuideline and rightMainGuideline, are kept as Guideline so
     * code can move them at run time with setGuidelinePercent or setGuidelineBegin.
     */
    @NonNull
    public final Guideline guideline107;

    @NonNull
    public final Guideline guideline110;

    @NonNull
    public final Guideline guideline129;

    @NonNull
    public final Guideline guideline96;

    @NonNull
    public final Guideline guideline97;

    @NonNull
    public final ImageView imageView25;

    @NonNull
    public final ImageView imageView34;

    @NonNull
    public final Guideline leftMainGuideline;

    @NonNull
    public final TextView recentlyLoggedText;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast; suggestedOptionTextUnderline, view18Top and view19Bottom are held the same way.
     */
    @NonNull
    public final View recentlyLoggedTextUnderline;

    @NonNull
    public final RecyclerView recyclerViewSelectedFood;

    @NonNull
    public final RecyclerView recyclerViewSpecificFood;

    @NonNull
    public final Guideline rightMainGuideline;

    /**
     * An ImageButton, the only one in this binding; the other tappable controls are Button or
     * ImageView.
     */
    @NonNull
    public final ImageButton specificFoodLogBackButton;

    @NonNull
    public final RecyclerView suggestedMealRecyclerView;

    @NonNull
    public final TextView suggestedOptionText;

    @NonNull
    public final View suggestedOptionTextUnderline;

    @NonNull
    public final TextView textView48;

    @NonNull
    public final TextView totalCalSpecificLogFood;

    @NonNull
    public final TextView totalInfoSpecificLogFood;

    @NonNull
    public final View view18Top;

    @NonNull
    public final View view19Bottom;

    @NonNull
    public final ImageView viewSuggestedMealExpandButton;

    /**
     * Held as LinearLayout, so its children can be read, added or removed through ViewGroup
     * methods without a cast.
     */
    @NonNull
    public final LinearLayout viewSuggestedMealLayout;

    @NonNull
    public final TextView viewSuggestedMealTitle;

    private ActivitySpecificLogFoodBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addNewFoodButtonSpecificFood,
            @NonNull Button addSavedMealButtonSpecificFood, @NonNull TextView calorieInfo,
            @NonNull ImageView clearButton, @NonNull Button completeLogButton,
            @NonNull ImageView foodButton2, @NonNull AutoCompleteTextView foodSearchBar,
            @NonNull RecyclerView foodSearchResult, @NonNull TextView foodTimeText,
            @NonNull Guideline guideline107, @NonNull Guideline guideline110,
            @NonNull Guideline guideline129, @NonNull Guideline guideline96,
            @NonNull Guideline guideline97, @NonNull ImageView imageView25,
            @NonNull ImageView imageView34, @NonNull Guideline leftMainGuideline,
            @NonNull TextView recentlyLoggedText, @NonNull View recentlyLoggedTextUnderline,
            @NonNull RecyclerView recyclerViewSelectedFood,
            @NonNull RecyclerView recyclerViewSpecificFood, @NonNull Guideline rightMainGuideline,
            @NonNull ImageButton specificFoodLogBackButton,
            @NonNull RecyclerView suggestedMealRecyclerView,
            @NonNull TextView suggestedOptionText, @NonNull View suggestedOptionTextUnderline,
            @NonNull TextView textView48, @NonNull TextView totalCalSpecificLogFood,
            @NonNull TextView totalInfoSpecificLogFood, @NonNull View view18Top,
            @NonNull View view19Bottom, @NonNull ImageView viewSuggestedMealExpandButton,
            @NonNull LinearLayout viewSuggestedMealLayout,
            @NonNull TextView viewSuggestedMealTitle) {
        this.rootView = rootView;
        this.addNewFoodButtonSpecificFood = addNewFoodButtonSpecificFood;
        this.addSavedMealButtonSpecificFood = addSavedMealButtonSpecificFood;
        this.calorieInfo = calorieInfo;
        this.clearButton = clearButton;
        this.completeLogButton = completeLogButton;
        this.foodButton2 = foodButton2;
        this.foodSearchBar = foodSearchBar;
        this.foodSearchResult = foodSearchResult;
        this.foodTimeText = foodTimeText;
        this.guideline107 = guideline107;
        this.guideline110 = guideline110;
        this.guideline129 = guideline129;
        this.guideline96 = guideline96;
        this.guideline97 = guideline97;
        this.imageView25 = imageView25;
        this.imageView34 = imageView34;
        this.leftMainGuideline = leftMainGuideline;
        this.recentlyLoggedText = recentlyLoggedText;
        this.recentlyLoggedTextUnderline = recentlyLoggedTextUnderline;
        this.recyclerViewSelectedFood = recyclerViewSelectedFood;
        this.recyclerViewSpecificFood = recyclerViewSpecificFood;
        this.rightMainGuideline = rightMainGuideline;
        this.specificFoodLogBackButton = specificFoodLogBackButton;
        this.suggestedMealRecyclerView = suggestedMealRecyclerView;
        this.suggestedOptionText = suggestedOptionText;
        this.suggestedOptionTextUnderline = suggestedOptionTextUnderline;
        this.textView48 = textView48;
        this.totalCalSpecificLogFood = totalCalSpecificLogFood;
        this.totalInfoSpecificLogFood = totalInfoSpecificLogFood;
        this.view18Top = view18Top;
        this.view19Bottom = view19Bottom;
        this.viewSuggestedMealExpandButton = viewSuggestedMealExpandButton;
        this.viewSuggestedMealLayout = viewSuggestedMealLayout;
        this.viewSuggestedMealTitle = viewSuggestedMealTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object bind received, so whatever displays it shows the very views the fields
        // point to.
        return rootView;
    }

    @NonNull
    public static ActivitySpecificLogFoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root view gets no layout params from its layout_
        // attributes until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecificLogFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout's own root as the return value; with
        // true, LayoutInflater would return the parent, and bind would look for children in the
        // wrong tree.
        View root = inflater.inflate(R.layout.activity_specific_log_food, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecificLogFoodBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so it survives a break and still holds the id that was
        // just looked up when the miss happened.
        int id;
        // Every break jumps past the return to the exception after the block. The lookups run
        // alphabetically by name, so guideline96 is tried after guideline129; if both guideline96
        // and viewSuggestedMealTitle were missing, the message would name guideline96 only.
        missingId: {
            id = R.id.addNewFoodButtonSpecificFood;
            // findChildViewById returns null when no view has the id, which is why each result is
            // tested before the next lookup.
            Button addNewFoodButtonSpecificFood = ViewBindings.findChildViewById(rootView, id);
            if (addNewFoodButtonSpecificFood == null) {
                break missingId;
            }

            id = R.id.addSavedMealButtonSpecificFood;
            Button addSavedMealButtonSpecificFood = ViewBindings.findChildViewById(rootView, id);
            if (addSavedMealButtonSpecificFood == null) {
                break missingId;
            }

            id = R.id.calorieInfo;
            TextView calorieInfo = ViewBindings.findChildViewById(rootView, id);
            if (calorieInfo == null) {
                break missingId;
            }

            id = R.id.clearButton;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.completeLogButton;
            Button completeLogButton = ViewBindings.findChildViewById(rootView, id);
            if (completeLogButton == null) {
                break missingId;
            }

            id = R.id.foodButton2;
            ImageView foodButton2 = ViewBindings.findChildViewById(rootView, id);
            if (foodButton2 == null) {
                break missingId;
            }

            id = R.id.foodSearchBar;
            // The generic result is cast to the variable's type at this assignment: if the layout
            // put a plain EditText under this id, a ClassCastException would be thrown here rather
            // than taking the missing-view path.
            AutoCompleteTextView foodSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (foodSearchBar == null) {
                break missingId;
            }

            id = R.id.foodSearchResult;
            RecyclerView foodSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (foodSearchResult == null) {
                break missingId;
            }

            id = R.id.foodTimeText;
            TextView foodTimeText = ViewBindings.findChildViewById(rootView, id);
            if (foodTimeText == null) {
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

            id = R.id.guideline129;
            Guideline guideline129 = ViewBindings.findChildViewById(rootView, id);
            if (guideline129 == null) {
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

            id = R.id.imageView34;
            ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
            if (imageView34 == null) {
                break missingId;
            }

            id = R.id.leftMainGuideline;
            Guideline leftMainGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftMainGuideline == null) {
                break missingId;
            }

            id = R.id.recentlyLoggedText;
            TextView recentlyLoggedText = ViewBindings.findChildViewById(rootView, id);
            if (recentlyLoggedText == null) {
                break missingId;
            }

            id = R.id.recentlyLoggedTextUnderline;
            // A lookup typed as View accepts any view with this id, so only absence can fail it,
            // not a change of widget class.
            View recentlyLoggedTextUnderline = ViewBindings.findChildViewById(rootView, id);
            if (recentlyLoggedTextUnderline == null) {
                break missingId;
            }

            id = R.id.recyclerViewSelectedFood;
            RecyclerView recyclerViewSelectedFood = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSelectedFood == null) {
                break missingId;
            }

            id = R.id.recyclerViewSpecificFood;
            RecyclerView recyclerViewSpecificFood = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSpecificFood == null) {
                break missingId;
            }

            id = R.id.rightMainGuideline;
            Guideline rightMainGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightMainGuideline == null) {
                break missingId;
            }

            id = R.id.specificFoodLogBackButton;
            ImageButton specificFoodLogBackButton = ViewBindings.findChildViewById(rootView, id);
            if (specificFoodLogBackButton == null) {
                break missingId;
            }

            id = R.id.suggestedMealRecyclerView;
            RecyclerView suggestedMealRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (suggestedMealRecyclerView == null) {
                break missingId;
            }

            id = R.id.suggestedOptionText;
            TextView suggestedOptionText = ViewBindings.findChildViewById(rootView, id);
            if (suggestedOptionText == null) {
                break missingId;
            }

            id = R.id.suggestedOptionTextUnderline;
            View suggestedOptionTextUnderline = ViewBindings.findChildViewById(rootView, id);
            if (suggestedOptionTextUnderline == null) {
                break missingId;
            }

            id = R.id.textView48;
            TextView textView48 = ViewBindings.findChildViewById(rootView, id);
            if (textView48 == null) {
                break missingId;
            }

            id = R.id.totalCalSpecificLogFood;
            TextView totalCalSpecificLogFood = ViewBindings.findChildViewById(rootView, id);
            if (totalCalSpecificLogFood == null) {
                break missingId;
            }

            id = R.id.totalInfoSpecificLogFood;
            TextView totalInfoSpecificLogFood = ViewBindings.findChildViewById(rootView, id);
            if (totalInfoSpecificLogFood == null) {
                break missingId;
            }

            id = R.id.view18Top;
            View view18Top = ViewBindings.findChildViewById(rootView, id);
            if (view18Top == null) {
                break missingId;
            }

            id = R.id.view19Bottom;
            View view19Bottom = ViewBindings.findChildViewById(rootView, id);
            if (view19Bottom == null) {
                break missingId;
            }

            id = R.id.viewSuggestedMealExpandButton;
            ImageView viewSuggestedMealExpandButton = ViewBindings.findChildViewById(rootView, id);
            if (viewSuggestedMealExpandButton == null) {
                break missingId;
            }

            id = R.id.viewSuggestedMealLayout;
            LinearLayout viewSuggestedMealLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewSuggestedMealLayout == null) {
                break missingId;
            }

            id = R.id.viewSuggestedMealTitle;
            TextView viewSuggestedMealTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewSuggestedMealTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; another root type
            // throws ClassCastException here even after every child was found.
            return new ActivitySpecificLogFoodBinding((ConstraintLayout) rootView,
                    addNewFoodButtonSpecificFood, addSavedMealButtonSpecificFood, calorieInfo,
                    clearButton, completeLogButton, foodButton2, foodSearchBar, foodSearchResult,
                    foodTimeText, guideline107, guideline110, guideline129, guideline96,
                    guideline97, imageView25, imageView34, leftMainGuideline, recentlyLoggedText,
                    recentlyLoggedTextUnderline, recyclerViewSelectedFood, recyclerViewSpecificFood,
                    rightMainGuideline, specificFoodLogBackButton, suggestedMealRecyclerView,
                    suggestedOptionText, suggestedOptionTextUnderline, textView48,
                    totalCalSpecificLogFood, totalInfoSpecificLogFood, view18Top, view19Bottom,
                    viewSuggestedMealExpandButton, viewSuggestedMealLayout, viewSuggestedMealTitle);
        }
        // Builds a readable name such as "com.alrerio:id/foodSearchBar", so the exception names
        // the absent view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull return: a layout that lacks any of the listed ids fails
        // when bound, not later at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
