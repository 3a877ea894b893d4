/*
 * Binds share_image_dialog, whose root is a RelativeLayout. The binding exposes four guidelines,
 * the camera and gallery buttons, a title text view, and reminderSetLayout, which is the root
 * itself. Callers get a binding either through inflate, which creates the tree and forwards it to
 * bind, or by calling bind on an existing tree. bind searches for each child under the root in a
 * fixed order and throws on the first one not found.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * {@link ViewBinding} class for the share_image_dialog.xml.
 */
public final class ShareImageDialogBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout roots of the sibling bindings, this root is a RelativeLayout,
     * and getRoot returns that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Guideline guideline116;

    @NonNull
    public final Guideline guideline117;

    @NonNull
    public final Guideline guideline198;

    @NonNull
    public final Guideline guideline199;

    @NonNull
    public final Button openCameraImageButton;

    @NonNull
    public final Button openGelleryImageButton;

    /**
     * Refers to the same RelativeLayout as rootView; no separate view is searched for it.
     */
    @NonNull
    public final RelativeLayout reminderSetLayout;

    @NonNull
    public final TextView resetStatusTitle;

    private ShareImageDialogBinding(@NonNull RelativeLayout rootView, @NonNull Guideline guideline116,
                                    @NonNull Guideline guideline117, @NonNull Guideline guideline198,
                                    @NonNull Guideline guideline199,
                                    @NonNull Button openCameraImageButton, @NonNull Button openGelleryImageButton,
                                    @NonNull RelativeLayout reminderSetLayout, @NonNull TextView resetStatusTitle) {
        this.rootView = rootView;
        this.guideline116 = guideline116;
        this.guideline117 = guideline117;
        this.guideline198 = guideline198;
        this.guideline199 = guideline199;
        this.openCameraImageButton = openCameraImageButton;
        this.openGelleryImageButton = openGelleryImageButton;
        this.reminderSetLayout = reminderSetLayout;
        this.resetStatusTitle = resetStatusTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // false keeps inflate from attaching, so it returns the dialog root itself. Attaching
        // happens below only on request, and a true flag with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.share_image_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareImageDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the most recent search, which is what the error path after
        // this block reports.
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

            id = R.id.guideline198;
            Guideline guideline198 = ViewBindings.findChildViewById(rootView, id);
            if (guideline198 == null) {
                break missingId;
            }

            id = R.id.guideline199;
            Guideline guideline199 = ViewBindings.findChildViewById(rootView, id);
            if (guideline199 == null) {
                break missingId;
            }

            id = R.id.openCameraImageButton;
            Button openCameraImageButton = ViewBindings.findChildViewById(rootView, id);
            if (openCameraImageButton == null) {
                break missingId;
            }

            id = R.id.openGelleryImageButton;
            Button openGelleryImageButton = ViewBindings.findChildViewById(rootView, id);
            if (openGelleryImageButton == null) {
                break missingId;
            }

            // Taken from the root instead of by id, so this step sits between searches without
            // changing id. A root of another class fails this cast with ClassCastException.
            RelativeLayout reminderSetLayout = (RelativeLayout) rootView;

            id = R.id.resetStatusTitle;
            TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (resetStatusTitle == null) {
                break missingId;
            }

            // Every searched child was found; rootView and reminderSetLayout are passed as the
            // same object.
            return new ShareImageDialogBinding((RelativeLayout) rootView, guideline116, guideline117,
                    guideline198, guideline199, openCameraImageButton, openGelleryImageButton,
                    reminderSetLayout, resetStatusTitle);
        }
        // id names whichever search failed first. For example, if both buttons are missing,
        // openCameraImageButton is checked first, so only its name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
