/*
 * Wraps the menu_new_image layout so callers get its root LinearLayout and the imgNew ImageView as
 * typed fields instead of repeated findViewById calls. Both inflate overloads funnel into bind,
 * which does the single lookup and either builds the instance or throws. The constructor is
 * private, so bind is the only way to create one.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class MenuNewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNew;

  private MenuNewImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNew) {
    this.rootView = rootView;
    this.imgNew = imgNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params while the returned view stays the
    // layout root rather than the parent. Attaching is then done by hand so bind receives that
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.menu_new_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNewImageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgNew;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new MenuNewImageBinding((LinearLayout) rootView, imgNew);
    }
    // getResourceName gives the full package:type/entry name of the id assigned last, which here
    // can only be imgNew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
