/*
 * Binds the views of the item_chat_audio layout to typed final fields. The layout holds two
 * parallel groups of views, one with names starting left and one right, each with a
 * ConstraintLayout, a time TextView, a LinearLayout bubble, an ImageView play button and a
 * SeekBar, plus textTimeLeft and textTimeRight. inflate creates the tree and delegates to bind,
 * which can also be given a tree built elsewhere. bind finds all twelve children by id in order
 * and stops at the first missing one, throwing a NullPointerException that names its id. The
 * binding is created only when every child was found.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ItemChatAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view bind receives, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the tree, separate from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout leftAudioLayout;

  @NonNull
  public final TextView leftAudioTime;

  @NonNull
  public final LinearLayout leftBubbleLayout;

  @NonNull
  public final ImageView leftPlayButton;

  /**
   * SeekBar, so besides showing progress it can take user drags; the right group holds a matching
   * one.
   */
  @NonNull
  public final SeekBar leftProgressBar;

  @NonNull
  public final ConstraintLayout rightAudioLayout;

  @NonNull
  public final TextView rightAudioTime;

  @NonNull
  public final LinearLayout rightBubbleLayout;

  @NonNull
  public final ImageView rightPlayButton;

  @NonNull
  public final SeekBar rightProgressBar;

  @NonNull
  public final TextView textTimeLeft;

  @NonNull
  public final TextView textTimeRight;

  private ItemChatAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftAudioLayout, @NonNull TextView leftAudioTime,
      @NonNull LinearLayout leftBubbleLayout, @NonNull ImageView leftPlayButton,
      @NonNull SeekBar leftProgressBar, @NonNull ConstraintLayout rightAudioLayout,
      @NonNull TextView rightAudioTime, @NonNull LinearLayout rightBubbleLayout,
      @NonNull ImageView rightPlayButton, @NonNull SeekBar rightProgressBar,
      @NonNull TextView textTimeLeft, @NonNull TextView textTimeRight) {
    this.rootView = rootView;
    this.leftAudioLayout = leftAudioLayout;
    this.leftAudioTime = leftAudioTime;
    this.leftBubbleLayout = leftBubbleLayout;
    this.leftPlayButton = leftPlayButton;
    this.leftProgressBar = leftProgressBar;
    this.rightAudioLayout = rightAudioLayout;
    this.rightAudioTime = rightAudioTime;
    this.rightBubbleLayout = rightBubbleLayout;
    this.rightPlayButton = rightPlayButton;
    this.rightProgressBar = rightProgressBar;
    this.textTimeLeft = textTimeLeft;
    this.textTimeRight = textTimeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the layout file are not resolved
    // against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but never attached by LayoutInflater; it
    // is added below only when attachToParent is true, and then a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chat_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so after a break id holds the first view that was
    // not found and everything found before it is dropped.
    missingId: {
      id = R.id.leftAudioLayout;
      // The generic lookup result is cast on assignment, so a view with this id of the wrong class
      // throws ClassCastException instead of breaking out.
      ConstraintLayout leftAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioLayout == null) {
        break missingId;
      }

      id = R.id.leftAudioTime;
      TextView leftAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioTime == null) {
        break missingId;
      }

      id = R.id.leftBubbleLayout;
      LinearLayout leftBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftBubbleLayout == null) {
        break missingId;
      }

      id = R.id.leftPlayButton;
      ImageView leftPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayButton == null) {
        break missingId;
      }

      id = R.id.leftProgressBar;
      SeekBar leftProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leftProgressBar == null) {
        break missingId;
      }

      // The right group is searched only after all five views of the left group were found, so a
      // missing left view is reported even if right views are also absent.
      id = R.id.rightAudioLayout;
      ConstraintLayout rightAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioLayout == null) {
        break missingId;
      }

      id = R.id.rightAudioTime;
      TextView rightAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioTime == null) {
        break missingId;
      }

      id = R.id.rightBubbleLayout;
      LinearLayout rightBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBubbleLayout == null) {
        break missingId;
      }

      id = R.id.rightPlayButton;
      ImageView rightPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayButton == null) {
        break missingId;
      }

      id = R.id.rightProgressBar;
      SeekBar rightProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rightProgressBar == null) {
        break missingId;
      }

      id = R.id.textTimeLeft;
      TextView textTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textTimeLeft == null) {
        break missingId;
      }

      id = R.id.textTimeRight;
      TextView textTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (textTimeRight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ItemChatAudioBinding((ConstraintLayout) rootView, leftAudioLayout, leftAudioTime,
          leftBubbleLayout, leftPlayButton, leftProgressBar, rightAudioLayout, rightAudioTime,
          rightBubbleLayout, rightPlayButton, rightProgressBar, textTimeLeft, textTimeRight);
    }
    // Example: if rightPlayButton is missing, the first eight lookups pass, the ninth breaks with
    // id set to rightPlayButton, and the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
