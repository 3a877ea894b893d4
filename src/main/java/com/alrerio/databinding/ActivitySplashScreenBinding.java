/*
 * Gives typed access to the views of the activity_splash_screen layout: one image and two text
 * views under a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * looks up each child by id and only constructs the binding if all are found, throwing with the
 * first missing name otherwise.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView140;

    @NonNull
    public final TextView textView4;

    /**
     * Private, so every instance comes from bind with all three views already checked non-null.
     */
    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView3, @NonNull TextView textView140,
            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.textView140 = textView140;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root, not the parent; addView
        // then attaches it when asked.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        int id;
        // The lookups follow the names as strings, so textView140 is tried before textView4; if
        // both were absent, only textView140 would be named.
        missingId: {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.textView140;
            TextView textView140 = ViewBindings.findChildViewById(rootView, id);
            if (textView140 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new ActivitySplashScreenBinding((ConstraintLayout) rootView, imageView3,
                    textView140, textView4);
        }
        // Produces a name such as "com.alrerio:id/textView140" for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
