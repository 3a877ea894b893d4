/*
 * Binds the views of the intro_one_fragment layout to typed final fields. inflate creates the view
 * tree and hands it to bind, which can also be called directly on an existing tree. bind searches
 * for nine children by id in a fixed order, then constructs the binding with the root cast to
 * ConstraintLayout. The first missing id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class IntroOneFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the view it receives to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView introTitle;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private IntroOneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline47, @NonNull Guideline guideline49, @NonNull Guideline guideline50,
      @NonNull Guideline guideline51, @NonNull ImageView imageView4,
      @NonNull ImageView introImage, @NonNull TextView introText, @NonNull TextView introTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.guideline47 = guideline47;
    this.guideline49 = guideline49;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.imageView4 = imageView4;
    this.introImage = introImage;
    this.introText = introText;
    this.introTitle = introTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the view is added to parent below,
    // which then must not be null.
    View root = inflater.inflate(R.layout.intro_one_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroOneFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each search, so it names the failing view when a break leaves
    // this block; views found before that point are discarded.
    missingId: {
      id = R.id.guideline47;
      // The generic result is cast on assignment, so a view with this id that is not a Guideline
      // throws ClassCastException rather than breaking out.
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline51;
      Guideline guideline51 = ViewBindings.findChildViewById(rootView, id);
      if (guideline51 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.introImage;
      ImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.introText;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.introTitle;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Assigned to View, so unlike the lookups above it cannot fail the cast.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Built only after all nine lookups succeeded; the cast of rootView throws if the root is
      // another type.
      return new IntroOneFragmentBinding((ConstraintLayout) rootView, guideline47, guideline49,
          guideline50, guideline51, imageView4, introImage, introText, introTitle, view);
    }
    // Example: if introText is missing, six lookups pass, the seventh breaks with id set to
    // introText, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
