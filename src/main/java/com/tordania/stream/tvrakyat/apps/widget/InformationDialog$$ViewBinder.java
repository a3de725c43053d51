/*
 * Connects InformationDialog's four annotated text fields and its close handler to views found in
 * the inflated layout, and clears those fields again on unbind.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class InformationDialog$$ViewBinder<T extends InformationDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // dialog's layout must contain all four ids and the close button.
    view = finder.findRequiredView(source, R.id.nama_acara, "field 'namaAcara'");
    target.namaAcara = finder.castView(view, R.id.nama_acara, "field 'namaAcara'");
    view = finder.findRequiredView(source, R.id.tempat, "field 'tempat'");
    target.tempat = finder.castView(view, R.id.tempat, "field 'tempat'");
    view = finder.findRequiredView(source, R.id.tanggal, "field 'tanggal'");
    target.tanggal = finder.castView(view, R.id.tanggal, "field 'tanggal'");
    view = finder.findRequiredView(source, R.id.keterangan, "field 'keterangan'");
    target.keterangan = finder.castView(view, R.id.keterangan, "field 'keterangan'");
    view = finder.findRequiredView(source, R.id.close_buttom, "method 'onCloseButton'");
    // Clicks pass through a debouncing listener, which suppresses rapid repeat clicks before
    // calling onCloseButton on the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButton();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.namaAcara = null;
    target.tempat = null;
    target.tanggal = null;
    target.keterangan = null;
  }
}
