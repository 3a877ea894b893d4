/*
 * Binds snooze_reminder_item, a ConstraintLayout root that also serves as workoutVideoBackground,
 * with one searched child, timeTextSnooze. inflate builds the tree and forwards it to bind, which
 * returns the binding or throws naming the missing id.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * {@link ViewBinding} class for the snooze_reminder_item.xml.
 */
public final class SnoozeReminderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView timeTextSnooze;

    /**
     * Same object as the root view, obtained by a cast in bind rather than a search.
     */
    @NonNull
    public final ConstraintLayout workoutVideoBackground;

    private SnoozeReminderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView timeTextSnooze,
                                      @NonNull ConstraintLayout workoutVideoBackground) {
        this.rootView = rootView;
        this.timeTextSnooze = timeTextSnooze;
        this.workoutVideoBackground = workoutVideoBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnoozeReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnoozeReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // false keeps the inflater from attaching; the root is added below only when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.snooze_reminder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnoozeReminderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only id search, so any failure message names timeTextSnooze.
            id = R.id.timeTextSnooze;
            TextView timeTextSnooze = ViewBindings.findChildViewById(rootView, id);
            if (timeTextSnooze == null) {
                break missingId;
            }

            // Cast after the search succeeds; a root of another class throws ClassCastException,
            // not the missing view error.
            ConstraintLayout workoutVideoBackground = (ConstraintLayout) rootView;

            return new SnoozeReminderItemBinding((ConstraintLayout) rootView, timeTextSnooze,
                    workoutVideoBackground);
        }
        // Reached only through the single break above, after id was set to timeTextSnooze.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
