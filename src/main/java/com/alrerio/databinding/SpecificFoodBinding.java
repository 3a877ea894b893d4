/*
 * Binds specific_food, a ConstraintLayout root that also serves as workoutVideoBackground. Its
 * searched children are three image views, a RoundRectCornerImageView, three text views and the
 * plain view view9. inflate creates the tree and delegates to bind, which searches each child in a
 * fixed order under the root. bind returns a binding only when all eight searches succeed, and
 * otherwise throws a NullPointerException naming the first id not found.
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
 * {@link ViewBinding} class for the specific_food.xml.
 */
public final class SpecificFoodBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot and shared with workoutVideoBackground.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgRemove;

    @NonNull
    public final ImageView specificFoodButton;

    @NonNull
    public final TextView specificFoodCalories;

    /**
     * Typed as the app's RoundRectCornerImageView, so the view with this id must be that class for
     * bind to succeed.
     */
    @NonNull
    public final RoundRectCornerImageView specificFoodImage;

    @NonNull
    public final TextView specificFoodInfo;

    @NonNull
    public final TextView specificFoodTitle;

    @NonNull
    public final ImageView specificOpenFoodButton;

    /**
     * Held only as a View, so callers get no subtype-specific methods without casting.
     */
    @NonNull
    public final View view9;

    /**
     * Alias of the root view, filled by a cast instead of an id search.
     */
    @NonNull
    public final ConstraintLayout workoutVideoBackground;

    private SpecificFoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRemove,
                                @NonNull ImageView specificFoodButton,
                                @NonNull TextView specificFoodCalories,
                                @NonNull RoundRectCornerImageView specificFoodImage,
                                @NonNull TextView specificFoodInfo, @NonNull TextView specificFoodTitle,
                                @NonNull ImageView specificOpenFoodButton, @NonNull View view9,
                                @NonNull ConstraintLayout workoutVideoBackground) {
        this.rootView = rootView;
        this.imgRemove = imgRemove;
        this.specificFoodButton = specificFoodButton;
        this.specificFoodCalories = specificFoodCalories;
        this.specificFoodImage = specificFoodImage;
        this.specificFoodInfo = specificFoodInfo;
        this.specificFoodTitle = specificFoodTitle;
        this.specificOpenFoodButton = specificOpenFoodButton;
        this.view9 = view9;
        this.workoutVideoBackground = workoutVideoBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecificFoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecificFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the item root. When
        // attachToParent is true, addView below does the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.specific_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecificFoodBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming exactly the child that was
        // missing. The searches run in this order, and the first failure skips the rest.
        missingId: {
            id = R.id.imgRemove;
            ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
            if (imgRemove == null) {
                break missingId;
            }

            id = R.id.specificFoodButton;
            ImageView specificFoodButton = ViewBindings.findChildViewById(rootView, id);
            if (specificFoodButton == null) {
                break missingId;
            }

            id = R.id.specificFoodCalories;
            TextView specificFoodCalories = ViewBindings.findChildViewById(rootView, id);
            if (specificFoodCalories == null) {
                break missingId;
            }

            id = R.id.specificFoodImage;
            // The search is generic over its return type, so the result is cast to
            // RoundRectCornerImageView on assignment. A view of another class with this id throws
            // ClassCastException here rather than breaking.
            RoundRectCornerImageView specificFoodImage = ViewBindings.findChildViewById(rootView, id);
            if (specificFoodImage == null) {
                break missingId;
            }

            id = R.id.specificFoodInfo;
            TextView specificFoodInfo = ViewBindings.findChildViewById(rootView, id);
            if (specificFoodInfo == null) {
                break missingId;
            }

            id = R.id.specificFoodTitle;
            TextView specificFoodTitle = ViewBindings.findChildViewById(rootView, id);
            if (specificFoodTitle == null) {
                break missingId;
            }

            id = R.id.specificOpenFoodButton;
            ImageView specificOpenFoodButton = ViewBindings.findChildViewById(rootView, id);
            if (specificOpenFoodButton == null) {
                break missingId;
            }

            id = R.id.view9;
            // Any view type with this id passes, since the declared type is View.
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // Follows all eight searches, so a root that is not a ConstraintLayout throws
            // ClassCastException only after every child was found.
            ConstraintLayout workoutVideoBackground = (ConstraintLayout) rootView;

            return new SpecificFoodBinding((ConstraintLayout) rootView, imgRemove, specificFoodButton,
                    specificFoodCalories, specificFoodImage, specificFoodInfo, specificFoodTitle,
                    specificOpenFoodButton, view9, workoutVideoBackground);
        }
        // Runs only after a break. It reports the id left by the failed search; for example, if
        // specificFoodInfo and view9 are both missing, specificFoodInfo is reported because it is
        // searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
