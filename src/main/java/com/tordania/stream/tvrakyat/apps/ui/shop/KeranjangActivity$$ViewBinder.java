/*
 * Wires the cart screen's views and its pay button to a KeranjangActivity instance for
 * ButterKnife. bind looks up each view id in the inflated layout, casts it to the target field's
 * type and stores it, then attaches a click listener to bayar_button that calls onBayarClick.
 * unbind clears the same fields. bind therefore needs the layout to be set already, and the fields
 * must not be used after unbind.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class KeranjangActivity$$ViewBinder<T extends KeranjangActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // findRequiredView fails when the id is missing from the layout. The quoted text names the
      // field in that error, and castView uses it too when the view has the wrong type.
      view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
      target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
      view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
      target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
      view = finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
      target.emptyText = finder.castView(view, R.id.empty_text, "field 'emptyText'");
      view = finder.findRequiredView(source, R.id.lokasi_input, "field 'lokasiInput'");
      target.lokasiInput = finder.castView(view, R.id.lokasi_input, "field 'lokasiInput'");
      view = finder.findRequiredView(source, R.id.total_price, "field 'totalPriceText'");
      target.totalPriceText = finder.castView(view, R.id.total_price, "field 'totalPriceText'");
      view = finder.findRequiredView(source, R.id.check_voucher, "field 'checkVoucher'");
      target.checkVoucher = finder.castView(view, R.id.check_voucher, "field 'checkVoucher'");
      view = finder.findRequiredView(source, R.id.voucher_input, "field 'voucherInput'");
      target.voucherInput = finder.castView(view, R.id.voucher_input, "field 'voucherInput'");
      view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
      target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
      view = finder.findRequiredView(source, R.id.city, "field 'city'");
      target.city = finder.castView(view, R.id.city, "field 'city'");
      // The button is only looked up, not kept in a field. DebouncingOnClickListener drops rapid
      // repeated clicks, so a double tap does not open two confirmation dialogs.
      view = finder.findRequiredView(source, R.id.bayar_button, "method 'onBayarClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onBayarClick();
        }
      });
    }
    /**
     * Nulls each bound field but leaves the button's click listener in place.
     */
    @Override public void unbind(T target) {
      target.toolbar = null;
      target.ultimateRecyclerView = null;
      target.emptyText = null;
      target.lokasiInput = null;
      target.totalPriceText = null;
      target.checkVoucher = null;
      target.voucherInput = null;
      target.loadingView = null;
      target.city = null;
    }
  }
