/*
 * Connects the seven text views of an order row to PemesananAdapater.HolderListCell when
 * ButterKnife binds it, and nulls each on unbind so the holder lets go of the row's views.
 * ButterKnife.bind in the holder constructor finds this class by its name.
 */
package com.tordania.stream.tvrakyat.apps.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class PemesananAdapater$HolderListCell$$ViewBinder<T extends PemesananAdapater.HolderListCell> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each findRequiredView call stops binding with its description string if the inflated
        // view_pemesanan_item lacks that id, so every id here must exist in that layout.
        view = finder.findRequiredView(source, R.id.no_invoice, "field 'no_invoice'");
        target.no_invoice = finder.castView(view, R.id.no_invoice, "field 'no_invoice'");
        view = finder.findRequiredView(source, R.id.status_text, "field 'status_text'");
        target.status_text = finder.castView(view, R.id.status_text, "field 'status_text'");
        view = finder.findRequiredView(source, R.id.alamat_text, "field 'alamat_text'");
        target.alamat_text = finder.castView(view, R.id.alamat_text, "field 'alamat_text'");
        view = finder.findRequiredView(source, R.id.metode_text, "field 'metode_text'");
        target.metode_text = finder.castView(view, R.id.metode_text, "field 'metode_text'");
        view = finder.findRequiredView(source, R.id.date_text, "field 'date_text'");
        target.date_text = finder.castView(view, R.id.date_text, "field 'date_text'");
        view = finder.findRequiredView(source, R.id.jumlah_item, "field 'jumlah_item'");
        target.jumlah_item = finder.castView(view, R.id.jumlah_item, "field 'jumlah_item'");
        view = finder.findRequiredView(source, R.id.price_text, "field 'price_text'");
        target.price_text = finder.castView(view, R.id.price_text, "field 'price_text'");
    }

    @Override
    public void unbind(T target) {
        // Unbind resets exactly the fields that bind set.
        target.no_invoice = null;
        target.status_text = null;
        target.alamat_text = null;
        target.metode_text = null;
        target.date_text = null;
        target.jumlah_item = null;
        target.price_text = null;
    }
}
