/*
 * Holds typed references for one dynamic_card_item view: a check image, a card image and a title
 * inside a LinearLayout root. inflate builds the tree, optionally adds it to a parent, and passes
 * it to bind. bind resolves the three children by id and constructs the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing id. The root
 * LinearLayout is exposed both through getRoot and as dynamicCardBackground.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class DynamicCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so it shares identity with what getRoot returns.
   */
  @NonNull
  public final LinearLayout dynamicCardBackground;

  @NonNull
  public final ImageView dynamicCardCheckButton;

  @NonNull
  public final ImageView dynamicCardImage;

  @NonNull
  public final TextView dynamicCardTitle;

  private DynamicCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dynamicCardBackground,
      @NonNull ImageView dynamicCardCheckButton, @NonNull ImageView dynamicCardImage,
      @NonNull TextView dynamicCardTitle) {
    this.rootView = rootView;
    this.dynamicCardBackground = dynamicCardBackground;
    this.dynamicCardCheckButton = dynamicCardCheckButton;
    this.dynamicCardImage = dynamicCardImage;
    this.dynamicCardTitle = dynamicCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; if attachToParent is true, the addView
    // below attaches the view and parent must be non-null.
    View root = inflater.inflate(R.layout.dynamic_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken first and without a lookup, before id is assigned; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout dynamicCardBackground = (LinearLayout) rootView;

      // From here, id tracks the view being sought. If only the title is missing, the two image
      // lookups pass and id ends as R.id.dynamicCardTitle.
      id = R.id.dynamicCardCheckButton;
      ImageView dynamicCardCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCardCheckButton == null) {
        break missingId;
      }

      id = R.id.dynamicCardImage;
      ImageView dynamicCardImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCardImage == null) {
        break missingId;
      }

      id = R.id.dynamicCardTitle;
      TextView dynamicCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCardTitle == null) {
        break missingId;
      }

      // Built only after all three children are found; the root is cast again for the private
      // field.
      return new DynamicCardItemBinding((LinearLayout) rootView, dynamicCardBackground,
          dynamicCardCheckButton, dynamicCardImage, dynamicCardTitle);
    }
    // For example, "com.alrerio:id/dynamicCardImage" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
