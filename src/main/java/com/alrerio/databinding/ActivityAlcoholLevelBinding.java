/*
 * Wraps the views of the activity_alcohol_level layout in one object, with a final field for each
 * required child, so callers reach them without repeated id lookups. Either inflate overload
 * builds the view tree from the layout resource, attaches it to a parent if asked, and hands the
 * tree to bind. bind finds each child by id and throws on the first one that is absent. Only when
 * every child is found does it pass them all to the private constructor. The root must be a
 * ScrollView, because bind casts it to that class and getRoot returns it under that type.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * A view binding for the activity "activity_alcohol_level.xml"
 */
public final class ActivityAlcoholLevelBinding implements ViewBinding {
    /**
     * This is the tree's top view itself, not a child found by id; getRoot returns it typed as
     * ScrollView, so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Like every public view field here, it is final and set once from bind's results, so it is
     * never null while the binding exists.
     */
    @NonNull
    public final Button alcoholBut1;

    @NonNull
    public final Button alcoholBut2;

    @NonNull
    public final Button alcoholBut3;

    @NonNull
    public final Guideline guideline59;

    @NonNull
    public final Guideline guideline63;

    @NonNull
    public final Guideline guideline64;

    @NonNull
    public final Button nextButtonAlcohol;

    @NonNull
    public final Button prevButtonAlcohol;

    @NonNull
    public final TextView textView27;

    /**
     * This is private, so bind is the only path in, which keeps the guarantee that each argument
     * was already checked against null.
     */
    private ActivityAlcoholLevelBinding(@NonNull ScrollView rootView, @NonNull Button alcoholBut1,
            @NonNull Button alcoholBut2, @NonNull Button alcoholBut3,
            @NonNull Guideline guideline59, @NonNull Guideline guideline63,
            @NonNull Guideline guideline64, @NonNull Button nextButtonAlcohol,
            @NonNull Button prevButtonAlcohol, @NonNull TextView textView27) {
        this.rootView = rootView;
        this.alcoholBut1 = alcoholBut1;
        this.alcoholBut2 = alcoholBut2;
        this.alcoholBut3 = alcoholBut3;
        this.guideline59 = guideline59;
        this.guideline63 = guideline63;
        this.guideline64 = guideline64;
        this.nextButtonAlcohol = nextButtonAlcohol;
        this.prevButtonAlcohol = prevButtonAlcohol;
        this.textView27 = textView27;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the caller must place getRoot into a container or
     * window itself.
     */
    @NonNull
    public static ActivityAlcoholLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlcoholLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent, which
        // is what bind needs; the parent argument still lets the inflater build layout params for
        // that root.
        View root = inflater.inflate(R.layout.activity_alcohol_level, parent, false);
        // When attachToParent is true, parent is dereferenced, so a non-null parent is required in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlcoholLevelBinding bind(@NonNull View rootView) {
        // Look up each required child view in turn; the first missing one ends the search.
        int id;
        // id is declared outside the labeled block so that after a break it still holds the id
        // whose lookup returned null. Lookups run in alphabetical order of id name, so if
        // alcoholBut2 and textView27 are both absent, only alcoholBut2 is reported.
        missingId: {
            id = R.id.alcoholBut1;
            Button alcoholBut1 = ViewBindings.findChildViewById(rootView, id);
            if (alcoholBut1 == null) {
                break missingId;
            }

            id = R.id.alcoholBut2;
            Button alcoholBut2 = ViewBindings.findChildViewById(rootView, id);
            if (alcoholBut2 == null) {
                break missingId;
            }

            id = R.id.alcoholBut3;
            Button alcoholBut3 = ViewBindings.findChildViewById(rootView, id);
            if (alcoholBut3 == null) {
                break missingId;
            }

            id = R.id.guideline59;
            Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
            if (guideline59 == null) {
                break missingId;
            }

            id = R.id.guideline63;
            Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
            if (guideline63 == null) {
                break missingId;
            }

            id = R.id.guideline64;
            Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
            if (guideline64 == null) {
                break missingId;
            }

            id = R.id.nextButtonAlcohol;
            Button nextButtonAlcohol = ViewBindings.findChildViewById(rootView, id);
            if (nextButtonAlcohol == null) {
                break missingId;
            }

            id = R.id.prevButtonAlcohol;
            Button prevButtonAlcohol = ViewBindings.findChildViewById(rootView, id);
            if (prevButtonAlcohol == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            // The root is cast only after every child was found; a root that is not a ScrollView
            // throws ClassCastException here.
            return new ActivityAlcoholLevelBinding((ScrollView) rootView, alcoholBut1, alcoholBut2,
                    alcoholBut3, guideline59, guideline63, guideline64, nextButtonAlcohol,
                    prevButtonAlcohol, textView27);
        }
        // getResourceName gives the package:type/entry form, so the message ends in a name such as
        // com.alrerio:id/guideline63.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
