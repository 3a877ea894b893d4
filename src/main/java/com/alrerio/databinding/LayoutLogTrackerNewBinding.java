/*
 * Binds a log-tracker layout whose root is a LinearLayoutCompat. It exposes two GridLayouts, a
 * ConstraintLayout, two text views and fourteen nested item bindings: seven named tvLast0 to
 * tvLast6 and seven named tvThis0 to tvThis6. Callers either inflate the layout with one of the
 * inflate overloads or pass an already inflated view to bind. Both routes end in bind, which looks
 * up all nineteen required children by id and builds the object once. The fields are final and set
 * only by the private constructor, so a binding keeps pointing at the same views after creation. A
 * missing child aborts binding with an exception naming the first id that was not found.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Instances come only from bind, since the constructor is private. Each one holds direct view
 * references so callers read fields instead of repeating id lookups.
 */
public final class LayoutLogTrackerNewBinding implements ViewBinding {
  /**
   * Returned through getRoot and typed as LinearLayoutCompat because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridLayout layoutLastWeek;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final GridLayout layoutThisWeek;

  /**
   * Each tvLast entry is the binding of an included item layout rather than a plain view. bind
   * wraps the view found under the matching id with ItemCompletedTrackerNewBinding.bind, so the
   * item's own children are reached through the fields of that object.
   */
  @NonNull
  public final ItemCompletedTrackerNewBinding tvLast0;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvLast1;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvLast2;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvLast3;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvLast4;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvLast5;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvLast6;

  @NonNull
  public final AppCompatTextView tvLastWeek;

  /**
   * Same structure as the tvLast group: seven item bindings indexed 0 to 6, filled from the ids
   * tvThis0 to tvThis6.
   */
  @NonNull
  public final ItemCompletedTrackerNewBinding tvThis0;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvThis1;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvThis2;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvThis3;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvThis4;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvThis5;

  @NonNull
  public final ItemCompletedTrackerNewBinding tvThis6;

  @NonNull
  public final AppCompatTextView tvThisWeek;

  /**
   * Called only from bind after every lookup has returned a non-null view, so no argument is null
   * here.
   */
  private LayoutLogTrackerNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridLayout layoutLastWeek, @NonNull ConstraintLayout layoutParent,
      @NonNull GridLayout layoutThisWeek, @NonNull ItemCompletedTrackerNewBinding tvLast0,
      @NonNull ItemCompletedTrackerNewBinding tvLast1, @NonNull ItemCompletedTrackerNewBinding tvLast2,
      @NonNull ItemCompletedTrackerNewBinding tvLast3, @NonNull ItemCompletedTrackerNewBinding tvLast4,
      @NonNull ItemCompletedTrackerNewBinding tvLast5, @NonNull ItemCompletedTrackerNewBinding tvLast6,
      @NonNull AppCompatTextView tvLastWeek, @NonNull ItemCompletedTrackerNewBinding tvThis0,
      @NonNull ItemCompletedTrackerNewBinding tvThis1, @NonNull ItemCompletedTrackerNewBinding tvThis2,
      @NonNull ItemCompletedTrackerNewBinding tvThis3, @NonNull ItemCompletedTrackerNewBinding tvThis4,
      @NonNull ItemCompletedTrackerNewBinding tvThis5, @NonNull ItemCompletedTrackerNewBinding tvThis6,
      @NonNull AppCompatTextView tvThisWeek) {
    this.rootView = rootView;
    this.layoutLastWeek = layoutLastWeek;
    this.layoutParent = layoutParent;
    this.layoutThisWeek = layoutThisWeek;
    this.tvLast0 = tvLast0;
    this.tvLast1 = tvLast1;
    this.tvLast2 = tvLast2;
    this.tvLast3 = tvLast3;
    this.tvLast4 = tvLast4;
    this.tvLast5 = tvLast5;
    this.tvLast6 = tvLast6;
    this.tvLastWeek = tvLastWeek;
    this.tvThis0 = tvThis0;
    this.tvThis1 = tvThis1;
    this.tvThis2 = tvThis2;
    this.tvThis3 = tvThis3;
    this.tvThis4 = tvThis4;
    this.tvThis5 = tvThis5;
    this.tvThis6 = tvThis6;
    this.tvThisWeek = tvThisWeek;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the resulting view gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static LayoutLogTrackerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the inflater uses parent only to build layout
   * params. When attachToParent is true the view is added explicitly afterwards, and parent must
   * then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutLogTrackerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_log_tracker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup path as a view passed in from
    // outside, so a layout missing any id fails here too.
    return bind(root);
  }

  /**
   * Looks up each required child inside a labeled block. A null result breaks out to the error
   * path while id still holds the id that failed. ViewBindings.findChildViewById searches below
   * the root, not the root itself.
   */
  @NonNull
  public static LayoutLogTrackerNewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the code after the block can report which lookup came
    // back null.
    int id;
    missingId: {
      id = R.id.layoutLastWeek;
      GridLayout layoutLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastWeek == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layoutThisWeek;
      GridLayout layoutThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutThisWeek == null) {
        break missingId;
      }

      id = R.id.tvLast0;
      View tvLast0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast0 == null) {
        break missingId;
      }
      // The found view is turned into the item's own binding right away, and the remaining lookups
      // continue only after this call returns.
      ItemCompletedTrackerNewBinding binding_tvLast0 = ItemCompletedTrackerNewBinding.bind(tvLast0);

      id = R.id.tvLast1;
      View tvLast1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast1 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvLast1 = ItemCompletedTrackerNewBinding.bind(tvLast1);

      id = R.id.tvLast2;
      View tvLast2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast2 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvLast2 = ItemCompletedTrackerNewBinding.bind(tvLast2);

      id = R.id.tvLast3;
      View tvLast3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast3 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvLast3 = ItemCompletedTrackerNewBinding.bind(tvLast3);

      id = R.id.tvLast4;
      View tvLast4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast4 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvLast4 = ItemCompletedTrackerNewBinding.bind(tvLast4);

      id = R.id.tvLast5;
      View tvLast5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast5 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvLast5 = ItemCompletedTrackerNewBinding.bind(tvLast5);

      id = R.id.tvLast6;
      View tvLast6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast6 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvLast6 = ItemCompletedTrackerNewBinding.bind(tvLast6);

      id = R.id.tvLastWeek;
      AppCompatTextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tvThis0;
      View tvThis0 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis0 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvThis0 = ItemCompletedTrackerNewBinding.bind(tvThis0);

      id = R.id.tvThis1;
      View tvThis1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis1 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvThis1 = ItemCompletedTrackerNewBinding.bind(tvThis1);

      id = R.id.tvThis2;
      View tvThis2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis2 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvThis2 = ItemCompletedTrackerNewBinding.bind(tvThis2);

      id = R.id.tvThis3;
      View tvThis3 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis3 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvThis3 = ItemCompletedTrackerNewBinding.bind(tvThis3);

      id = R.id.tvThis4;
      View tvThis4 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis4 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvThis4 = ItemCompletedTrackerNewBinding.bind(tvThis4);

      id = R.id.tvThis5;
      View tvThis5 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis5 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvThis5 = ItemCompletedTrackerNewBinding.bind(tvThis5);

      id = R.id.tvThis6;
      View tvThis6 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis6 == null) {
        break missingId;
      }
      ItemCompletedTrackerNewBinding binding_tvThis6 = ItemCompletedTrackerNewBinding.bind(tvThis6);

      id = R.id.tvThisWeek;
      AppCompatTextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      // The cast assumes the supplied root is a LinearLayoutCompat. A view of another type passes
      // every child lookup and then fails here with ClassCastException.
      return new LayoutLogTrackerNewBinding((LinearLayoutCompat) rootView, layoutLastWeek,
          layoutParent, layoutThisWeek, binding_tvLast0, binding_tvLast1, binding_tvLast2,
          binding_tvLast3, binding_tvLast4, binding_tvLast5, binding_tvLast6, tvLastWeek,
          binding_tvThis0, binding_tvThis1, binding_tvThis2, binding_tvThis3, binding_tvThis4,
          binding_tvThis5, binding_tvThis6, tvThisWeek);
    }
    // Reached only through a break. For example, if tvThis2 is absent, id equals R.id.tvThis2 and
    // getResourceName returns a qualified name of the form package:id/tvThis2, which ends up in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare nothing, and a layout
    // that lacks an id shows up at runtime unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
