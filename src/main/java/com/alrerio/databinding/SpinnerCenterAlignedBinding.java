/*
 * Binds a layout whose whole content is one TextView, which serves as both the root and the
 * textView field. inflate builds the view and hands it to bind. bind does no child lookups, so it
 * cannot report a missing view.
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

public final class SpinnerCenterAlignedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This refers to the same TextView as rootView, because bind passes the one root object for both
   * constructor arguments.
   */
  @NonNull
  public final TextView textView;

  private SpinnerCenterAlignedBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCenterAlignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCenterAlignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_center_aligned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view fails with NullPointerException carrying the message "rootView". A root that is
   * not a TextView fails with ClassCastException instead.
   */
  @NonNull
  public static SpinnerCenterAlignedBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    TextView textView = (TextView) rootView;

    return new SpinnerCenterAlignedBinding((TextView) rootView, textView);
  }
}
