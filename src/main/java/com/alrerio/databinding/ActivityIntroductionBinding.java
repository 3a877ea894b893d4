/*
 * Gives typed access to the views of the activity_introduction layout: the layout's
 * ConstraintLayout root, three Guidelines, a CircleIndicator3, two TextViews and a ViewPager2.
 * inflate builds the layout, optionally attaches it to a parent, and hands the root to bind. bind
 * finds each child by id in declared order and constructs the binding only if every one exists.
 * Otherwise it throws a NullPointerException with the resource name of the first missing view.
 */
package com.alrerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alrerio.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  /**
   * Typed as the third-party CircleIndicator3, so a view of any other class under this id fails
   * when the lookup's result is assigned here.
   */
  @NonNull
  public final CircleIndicator3 indicatorIntro;

  @NonNull
  public final TextView introNextButton;

  @NonNull
  public final TextView introSkipButton;

  @NonNull
  public final ViewPager2 viewPagerIntro;

  /**
   * Only reachable through bind, which guarantees every argument was found and is non-null.
   */
  private ActivityIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline52, @NonNull Guideline guideline53,
      @NonNull Guideline guideline54, @NonNull CircleIndicator3 indicatorIntro,
      @NonNull TextView introNextButton, @NonNull TextView introSkipButton,
      @NonNull ViewPager2 viewPagerIntro) {
    this.rootView = rootView;
    this.guideline52 = guideline52;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.indicatorIntro = indicatorIntro;
    this.introNextButton = introNextButton;
    this.introSkipButton = introSkipButton;
    this.viewPagerIntro = viewPagerIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate always returns the layout root, which bind needs to
    // cast; parent, if given, is used only for layout params.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the return and falls through to the error path, with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.guideline52;
      Guideline guideline52 = ViewBindings.findChildViewById(rootView, id);
      if (guideline52 == null) {
        break missingId;
      }

      id = R.id.guideline53;
      Guideline guideline53 = ViewBindings.findChildViewById(rootView, id);
      if (guideline53 == null) {
        break missingId;
      }

      id = R.id.guideline54;
      Guideline guideline54 = ViewBindings.findChildViewById(rootView, id);
      if (guideline54 == null) {
        break missingId;
      }

      id = R.id.indicatorIntro;
      CircleIndicator3 indicatorIntro = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIntro == null) {
        break missingId;
      }

      id = R.id.introNextButton;
      TextView introNextButton = ViewBindings.findChildViewById(rootView, id);
      if (introNextButton == null) {
        break missingId;
      }

      id = R.id.introSkipButton;
      TextView introSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (introSkipButton == null) {
        break missingId;
      }

      id = R.id.viewPagerIntro;
      // Looked up last, so if both viewPagerIntro and guideline52 are missing, the error reports
      // guideline52.
      ViewPager2 viewPagerIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      return new ActivityIntroductionBinding((ConstraintLayout) rootView, guideline52, guideline53,
          guideline54, indicatorIntro, introNextButton, introSkipButton, viewPagerIntro);
    }
    // Turns the id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
