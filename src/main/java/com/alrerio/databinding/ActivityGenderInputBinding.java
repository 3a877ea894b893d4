/*
 * Binds the views of the activity_gender_input layout to typed, final fields so callers can reach
 * them without their own lookups. The inflate overloads turn the layout into a view tree and pass
 * its root to bind. bind looks up twenty-two views by resource ID in a fixed order and passes
 * them, with the root, to the private constructor. The root must be a ScrollView and every
 * looked-up view must exist with a matching class, or bind throws. The binding holds only these
 * references, assigned once in the constructor and never changed.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityGenderInputBinding implements ViewBinding {
  /**
   * The layout's outermost view; getRoot returns it typed as ScrollView, so callers can use
   * scrolling methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView femaleBody;

  @NonNull
  public final ImageView femaleHead;

  @NonNull
  public final ImageView femaleIcon;

  /**
   * Typed as ConstraintLayout rather than Button, so bind only succeeds if the view with this ID
   * is a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout femaleSelectButton;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView maleBody;

  @NonNull
  public final ImageView maleHead;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final ConstraintLayout maleSelectButton;

  @NonNull
  public final TextView maleText;

  /**
   * A Button field; the view with ID nextButtonGender must be a Button or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final Button nextButtonGender;

  @NonNull
  public final ConstraintLayout otherSelectButton;

  @NonNull
  public final ImageView othersBody;

  @NonNull
  public final ImageView othersHead;

  @NonNull
  public final ImageView othersIcon;

  @NonNull
  public final TextView othersText;

  @NonNull
  public final Button prevButtonGender;

  @NonNull
  public final TextView textView11;

  /**
   * Private: only bind calls this, after confirming that each of the twenty-two views exists, so
   * no field is ever null.
   */
  private ActivityGenderInputBinding(@NonNull ScrollView rootView, @NonNull ImageView femaleBody,
      @NonNull ImageView femaleHead, @NonNull ImageView femaleIcon,
      @NonNull ConstraintLayout femaleSelectButton, @NonNull TextView femaleText,
      @NonNull Guideline guideline15, @NonNull Guideline guideline42,
      @NonNull Guideline guideline43, @NonNull LinearLayout linearLayout2,
      @NonNull ImageView maleBody, @NonNull ImageView maleHead, @NonNull ImageView maleIcon,
      @NonNull ConstraintLayout maleSelectButton, @NonNull TextView maleText,
      @NonNull Button nextButtonGender, @NonNull ConstraintLayout otherSelectButton,
      @NonNull ImageView othersBody, @NonNull ImageView othersHead, @NonNull ImageView othersIcon,
      @NonNull TextView othersText, @NonNull Button prevButtonGender,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.femaleBody = femaleBody;
    this.femaleHead = femaleHead;
    this.femaleIcon = femaleIcon;
    this.femaleSelectButton = femaleSelectButton;
    this.femaleText = femaleText;
    this.guideline15 = guideline15;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.linearLayout2 = linearLayout2;
    this.maleBody = maleBody;
    this.maleHead = maleHead;
    this.maleIcon = maleIcon;
    this.maleSelectButton = maleSelectButton;
    this.maleText = maleText;
    this.nextButtonGender = nextButtonGender;
    this.otherSelectButton = otherSelectButton;
    this.othersBody = othersBody;
    this.othersHead = othersHead;
    this.othersIcon = othersIcon;
    this.othersText = othersText;
    this.prevButtonGender = prevButtonGender;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and the
    // caller must add getRoot() to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // while still returning the inflated ScrollView root, which bind expects.
    View root = inflater.inflate(R.layout.activity_gender_input, parent, false);
    // If attachToParent is true, parent must be non-null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup jumps out of this labeled block, skipping the return; id then still holds
    // the ID whose view was missing.
    missingId: {
      id = R.id.female_body;
      // findChildViewById returns null when no view with this ID is found under rootView. The
      // assignment casts to the variable's type, so a view of another class throws
      // ClassCastException here.
      ImageView femaleBody = ViewBindings.findChildViewById(rootView, id);
      if (femaleBody == null) {
        break missingId;
      }

      id = R.id.female_head;
      ImageView femaleHead = ViewBindings.findChildViewById(rootView, id);
      if (femaleHead == null) {
        break missingId;
      }

      id = R.id.female_icon;
      ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      // IDs in this layout mix snake case (female_icon) and camel case (femaleSelectButton); each
      // lookup must use the ID exactly as it appears in R.
      id = R.id.femaleSelectButton;
      ConstraintLayout femaleSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleSelectButton == null) {
        break missingId;
      }

      id = R.id.female_text;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = ViewBindings.findChildViewById(rootView, id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.male_body;
      ImageView maleBody = ViewBindings.findChildViewById(rootView, id);
      if (maleBody == null) {
        break missingId;
      }

      id = R.id.male_head;
      ImageView maleHead = ViewBindings.findChildViewById(rootView, id);
      if (maleHead == null) {
        break missingId;
      }

      id = R.id.male_icon;
      ImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.maleSelectButton;
      ConstraintLayout maleSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (maleSelectButton == null) {
        break missingId;
      }

      id = R.id.male_text;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.nextButtonGender;
      Button nextButtonGender = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonGender == null) {
        break missingId;
      }

      id = R.id.otherSelectButton;
      ConstraintLayout otherSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (otherSelectButton == null) {
        break missingId;
      }

      id = R.id.others_body;
      ImageView othersBody = ViewBindings.findChildViewById(rootView, id);
      if (othersBody == null) {
        break missingId;
      }

      id = R.id.others_head;
      ImageView othersHead = ViewBindings.findChildViewById(rootView, id);
      if (othersHead == null) {
        break missingId;
      }

      id = R.id.others_icon;
      ImageView othersIcon = ViewBindings.findChildViewById(rootView, id);
      if (othersIcon == null) {
        break missingId;
      }

      id = R.id.others_text;
      TextView othersText = ViewBindings.findChildViewById(rootView, id);
      if (othersText == null) {
        break missingId;
      }

      id = R.id.prevButtonGender;
      Button prevButtonGender = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonGender == null) {
        break missingId;
      }

      // Last lookup: if textView11 is missing, id equals R.id.textView11 when control reaches the
      // error path.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires the inflated root to
      // be a ScrollView and throws ClassCastException otherwise.
      return new ActivityGenderInputBinding((ScrollView) rootView, femaleBody, femaleHead,
          femaleIcon, femaleSelectButton, femaleText, guideline15, guideline42, guideline43,
          linearLayout2, maleBody, maleHead, maleIcon, maleSelectButton, maleText,
          nextButtonGender, otherSelectButton, othersBody, othersHead, othersIcon, othersText,
          prevButtonGender, textView11);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the exception
    // message names the view rather than an integer. For example, a missing female_head is
    // reported under its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
