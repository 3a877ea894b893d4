/*
 * Binds the navigation_menu_empty layout, which has no child views to expose, so the binding only
 * carries its LinearLayout root. inflate creates that root and bind wraps it.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrerio.R;

public final class NavigationMenuEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavigationMenuEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false, then calling addView, keeps the returned root the
    // inflated layout itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_menu_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // view. It reports one as a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new NavigationMenuEmptyBinding((LinearLayout) rootView);
  }
}
