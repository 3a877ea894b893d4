/*
 * Binds the navigation_menu_image layout, giving typed access to its LinearLayout root and a
 * CircleImageView from the circleimageview library. Both inflate overloads end in bind. bind
 * locates that one child under the root and either returns a binding or throws a
 * NullPointerException naming the absent id.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationMenuImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView leftPaneUserImage;

  private NavigationMenuImageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView leftPaneUserImage) {
    this.rootView = rootView;
    this.leftPaneUserImage = leftPaneUserImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated layout, not parent, because attaching is left to the explicit
    // addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.navigation_menu_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuImageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.leftPaneUserImage;
      // The generic lookup returns whatever view carries this id. If the layout declares it as a
      // type other than CircleImageView, the assignment fails with ClassCastException rather than
      // yielding null.
      CircleImageView leftPaneUserImage = ViewBindings.findChildViewById(rootView, id);
      if (leftPaneUserImage == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root must be a LinearLayout for this cast to
      // hold.
      return new NavigationMenuImageBinding((LinearLayout) rootView, leftPaneUserImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
