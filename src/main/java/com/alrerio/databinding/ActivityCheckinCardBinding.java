/*
 * Looks up every view in the check-in card layout once and keeps them together in one object, so
 * screens can reach its inputs, buttons and labels through fields instead of repeated id searches.
 * The inflate methods build the view tree from the layout resource and pass its root to bind. bind
 * fetches each child by id in a fixed order, stops at the first one it cannot find and throws with
 * that id's resource name. Only when all lookups succeed does it hand the views to the private
 * constructor, so every field of a finished binding is set.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Holds view references and nothing else. The constructor is private, so instances come only from
 * bind, directly or through inflate. Every field is final, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityCheckinCardBinding implements ViewBinding {

    /**
     * Root of the tree that every other field was found under. It is the view given to bind, cast
     * to ConstraintLayout, so that layout's root must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public view fields are typed to match the casts bind makes. A layout element of a different
     * class would fail at lookup instead of being stored here.
     */
    @NonNull
    public final ImageButton backButtonCheckinCard;

    @NonNull
    public final ConstraintLayout chestCard;

    @NonNull
    public final EditText chestInputCheckin;

    /**
     * Guideline fields are kept like any other child view. A missing one fails bind just as a
     * missing input would.
     */
    @NonNull
    public final Guideline guideline100;

    @NonNull
    public final Guideline guideline101;

    @NonNull
    public final Guideline guideline107;

    @NonNull
    public final Guideline guideline202;

    @NonNull
    public final Guideline guideline96;

    @NonNull
    public final Guideline guideline97;

    @NonNull
    public final Guideline guideline99;

    @NonNull
    public final ConstraintLayout hipCard;

    @NonNull
    public final EditText hipInputCheckin;

    @NonNull
    public final Button nextCheckinButton;

    /**
     * Labels are stored by id only; the binding never reads or writes their text.
     */
    @NonNull
    public final TextView textView48;

    @NonNull
    public final TextView textView53;

    @NonNull
    public final TextView textView57;

    @NonNull
    public final TextView textView571;

    @NonNull
    public final TextView textView572;

    @NonNull
    public final TextView textView573;

    @NonNull
    public final TextView textView58;

    @NonNull
    public final TextView textView581;

    @NonNull
    public final TextView textView582;

    @NonNull
    public final TextView textView583;

    @NonNull
    public final ConstraintLayout waistCard;

    @NonNull
    public final EditText waistInputCheckin;

    @NonNull
    public final ConstraintLayout weightCard;

    @NonNull
    public final EditText weightInputCheckin;

    /**
     * Copies each argument into its field without checks; bind has already replaced any null
     * result with an exception before it gets here.
     */
    private ActivityCheckinCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButtonCheckinCard, @NonNull ConstraintLayout chestCard, @NonNull EditText chestInputCheckin, @NonNull Guideline guideline100, @NonNull Guideline guideline101, @NonNull Guideline guideline107, @NonNull Guideline guideline202, @NonNull Guideline guideline96, @NonNull Guideline guideline97, @NonNull Guideline guideline99, @NonNull ConstraintLayout hipCard, @NonNull EditText hipInputCheckin, @NonNull Button nextCheckinButton, @NonNull TextView textView48, @NonNull TextView textView53, @NonNull TextView textView57, @NonNull TextView textView571, @NonNull TextView textView572, @NonNull TextView textView573, @NonNull TextView textView58, @NonNull TextView textView581, @NonNull TextView textView582, @NonNull TextView textView583, @NonNull ConstraintLayout waistCard, @NonNull EditText waistInputCheckin, @NonNull ConstraintLayout weightCard, @NonNull EditText weightInputCheckin) {
        this.rootView = rootView;
        this.backButtonCheckinCard = backButtonCheckinCard;
        this.chestCard = chestCard;
        this.chestInputCheckin = chestInputCheckin;
        this.guideline100 = guideline100;
        this.guideline101 = guideline101;
        this.guideline107 = guideline107;
        this.guideline202 = guideline202;
        this.guideline96 = guideline96;
        this.guideline97 = guideline97;
        this.guideline99 = guideline99;
        this.hipCard = hipCard;
        this.hipInputCheckin = hipInputCheckin;
        this.nextCheckinButton = nextCheckinButton;
        this.textView48 = textView48;
        this.textView53 = textView53;
        this.textView57 = textView57;
        this.textView571 = textView571;
        this.textView572 = textView572;
        this.textView573 = textView573;
        this.textView58 = textView58;
        this.textView581 = textView581;
        this.textView582 = textView582;
        this.textView583 = textView583;
        this.waistCard = waistCard;
        this.waistInputCheckin = waistInputCheckin;
        this.weightCard = weightCard;
        this.weightInputCheckin = weightInputCheckin;
    }

    /**
     * Returns the same root on every call. This lets code that only knows the ViewBinding
     * interface reach the tree, for example to pass it to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates without a parent and without attaching. The returned root is
     * therefore not in any hierarchy until the caller adds it.
     */
    @NonNull
    public static ActivityCheckinCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater still uses it to build layout parameters for the root,
     * even though attachment is done by hand below.
     */
    @NonNull
    public static ActivityCheckinCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means inflate returns the layout's own root, not the parent. bind
        // needs that root, because it casts it to ConstraintLayout and searches beneath it.
        View root = inflater.inflate(R.layout.activity_checkin_card, parent, false);
        // Attachment happens only after inflation, and before bind, so the caller gets a tree that
        // is already in place. With attachToParent false the root stays detached and parent only
        // shaped its layout parameters.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so the missing-view checks apply whether the tree came
        // from here or from elsewhere.
        return bind(root);
    }

    /**
     * Accepts a tree built by any means, such as a fragment's view or an included layout. The
     * lookups run in field order and stop at the first miss, so later ids are never checked when
     * an earlier one is absent.
     */
    @NonNull
    public static ActivityCheckinCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labelled block gives all twenty-seven lookups one shared failure exit. The block's
        // last statement returns, so control reaches the code after it only through a break.
        missingId: {
            // After each successful lookup, id is overwritten by the next one. When a break
            // happens, id therefore names exactly the view that was not found. For example, if
            // only hipCard is missing, id still holds R.id.hipCard when control leaves the block.
            id = R.id.backButtonCheckinCard;
            ImageButton backButtonCheckinCard = ViewBindings.findChildViewById(rootView, id);
            if (backButtonCheckinCard == null) {
                break missingId;
            }

            id = R.id.chestCard;
            ConstraintLayout chestCard = ViewBindings.findChildViewById(rootView, id);
            if (chestCard == null) {
                break missingId;
            }

            id = R.id.chestInputCheckin;
            EditText chestInputCheckin = ViewBindings.findChildViewById(rootView, id);
            if (chestInputCheckin == null) {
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

            id = R.id.guideline202;
            Guideline guideline202 = ViewBindings.findChildViewById(rootView, id);
            if (guideline202 == null) {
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

            id = R.id.hipCard;
            ConstraintLayout hipCard = ViewBindings.findChildViewById(rootView, id);
            if (hipCard == null) {
                break missingId;
            }

            id = R.id.hipInputCheckin;
            EditText hipInputCheckin = ViewBindings.findChildViewById(rootView, id);
            if (hipInputCheckin == null) {
                break missingId;
            }

            id = R.id.nextCheckinButton;
            Button nextCheckinButton = ViewBindings.findChildViewById(rootView, id);
            if (nextCheckinButton == null) {
                break missingId;
            }

            id = R.id.textView48;
            TextView textView48 = ViewBindings.findChildViewById(rootView, id);
            if (textView48 == null) {
                break missingId;
            }

            id = R.id.textView53;
            TextView textView53 = ViewBindings.findChildViewById(rootView, id);
            if (textView53 == null) {
                break missingId;
            }

            id = R.id.textView57;
            TextView textView57 = ViewBindings.findChildViewById(rootView, id);
            if (textView57 == null) {
                break missingId;
            }

            id = R.id.textView571;
            TextView textView571 = ViewBindings.findChildViewById(rootView, id);
            if (textView571 == null) {
                break missingId;
            }

            id = R.id.textView572;
            TextView textView572 = ViewBindings.findChildViewById(rootView, id);
            if (textView572 == null) {
                break missingId;
            }

            id = R.id.textView573;
            TextView textView573 = ViewBindings.findChildViewById(rootView, id);
            if (textView573 == null) {
                break missingId;
            }

            id = R.id.textView58;
            TextView textView58 = ViewBindings.findChildViewById(rootView, id);
            if (textView58 == null) {
                break missingId;
            }

            id = R.id.textView581;
            TextView textView581 = ViewBindings.findChildViewById(rootView, id);
            if (textView581 == null) {
                break missingId;
            }

            id = R.id.textView582;
            TextView textView582 = ViewBindings.findChildViewById(rootView, id);
            if (textView582 == null) {
                break missingId;
            }

            id = R.id.textView583;
            TextView textView583 = ViewBindings.findChildViewById(rootView, id);
            if (textView583 == null) {
                break missingId;
            }

            id = R.id.waistCard;
            ConstraintLayout waistCard = ViewBindings.findChildViewById(rootView, id);
            if (waistCard == null) {
                break missingId;
            }

            id = R.id.waistInputCheckin;
            EditText waistInputCheckin = ViewBindings.findChildViewById(rootView, id);
            if (waistInputCheckin == null) {
                break missingId;
            }

            id = R.id.weightCard;
            ConstraintLayout weightCard = ViewBindings.findChildViewById(rootView, id);
            if (weightCard == null) {
                break missingId;
            }

            id = R.id.weightInputCheckin;
            EditText weightInputCheckin = ViewBindings.findChildViewById(rootView, id);
            if (weightInputCheckin == null) {
                break missingId;
            }

            // Reached only if all twenty-seven lookups returned views. The cast throws
            // ClassCastException if the root passed in is not a ConstraintLayout, even when every
            // child was found.
            return new ActivityCheckinCardBinding((ConstraintLayout) rootView, backButtonCheckinCard,
                    chestCard, chestInputCheckin, guideline100, guideline101, guideline107, guideline202,
                    guideline96, guideline97, guideline99, hipCard, hipInputCheckin, nextCheckinButton,
                    textView48, textView53, textView57, textView571, textView572, textView573, textView58,
                    textView581, textView582, textView583, waistCard, waistInputCheckin, weightCard,
                    weightInputCheckin);
        }
        // Turns the numeric id into its resource name, so the message points to the layout entry
        // that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException naming that view, not as a null field,
        // so no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
