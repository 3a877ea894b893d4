/*
 * Holds typed references to the views of the activity_water_card layout, so callers can reach them
 * without looking up ids again. Both inflate overloads build the view tree from
 * R.layout.activity_water_card and then call bind, and bind can also be called directly on a tree
 * that already exists. bind looks up each required id below the root in a fixed order and stops at
 * the first one it cannot find, naming that id in the exception it throws. Only when every lookup
 * succeeds does it call the private constructor. After that, the instance holds nothing but final
 * view references, exposed through getRoot and the public fields.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Every field is final and written once by the private constructor. Renaming or removing an id in
 * the layout therefore means changing the field, the constructor parameter and the lookup in bind
 * together.
 */
public final class ActivityWaterCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonWaterCard;

  @NonNull
  public final ImageView bigBottleImage;

  @NonNull
  public final ConstraintLayout bigBottleSelectButton;

  @NonNull
  public final TextView bigBottleText;

  @NonNull
  public final Button completeLogWaterButton;

  @NonNull
  public final ImageView glassImage;

  @NonNull
  public final ConstraintLayout glassSelectButton;

  @NonNull
  public final TextView glassText;

  /**
   * A Guideline only serves as an anchor for positioning inside a ConstraintLayout, yet bind still
   * treats each of these seven as required and fails if any one is absent.
   */
  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline guideline99;

  @NonNull
  public final ImageView increaseWaterImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView reduceWaterImage;

  @NonNull
  public final ImageView selectedWaterImage;

  @NonNull
  public final TextView selectedWaterText;

  @NonNull
  public final ImageView smallBottleImage;

  @NonNull
  public final ConstraintLayout smallBottleSelectButton;

  @NonNull
  public final TextView smallBottleText;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView48;

  private ActivityWaterCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonWaterCard, @NonNull ImageView bigBottleImage,
      @NonNull ConstraintLayout bigBottleSelectButton, @NonNull TextView bigBottleText,
      @NonNull Button completeLogWaterButton, @NonNull ImageView glassImage,
      @NonNull ConstraintLayout glassSelectButton, @NonNull TextView glassText,
      @NonNull Guideline guideline100, @NonNull Guideline guideline101,
      @NonNull Guideline guideline107, @NonNull Guideline guideline5, @NonNull Guideline guideline96,
      @NonNull Guideline guideline97, @NonNull Guideline guideline99,
      @NonNull ImageView increaseWaterImage, @NonNull LinearLayout linearLayout,
      @NonNull ImageView reduceWaterImage, @NonNull ImageView selectedWaterImage,
      @NonNull TextView selectedWaterText, @NonNull ImageView smallBottleImage,
      @NonNull ConstraintLayout smallBottleSelectButton, @NonNull TextView smallBottleText,
      @NonNull TextView textView28, @NonNull TextView textView48) {
    this.rootView = rootView;
    this.backButtonWaterCard = backButtonWaterCard;
    this.bigBottleImage = bigBottleImage;
    this.bigBottleSelectButton = bigBottleSelectButton;
    this.bigBottleText = bigBottleText;
    this.completeLogWaterButton = completeLogWaterButton;
    this.glassImage = glassImage;
    this.glassSelectButton = glassSelectButton;
    this.glassText = glassText;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline107 = guideline107;
    this.guideline5 = guideline5;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.guideline99 = guideline99;
    this.increaseWaterImage = increaseWaterImage;
    this.linearLayout = linearLayout;
    this.reduceWaterImage = reduceWaterImage;
    this.selectedWaterImage = selectedWaterImage;
    this.selectedWaterText = selectedWaterText;
    this.smallBottleImage = smallBottleImage;
    this.smallBottleSelectButton = smallBottleSelectButton;
    this.smallBottleText = smallBottleText;
    this.textView28 = textView28;
    this.textView48 = textView48;
  }

  /**
   * Returns the exact view that was passed to bind, already cast to ConstraintLayout, so callers
   * need no further cast to use it as the screen's root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the tree is not attached anywhere.
   */
  @NonNull
  public static ActivityWaterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only to build layout parameters, and attachment is done
   * separately by addView. This way the view handed to bind is always the inflated layout root
   * rather than the parent, which inflating with attach set to true would return. When
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityWaterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If an id is missing here, the exception is thrown after the tree
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Every id is searched for below it, and the final
   * constructor call casts it to ConstraintLayout.
   */
  @NonNull
  public static ActivityWaterCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // Any failed lookup leaves this block through break and skips the constructor call. Control
    // therefore reaches the error code below only while id still holds the id that was not found.
    missingId: {
      id = R.id.backButtonWaterCard;
      // findChildViewById returns its result typed to the local variable's class. A view of an
      // incompatible class at this id would fail with a ClassCastException at this assignment, not
      // with the missing-view message.
      ImageButton backButtonWaterCard = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWaterCard == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first failure. For example, if both
      // big_bottle_image and glass_text were absent, the message would name only big_bottle_image,
      // because it is checked sixth from the end of the list's start, before glass_text.
      id = R.id.big_bottle_image;
      ImageView bigBottleImage = ViewBindings.findChildViewById(rootView, id);
      if (bigBottleImage == null) {
        break missingId;
      }

      id = R.id.bigBottleSelectButton;
      ConstraintLayout bigBottleSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (bigBottleSelectButton == null) {
        break missingId;
      }

      id = R.id.big_bottle_text;
      TextView bigBottleText = ViewBindings.findChildViewById(rootView, id);
      if (bigBottleText == null) {
        break missingId;
      }

      id = R.id.completeLogWaterButton;
      Button completeLogWaterButton = ViewBindings.findChildViewById(rootView, id);
      if (completeLogWaterButton == null) {
        break missingId;
      }

      id = R.id.glass_image;
      ImageView glassImage = ViewBindings.findChildViewById(rootView, id);
      if (glassImage == null) {
        break missingId;
      }

      id = R.id.glassSelectButton;
      ConstraintLayout glassSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (glassSelectButton == null) {
        break missingId;
      }

      id = R.id.glass_text;
      TextView glassText = ViewBindings.findChildViewById(rootView, id);
      if (glassText == null) {
        break missingId;
      }

      id = R.id.guideline100;
      Guideline guideline100 = ViewBindings.findChildViewById(rootView, id);
      if (guideline100 == null) {
        break missingId;
      }

      id = R.id.guideline101;
      Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
      if (guideline101 == null) {
        break missingId;
      }

      id = R.id.guideline107;
      Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.guideline97;
      Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.guideline99;
      Guideline guideline99 = ViewBindings.findChildViewById(rootView, id);
      if (guideline99 == null) {
        break missingId;
      }

      id = R.id.increaseWaterImage;
      ImageView increaseWaterImage = ViewBindings.findChildViewById(rootView, id);
      if (increaseWaterImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.reduceWaterImage;
      ImageView reduceWaterImage = ViewBindings.findChildViewById(rootView, id);
      if (reduceWaterImage == null) {
        break missingId;
      }

      id = R.id.selectedWaterImage;
      ImageView selectedWaterImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedWaterImage == null) {
        break missingId;
      }

      id = R.id.selectedWaterText;
      TextView selectedWaterText = ViewBindings.findChildViewById(rootView, id);
      if (selectedWaterText == null) {
        break missingId;
      }

      id = R.id.small_bottle_image;
      ImageView smallBottleImage = ViewBindings.findChildViewById(rootView, id);
      if (smallBottleImage == null) {
        break missingId;
      }

      id = R.id.smallBottleSelectButton;
      ConstraintLayout smallBottleSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (smallBottleSelectButton == null) {
        break missingId;
      }

      id = R.id.small_bottle_text;
      TextView smallBottleText = ViewBindings.findChildViewById(rootView, id);
      if (smallBottleText == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have found a view. The cast of rootView happens only
      // here, so a root of another class passes every lookup and still fails with a
      // ClassCastException.
      return new ActivityWaterCardBinding((ConstraintLayout) rootView, backButtonWaterCard,
          bigBottleImage, bigBottleSelectButton, bigBottleText, completeLogWaterButton, glassImage,
          glassSelectButton, glassText, guideline100, guideline101, guideline107, guideline5,
          guideline96, guideline97, guideline99, increaseWaterImage, linearLayout, reduceWaterImage,
          selectedWaterImage, selectedWaterText, smallBottleImage, smallBottleSelectButton,
          smallBottleText, textView28, textView48);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry, so the
    // message identifies the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never return a binding with an absent
    // view. Every public field can therefore be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
