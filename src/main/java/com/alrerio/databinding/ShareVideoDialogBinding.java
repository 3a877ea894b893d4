/*
 * Binds share_video_dialog, a ConstraintLayout root holding four guidelines, camera and gallery
 * video buttons and a title text view, with reminderSetLayout pointing at the root itself. The
 * inflate overloads create the tree and pass it to bind, and bind can also wrap a tree that was
 * inflated elsewhere. bind searches for the children one by one in a fixed order. It either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find.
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
 * {@link ViewBinding} class for the share_video_dialog.xml.
 */
public final class ShareVideoDialogBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot; reminderSetLayout holds the same reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline116;

    @NonNull
    public final Guideline guideline117;

    @NonNull
    public final Guideline guideline198;

    @NonNull
    public final Guideline guideline199;

    @NonNull
    public final Button openCameraVideoButton;

    @NonNull
    public final Button openGelleryVideoButton;

    /**
     * Alias for the root ConstraintLayout, filled by a cast in bind, not by an id search.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reminderSetLayout;

    @NonNull
    public final TextView resetStatusTitle;

    private ShareVideoDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                    @NonNull Guideline guideline116,
                                    @NonNull Guideline guideline117,
                                    @NonNull Guideline guideline198,
                                    @NonNull Guideline guideline199,
                                    @NonNull Button openCameraVideoButton,
                                    @NonNull Button openGelleryVideoButton,
                                    @NonNull androidx.constraintlayout.widget.ConstraintLayout reminderSetLayout,
                                    @NonNull TextView resetStatusTitle) {
        this.rootView = rootView;
        this.guideline116 = guideline116;
        this.guideline117 = guideline117;
        this.guideline198 = guideline198;
        this.guideline199 = guideline199;
        this.openCameraVideoButton = openCameraVideoButton;
        this.openGelleryVideoButton = openGelleryVideoButton;
        this.reminderSetLayout = reminderSetLayout;
        this.resetStatusTitle = resetStatusTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, producing a detached tree with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareVideoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Always passes false so the returned view is the layout root, not parent. parent, if
        // present, only provides layout params. The explicit addView below attaches on request and
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.share_video_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareVideoDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every search first stores its id, so a break leaves id at the child that was absent. The
        // block's order is therefore the order in which missing children are reported.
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

            id = R.id.openCameraVideoButton;
            Button openCameraVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (openCameraVideoButton == null) {
                break missingId;
            }

            id = R.id.openGelleryVideoButton;
            Button openGelleryVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (openGelleryVideoButton == null) {
                break missingId;
            }

            // No id is set here because nothing is searched. A root that is not a ConstraintLayout
            // throws ClassCastException instead of the missing view error.
            androidx.constraintlayout.widget.ConstraintLayout reminderSetLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.resetStatusTitle;
            TextView resetStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (resetStatusTitle == null) {
                break missingId;
            }

            // Reached only when all seven searches returned non-null; the root is cast again for
            // the constructor's rootView argument.
            return new ShareVideoDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, guideline116,
                    guideline117, guideline198, guideline199, openCameraVideoButton,
                    openGelleryVideoButton, reminderSetLayout, resetStatusTitle);
        }
        // Runs only after a break. It converts id to its resource name for the message; for
        // example, a missing resetStatusTitle yields that name, because it is the last id
        // assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
