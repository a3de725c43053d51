/*
 * Binds KonfirmasiBankActivity to its views. Each required view is found by id and cast into the
 * matching field. Three views get debounced click listeners that call the activity's handlers: the
 * proof photo opens the picker, the account button shows the bank list, and the confirm button
 * submits. findRequiredView throws if an id is absent from the layout, quoting the field or method
 * in its message. unbind nulls the eight fields but leaves the listeners attached.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class KonfirmasiBankActivity$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.home.KonfirmasiBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.nama_bank, "field 'nama_bank'");
    target.nama_bank = finder.castView(view, R.id.nama_bank, "field 'nama_bank'");
    view = finder.findRequiredView(source, R.id.atas_nama_bank, "field 'atas_nama_bank'");
    target.atas_nama_bank = finder.castView(view, R.id.atas_nama_bank, "field 'atas_nama_bank'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'total_price'");
    target.total_price = finder.castView(view, R.id.total_price, "field 'total_price'");
    view = finder.findRequiredView(source, R.id.rekening, "field 'rekening'");
    target.rekening = finder.castView(view, R.id.rekening, "field 'rekening'");
    // The proof image is both stored in a field and given a click listener, so the same view
    // reference is used for both before it is reassigned below.
    view = finder.findRequiredView(source, R.id.bukti_photo, "field 'bukti_photo' and method 'onBuktiPhotoClick'");
    target.bukti_photo = finder.castView(view, R.id.bukti_photo, "field 'bukti_photo'");
    // A DebouncingOnClickListener drops further clicks on debounced views until its posted
    // re-enable runs on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBuktiPhotoClick();
        }
      });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content, "field 'contentView'");
    // The account-list and confirm buttons are looked up only for their listeners; no field holds
    // either one.
    view = finder.findRequiredView(source, R.id.view_rekening, "method 'onViewRekeningClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewRekeningClick();
        }
      });
    view = finder.findRequiredView(source, R.id.konfirmasi, "method 'onKonfirmasiClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onKonfirmasiClick();
        }
      });
  }

  /**
   * The listeners stay on their views after this, so a late click can still reach the activity's
   * handlers.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.nama_bank = null;
    target.atas_nama_bank = null;
    target.total_price = null;
    target.rekening = null;
    target.bukti_photo = null;
    target.loadingView = null;
    target.contentView = null;
  }
}
