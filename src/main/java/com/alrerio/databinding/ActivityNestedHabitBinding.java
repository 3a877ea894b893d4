/*
 * Gives typed references to the views of the activity_nested_habit layout: a RecyclerView, a
 * ScrollView, a noDataOverlay container, two guidelines, and date text with previous and next
 * buttons. Both inflate overloads inflate the layout and hand its root to bind. bind requires all
 * 10 IDs and throws on the first one absent, so a constructed instance never holds a null
 * reference.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Every public field is final and filled once by bind. getRoot is the only method that the
 * ViewBinding interface requires.
 */
public final class ActivityNestedHabitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button gotoDashboardButton;

    @NonNull
    public final Guideline leftMainGuideline2;

    /**
     * This is a ConstraintLayout looked up as a descendant of the root, separate from the root
     * itself. bind fails with ClassCastException if the view at this ID is another class.
     */
    @NonNull
    public final ConstraintLayout noDataOverlay;

    @NonNull
    public final RecyclerView recyclerViewNestedHabit;

    @NonNull
    public final Guideline rightMainGuideline3;

    @NonNull
    public final ScrollView scrollView4;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView timelineDateTextNestedHabit;

    @NonNull
    public final ImageButton timelineNextDateNestedHabit;

    @NonNull
    public final ImageButton timelinePrevDateNestedHabit;

    /**
     * The constructor is private, so bind is the only caller. There is no validation, and the
     * argument order in bind's call must match this signature, because pairs of Guidelines,
     * TextViews and ImageButtons would accept swapped arguments silently.
     */
    private ActivityNestedHabitBinding(@NonNull ConstraintLayout rootView, @NonNull Button gotoDashboardButton,
            @NonNull Guideline leftMainGuideline2, @NonNull ConstraintLayout noDataOverlay,
            @NonNull RecyclerView recyclerViewNestedHabit, @NonNull Guideline rightMainGuideline3,
            @NonNull ScrollView scrollView4, @NonNull TextView textView38,
            @NonNull TextView timelineDateTextNestedHabit, @NonNull ImageButton timelineNextDateNestedHabit,
            @NonNull ImageButton timelinePrevDateNestedHabit) {
        this.rootView = rootView;
        this.gotoDashboardButton = gotoDashboardButton;
        this.leftMainGuideline2 = leftMainGuideline2;
        this.noDataOverlay = noDataOverlay;
        this.recyclerViewNestedHabit = recyclerViewNestedHabit;
        this.rightMainGuideline3 = rightMainGuideline3;
        this.scrollView4 = scrollView4;
        this.textView38 = textView38;
        this.timelineDateTextNestedHabit = timelineDateTextNestedHabit;
        this.timelineNextDateNestedHabit = timelineNextDateNestedHabit;
        this.timelinePrevDateNestedHabit = timelinePrevDateNestedHabit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNestedHabitBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent, so the layout_ attributes of the root are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNestedHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent.
        // Attaching, if requested, happens on the next line instead.
        View root = inflater.inflate(R.layout.activity_nested_habit, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNestedHabitBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup. When a break leaves the labeled block, id
        // names the missing view for the message.
        int id;
        missingId: {
            // The checks run in field order and stop at the first null. For example, if both
            // noDataOverlay and textView38 are absent, only noDataOverlay is reported.
            id = R.id.gotoDashboardButton;
            Button gotoDashboardButton = ViewBindings.findChildViewById(rootView, id);
            if (gotoDashboardButton == null) {
                break missingId;
            }
            id = R.id.leftMainGuideline2;
            Guideline leftMainGuideline2 = ViewBindings.findChildViewById(rootView, id);
            if (leftMainGuideline2 == null) {
                break missingId;
            }
            id = R.id.noDataOverlay;
            ConstraintLayout noDataOverlay = ViewBindings.findChildViewById(rootView, id);
            if (noDataOverlay == null) {
                break missingId;
            }
            id = R.id.recyclerViewNestedHabit;
            // The generic lookup result is assigned as a RecyclerView. A view of another class at
            // this ID throws ClassCastException here.
            RecyclerView recyclerViewNestedHabit = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNestedHabit == null) {
                break missingId;
            }
            id = R.id.rightMainGuideline3;
            Guideline rightMainGuideline3 = ViewBindings.findChildViewById(rootView, id);
            if (rightMainGuideline3 == null) {
                break missingId;
            }
            id = R.id.scrollView4;
            ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView4 == null) {
                break missingId;
            }
            id = R.id.textView38;
            TextView textView38 = ViewBindings.findChildViewById(rootView, id);
            if (textView38 == null) {
                break missingId;
            }
            id = R.id.timelineDateTextNestedHabit;
            TextView timelineDateTextNestedHabit = ViewBindings.findChildViewById(rootView, id);
            if (timelineDateTextNestedHabit == null) {
                break missingId;
            }
            id = R.id.timelineNextDateNestedHabit;
            ImageButton timelineNextDateNestedHabit = ViewBindings.findChildViewById(rootView, id);
            if (timelineNextDateNestedHabit == null) {
                break missingId;
            }
            id = R.id.timelinePrevDateNestedHabit;
            ImageButton timelinePrevDateNestedHabit = ViewBindings.findChildViewById(rootView, id);
            if (timelinePrevDateNestedHabit == null) {
                break missingId;
            }

            // All 10 lookups succeeded at this point. The cast still fails if the layout root is
            // not a ConstraintLayout.
            return new ActivityNestedHabitBinding((ConstraintLayout) rootView, gotoDashboardButton, leftMainGuideline2,
                    noDataOverlay, recyclerViewNestedHabit, rightMainGuideline3, scrollView4, textView38,
                    timelineDateTextNestedHabit, timelineNextDateNestedHabit, timelinePrevDateNestedHabit);
        }
        // The numeric ID is converted to its package:type/entry resource name for the exception
        // message. An ID unknown to these resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
