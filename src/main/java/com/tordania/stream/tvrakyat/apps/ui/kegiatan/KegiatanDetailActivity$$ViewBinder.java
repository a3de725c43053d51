/*
 * Connects a KegiatanDetailActivity to its views: the toolbar and three TextViews for the name,
 * the date and the description. bind finds each id in source and casts it to the field's type; a
 * missing id fails with the quoted field name. unbind sets all four fields to null.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;

public class KegiatanDetailActivity$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<ToolbarBasicView>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.nama_kegiatan, "field 'namaKegiatan'");
    target.namaKegiatan = finder.<TextView>castView(view, R.id.nama_kegiatan, "field 'namaKegiatan'");
    view = finder.findRequiredView(source, R.id.date_text, "field 'dateText'");
    target.dateText = finder.<TextView>castView(view, R.id.date_text, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.keterangan_text, "field 'keteranganText'");
    target.keteranganText = finder.<TextView>castView(view, R.id.keterangan_text, "field 'keteranganText'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.namaKegiatan = null;
    target.dateText = null;
    target.keteranganText = null;
  }
}
