/*
 * Wraps the activity_height_input layout, whose root is a ScrollView, and exposes its children as
 * final fields typed to match the layout. The one-argument inflate delegates to the three-argument
 * form with no parent, which inflates the layout and hands its root to bind. bind finds each
 * required child in the order the fields are declared, leaves at the first absent one and throws
 * an exception naming it. Only a complete set reaches the private constructor, and getRoot then
 * returns the same ScrollView that bind received.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityHeightInputBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than View, so getRoot gives callers the scroll container without a
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cmButton;

  @NonNull
  public final TextView cmIndicatorText;

  @NonNull
  public final Button ftButton;

  @NonNull
  public final TextView ftIndicatorText;

  @NonNull
  public final EditText ftcmInputEditText;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final TextView inIndicatorText;

  @NonNull
  public final EditText inchInputEditText;

  @NonNull
  public final Button nextButtonHeight;

  @NonNull
  public final Button prevButtonHeight;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  private ActivityHeightInputBinding(@NonNull ScrollView rootView, @NonNull Button cmButton,
      @NonNull TextView cmIndicatorText, @NonNull Button ftButton,
      @NonNull TextView ftIndicatorText, @NonNull EditText ftcmInputEditText,
      @NonNull Guideline guideline22, @NonNull TextView inIndicatorText,
      @NonNull EditText inchInputEditText, @NonNull Button nextButtonHeight,
      @NonNull Button prevButtonHeight, @NonNull TextView textView12, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.cmButton = cmButton;
    this.cmIndicatorText = cmIndicatorText;
    this.ftButton = ftButton;
    this.ftIndicatorText = ftIndicatorText;
    this.ftcmInputEditText = ftcmInputEditText;
    this.guideline22 = guideline22;
    this.inIndicatorText = inIndicatorText;
    this.inchInputEditText = inchInputEditText;
    this.nextButtonHeight = nextButtonHeight;
    this.prevButtonHeight = prevButtonHeight;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false: the returned root is detached,
    // and the layout_ attributes on its root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so the inflater uses parent only to create layout
    // parameters; attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_height_input, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, inIndicatorText is missing, the six lookups before it succeed, id ends as
    // R.id.inIndicatorText, the break jumps past the return, and the code after the block reports
    // that id.
    missingId: {
      id = R.id.cmButton;
      // Each result is checked right away, so no later lookup runs once an earlier one fails.
      Button cmButton = ViewBindings.findChildViewById(rootView, id);
      if (cmButton == null) {
        break missingId;
      }

      id = R.id.cmIndicatorText;
      TextView cmIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (cmIndicatorText == null) {
        break missingId;
      }

      id = R.id.ftButton;
      Button ftButton = ViewBindings.findChildViewById(rootView, id);
      if (ftButton == null) {
        break missingId;
      }

      id = R.id.ftIndicatorText;
      TextView ftIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (ftIndicatorText == null) {
        break missingId;
      }

      id = R.id.ftcmInputEditText;
      EditText ftcmInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (ftcmInputEditText == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.inIndicatorText;
      TextView inIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (inIndicatorText == null) {
        break missingId;
      }

      id = R.id.inchInputEditText;
      EditText inchInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inchInputEditText == null) {
        break missingId;
      }

      id = R.id.nextButtonHeight;
      Button nextButtonHeight = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonHeight == null) {
        break missingId;
      }

      id = R.id.prevButtonHeight;
      Button prevButtonHeight = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonHeight == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups succeed; if the layout's root is another
      // view type, it fails with ClassCastException instead.
      return new ActivityHeightInputBinding((ScrollView) rootView, cmButton, cmIndicatorText,
          ftButton, ftIndicatorText, ftcmInputEditText, guideline22, inIndicatorText, inchInputEditText,
          nextButtonHeight, prevButtonHeight, textView12, textView13);
    }
    // For example "com.alrerio:id/cmButton", so the failing entry can be found in the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: either every field is set or this exception is thrown for the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
