/*
 * Maps the dialog_default layout onto typed fields: a single positive button, a title text view
 * and two guidelines, all under a RelativeLayout root. inflate builds the tree and calls bind,
 * which looks children up by id in order. bind constructs the binding only if every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first absent id. The root
 * appears twice, as the private rootView and as the public reminderCancelLayout.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class DialogDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  /**
   * Refers to the root itself, not a child, so it is always present once bind gets past the cast.
   */
  @NonNull
  public final RelativeLayout reminderCancelLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogDefaultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPositive,
      @NonNull Guideline guideline116, @NonNull Guideline guideline117,
      @NonNull RelativeLayout reminderCancelLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.reminderCancelLayout = reminderCancelLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields params sized for that container without adding the view;
    // the addView below does the attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is looked up first, so its id is the one reported whenever it is absent,
      // regardless of the other views.
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.guideline116;
      Guideline guideline116 = ViewBindings.findChildViewById(rootView, id);
      if (guideline116 == null) {
        break missingId;
      }

      id = R.id.guideline117;
      Guideline guideline117 = ViewBindings.findChildViewById(rootView, id);
      if (guideline117 == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id still holds guideline117's value here. The
      // cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout reminderCancelLayout = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when btnPositive, both guidelines and tvTitle were all found.
      return new DialogDefaultBinding((RelativeLayout) rootView, btnPositive, guideline116,
          guideline117, reminderCancelLayout, tvTitle);
    }
    // For example, "com.alrerio:id/tvTitle" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
