/*
 * Binds the card_item layout, whose root is a LinearLayout, to an image, a title, a check image
 * and a background reference. inflate creates the tree and hands the root to bind. bind resolves
 * each child by ID in a fixed order and either returns a fully populated instance or throws naming
 * the first absent ID.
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

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardTitle;

  /**
   * Refers to the root LinearLayout itself, the same object returned by getRoot.
   */
  @NonNull
  public final LinearLayout setupCardItemBackground;

  @NonNull
  public final ImageView setupCardItemCheck;

  private CardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImage,
      @NonNull TextView cardTitle, @NonNull LinearLayout setupCardItemBackground,
      @NonNull ImageView setupCardItemCheck) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
    this.setupCardItemBackground = setupCardItemBackground;
    this.setupCardItemCheck = setupCardItemCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attachment is left to the addView
    // call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // Taken from the root by cast, so it cannot be missing. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout setupCardItemBackground = (LinearLayout) rootView;

      id = R.id.setupCardItemCheck;
      ImageView setupCardItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (setupCardItemCheck == null) {
        break missingId;
      }

      return new CardItemBinding((LinearLayout) rootView, cardImage, cardTitle,
          setupCardItemBackground, setupCardItemCheck);
    }
    // For example, with only the check image absent, the message ends in the resource name of
    // setupCardItemCheck, since cardImage and cardTitle were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
