/*
 * Binds calendar_day_layout, whose root is itself a TextView with no children to look up. inflate
 * builds the layout and hands it to bind, which wraps the root so that exOneDayText and getRoot
 * return the same TextView object.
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

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView exOneDayText;

  private CalendarDayLayoutBinding(@NonNull TextView rootView, @NonNull TextView exOneDayText) {
    this.rootView = rootView;
    this.exOneDayText = exOneDayText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, because the casts below would pass null through
    // unchanged into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the exOneDayText field, so no child lookup is needed; a root of another
    // type fails this cast with ClassCastException.
    TextView exOneDayText = (TextView) rootView;

    return new CalendarDayLayoutBinding((TextView) rootView, exOneDayText);
  }
}
