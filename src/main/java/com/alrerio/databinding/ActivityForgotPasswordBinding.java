/*
 * Gives typed access to the views of the activity_forgot_password layout: an EditText, a Button,
 * four Guidelines, an ImageView and two TextViews under a ConstraintLayout root. Both inflate
 * overloads load that layout and pass the result to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up each id in a fixed order and throws on the first one missing.
 * Otherwise it returns a new instance whose fields never change.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its declared type is the cast bind applies to the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, this is set once by the constructor from a non-null lookup result.
   */
  @NonNull
  public final EditText emailInputEditTextForgotPassword;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this constructor, after all nine lookups have produced views.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailInputEditTextForgotPassword, @NonNull Button forgotPasswordButton,
      @NonNull Guideline guideline3, @NonNull Guideline guideline36, @NonNull Guideline guideline4,
      @NonNull Guideline guideline6, @NonNull ImageView imageView2, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.emailInputEditTextForgotPassword = emailInputEditTextForgotPassword;
    this.forgotPasswordButton = forgotPasswordButton;
    this.guideline3 = guideline3;
    this.guideline36 = guideline36;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching happens in the next step so that
    // the inflater returns the new root, not the parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // Requires a non-null parent when true, since addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.emailInputEditTextForgotPassword;
      EditText emailInputEditTextForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditTextForgotPassword == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a ConstraintLayout.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView,
          emailInputEditTextForgotPassword, forgotPasswordButton, guideline3, guideline36,
          guideline4, guideline6, imageView2, textView, textView2);
    }
    // Converts the numeric id to its resource name so the message is readable; getResourceName
    // itself throws if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
