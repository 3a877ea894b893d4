/*
 * Binds the log tracker layout, a LinearLayoutCompat root holding a title, an icon, and two week
 * grids of seven day cells each. Each day cell is an included item_completed_tracker layout, so
 * bind finds the included root by ID and immediately wraps it with
 * ItemCompletedTrackerBinding.bind, producing nested bindings rather than plain views. bind walks
 * every ID in field order and stops at the first failure. That failure is either a missing ID at
 * this level or a missing view inside a day cell, reported by the nested bind with the inner ID.
 * Once built, every field is non-null and fixed.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

/**
 * Helper class to work with your view's xml layout file.
 */
public final class LayoutLogTrackerBinding implements ViewBinding {
  /**
   * Must be a LinearLayoutCompat, because bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final GridLayout layoutLastWeek;

  /**
   * Found under the root by ID, unlike ItemRecipesBinding.recipeLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final GridLayout layoutThisWeek;

  /**
   * tvLast0 to tvLast6 hold bindings, not views. Their date, day and background views are reached
   * as tvLast0.tvDate and so on, and each one's root is available through getRoot().
   */
  @NonNull
  public final ItemCompletedTrackerBinding tvLast0;

  @NonNull
  public final ItemCompletedTrackerBinding tvLast1;

  @NonNull
  public final ItemCompletedTrackerBinding tvLast2;

  @NonNull
  public final ItemCompletedTrackerBinding tvLast3;

  @NonNull
  public final ItemCompletedTrackerBinding tvLast4;

  @NonNull
  public final ItemCompletedTrackerBinding tvLast5;

  @NonNull
  public final ItemCompletedTrackerBinding tvLast6;

  @NonNull
  public final AppCompatTextView tvLastWeek;

  @NonNull
  public final AppCompatTextView tvLastWeekDays;

  /**
   * tvThis0 to tvThis6 follow the same pattern as the tvLast fields for the second grid.
   */
  @NonNull
  public final ItemCompletedTrackerBinding tvThis0;

  @NonNull
  public final ItemCompletedTrackerBinding tvThis1;

  @NonNull
  public final ItemCompletedTrackerBinding tvThis2;

  @NonNull
  public final ItemCompletedTrackerBinding tvThis3;

  @NonNull
  public final ItemCompletedTrackerBinding tvThis4;

  @NonNull
  public final ItemCompletedTrackerBinding tvThis5;

  @NonNull
  public final ItemCompletedTrackerBinding tvThis6;

  @NonNull
  public final AppCompatTextView tvThisWeek;

  @NonNull
  public final AppCompatTextView tvThisWeekDays;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the fourteen day-cell bindings already built.
   */
  private LayoutLogTrackerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull GridLayout layoutLastWeek,
      @NonNull ConstraintLayout layoutParent, @NonNull GridLayout layoutThisWeek,
      @NonNull ItemCompletedTrackerBinding tvLast0, @NonNull ItemCompletedTrackerBinding tvLast1,
      @NonNull ItemCompletedTrackerBinding tvLast2, @NonNull ItemCompletedTrackerBinding tvLast3,
      @NonNull ItemCompletedTrackerBinding tvLast4, @NonNull ItemCompletedTrackerBinding tvLast5,
      @NonNull ItemCompletedTrackerBinding tvLast6, @NonNull AppCompatTextView tvLastWeek,
      @NonNull AppCompatTextView tvLastWeekDays, @NonNull ItemCompletedTrackerBinding tvThis0,
      @NonNull ItemCompletedTrackerBinding tvThis1, @NonNull ItemCompletedTrackerBinding tvThis2,
      @NonNull ItemCompletedTrackerBinding tvThis3, @NonNull ItemCompletedTrackerBinding tvThis4,
      @NonNull ItemCompletedTrackerBinding tvThis5, @NonNull ItemCompletedTrackerBinding tvThis6,
      @NonNull AppCompatTextView tvThisWeek, @NonNull AppCompatTextView tvThisWeekDays,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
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
    this.tvLastWeekDays = tvLastWeekDays;
    this.tvThis0 = tvThis0;
    this.tvThis1 = tvThis1;
    this.tvThis2 = tvThis2;
    this.tvThis3 = tvThis3;
    this.tvThis4 = tvThis4;
    this.tvThis5 = tvThis5;
    this.tvThis6 = tvThis6;
    this.tvThisWeek = tvThisWeek;
    this.tvThisWeekDays = tvThisWeekDays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, not parent, which the
    // LinearLayoutCompat cast in bind depends on.
    View root = inflater.inflate(R.layout.layout_log_tracker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogTrackerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Order of checks: imgIcon, layoutLastWeek, layoutParent, layoutThisWeek, the seven tvLast
    // cells, tvLastWeek, tvLastWeekDays, the seven tvThis cells, tvThisWeek, tvThisWeekDays,
    // tvTitle. Only the first failure is reported.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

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
      // The included root is fetched as a plain View, since only the nested bind needs its
      // concrete type.
      View tvLast0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast0 == null) {
        break missingId;
      }
      // This runs before tvLast1 is searched. If tvLast0 exists but lacks its viewBg, the nested
      // bind throws with viewBg's name, and the outer ID tvLast0 never appears in the message. The
      // nested bind also casts the included root to ConstraintLayout.
      ItemCompletedTrackerBinding binding_tvLast0 = ItemCompletedTrackerBinding.bind(tvLast0);

      id = R.id.tvLast1;
      View tvLast1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast1 == null) {
        break missingId;
      }
      ItemCompletedTrackerBinding binding_tvLast1 = ItemCompletedTrackerBinding.bind(tvLast1);

      id = R.id.tvLast2;
      View tvLast2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast2 == null) {
        break missingId;
      }
      ItemCompletedTrackerBinding binding_tvLast2 = ItemCompletedTrackerBinding.bind(tvLast2);

      id = R.id.tvLast3;
      View tvLast3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast3 == null) {
        break missingId;
      }
      ItemCompletedTrackerBinding binding_tvLast3 = ItemCompletedTrackerBinding.bind(tvLast3);

      id = R.id.tvLast4;
      View tvLast4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast4 == null) {
        break missingId;
      }
      ItemCompletedTrackerBinding binding_tvLast4 = ItemCompletedTrackerBinding.bind(tvLast4);

      id = R.id.tvLast5;
      View tvLast5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast5 == null) {
        break missingId;
      }
      ItemCompletedTrackerBinding binding_tvLast5 = ItemCompletedTrackerBinding.bind(tvLast5);

      id = R.id.tvLast6;
      View tvLast6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast6 == null) {
        break missingId;
      }
      // After this step all seven previous-week cells are bound, in index order 0 to 6.
      ItemCompletedTrackerBinding binding_tvLast6 = ItemCompletedTrackerBinding.bind(tvLast6);

      id = R.id.tvLastWeek;
      AppCompatTextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tvLastWeekDays;
      AppCompatTextView tvLastWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeekDays == null) {
        break missingId;
      }

      // The current-week cells repeat the tvLast pattern. Each lookup is followed at once by its
      // nested bind, so a failure in tvThis0 stops the walk before tvThis1.
      id = R.id.tvThis0;
      View tvThis0 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis0 == null) {
        break missingId;
      }
      ItemCompletedTrackerBinding binding_tvThis0 = ItemCompletedTrackerBinding.bind(tvThis0);

      id = R.id.tvThis1;
      View tvThis1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis1 == null) {
        break missingId;
      }
      ItemCompletedTrackerBinding binding_tvThis1 = ItemCompletedTrackerBinding.bind(tvThis1);

      id = R.id.tvThis2;
      View tvThis2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis2 == null) {
        break missingId;
      }
      ItemCompletedTrackerBinding binding_tvThis2 = ItemCompletedTrackerBinding.bind(tvThis2);

      id = R.id.tvThis3;
      View tvThis3 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis3 == null) {
        break missingId;
      }
      ItemCompletedTrackerBinding binding_tvThis3 = ItemCompletedTrackerBinding.bind(tvThis3);

      id = R.id.tvThis4;
      View tvThis4 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis4 == null) {
        break missingId;
      }
      ItemCompletedTrackerBinding binding_tvThis4 = ItemCompletedTrackerBinding.bind(tvThis4);

      id = R.id.tvThis5;
      View tvThis5 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis5 == null) {
        break missingId;
      }
      ItemCompletedTrackerBinding binding_tvThis5 = ItemCompletedTrackerBinding.bind(tvThis5);

      id = R.id.tvThis6;
      View tvThis6 = ViewBindings.findChildViewById(rootView, id);
      if (tvThis6 == null) {
        break missingId;
      }
      // The last nested binding. The remaining steps are plain text views.
      ItemCompletedTrackerBinding binding_tvThis6 = ItemCompletedTrackerBinding.bind(tvThis6);

      id = R.id.tvThisWeek;
      AppCompatTextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tvThisWeekDays;
      AppCompatTextView tvThisWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeekDays == null) {
        break missingId;
      }

      // tvTitle is checked last, so it is reported only when every earlier view and every day cell
      // bound successfully.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-ID exception, if the root is not a
      // LinearLayoutCompat.
      return new LayoutLogTrackerBinding((LinearLayoutCompat) rootView, imgIcon, layoutLastWeek,
          layoutParent, layoutThisWeek, binding_tvLast0, binding_tvLast1, binding_tvLast2,
          binding_tvLast3, binding_tvLast4, binding_tvLast5, binding_tvLast6, tvLastWeek,
          tvLastWeekDays, binding_tvThis0, binding_tvThis1, binding_tvThis2, binding_tvThis3,
          binding_tvThis4, binding_tvThis5, binding_tvThis6, tvThisWeek, tvThisWeekDays, tvTitle);
    }
    // Reached only through a break at this level. Failures inside day cells throw from
    // ItemCompletedTrackerBinding.bind and never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
