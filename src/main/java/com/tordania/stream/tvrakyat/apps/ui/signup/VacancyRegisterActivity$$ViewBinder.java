/*
 * Stores the activity's views in its fields and wires its click handlers. bind looks up each
 * required view in source by resource id, casts it to the field's type and assigns it to target,
 * and attaches debouncing listeners that call onProfileClick, onTglLahir and onDaftarClick on the
 * activity. unbind later clears the view fields again. Each description string names the field or
 * method being bound, so a failed lookup can report which binding had no view.
 */
package com.tordania.stream.tvrakyat.apps.ui.signup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class VacancyRegisterActivity$$ViewBinder<T extends VacancyRegisterActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup: castView's result goes into the field, while click
        // listeners are set on the raw view just found.
        View view;
        // findRequiredView fails with the given description when the id is not in source, so every
        // id listed here must exist in the layout the activity inflates.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.email_input, "field 'userEmail'");
        target.userEmail = finder.castView(view, R.id.email_input, "field 'userEmail'");
        view = finder.findRequiredView(source, R.id.password_input, "field 'userPassword'");
        target.userPassword = finder.castView(view, R.id.password_input, "field 'userPassword'");
        view = finder.findRequiredView(source, R.id.nama_input, "field 'nama'");
        target.nama = finder.castView(view, R.id.nama_input, "field 'nama'");
        view = finder.findRequiredView(source, R.id.no_tlpn_input, "field 'noTelepon'");
        target.noTelepon = finder.castView(view, R.id.no_tlpn_input, "field 'noTelepon'");
        // The profile view is both stored and clickable, so its description names the field and
        // the handler method together.
        view = finder.findRequiredView(source, R.id.profile, "field 'profile' and method 'onProfileClick'");
        target.profile = finder.castView(view, R.id.profile, "field 'profile'");
        // A debouncing listener lets rapid repeated taps on profile reach onProfileClick once
        // rather than opening several pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfileClick();
            }
        });
        view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
        view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.cabang_input, "field 'cabangInput'");
        target.cabangInput = finder.castView(view, R.id.cabang_input, "field 'cabangInput'");
        view = finder.findRequiredView(source, R.id.tingkat_input, "field 'tingkatInput'");
        target.tingkatInput = finder.castView(view, R.id.tingkat_input, "field 'tingkatInput'");
        view = finder.findRequiredView(source, R.id.tempat_lahir_input, "field 'tempatLahirInput'");
        target.tempatLahirInput = finder.castView(view, R.id.tempat_lahir_input, "field 'tempatLahirInput'");
        // The birth date field is stored and also opens the date dialog when tapped, in the same
        // way as profile.
        view = finder.findRequiredView(source, R.id.tanggal_lahir, "field 'tanggal_lahir_input' and method 'onTglLahir'");
        target.tanggal_lahir_input = finder.castView(view, R.id.tanggal_lahir, "field 'tanggal_lahir_input'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTglLahir();
            }
        });
        view = finder.findRequiredView(source, R.id.jenis_kelamin, "field 'jenisKelamin'");
        target.jenisKelamin = finder.castView(view, R.id.jenis_kelamin, "field 'jenisKelamin'");
        // daftar_button gets only a listener and no field, which is why unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.daftar_button, "method 'onDaftarClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDaftarClick();
            }
        });
    }

    /**
     * unbind nulls each view field that bind set, so the activity stops holding those views; the
     * listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.userEmail = null;
        target.userPassword = null;
        target.nama = null;
        target.noTelepon = null;
        target.profile = null;
        target.loadingView = null;
        target.contentView = null;
        target.cabangInput = null;
        target.tingkatInput = null;
        target.tempatLahirInput = null;
        target.tanggal_lahir_input = null;
        target.jenisKelamin = null;
    }
}
