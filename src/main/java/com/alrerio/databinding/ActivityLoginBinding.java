/*
 * Binds the views of an inflated layout whose root is a ScrollView to typed fields. Both inflate
 * overloads pass the new tree to bind, which checks fourteen required ids in order, also looks up
 * one optional view without checking it, and then calls the private constructor. A missing
 * required view ends bind with an exception naming that id, so apart from the optional field every
 * field of a returned binding is non-null. Each instance only holds references to views in its own
 * tree.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the given root to ScrollView, so a tree with another root type fails with
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Non-null fields hold the views found under ids of the same name; bind returns nothing until
   * all of them are present.
   */
  @NonNull
  public final TextView alrerioUrlText;

  @NonNull
  public final EditText emailInputEditText;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordInputEditText;

  /**
   * May be null: bind stores whatever its lookup returned with no check, so callers must test it
   * before each use.
   */
  @Nullable
  public final ImageView passwordToggleImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView51;

  /**
   * Private, reached only from bind; passwordToggleImage is the one argument that may arrive as
   * null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView alrerioUrlText,
      @NonNull EditText emailInputEditText, @NonNull TextView forgotPasswordText,
      @NonNull Guideline guideline3, @NonNull Guideline guideline6, @NonNull ImageView imageView2,
      @NonNull Button loginButton, @NonNull EditText passwordInputEditText,
      @Nullable ImageView passwordToggleImage, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView33, @NonNull TextView textView5,
      @NonNull TextView textView51) {
    this.rootView = rootView;
    this.alrerioUrlText = alrerioUrlText;
    this.emailInputEditText = emailInputEditText;
    this.forgotPasswordText = forgotPasswordText;
    this.guideline3 = guideline3;
    this.guideline6 = guideline6;
    this.imageView2 = imageView2;
    this.loginButton = loginButton;
    this.passwordInputEditText = passwordInputEditText;
    this.passwordToggleImage = passwordToggleImage;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView33 = textView33;
    this.textView5 = textView5;
    this.textView51 = textView51;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-built layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of the parent, which
    // bind needs as its rootView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null here when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Every failed required lookup breaks to the shared throw below; id then holds that lookup's
    // id, so the first absent view, in this order, is the one reported.
    missingId: {
      id = R.id.alrerioUrlText;
      TextView alrerioUrlText = ViewBindings.findChildViewById(rootView, id);
      if (alrerioUrlText == null) {
        break missingId;
      }

      id = R.id.emailInputEditText;
      EditText emailInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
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

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordInputEditText;
      EditText passwordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEditText == null) {
        break missingId;
      }

      // Optional view, absent in some layout variants.
      ImageView passwordToggleImage = ViewBindings.findChildViewById(rootView, R.id.passwordToggleImage);

      // The optional lookup above never assigned id, so if textView is missing the message names
      // textView and not passwordToggleImage.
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      // Reached only after all fourteen required lookups succeeded; passwordToggleImage is passed
      // through whether or not it was found.
      return new ActivityLoginBinding((ScrollView) rootView, alrerioUrlText, emailInputEditText,
          forgotPasswordText, guideline3, guideline6, imageView2, loginButton, passwordInputEditText,
          passwordToggleImage, textView, textView2, textView3, textView33, textView5, textView51);
    }
    // Turns the integer id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
