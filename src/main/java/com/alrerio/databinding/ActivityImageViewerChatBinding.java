/*
 * Binds the activity_image_viewer_chat layout: a ConstraintLayout root holding a back button, four
 * guidelines and a BigImageView from the piasy image viewer library. inflate creates the views and
 * calls bind, which checks each child by id in declaration order. bind throws on the first absent
 * child, naming its id, and otherwise passes all of them to the private constructor. The resulting
 * fields are final, so each instance keeps the same views for its whole life.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.github.piasy.biv.view.BigImageView;

public final class ActivityImageViewerChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonImageViewer;

  @NonNull
  public final Guideline guideline165;

  @NonNull
  public final Guideline guideline166;

  @NonNull
  public final Guideline guideline184;

  @NonNull
  public final Guideline guideline185;

  /**
   * Holds the BigImageView; bind treats it as required like every other field, so a layout without
   * it cannot be bound.
   */
  @NonNull
  public final BigImageView imageViewerChat;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private ActivityImageViewerChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonImageViewer, @NonNull Guideline guideline165,
      @NonNull Guideline guideline166, @NonNull Guideline guideline184,
      @NonNull Guideline guideline185, @NonNull BigImageView imageViewerChat) {
    this.rootView = rootView;
    this.backButtonImageViewer = backButtonImageViewer;
    this.guideline165 = guideline165;
    this.guideline166 = guideline166;
    this.guideline184 = guideline184;
    this.guideline185 = guideline185;
    this.imageViewerChat = imageViewerChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters, and addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.activity_image_viewer_chat, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break leaves it at the missing view. If guideline184
    // is absent, the first three lookups pass, id is R.id.guideline184, and the exception after
    // the block names it.
    missingId: {
      id = R.id.backButtonImageViewer;
      ImageButton backButtonImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageViewer == null) {
        break missingId;
      }

      id = R.id.guideline165;
      Guideline guideline165 = ViewBindings.findChildViewById(rootView, id);
      if (guideline165 == null) {
        break missingId;
      }

      id = R.id.guideline166;
      Guideline guideline166 = ViewBindings.findChildViewById(rootView, id);
      if (guideline166 == null) {
        break missingId;
      }

      id = R.id.guideline184;
      Guideline guideline184 = ViewBindings.findChildViewById(rootView, id);
      if (guideline184 == null) {
        break missingId;
      }

      id = R.id.guideline185;
      Guideline guideline185 = ViewBindings.findChildViewById(rootView, id);
      if (guideline185 == null) {
        break missingId;
      }

      id = R.id.imageViewerChat;
      BigImageView imageViewerChat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewerChat == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup succeeds, so a root of another
      // type surfaces as ClassCastException rather than a missing-view error.
      return new ActivityImageViewerChatBinding((ConstraintLayout) rootView, backButtonImageViewer,
          guideline165, guideline166, guideline184, guideline185, imageViewerChat);
    }
    // Yields a name such as "com.alrerio:id/imageViewerChat" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the binding without returning a partial object; views after the first missing one are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
