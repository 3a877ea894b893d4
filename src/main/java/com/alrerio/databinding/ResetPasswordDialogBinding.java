/*
 * Inflates or wraps the reset password dialog layout and holds typed references to its root
 * ConstraintLayout, two guidelines, an okay button and two status text views. Both inflate
 * overloads end in bind, which looks up each required child by id and builds the binding through
 * the private constructor. A missing child ends in a NullPointerException that names its id.
 * loadingLayout is the root view itself, so getRoot() and loadingLayout return the same object.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * {@link ViewBinding} class for the reset_password_dialog.xml.
 */
public final class ResetPasswordDialogBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; callers reach it only through the
     * ViewBinding contract.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline116;

    @NonNull
    public final Guideline guideline117;

    /**
     * Same object as rootView: bind fills it by casting the root, not by searching for an id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;

    @NonNull
    public final Button resetPasswordDialogOkayButton;

    @NonNull
    public final TextView resetStatusContent;

    @NonNull
    public final TextView resetStatusTitle;

    private ResetPasswordDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                       @NonNull Guideline guideline116,
                                       @NonNull Guideline guideline117,
                                       @NonNull androidx.constraintlayout.widget.ConstraintLayout loadingLayout,
                                       @NonNull Button resetPasswordDialogOkayButton,
                                       @NonNull TextView resetStatusContent,
                                       @NonNull TextView resetStatusTitle) {
        this.rootView = rootView;
        this.guideline116 = guideline116;
        this.guideline117 = guideline117;
        this.loadingLayout = loadingLayout;
        this.resetPasswordDialogOkayButton = resetPasswordDialogOkayButton;
        this.resetStatusContent = resetStatusContent;
        this.resetStatusTitle = resetStatusTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passes false even when attachToParent is true, so inflate returns the layout root rather
        // than parent, while parent still supplies the root's layout params. The root is then
        // added by hand below. That step needs parent to be non-null whenever attachToParent is
        // true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.reset_password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetPasswordDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching, so when a check breaks out of this block, id
        // holds the id of the view that was missing and the code after the block names it. Lookups
        // run in a fixed order, and the first missing view skips the rest.
        missingId: {
            id = R.id.guideline116;
            Guideline guideline116 = ViewBindings.findChildViewById(rootView, id);
            if (guideline116 == null) {
                break missingId;
            }

            id = R.id.guideline117;
            Guideline guideline117 = ViewBindings.findChildViewById(rootView, id);
            if (guideline117 == null) {
                break missingId;
            }

            // No lookup and no id update here; a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing view error.
            androidx.constraintlayout.widget.ConstraintLayout loadingLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.resetPasswordDialogOkayButton;
            Button resetPasswordDialogOkayButton = ViewBindings.findChildViewById(rootView, id);
            if (resetPasswordDialogOkayButton == null) {
                break missingId;
            }

            id = R.id.resetStatusContent;
            TextView resetStatusContent = ViewBindings.findChildViewById(rootView, id);
            if (resetStatusContent == null) {
                break missingId;
            }

            id = R.id.resetStatusTitle;
            TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (resetStatusTitle == null) {
                break missingId;
            }

            return new ResetPasswordDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, guideline116,
                    guideline117, loadingLayout, resetPasswordDialogOkayButton, resetStatusContent,
                    resetStatusTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
