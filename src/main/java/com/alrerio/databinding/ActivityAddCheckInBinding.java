/*
 * Holds typed references to the check-in layout's views, so callers need no findViewById calls or
 * casts. inflate builds the view tree and passes it to bind, and bind also accepts a tree inflated
 * elsewhere. bind looks up each id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it, so the private constructor runs only once every view has
 * been found.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Binds R.layout.activity_add_check_in: a ScrollView root holding the check-in pages: the question
 * with its answer field, the measurement cards, the photo section and the page progress bar. Every
 * field is required.
 */
public final class ActivityAddCheckInBinding implements ViewBinding {
  /**
   * The top view of the tree; bind casts it to ScrollView and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayout checkInView;

  @NonNull
  public final EditText checkinDetailsInput;

  @NonNull
  public final TextView checkinTitle;

  /**
   * Each measurement has a ConstraintLayout card and a separate EditText input, so hiding a card
   * and reading its value use different fields.
   */
  @NonNull
  public final ConstraintLayout chestCard;

  @NonNull
  public final EditText chestInputCheckin;

  @NonNull
  public final ImageView frontImageView;

  @NonNull
  public final ConstraintLayout hipCard;

  @NonNull
  public final EditText hipInputCheckin;

  /**
   * Typed as plain View, so only View members are available through this field.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final ImageView sideImageView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final View unProgressView;

  @NonNull
  public final Button updateBackImageButton;

  @NonNull
  public final Button updateFrontImageButton;

  @NonNull
  public final Button updateSideImageButton;

  @NonNull
  public final ConstraintLayout waistCard;

  @NonNull
  public final EditText waistInputCheckin;

  @NonNull
  public final ConstraintLayout weightCard;

  @NonNull
  public final EditText weightInputCheckin;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; the
   * constructor itself checks nothing.
   */
  private ActivityAddCheckInBinding(@NonNull ScrollView rootView, @NonNull ImageView backImageView,
      @NonNull LinearLayout checkInView, @NonNull EditText checkinDetailsInput,
      @NonNull TextView checkinTitle, @NonNull ConstraintLayout chestCard,
      @NonNull EditText chestInputCheckin, @NonNull ImageView frontImageView,
      @NonNull ConstraintLayout hipCard, @NonNull EditText hipInputCheckin,
      @NonNull View progressView, @NonNull ImageView sideImageView, @NonNull Button submitButton,
      @NonNull TextView textView68, @NonNull View unProgressView,
      @NonNull Button updateBackImageButton, @NonNull Button updateFrontImageButton,
      @NonNull Button updateSideImageButton, @NonNull ConstraintLayout waistCard,
      @NonNull EditText waistInputCheckin, @NonNull ConstraintLayout weightCard,
      @NonNull EditText weightInputCheckin) {
    // Stores references only; no view is copied or inspected.
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.checkInView = checkInView;
    this.checkinDetailsInput = checkinDetailsInput;
    this.checkinTitle = checkinTitle;
    this.chestCard = chestCard;
    this.chestInputCheckin = chestInputCheckin;
    this.frontImageView = frontImageView;
    this.hipCard = hipCard;
    this.hipInputCheckin = hipInputCheckin;
    this.progressView = progressView;
    this.sideImageView = sideImageView;
    this.submitButton = submitButton;
    this.textView68 = textView68;
    this.unProgressView = unProgressView;
    this.updateBackImageButton = updateBackImageButton;
    this.updateFrontImageButton = updateFrontImageButton;
    this.updateSideImageButton = updateSideImageButton;
    this.waistCard = waistCard;
    this.waistInputCheckin = waistInputCheckin;
    this.weightCard = weightCard;
    this.weightInputCheckin = weightInputCheckin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root that was stored at bind time, typed as ScrollView rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityAddCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done below with addView, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_check_in, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // With attachToParent true, the root is already in the parent when bind runs, so a failed
    // lookup leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAddCheckInBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the absent view.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after it, and reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.backImageView;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      // A null here jumps past all the later lookups, so they are never checked.
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.checkInView;
      LinearLayout checkInView = ViewBindings.findChildViewById(rootView, id);
      if (checkInView == null) {
        break missingId;
      }

      id = R.id.checkinDetailsInput;
      EditText checkinDetailsInput = ViewBindings.findChildViewById(rootView, id);
      if (checkinDetailsInput == null) {
        break missingId;
      }

      id = R.id.checkinTitle;
      TextView checkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkinTitle == null) {
        break missingId;
      }

      id = R.id.chestCard;
      ConstraintLayout chestCard = ViewBindings.findChildViewById(rootView, id);
      if (chestCard == null) {
        break missingId;
      }

      id = R.id.chestInputCheckin;
      EditText chestInputCheckin = ViewBindings.findChildViewById(rootView, id);
      if (chestInputCheckin == null) {
        break missingId;
      }

      id = R.id.frontImageView;
      ImageView frontImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontImageView == null) {
        break missingId;
      }

      id = R.id.hipCard;
      ConstraintLayout hipCard = ViewBindings.findChildViewById(rootView, id);
      if (hipCard == null) {
        break missingId;
      }

      id = R.id.hipInputCheckin;
      EditText hipInputCheckin = ViewBindings.findChildViewById(rootView, id);
      if (hipInputCheckin == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Found by id like the rest but typed only as View, so any view class in the layout is
      // accepted.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sideImageView;
      ImageView sideImageView = ViewBindings.findChildViewById(rootView, id);
      if (sideImageView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.unProgressView;
      View unProgressView = ViewBindings.findChildViewById(rootView, id);
      if (unProgressView == null) {
        break missingId;
      }

      id = R.id.updateBackImageButton;
      Button updateBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (updateBackImageButton == null) {
        break missingId;
      }

      id = R.id.updateFrontImageButton;
      Button updateFrontImageButton = ViewBindings.findChildViewById(rootView, id);
      if (updateFrontImageButton == null) {
        break missingId;
      }

      id = R.id.updateSideImageButton;
      Button updateSideImageButton = ViewBindings.findChildViewById(rootView, id);
      if (updateSideImageButton == null) {
        break missingId;
      }

      id = R.id.waistCard;
      ConstraintLayout waistCard = ViewBindings.findChildViewById(rootView, id);
      if (waistCard == null) {
        break missingId;
      }

      id = R.id.waistInputCheckin;
      EditText waistInputCheckin = ViewBindings.findChildViewById(rootView, id);
      if (waistInputCheckin == null) {
        break missingId;
      }

      id = R.id.weightCard;
      ConstraintLayout weightCard = ViewBindings.findChildViewById(rootView, id);
      if (weightCard == null) {
        break missingId;
      }

      // The last lookup; passing it means all twenty-one children exist.
      id = R.id.weightInputCheckin;
      EditText weightInputCheckin = ViewBindings.findChildViewById(rootView, id);
      if (weightInputCheckin == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView, because the lookups
      // never check the root's type.
      return new ActivityAddCheckInBinding((ScrollView) rootView, backImageView, checkInView,
          checkinDetailsInput, checkinTitle, chestCard, chestInputCheckin, frontImageView, hipCard,
          hipInputCheckin, progressView, sideImageView, submitButton, textView68, unProgressView,
          updateBackImageButton, updateFrontImageButton, updateSideImageButton, waistCard,
          waistInputCheckin, weightCard, weightInputCheckin);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entryName, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With several views absent, only the first in lookup order is named, so fixing one can reveal
    // the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
