/*
 * Gives typed references to the views of the activity_my_program layout, including a NoSwipePager,
 * seven guidelines and three text-plus-underline pairs. Both inflate overloads inflate the layout
 * and pass its root to bind, which can also be called directly on an already inflated tree. bind
 * checks the 17 required IDs one by one and throws on the first one missing. Only a complete tree
 * reaches the private constructor, whose final fields are then never null.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.alrerio.util.NoSwipePager;

/**
 * Apart from getRoot, each member is a public final reference that bind has verified to be
 * non-null.
 */
public final class ActivityMyProgramBinding implements ViewBinding {
    /**
     * This field is reachable only through getRoot. bind casts it to ConstraintLayout, so the
     * layout's root element must be of that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButtonMyProgram;

    @NonNull
    public final Guideline guideline107;

    @NonNull
    public final Guideline guideline110;

    @NonNull
    public final Guideline guideline96;

    @NonNull
    public final Guideline guideline97;

    @NonNull
    public final TextView habitText;

    /**
     * Like the other two underline fields and view7, this field is typed as plain View, so bind
     * accepts any view class at its ID.
     */
    @NonNull
    public final View habitTextUnderline;

    @NonNull
    public final Guideline leftMainGuideline;

    @NonNull
    public final Guideline lowestLogFoodGuideline;

    /**
     * Because this field is typed as NoSwipePager, the view at this ID must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final NoSwipePager myProgramViewPager;

    @NonNull
    public final TextView nutritionText;

    @NonNull
    public final View nutritionTextUnderline;

    @NonNull
    public final Guideline rightMainGuideline;

    @NonNull
    public final TextView textView48;

    @NonNull
    public final View view7;

    @NonNull
    public final TextView workoutText;

    @NonNull
    public final View workoutTextUnderline;

    /**
     * The constructor is private, so only bind can build an instance. It stores the arguments
     * without checks. Seven parameters are Guidelines and four are plain Views, so the argument
     * order in bind must match this signature exactly or references land in the wrong fields
     * without any compile error.
     */
    private ActivityMyProgramBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButtonMyProgram,
            @NonNull Guideline guideline107, @NonNull Guideline guideline110, @NonNull Guideline guideline96,
            @NonNull Guideline guideline97, @NonNull TextView habitText, @NonNull View habitTextUnderline,
            @NonNull Guideline leftMainGuideline, @NonNull Guideline lowestLogFoodGuideline,
            @NonNull NoSwipePager myProgramViewPager, @NonNull TextView nutritionText,
            @NonNull View nutritionTextUnderline, @NonNull Guideline rightMainGuideline,
            @NonNull TextView textView48, @NonNull View view7, @NonNull TextView workoutText,
            @NonNull View workoutTextUnderline) {
        this.rootView = rootView;
        this.backButtonMyProgram = backButtonMyProgram;
        this.guideline107 = guideline107;
        this.guideline110 = guideline110;
        this.guideline96 = guideline96;
        this.guideline97 = guideline97;
        this.habitText = habitText;
        this.habitTextUnderline = habitTextUnderline;
        this.leftMainGuideline = leftMainGuideline;
        this.lowestLogFoodGuideline = lowestLogFoodGuideline;
        this.myProgramViewPager = myProgramViewPager;
        this.nutritionText = nutritionText;
        this.nutritionTextUnderline = nutritionTextUnderline;
        this.rightMainGuideline = rightMainGuideline;
        this.textView48 = textView48;
        this.view7 = view7;
        this.workoutText = workoutText;
        this.workoutTextUnderline = workoutTextUnderline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and no attachment, so the root's layout_ attributes
        // get no parent to create layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent. The parent, if given, only supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_my_program, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException at this
        // addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach. A missing view therefore throws while root is
        // already a child of the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMyProgramBinding bind(@NonNull View rootView) {
        // Each assignment to id happens before the lookup it names. After a break, id identifies
        // exactly the view that was not found.
        int id;
        missingId: {
            id = R.id.backButtonMyProgram;
            ImageButton backButtonMyProgram = ViewBindings.findChildViewById(rootView, id);
            if (backButtonMyProgram == null) {
                break missingId;
            }
            // The checks follow the field order, so guideline107 and guideline110 are checked
            // before guideline96. If guideline96 and guideline107 are both missing, the message
            // names guideline107.
            id = R.id.guideline107;
            Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
            if (guideline107 == null) {
                break missingId;
            }
            id = R.id.guideline110;
            Guideline guideline110 = ViewBindings.findChildViewById(rootView, id);
            if (guideline110 == null) {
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
            id = R.id.habitText;
            TextView habitText = ViewBindings.findChildViewById(rootView, id);
            if (habitText == null) {
                break missingId;
            }
            id = R.id.habitTextUnderline;
            View habitTextUnderline = ViewBindings.findChildViewById(rootView, id);
            if (habitTextUnderline == null) {
                break missingId;
            }
            id = R.id.leftMainGuideline;
            Guideline leftMainGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftMainGuideline == null) {
                break missingId;
            }
            id = R.id.lowestLogFoodGuideline;
            Guideline lowestLogFoodGuideline = ViewBindings.findChildViewById(rootView, id);
            if (lowestLogFoodGuideline == null) {
                break missingId;
            }
            id = R.id.myProgramViewPager;
            // The generic findChildViewById result is assigned to a NoSwipePager variable. A
            // different view class at this ID fails here with ClassCastException, not with the
            // missing-view exception.
            NoSwipePager myProgramViewPager = ViewBindings.findChildViewById(rootView, id);
            if (myProgramViewPager == null) {
                break missingId;
            }
            id = R.id.nutritionText;
            TextView nutritionText = ViewBindings.findChildViewById(rootView, id);
            if (nutritionText == null) {
                break missingId;
            }
            id = R.id.nutritionTextUnderline;
            View nutritionTextUnderline = ViewBindings.findChildViewById(rootView, id);
            if (nutritionTextUnderline == null) {
                break missingId;
            }
            id = R.id.rightMainGuideline;
            Guideline rightMainGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightMainGuideline == null) {
                break missingId;
            }
            id = R.id.textView48;
            TextView textView48 = ViewBindings.findChildViewById(rootView, id);
            if (textView48 == null) {
                break missingId;
            }
            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }
            id = R.id.workoutText;
            TextView workoutText = ViewBindings.findChildViewById(rootView, id);
            if (workoutText == null) {
                break missingId;
            }
            id = R.id.workoutTextUnderline;
            View workoutTextUnderline = ViewBindings.findChildViewById(rootView, id);
            if (workoutTextUnderline == null) {
                break missingId;
            }

            // Reaching this point means all 17 lookups returned non-null. The root cast can still
            // throw ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityMyProgramBinding((ConstraintLayout) rootView, backButtonMyProgram, guideline107,
                    guideline110, guideline96, guideline97, habitText, habitTextUnderline, leftMainGuideline,
                    lowestLogFoodGuideline, myProgramViewPager, nutritionText, nutritionTextUnderline,
                    rightMainGuideline, textView48, view7, workoutText, workoutTextUnderline);
        }
        // getResourceName resolves the failing ID to its package:type/entry name. It throws
        // Resources.NotFoundException if the ID does not belong to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
