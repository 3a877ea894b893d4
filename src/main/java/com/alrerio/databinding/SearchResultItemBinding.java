/*
 * Binds the search_result_item layout, whose root ConstraintLayout also serves as
 * searchResultBackground and whose only searched child is searchResultFoodName. inflate builds the
 * tree and delegates to bind, which either returns the binding or throws naming the missing id.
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
 * {@link ViewBinding} class for the search_result_item.xml.
 */
public final class SearchResultItemBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Same object as the root view, not a separate child, so changes made through it apply to
     * getRoot() as well.
     */
    @NonNull
    public final ConstraintLayout searchResultBackground;

    @NonNull
    public final TextView searchResultFoodName;

    private SearchResultItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                    @NonNull ConstraintLayout searchResultBackground,
                                    @NonNull TextView searchResultFoodName) {
        this.rootView = rootView;
        this.searchResultBackground = searchResultBackground;
        this.searchResultFoodName = searchResultFoodName;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before id is assigned, which Java allows because the only break
            // follows the assignment. A root that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing view error.
            ConstraintLayout searchResultBackground = (ConstraintLayout) rootView;

            id = R.id.searchResultFoodName;
            TextView searchResultFoodName = ViewBindings.findChildViewById(rootView, id);
            if (searchResultFoodName == null) {
                break missingId;
            }

            return new SearchResultItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    searchResultBackground, searchResultFoodName);
        }
        // Only one check can break out, so this message always names searchResultFoodName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
