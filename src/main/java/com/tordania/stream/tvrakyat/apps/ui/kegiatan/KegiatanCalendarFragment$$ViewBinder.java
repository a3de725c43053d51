/*
 * Connects a KegiatanCalendarFragment to the CalendarPickerView with id calendar_view inside the
 * fragment's root view. unbind sets the field to null so the fragment stops holding the view once
 * it is released.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.squareup.timessquare.CalendarPickerView;

public class KegiatanCalendarFragment$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanCalendarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calendar_view, "field 'calendar'");
    target.calendar = finder.<CalendarPickerView>castView(view, R.id.calendar_view, "field 'calendar'");
  }

  @Override public void unbind(T target) {
    target.calendar = null;
  }
}
