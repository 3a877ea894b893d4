/*
 * Wraps the screen mirroring confirm layout as one object with a field per view: a root
 * ConstraintLayout, three guidelines, a cancel button, an okay button and textView138. inflate
 * creates the view tree and hands it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind resolves every child by id in declaration order. It either returns a binding
 * with every field set or throws, so callers never see a binding with a null field.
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
 * {@link ViewBinding} class for the screen_mirroring_confirm.xml.
 */
public final class ScreenMirroringConfirmBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it, and bind obtains it by casting the view it was
     * given.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline115;

    @NonNull
    public final Guideline guideline116;

    @NonNull
    public final Guideline guideline117;

    @NonNull
    public final Button screenMirroringCancelButton;

    @NonNull
    public final Button screenMirroringOkayButton;

    @NonNull
    public final TextView textView138;

    private ScreenMirroringConfirmBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                          @NonNull Guideline guideline115,
                                          @NonNull Guideline guideline116,
                                          @NonNull Guideline guideline117,
                                          @NonNull Button screenMirroringCancelButton,
                                          @NonNull Button screenMirroringOkayButton,
                                          @NonNull TextView textView138) {
        this.rootView = rootView;
        this.guideline115 = guideline115;
        this.guideline116 = guideline116;
        this.guideline117 = guideline117;
        this.screenMirroringCancelButton = screenMirroringCancelButton;
        this.screenMirroringOkayButton = screenMirroringOkayButton;
        this.textView138 = textView138;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenMirroringConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attach, so the result
        // is a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenMirroringConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflation never attaches here; parent, when given, only shapes the root's layout params.
        // Attaching is done with addView only when asked. A true flag with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.screen_mirroring_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenMirroringConfirmBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so that, after a break, it identifies exactly the child
        // that was not found.
        missingId: {
            id = R.id.guideline115;
            Guideline guideline115 = ViewBindings.findChildViewById(rootView, id);
            if (guideline115 == null) {
                break missingId;
            }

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

            id = R.id.screenMirroringCancelButton;
            Button screenMirroringCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (screenMirroringCancelButton == null) {
                break missingId;
            }

            id = R.id.screenMirroringOkayButton;
            Button screenMirroringOkayButton = ViewBindings.findChildViewById(rootView, id);
            if (screenMirroringOkayButton == null) {
                break missingId;
            }

            id = R.id.textView138;
            TextView textView138 = ViewBindings.findChildViewById(rootView, id);
            if (textView138 == null) {
                break missingId;
            }

            // All six searches succeeded by this point; the root is cast here, so a root of
            // another class fails with ClassCastException only after every search has run.
            return new ScreenMirroringConfirmBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    guideline115, guideline116, guideline117, screenMirroringCancelButton,
                    screenMirroringOkayButton, textView138);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message. For example, if only the okay button is absent,
        // id was last set to R.id.screenMirroringOkayButton, and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
