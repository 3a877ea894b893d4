/*
 * Wraps the check-in list layout, exposing its root and sixteen child views as final fields so an
 * activity can reach them directly. Callers start from either inflate overload, which inflates the
 * layout and hands the root to bind. bind can also be called on a tree that is already inflated.
 * bind looks up each child in a fixed sequence and stops at the first one it cannot find. Nothing
 * is built until every lookup succeeds, so a returned binding always holds non-null references for
 * the life of that view tree.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrerio.R;

public final class ActivityViewCheckinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonViewCheckinList;

  @NonNull
  public final AppCompatButton btnCheckIn;

  /**
   * The guidelines are required just like the interactive views: if any guideline id is absent
   * from the inflated layout, bind fails.
   */
  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline179;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final TextView noCheckInsTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final AppCompatTextView tvNoCheckInTitle;

  @NonNull
  public final TextView viewCheckinCurrMonthText;

  @NonNull
  public final ImageButton viewCheckinNextMonthButton;

  @NonNull
  public final ImageButton viewCheckinPrevMonthButton;

  @NonNull
  public final RecyclerView viewCheckinRecycler;

  /**
   * Several neighbouring parameters share a type (six Guidelines, TextView pairs, two
   * ImageButtons). A reordering between this signature and the call in bind would still compile
   * but would assign views to the wrong fields.
   */
  private ActivityViewCheckinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonViewCheckinList, @NonNull AppCompatButton btnCheckIn,
      @NonNull Guideline guideline100, @NonNull Guideline guideline101,
      @NonNull Guideline guideline107, @NonNull Guideline guideline179,
      @NonNull Guideline guideline96, @NonNull Guideline guideline97,
      @NonNull TextView noCheckInsTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView textView48, @NonNull AppCompatTextView tvNoCheckInTitle,
      @NonNull TextView viewCheckinCurrMonthText, @NonNull ImageButton viewCheckinNextMonthButton,
      @NonNull ImageButton viewCheckinPrevMonthButton, @NonNull RecyclerView viewCheckinRecycler) {
    this.rootView = rootView;
    this.backButtonViewCheckinList = backButtonViewCheckinList;
    this.btnCheckIn = btnCheckIn;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline107 = guideline107;
    this.guideline179 = guideline179;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.noCheckInsTextView = noCheckInsTextView;
    this.progressBar = progressBar;
    this.textView48 = textView48;
    this.tvNoCheckInTitle = tvNoCheckInTitle;
    this.viewCheckinCurrMonthText = viewCheckinCurrMonthText;
    this.viewCheckinNextMonthButton = viewCheckinNextMonthButton;
    this.viewCheckinPrevMonthButton = viewCheckinPrevMonthButton;
    this.viewCheckinRecycler = viewCheckinRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCheckinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, for example for setContentView, with no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCheckinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent.
    // bind then receives the ConstraintLayout it expects, even when the caller asked for
    // attachment.
    View root = inflater.inflate(R.layout.activity_view_checkin_list, parent, false);
    if (attachToParent) {
      // Reached only when attaching was requested. A null parent together with true fails with a
      // NullPointerException on this line, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCheckinListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run in the listed order, and only the first absent view is named. For example, if
    // the back button is found but btnCheckIn is not, id is left as R.id.btnCheckIn and the
    // message names that resource. Any views missing after it are not reported in the same
    // failure.
    missingId: {
      id = R.id.backButtonViewCheckinList;
      // findChildViewById searches beneath rootView, so a view whose id matches only the root
      // itself is not returned.
      ImageButton backButtonViewCheckinList = ViewBindings.findChildViewById(rootView, id);
      if (backButtonViewCheckinList == null) {
        break missingId;
      }

      id = R.id.btnCheckIn;
      AppCompatButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.guideline100;
      Guideline guideline100 = ViewBindings.findChildViewById(rootView, id);
      if (guideline100 == null) {
        break missingId;
      }

      id = R.id.guideline101;
      Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
      if (guideline101 == null) {
        break missingId;
      }

      id = R.id.guideline107;
      Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline179;
      Guideline guideline179 = ViewBindings.findChildViewById(rootView, id);
      if (guideline179 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.guideline97;
      Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.noCheckInsTextView;
      TextView noCheckInsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCheckInsTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.tvNoCheckInTitle;
      AppCompatTextView tvNoCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCheckInTitle == null) {
        break missingId;
      }

      id = R.id.viewCheckinCurrMonthText;
      TextView viewCheckinCurrMonthText = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckinCurrMonthText == null) {
        break missingId;
      }

      id = R.id.viewCheckinNextMonthButton;
      ImageButton viewCheckinNextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckinNextMonthButton == null) {
        break missingId;
      }

      id = R.id.viewCheckinPrevMonthButton;
      ImageButton viewCheckinPrevMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckinPrevMonthButton == null) {
        break missingId;
      }

      // The recycler is the last requirement. Once it is found, every field has a non-null value
      // and construction can proceed.
      id = R.id.viewCheckinRecycler;
      RecyclerView viewCheckinRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckinRecycler == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a layout variant with
      // another root type fails here rather than at a lookup.
      return new ActivityViewCheckinListBinding((ConstraintLayout) rootView,
          backButtonViewCheckinList, btnCheckIn, guideline100, guideline101, guideline107,
          guideline179, guideline96, guideline97, noCheckInsTextView, progressBar, textView48,
          tvNoCheckInTitle, viewCheckinCurrMonthText, viewCheckinNextMonthButton,
          viewCheckinPrevMonthButton, viewCheckinRecycler);
    }
    // Only reached through a break, so id is the id of the missing view. getResourceName throws
    // its own NotFoundException if the id has no entry in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled as a NullPointerException whose message carries the
    // full resource name. This surfaces the problem at bind time instead of at a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
