/*
 * Binds the check-in list item layout, whose root ConstraintLayout is exposed both through getRoot
 * and as checkinBackgroundList, together with an open button image and a date text. Both inflate
 * methods end in bind, which finds the two children by id, builds the binding through the private
 * constructor, and throws naming the first child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ViewCheckinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkinBackgroundList;

  @NonNull
  public final ImageView checkinCardOpenListButton;

  @NonNull
  public final TextView checkinDateTextList;

  private ViewCheckinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkinBackgroundList,
      @NonNull ImageView checkinCardOpenListButton, @NonNull TextView checkinDateTextList) {
    this.rootView = rootView;
    this.checkinBackgroundList = checkinBackgroundList;
    this.checkinCardOpenListButton = checkinCardOpenListButton;
    this.checkinDateTextList = checkinDateTextList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by addView only when asked, so a null parent works unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_checkin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckinItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The background field is the root itself rather than a child, so it needs no lookup or
      // missing check; it and rootView are the same object, and the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout checkinBackgroundList = (ConstraintLayout) rootView;

      // The button is looked up before the date text, so if both are absent the exception reports
      // the button's id.
      id = R.id.checkinCardOpenListButton;
      ImageView checkinCardOpenListButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinCardOpenListButton == null) {
        break missingId;
      }

      id = R.id.checkinDateTextList;
      TextView checkinDateTextList = ViewBindings.findChildViewById(rootView, id);
      if (checkinDateTextList == null) {
        break missingId;
      }

      return new ViewCheckinItemBinding((ConstraintLayout) rootView, checkinBackgroundList,
          checkinCardOpenListButton, checkinDateTextList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name, for example "com.alrerio:id/checkinDateTextList" when the date
    // text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
