/*
 * Binds the views of the exercise_reps_item layout to typed fields, so callers reach each view
 * without doing their own id lookups. Callers get an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each required view by id in a fixed order, and the private
 * constructor stores the results in final fields, so an instance is either complete or never
 * created. The root must be a ConstraintLayout, and that same root object also fills
 * exerciseRepsBackground.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each instance belongs to one inflated view tree, and its fields never change after construction,
 * so a new tree needs a new binding.
 */
public final class ExerciseRepsItemBinding implements ViewBinding {
    /**
     * This is the root that bind received, returned by getRoot; it is the same object as
     * exerciseRepsBackground.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkButtonExerciseReps;

    /**
     * This view is not looked up by id: bind casts the root itself into this field, so it and
     * getRoot point at one view.
     */
    @NonNull
    public final ConstraintLayout exerciseRepsBackground;

    @NonNull
    public final Guideline guideline133;

    @NonNull
    public final Guideline guideline134;

    @NonNull
    public final TextView itemNameExcerciseReps;

    @NonNull
    public final LinearLayout lastSessionLogLayout;

    @NonNull
    public final TextView lastSessionLogText;

    @NonNull
    public final Button matchSetButton;

    @NonNull
    public final ImageView minusRepsExerciseReps;

    @NonNull
    public final ImageView minusWeightExerciseReps;

    @NonNull
    public final ImageView plusRepsExerciseReps;

    @NonNull
    public final ImageView plusWeightExerciseReps;

    @NonNull
    public final ProgressBar progressBarExerciseReps;

    @NonNull
    public final TextInputEditText repsTextExerciseReps;

    @NonNull
    public final TextInputLayout repsTextExerciseRepsLayout;

    @NonNull
    public final TextView timeRemainingExerciseReps;

    @NonNull
    public final TextInputEditText weightTextExerciseReps;

    @NonNull
    public final TextInputLayout weightTextExerciseRepsLayout;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private ExerciseRepsItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView checkButtonExerciseReps,
            @NonNull final ConstraintLayout exerciseRepsBackground,
            @NonNull final Guideline guideline133, @NonNull final Guideline guideline134,
            @NonNull final TextView itemNameExcerciseReps,
            @NonNull final LinearLayout lastSessionLogLayout,
            @NonNull final TextView lastSessionLogText,
            @NonNull final Button matchSetButton,
            @NonNull final ImageView minusRepsExerciseReps,
            @NonNull final ImageView minusWeightExerciseReps,
            @NonNull final ImageView plusRepsExerciseReps,
            @NonNull final ImageView plusWeightExerciseReps,
            @NonNull final ProgressBar progressBarExerciseReps,
            @NonNull final TextInputEditText repsTextExerciseReps,
            @NonNull final TextInputLayout repsTextExerciseRepsLayout,
            @NonNull final TextView timeRemainingExerciseReps,
            @NonNull final TextInputEditText weightTextExerciseReps,
            @NonNull final TextInputLayout weightTextExerciseRepsLayout) {
        this.rootView = rootView;
        this.checkButtonExerciseReps = checkButtonExerciseReps;
        this.exerciseRepsBackground = exerciseRepsBackground;
        this.guideline133 = guideline133;
        this.guideline134 = guideline134;
        this.itemNameExcerciseReps = itemNameExcerciseReps;
        this.lastSessionLogLayout = lastSessionLogLayout;
        this.lastSessionLogText = lastSessionLogText;
        this.matchSetButton = matchSetButton;
        this.minusRepsExerciseReps = minusRepsExerciseReps;
        this.minusWeightExerciseReps = minusWeightExerciseReps;
        this.plusRepsExerciseReps = plusRepsExerciseReps;
        this.plusWeightExerciseReps = plusWeightExerciseReps;
        this.progressBarExerciseReps = progressBarExerciseReps;
        this.repsTextExerciseReps = repsTextExerciseReps;
        this.repsTextExerciseRepsLayout = repsTextExerciseRepsLayout;
        this.timeRemainingExerciseReps = timeRemainingExerciseReps;
        this.weightTextExerciseReps = weightTextExerciseReps;
        this.weightTextExerciseRepsLayout = weightTextExerciseRepsLayout;
    }

    /**
     * Returns the root that bind received; when inflate ran with attachToParent false, this is the
     * view the caller still has to attach.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is left detached and gets no layout params generated from a
     * parent; the caller must attach it later.
     */
    @NonNull
    public static ExerciseRepsItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseRepsItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false even when attaching, because passing true would make
        // LayoutInflater return the parent instead of the new root, and bind would then search the
        // wrong view; the parent is still passed so the root's layout params are generated for it.
        final View root = inflater.inflate(R.layout.exercise_reps_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseRepsItemBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The lookups run in a fixed order and stop at the first miss: if both matchSetButton and
        // timeRemainingExerciseReps are absent, id still holds R.id.matchSetButton when the block
        // is left, so only that name reaches the message.
        missingId: {
            id = R.id.checkButtonExerciseReps;
            // findChildViewById returns null when no view under the root carries the id; the
            // result is cast to the declared type at assignment, so a view of another class with
            // this id throws ClassCastException instead of the missing-view error.
            final ImageView checkButtonExerciseReps = ViewBindings.findChildViewById(rootView, id);
            if (checkButtonExerciseReps == null) {
                break missingId;
            }

            // The root is cast directly rather than looked up, so a root that is not a
            // ConstraintLayout throws ClassCastException here; this happens only after
            // checkButtonExerciseReps was found, and id is left unchanged.
            final ConstraintLayout exerciseRepsBackground = (ConstraintLayout) rootView;

            // Guidelines are required like any other view, so removing one from the layout makes
            // bind fail even though it shows no content.
            id = R.id.guideline133;
            final Guideline guideline133 = ViewBindings.findChildViewById(rootView, id);
            if (guideline133 == null) {
                break missingId;
            }

            id = R.id.guideline134;
            final Guideline guideline134 = ViewBindings.findChildViewById(rootView, id);
            if (guideline134 == null) {
                break missingId;
            }

            id = R.id.itemNameExcerciseReps;
            final TextView itemNameExcerciseReps = ViewBindings.findChildViewById(rootView, id);
            if (itemNameExcerciseReps == null) {
                break missingId;
            }

            id = R.id.lastSessionLogLayout;
            final LinearLayout lastSessionLogLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastSessionLogLayout == null) {
                break missingId;
            }

            id = R.id.lastSessionLogText;
            final TextView lastSessionLogText = ViewBindings.findChildViewById(rootView, id);
            if (lastSessionLogText == null) {
                break missingId;
            }

            id = R.id.matchSetButton;
            final Button matchSetButton = ViewBindings.findChildViewById(rootView, id);
            if (matchSetButton == null) {
                break missingId;
            }

            id = R.id.minusRepsExerciseReps;
            final ImageView minusRepsExerciseReps = ViewBindings.findChildViewById(rootView, id);
            if (minusRepsExerciseReps == null) {
                break missingId;
            }

            id = R.id.minusWeightExerciseReps;
            final ImageView minusWeightExerciseReps = ViewBindings.findChildViewById(rootView, id);
            if (minusWeightExerciseReps == null) {
                break missingId;
            }

            id = R.id.plusRepsExerciseReps;
            final ImageView plusRepsExerciseReps = ViewBindings.findChildViewById(rootView, id);
            if (plusRepsExerciseReps == null) {
                break missingId;
            }

            id = R.id.plusWeightExerciseReps;
            final ImageView plusWeightExerciseReps = ViewBindings.findChildViewById(rootView, id);
            if (plusWeightExerciseReps == null) {
                break missingId;
            }

            id = R.id.progressBarExerciseReps;
            final ProgressBar progressBarExerciseReps = ViewBindings.findChildViewById(rootView, id);
            if (progressBarExerciseReps == null) {
                break missingId;
            }

            id = R.id.repsTextExerciseReps;
            final TextInputEditText repsTextExerciseReps = ViewBindings.findChildViewById(rootView, id);
            if (repsTextExerciseReps == null) {
                break missingId;
            }

            id = R.id.repsTextExerciseRepsLayout;
            final TextInputLayout repsTextExerciseRepsLayout = ViewBindings.findChildViewById(rootView, id);
            if (repsTextExerciseRepsLayout == null) {
                break missingId;
            }

            id = R.id.timeRemainingExerciseReps;
            final TextView timeRemainingExerciseReps = ViewBindings.findChildViewById(rootView, id);
            if (timeRemainingExerciseReps == null) {
                break missingId;
            }

            id = R.id.weightTextExerciseReps;
            final TextInputEditText weightTextExerciseReps = ViewBindings.findChildViewById(rootView, id);
            if (weightTextExerciseReps == null) {
                break missingId;
            }

            id = R.id.weightTextExerciseRepsLayout;
            final TextInputLayout weightTextExerciseRepsLayout = ViewBindings.findChildViewById(rootView, id);
            if (weightTextExerciseRepsLayout == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded; the root cast repeats the one made
            // for exerciseRepsBackground, so both arguments are the same object.
            return new ExerciseRepsItemBinding((ConstraintLayout) rootView, checkButtonExerciseReps,
                    exerciseRepsBackground, guideline133, guideline134, itemNameExcerciseReps,
                    lastSessionLogLayout, lastSessionLogText, matchSetButton, minusRepsExerciseReps,
                    minusWeightExerciseReps, plusRepsExerciseReps, plusWeightExerciseReps,
                    progressBarExerciseReps, repsTextExerciseReps, repsTextExerciseRepsLayout,
                    timeRemainingExerciseReps, weightTextExerciseReps, weightTextExerciseRepsLayout);
        }
        // getResourceName returns the full "package:type/entry" form, for example
        // "com.alrerio:id/matchSetButton".
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception instead of a partly filled binding, so no field of a
        // returned instance is ever null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
