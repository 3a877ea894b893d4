/*
 * Binds the views of the food_item1 layout to typed fields, either by inflating the layout through
 * inflate or by binding an already inflated root with bind. bind checks five ids in order and
 * stops at the first missing one; layoutParent is not looked up but is the root itself, the same
 * object getRoot returns. The private constructor stores the views in final fields only when every
 * lookup succeeds.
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

public final class FoodItem1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView foodInfo;

    @NonNull
    public final TextView foodTitle;

    @NonNull
    public final ImageView imgRemove;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final ConstraintLayout selectedLayout;

    @NonNull
    public final View selectedView;

    @NonNull
    public final View view9;

    /**
     * Reached only from bind, after each view has been found and the root cast to
     * ConstraintLayout.
     */
    private FoodItem1Binding(@NonNull final ConstraintLayout rootView, @NonNull final TextView foodInfo,
            @NonNull final TextView foodTitle, @NonNull final ImageView imgRemove,
            @NonNull final ConstraintLayout layoutParent, @NonNull final ConstraintLayout selectedLayout,
            @NonNull final View selectedView, @NonNull final View view9) {
        this.rootView = rootView;
        this.foodInfo = foodInfo;
        this.foodTitle = foodTitle;
        this.imgRemove = imgRemove;
        this.layoutParent = layoutParent;
        this.selectedLayout = selectedLayout;
        this.selectedView = selectedView;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FoodItem1Binding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root stays detached and no layout params are generated for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoodItem1Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root for bind; attaching, when
        // asked for, is done by addView below, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.food_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FoodItem1Binding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If imgRemove and view9 are both absent, the block is left at imgRemove with id set to
        // R.id.imgRemove, and view9 is never checked.
        missingId: {
            id = R.id.foodInfo;
            final TextView foodInfo = ViewBindings.findChildViewById(rootView, id);
            if (foodInfo == null) {
                break missingId;
            }

            id = R.id.foodTitle;
            final TextView foodTitle = ViewBindings.findChildViewById(rootView, id);
            if (foodTitle == null) {
                break missingId;
            }

            id = R.id.imgRemove;
            final ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
            if (imgRemove == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a ConstraintLayout;
            // id is not changed, because nothing is looked up here.
            final ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            id = R.id.selectedLayout;
            final ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedLayout == null) {
                break missingId;
            }

            id = R.id.selectedView;
            final View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            id = R.id.view9;
            final View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and layoutParent hold the same
            // view.
            return new FoodItem1Binding((ConstraintLayout) rootView, foodInfo, foodTitle, imgRemove,
                    layoutParent, selectedLayout, selectedView, view9);
        }
        // For example, this gives "com.alrerio:id/selectedView" when that view is absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
