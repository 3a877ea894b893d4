/*
 * Binds a single-TextView layout in which the root and the textView field are one object.
 * Inflation goes through bind, which only checks for null and casts, and looks up no children.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrerio.R;

import java.util.Objects;

public final class SpinnerLeftAlignedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This points at the same view as rootView, so setting text here changes the root shown by
   * getRoot().
   */
  @NonNull
  public final TextView textView;

  private SpinnerLeftAlignedBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLeftAlignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLeftAlignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_left_aligned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null argument throws NullPointerException with the message "rootView". Any view that is not
   * a TextView throws ClassCastException at the cast.
   */
  @NonNull
  public static SpinnerLeftAlignedBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    TextView textView = (TextView) rootView;

    return new SpinnerLeftAlignedBinding((TextView) rootView, textView);
  }
}
