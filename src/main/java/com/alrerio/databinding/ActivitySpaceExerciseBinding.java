/*
 * Keeps direct references to the views of the activity_space_exercise layout so callers can reach
 * them without repeated id lookups. Both inflate methods build the tree from that layout and pass
 * its root to bind, which finds each required child by id in a fixed order and only then calls the
 * private constructor. Every field is therefore non-null once an instance exists; if any id is
 * absent, bind throws and names the first view it could not find.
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

public final class ActivitySpaceExerciseBinding implements ViewBinding {
    /**
     * The same view that bind received, narrowed to ConstraintLayout and exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline35;

    @NonNull
    public final Guideline guideline37;

    @NonNull
    public final Guideline guideline38;

    @NonNull
    public final Guideline guideline39;

    @NonNull
    public final Guideline guideline40;

    @NonNull
    public final Guideline guideline41;

    @NonNull
    public final Button nextButtonSpace;

    @NonNull
    public final Button prevButtonSpace;

    @NonNull
    public final Button spaceBut1;

    @NonNull
    public final Button spaceBut2;

    @NonNull
    public final Button spaceBut3;

    @NonNull
    public final TextView textView18;

    private ActivitySpaceExerciseBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline35, @NonNull Guideline guideline37,
            @NonNull Guideline guideline38, @NonNull Guideline guideline39,
            @NonNull Guideline guideline40, @NonNull Guideline guideline41,
            @NonNull Button nextButtonSpace, @NonNull Button prevButtonSpace,
            @NonNull Button spaceBut1, @NonNull Button spaceBut2, @NonNull Button spaceBut3,
            @NonNull TextView textView18) {
        this.rootView = rootView;
        this.guideline35 = guideline35;
        this.guideline37 = guideline37;
        this.guideline38 = guideline38;
        this.guideline39 = guideline39;
        this.guideline40 = guideline40;
        this.guideline41 = guideline41;
        this.nextButtonSpace = nextButtonSpace;
        this.prevButtonSpace = prevButtonSpace;
        this.spaceBut1 = spaceBut1;
        this.spaceBut2 = spaceBut2;
        this.spaceBut3 = spaceBut3;
        this.textView18 = textView18;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpaceExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, so
        // its layout_ attributes stay unapplied until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpaceExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because LayoutInflater would otherwise return the parent rather
        // than the layout's root, and bind would then search the wrong tree; the parent is still
        // passed so the root gets matching layout params.
        View root = inflater.inflate(R.layout.activity_space_exercise, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpaceExerciseBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Any break skips the return and falls through to the exception. Lookups stop at the first
        // miss, so if both spaceBut2 and textView18 were absent, only spaceBut2 would be reported.
        missingId: {
            id = R.id.guideline35;
            Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
            if (guideline35 == null) {
                break missingId;
            }

            id = R.id.guideline37;
            Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
            if (guideline37 == null) {
                break missingId;
            }

            id = R.id.guideline38;
            Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
            if (guideline38 == null) {
                break missingId;
            }

            id = R.id.guideline39;
            Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
            if (guideline39 == null) {
                break missingId;
            }

            id = R.id.guideline40;
            Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
            if (guideline40 == null) {
                break missingId;
            }

            id = R.id.guideline41;
            Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
            if (guideline41 == null) {
                break missingId;
            }

            id = R.id.nextButtonSpace;
            Button nextButtonSpace = ViewBindings.findChildViewById(rootView, id);
            if (nextButtonSpace == null) {
                break missingId;
            }

            id = R.id.prevButtonSpace;
            Button prevButtonSpace = ViewBindings.findChildViewById(rootView, id);
            if (prevButtonSpace == null) {
                break missingId;
            }

            id = R.id.spaceBut1;
            Button spaceBut1 = ViewBindings.findChildViewById(rootView, id);
            if (spaceBut1 == null) {
                break missingId;
            }

            id = R.id.spaceBut2;
            Button spaceBut2 = ViewBindings.findChildViewById(rootView, id);
            if (spaceBut2 == null) {
                break missingId;
            }

            id = R.id.spaceBut3;
            Button spaceBut3 = ViewBindings.findChildViewById(rootView, id);
            if (spaceBut3 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here even when every child was found.
            return new ActivitySpaceExerciseBinding((ConstraintLayout) rootView, guideline35,
                    guideline37, guideline38, guideline39, guideline40, guideline41, nextButtonSpace,
                    prevButtonSpace, spaceBut1, spaceBut2, spaceBut3, textView18);
        }
        // Turns the id into a readable name such as "com.alrerio:id/spaceBut2", so the failure
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull return: a layout missing a listed
        // id fails at bind time, not at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
