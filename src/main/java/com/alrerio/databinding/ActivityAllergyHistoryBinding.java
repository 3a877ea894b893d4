/*
 * Collects the children of the activity_allergy_history layout into a single object rooted at a
 * ScrollView: one EditText, two buttons, two text views and three guidelines. The inflate
 * overloads turn the layout resource into a view tree, attach it to a parent when asked, and pass
 * it to bind. bind resolves the ids one after another and throws on the first that is not found.
 * Only when all of them are present does it construct the binding, so every public field is set
 * and non-null.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * A view binding for the activity "activity_allergy_history.xml"
 */
public final class ActivityAllergyHistoryBinding implements ViewBinding {
    /**
     * This is the same view object that was passed to bind, kept private and returned by getRoot
     * under its ScrollView type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Typed as EditText. A view of another class under this id makes bind fail with
     * ClassCastException at the lookup, rather than with the missing-view error.
     */
    @NonNull
    public final EditText allergyInputText;

    @NonNull
    public final Guideline guideline59;

    @NonNull
    public final Guideline guideline63;

    @NonNull
    public final Guideline guideline64;

    @NonNull
    public final Button nextButtonAllergy;

    @NonNull
    public final Button prevButtonAllergy;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView27;

    /**
     * Only bind calls this, and only after all eight lookups returned non-null values; that is
     * what lets every field carry NonNull.
     */
    private ActivityAllergyHistoryBinding(@NonNull ScrollView rootView,
            @NonNull EditText allergyInputText, @NonNull Guideline guideline59,
            @NonNull Guideline guideline63, @NonNull Guideline guideline64,
            @NonNull Button nextButtonAllergy, @NonNull Button prevButtonAllergy,
            @NonNull TextView textView19, @NonNull TextView textView27) {
        this.rootView = rootView;
        this.allergyInputText = allergyInputText;
        this.guideline59 = guideline59;
        this.guideline63 = guideline63;
        this.guideline64 = guideline64;
        this.nextButtonAllergy = nextButtonAllergy;
        this.prevButtonAllergy = prevButtonAllergy;
        this.textView19 = textView19;
        this.textView27 = textView27;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the caller must place getRoot in the
     * view hierarchy.
     */
    @NonNull
    public static ActivityAllergyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllergyHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through the inflater would return the parent instead of the layout root, so
        // the root is added by hand below. The parent argument still supplies layout params.
        View root = inflater.inflate(R.layout.activity_allergy_history, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllergyHistoryBinding bind(@NonNull View rootView) {
        // Look up each required child view in turn; the first missing one ends the search.
        int id;
        // After a break, id holds the first id whose lookup failed. The order is alphabetical by
        // id name, so if nextButtonAllergy and textView19 are both absent, nextButtonAllergy is
        // the one named.
        missingId: {
            id = R.id.allergyInputText;
            EditText allergyInputText = ViewBindings.findChildViewById(rootView, id);
            if (allergyInputText == null) {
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

            id = R.id.nextButtonAllergy;
            Button nextButtonAllergy = ViewBindings.findChildViewById(rootView, id);
            if (nextButtonAllergy == null) {
                break missingId;
            }

            id = R.id.prevButtonAllergy;
            Button prevButtonAllergy = ViewBindings.findChildViewById(rootView, id);
            if (prevButtonAllergy == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            // The root is cast only here, after the children are found; a root that is not a
            // ScrollView throws ClassCastException.
            return new ActivityAllergyHistoryBinding((ScrollView) rootView, allergyInputText,
                    guideline59, guideline63, guideline64, nextButtonAllergy, prevButtonAllergy,
                    textView19, textView27);
        }
        // Turns the numeric id left by the break into a readable name, such as
        // com.alrerio:id/textView19, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
