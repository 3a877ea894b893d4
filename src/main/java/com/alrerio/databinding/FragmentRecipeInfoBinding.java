/*
 * Binds the views of the fragment_recipe_info layout to typed fields, including text views, an
 * EditText, a button, two guidelines and two plain views. inflate inflates the layout and passes
 * its root to bind; bind can also be called on a root inflated elsewhere. bind looks up nineteen
 * ids in a fixed order and stops at the first missing one, so the private constructor receives
 * only non-null views. Unlike the item bindings, no field here is taken from the root itself; the
 * root is kept only for getRoot.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Each instance holds the views of one inflated tree in final fields, so a new tree needs a new
 * binding.
 */
public final class FragmentRecipeInfoBinding implements ViewBinding {
    /**
     * The root is not exposed as a named field and is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView calText;

    @NonNull
    public final TextView caloriesPerServing;

    @NonNull
    public final TextView carbsText;

    @NonNull
    public final TextView fatsText;

    @NonNull
    public final Guideline guideline124;

    @NonNull
    public final Guideline guideline125;

    @NonNull
    public final Button logFoodRecipeButton;

    @NonNull
    public final TextView proteinText;

    /**
     * Declared as EditText, so the view with this id must be an EditText or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final EditText servingSizeText;

    @NonNull
    public final TextView textView74;

    @NonNull
    public final TextView textView75;

    @NonNull
    public final TextView textView76;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView84;

    @NonNull
    public final TextView textView95;

    @NonNull
    public final TextView textView96;

    @NonNull
    public final TextView textView97;

    @NonNull
    public final View view15;

    @NonNull
    public final View view16;

    /**
     * The constructor is private so that instances come only from bind, after each of the nineteen
     * lookups succeeded.
     */
    private FragmentRecipeInfoBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView calText, @NonNull final TextView caloriesPerServing,
            @NonNull final TextView carbsText, @NonNull final TextView fatsText,
            @NonNull final Guideline guideline124, @NonNull final Guideline guideline125,
            @NonNull final Button logFoodRecipeButton, @NonNull final TextView proteinText,
            @NonNull final EditText servingSizeText, @NonNull final TextView textView74,
            @NonNull final TextView textView75, @NonNull final TextView textView76,
            @NonNull final TextView textView77, @NonNull final TextView textView84,
            @NonNull final TextView textView95, @NonNull final TextView textView96,
            @NonNull final TextView textView97, @NonNull final View view15,
            @NonNull final View view16) {
        this.rootView = rootView;
        this.calText = calText;
        this.caloriesPerServing = caloriesPerServing;
        this.carbsText = carbsText;
        this.fatsText = fatsText;
        this.guideline124 = guideline124;
        this.guideline125 = guideline125;
        this.logFoodRecipeButton = logFoodRecipeButton;
        this.proteinText = proteinText;
        this.servingSizeText = servingSizeText;
        this.textView74 = textView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView77 = textView77;
        this.textView84 = textView84;
        this.textView95 = textView95;
        this.textView96 = textView96;
        this.textView97 = textView97;
        this.view15 = view15;
        this.view16 = view16;
    }

    /**
     * Returns the root given to bind; when inflate ran with attachToParent false, the caller still
     * has to add this view to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing no parent leaves the root detached, and no layout params are generated for it from a
     * parent.
     */
    @NonNull
    public static FragmentRecipeInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecipeInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false even when attaching, because true would make LayoutInflater return
        // the parent and bind would search the wrong view; the parent is still passed so the root
        // gets matching layout params.
        final View root = inflater.inflate(R.layout.fragment_recipe_info, parent, false);
        // parent must be non-null here, or addView throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecipeInfoBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If calText and view16 are both missing, the block is left after the first lookup with id
        // set to R.id.calText, so the message names calText and the other eighteen ids are never
        // searched.
        missingId: {
            id = R.id.calText;
            // findChildViewById returns null when no view under the root has this id, and the
            // result is cast to TextView at assignment.
            final TextView calText = ViewBindings.findChildViewById(rootView, id);
            if (calText == null) {
                break missingId;
            }

            id = R.id.caloriesPerServing;
            final TextView caloriesPerServing = ViewBindings.findChildViewById(rootView, id);
            if (caloriesPerServing == null) {
                break missingId;
            }

            id = R.id.carbsText;
            final TextView carbsText = ViewBindings.findChildViewById(rootView, id);
            if (carbsText == null) {
                break missingId;
            }

            id = R.id.fatsText;
            final TextView fatsText = ViewBindings.findChildViewById(rootView, id);
            if (fatsText == null) {
                break missingId;
            }

            // The guidelines are required views too, so removing either one from the layout makes
            // bind throw.
            id = R.id.guideline124;
            final Guideline guideline124 = ViewBindings.findChildViewById(rootView, id);
            if (guideline124 == null) {
                break missingId;
            }

            id = R.id.guideline125;
            final Guideline guideline125 = ViewBindings.findChildViewById(rootView, id);
            if (guideline125 == null) {
                break missingId;
            }

            id = R.id.logFoodRecipeButton;
            final Button logFoodRecipeButton = ViewBindings.findChildViewById(rootView, id);
            if (logFoodRecipeButton == null) {
                break missingId;
            }

            id = R.id.proteinText;
            final TextView proteinText = ViewBindings.findChildViewById(rootView, id);
            if (proteinText == null) {
                break missingId;
            }

            id = R.id.servingSizeText;
            // A view with this id that is not an EditText throws ClassCastException here, before
            // any later id is checked.
            final EditText servingSizeText = ViewBindings.findChildViewById(rootView, id);
            if (servingSizeText == null) {
                break missingId;
            }

            id = R.id.textView74;
            final TextView textView74 = ViewBindings.findChildViewById(rootView, id);
            if (textView74 == null) {
                break missingId;
            }

            id = R.id.textView75;
            final TextView textView75 = ViewBindings.findChildViewById(rootView, id);
            if (textView75 == null) {
                break missingId;
            }

            id = R.id.textView76;
            final TextView textView76 = ViewBindings.findChildViewById(rootView, id);
            if (textView76 == null) {
                break missingId;
            }

            id = R.id.textView77;
            final TextView textView77 = ViewBindings.findChildViewById(rootView, id);
            if (textView77 == null) {
                break missingId;
            }

            id = R.id.textView84;
            final TextView textView84 = ViewBindings.findChildViewById(rootView, id);
            if (textView84 == null) {
                break missingId;
            }

            id = R.id.textView95;
            final TextView textView95 = ViewBindings.findChildViewById(rootView, id);
            if (textView95 == null) {
                break missingId;
            }

            id = R.id.textView96;
            final TextView textView96 = ViewBindings.findChildViewById(rootView, id);
            if (textView96 == null) {
                break missingId;
            }

            id = R.id.textView97;
            final TextView textView97 = ViewBindings.findChildViewById(rootView, id);
            if (textView97 == null) {
                break missingId;
            }

            id = R.id.view15;
            final View view15 = ViewBindings.findChildViewById(rootView, id);
            if (view15 == null) {
                break missingId;
            }

            id = R.id.view16;
            final View view16 = ViewBindings.findChildViewById(rootView, id);
            if (view16 == null) {
                break missingId;
            }

            // This is the only cast of the root, and it runs after all lookups: a root that is not
            // a ConstraintLayout but has every view throws ClassCastException here, while one that
            // is also missing a view reports the missing id first.
            return new FragmentRecipeInfoBinding((ConstraintLayout) rootView, calText,
                    caloriesPerServing, carbsText, fatsText, guideline124, guideline125,
                    logFoodRecipeButton, proteinText, servingSizeText, textView74, textView75,
                    textView76, textView77, textView84, textView95, textView96, textView97, view15,
                    view16);
        }
        // getResourceName gives the "package:type/entry" form, for example
        // "com.alrerio:id/textView84".
        final String missingId = rootView.getResources().getResourceName(id);
        // The exception stops creation of a partly filled binding, so no field of a returned
        // instance is ever null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
