/*
 * Binds the views of the stress-level layout, whose root is a ScrollView, to typed fields. The
 * inflate methods inflate that layout and pass its root to bind. bind looks up the eleven ids in
 * field order and builds the object only when all of them are present; at the first absent id it
 * throws NullPointerException naming it. Callers then reach the slider, the next and previous
 * buttons and the text views through the fields, and the root through getRoot.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityStressLevelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Button nextButtonStress;

  @NonNull
  public final Button prevButtonStress;

  /**
   * IndicatorSeekBar comes from the com.warkiz.widget library; the binding sets no range or
   * listener on it.
   */
  @NonNull
  public final IndicatorSeekBar slider;

  @NonNull
  public final TextView stressLevelText;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView27;

  /**
   * Only bind calls this private constructor, and it supplies a non-null view for each parameter,
   * in field order.
   */
  private ActivityStressLevelBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline59,
      @NonNull Guideline guideline63, @NonNull Guideline guideline64,
      @NonNull Button nextButtonStress, @NonNull Button prevButtonStress,
      @NonNull IndicatorSeekBar slider, @NonNull TextView stressLevelText,
      @NonNull TextView textView19, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView27) {
    this.rootView = rootView;
    this.guideline59 = guideline59;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.nextButtonStress = nextButtonStress;
    this.prevButtonStress = prevButtonStress;
    this.slider = slider;
    this.stressLevelText = stressLevelText;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStressLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStressLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching afterwards with
    // addView keeps the inflater's return value equal to the layout root, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_stress_level, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStressLevelBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view's id,
    // which the code after the block turns into the message.
    missingId: {
      id = R.id.guideline59;
      Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
      if (guideline59 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.nextButtonStress;
      Button nextButtonStress = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonStress == null) {
        break missingId;
      }

      id = R.id.prevButtonStress;
      Button prevButtonStress = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonStress == null) {
        break missingId;
      }

      id = R.id.slider;
      // The generic lookup casts at this assignment, so a view with this id that is not an
      // IndicatorSeekBar raises ClassCastException rather than the missing-view error.
      IndicatorSeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.stressLevelText;
      TextView stressLevelText = ViewBindings.findChildViewById(rootView, id);
      if (stressLevelText == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only after all lookups have succeeded; a root of another
      // type throws ClassCastException here.
      return new ActivityStressLevelBinding((ScrollView) rootView, guideline59, guideline63,
          guideline64, nextButtonStress, prevButtonStress, slider, stressLevelText, textView19,
          textView21, textView22, textView27);
    }
    // Produces a message such as "Missing required view with ID: com.alrerio:id/slider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
