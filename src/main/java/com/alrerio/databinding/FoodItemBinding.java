/*
 * Binds the views of the food_item layout to typed fields, either through inflate, which inflates
 * the layout and passes its root to bind, or through bind on an already inflated root. bind finds
 * seven views by id in a fixed order and takes layoutParent from the root itself, so it is the
 * same object getRoot returns. foodImage is typed as the app's RoundRectCornerImageView, so the
 * view with that id must be of that class. The private constructor runs only after every view was
 * found.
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

/**
 * Fields are set once in the constructor and never reassigned, so the binding stays tied to the
 * tree it was built from.
 */
public final class FoodItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView foodButton;

    @NonNull
    public final TextView foodCalories;

    @NonNull
    public final RoundRectCornerImageView foodImage;

    @NonNull
    public final TextView foodInfo;

    @NonNull
    public final TextView foodTitle;

    @NonNull
    public final ImageView imgRemove;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final View view9;

    /**
     * Only bind calls this, once every lookup has returned a view.
     */
    private FoodItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView foodButton,
            @NonNull final TextView foodCalories, @NonNull final RoundRectCornerImageView foodImage,
            @NonNull final TextView foodInfo, @NonNull final TextView foodTitle,
            @NonNull final ImageView imgRemove, @NonNull final ConstraintLayout layoutParent,
            @NonNull final View view9) {
        this.rootView = rootView;
        this.foodButton = foodButton;
        this.foodCalories = foodCalories;
        this.foodImage = foodImage;
        this.foodInfo = foodInfo;
        this.foodTitle = foodTitle;
        this.imgRemove = imgRemove;
        this.layoutParent = layoutParent;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FoodItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // The root is inflated with no parent and left detached, without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoodItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root rather than the parent;
        // parent must be non-null when attachToParent is true, or addView throws.
        final View root = inflater.inflate(R.layout.food_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FoodItemBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If foodImage and foodTitle are both missing, id holds R.id.foodImage when the block is
        // left, so only that name is reported.
        missingId: {
            id = R.id.foodButton;
            final ImageView foodButton = ViewBindings.findChildViewById(rootView, id);
            if (foodButton == null) {
                break missingId;
            }

            id = R.id.foodCalories;
            final TextView foodCalories = ViewBindings.findChildViewById(rootView, id);
            if (foodCalories == null) {
                break missingId;
            }

            id = R.id.foodImage;
            // The result is cast to RoundRectCornerImageView at assignment, so a plain ImageView
            // with this id throws ClassCastException rather than the missing-view error.
            final RoundRectCornerImageView foodImage = ViewBindings.findChildViewById(rootView, id);
            if (foodImage == null) {
                break missingId;
            }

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

            // Cast from the root, not looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after the first six views were found.
            final ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            id = R.id.view9;
            final View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so rootView and layoutParent refer to
            // the same view.
            return new FoodItemBinding((ConstraintLayout) rootView, foodButton, foodCalories,
                    foodImage, foodInfo, foodTitle, imgRemove, layoutParent, view9);
        }
        // The message carries the full resource name, for example "com.alrerio:id/view9".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
