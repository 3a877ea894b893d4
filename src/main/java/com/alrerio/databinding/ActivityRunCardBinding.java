/*
 * Connects the activity_run_card layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id and hands them all, with the root cast
 * to ConstraintLayout, to the private constructor. Every field is final and set once, so a binding
 * keeps pointing at the tree it was built from. If a required id is absent, construction stops
 * with a NullPointerException naming that id, so no caller ever gets a partly filled binding.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Holds one final reference per required view of the run card layout, plus the root; instances
 * come only from bind, since the constructor is private.
 */
public final class ActivityRunCardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so callers receive it typed as ConstraintLayout
     * rather than as a plain View.
     */
    private final ConstraintLayout rootView;

    public final ImageButton backButtonRunCard;

    public final Button cancelRunCardButton;

    public final TextView coachMsgLabel;

    public final Button finishRunCardButton;

    /**
     * Guidelines are invisible positioning anchors inside a ConstraintLayout, but they are looked
     * up like any other view, so removing one from the layout makes bind fail unless its lookup is
     * also removed.
     */
    public final Guideline guideline100;

    public final Guideline guideline101;

    public final Guideline guideline107;

    public final Guideline guideline204;

    public final Guideline guideline96;

    public final Guideline guideline97;

    public final Guideline guideline99;

    public final ImageView imageView10;

    public final Button playButtonRunCard;

    public final TextView reminderMsgText;

    public final Button startRunCardButton;

    public final TextView textView48;

    public final TextView timerRunCardText;

    /**
     * bind is the only caller and has already rejected every null lookup, so no field set here is
     * ever null.
     */
    private ActivityRunCardBinding(ConstraintLayout rootView,
                                   ImageButton backButtonRunCard,
                                   Button cancelRunCardButton,
                                   TextView coachMsgLabel, Button finishRunCardButton,
                                   Guideline guideline100, Guideline guideline101,
                                   Guideline guideline107, Guideline guideline204,
                                   Guideline guideline96, Guideline guideline97,
                                   Guideline guideline99, ImageView imageView10,
                                   Button playButtonRunCard, TextView reminderMsgText,
                                   Button startRunCardButton, TextView textView48,
                                   TextView timerRunCardText) {
        this.rootView = rootView;
        this.backButtonRunCard = backButtonRunCard;
        this.cancelRunCardButton = cancelRunCardButton;
        this.coachMsgLabel = coachMsgLabel;
        this.finishRunCardButton = finishRunCardButton;
        this.guideline100 = guideline100;
        this.guideline101 = guideline101;
        this.guideline107 = guideline107;
        this.guideline204 = guideline204;
        this.guideline96 = guideline96;
        this.guideline97 = guideline97;
        this.guideline99 = guideline99;
        this.imageView10 = imageView10;
        this.playButtonRunCard = playButtonRunCard;
        this.reminderMsgText = reminderMsgText;
        this.startRunCardButton = startRunCardButton;
        this.textView48 = textView48;
        this.timerRunCardText = timerRunCardText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build the root's LayoutParams from, so
     * the root's own layout size attributes are not applied until it is added to some parent.
     */
    public static ActivityRunCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRunCardBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater is always told not to attach. parent only supplies layout parameters suited
        // to that container, and attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_run_card, parent, false);
        // With attachToParent true, parent must be non-null or addView throws. The root is added
        // before bind runs, so a failing bind still leaves the view inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order written and stop at the first miss, so the exception names only the
     * earliest missing id. For example, if coachMsgLabel and imageView10 were both absent, only
     * coachMsgLabel would be reported.
     */
    public static ActivityRunCardBinding bind(View rootView) {
        // Declared outside the labeled block and reassigned before each lookup, so after a break
        // it still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.backButtonRunCard;
            ImageButton backButtonRunCard = ViewBindings.findChildViewById(rootView, id);
            if (backButtonRunCard == null) {
                break missingId;
            }

            id = R.id.cancelRunCardButton;
            Button cancelRunCardButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelRunCardButton == null) {
                break missingId;
            }

            id = R.id.coachMsgLabel;
            TextView coachMsgLabel = ViewBindings.findChildViewById(rootView, id);
            if (coachMsgLabel == null) {
                break missingId;
            }

            id = R.id.finishRunCardButton;
            Button finishRunCardButton = ViewBindings.findChildViewById(rootView, id);
            if (finishRunCardButton == null) {
                break missingId;
            }

            id = R.id.guideline100;
            Guideline guideline100 = ViewBindings.findChildViewById(rootView, id);
            if (guideline100 == null) {
                break missingId;
            }

            id = R.id.guideline101;
            Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
            if (guideline101 == null) {
                break missingId;
            }

            id = R.id.guideline107;
            Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
            if (guideline107 == null) {
                break missingId;
            }

            id = R.id.guideline204;
            Guideline guideline204 = ViewBindings.findChildViewById(rootView, id);
            if (guideline204 == null) {
                break missingId;
            }

            id = R.id.guideline96;
            Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
            if (guideline96 == null) {
                break missingId;
            }

            id = R.id.guideline97;
            Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
            if (guideline97 == null) {
                break missingId;
            }

            id = R.id.guideline99;
            Guideline guideline99 = ViewBindings.findChildViewById(rootView, id);
            if (guideline99 == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.playButtonRunCard;
            Button playButtonRunCard = ViewBindings.findChildViewById(rootView, id);
            if (playButtonRunCard == null) {
                break missingId;
            }

            id = R.id.reminderMsgText;
            TextView reminderMsgText = ViewBindings.findChildViewById(rootView, id);
            if (reminderMsgText == null) {
                break missingId;
            }

            id = R.id.startRunCardButton;
            Button startRunCardButton = ViewBindings.findChildViewById(rootView, id);
            if (startRunCardButton == null) {
                break missingId;
            }

            id = R.id.textView48;
            TextView textView48 = ViewBindings.findChildViewById(rootView, id);
            if (textView48 == null) {
                break missingId;
            }

            id = R.id.timerRunCardText;
            TextView timerRunCardText = ViewBindings.findChildViewById(rootView, id);
            if (timerRunCardText == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The cast to ConstraintLayout is
            // checked only here, after every child was found, and throws ClassCastException for
            // any other root type.
            return new ActivityRunCardBinding((ConstraintLayout) rootView, backButtonRunCard,
                    cancelRunCardButton, coachMsgLabel, finishRunCardButton, guideline100,
                    guideline101, guideline107, guideline204, guideline96, guideline97,
                    guideline99, imageView10, playButtonRunCard, reminderMsgText,
                    startRunCardButton, textView48, timerRunCardText);
        }
        // Converts the numeric id into its full resource name (package, type and entry) through
        // rootView's Resources, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
