/*
 * Holds typed references to the views of the vice input layout, whose root is a ScrollView.
 * inflate builds the tree from R.layout.activity_vice_input and passes its root to bind, which can
 * also be used on a tree inflated elsewhere. bind finds nine child views by id in a fixed order
 * and passes them to the private constructor only when all exist. Otherwise it throws a
 * NullPointerException naming the id it could not find.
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

/**
 * Implements ViewBinding, giving generic code the root through getRoot.
 */
public final class ActivityViceInputBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so the other views sit further down in the tree; the lookups in bind
   * search the whole subtree under rootView, not only its direct children.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public fields are final, assigned only in the constructor, and non-null after a successful
   * bind.
   */
  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Button nextButtonVice;

  @NonNull
  public final Button prevButtonVice;

  @NonNull
  public final Button smokeBut1;

  @NonNull
  public final Button smokeBut2;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Private so that bind, having checked each view, is the only way to create an instance.
   */
  private ActivityViceInputBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline59,
      @NonNull Guideline guideline63, @NonNull Guideline guideline64, @NonNull Button nextButtonVice,
      @NonNull Button prevButtonVice, @NonNull Button smokeBut1, @NonNull Button smokeBut2,
      @NonNull TextView textView26, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.guideline59 = guideline59;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.nextButtonVice = nextButtonVice;
    this.prevButtonVice = prevButtonVice;
    this.smokeBut1 = smokeBut1;
    this.smokeBut2 = smokeBut2;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityViceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it; with
   * false, it only supplies layout params.
   */
  @NonNull
  public static ActivityViceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView itself and not parent, which
    // bind needs as its root.
    View root = inflater.inflate(R.layout.activity_vice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects this layout's root. A missing child gives NullPointerException, and a root that is not
   * a ScrollView gives ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityViceInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    // A break from this labeled block skips the return and reaches the error path with id naming
    // the view that was missing.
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

      id = R.id.nextButtonVice;
      Button nextButtonVice = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonVice == null) {
        break missingId;
      }

      id = R.id.prevButtonVice;
      Button prevButtonVice = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonVice == null) {
        break missingId;
      }

      id = R.id.smokeBut1;
      Button smokeBut1 = ViewBindings.findChildViewById(rootView, id);
      if (smokeBut1 == null) {
        break missingId;
      }

      id = R.id.smokeBut2;
      Button smokeBut2 = ViewBindings.findChildViewById(rootView, id);
      if (smokeBut2 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every argument is non-null.
      return new ActivityViceInputBinding((ScrollView) rootView, guideline59, guideline63,
          guideline64, nextButtonVice, prevButtonVice, smokeBut1, smokeBut2, textView26,
          textView27);
    }
    // Produces a name like "com.alrerio:id/smokeBut2" for the message. Only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no binding with an unset field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
