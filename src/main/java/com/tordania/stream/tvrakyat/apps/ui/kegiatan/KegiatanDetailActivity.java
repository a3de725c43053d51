/*
 * Shows one KegiatanEntity as plain text under a toolbar titled "Kegiatan". onCreate inflates and
 * binds the layout, sets up the toolbar, then copies three string extras from the launching Intent
 * into the TextViews. The extra keys it reads match those written by
 * KegiatanFragment.navigateToDetails.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;

public class KegiatanDetailActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @Override
    public String getPageTitle() {
        return "Kegiatan";
    }

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.nama_kegiatan)
    TextView namaKegiatan;

    @Bind(R.id.date_text)
    TextView dateText;

    @Bind(R.id.keterangan_text)
    TextView keteranganText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kegiatan_detail);
        // Binding has to happen before setupToolbar and populateData, which both use the bound
        // fields.
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        populateData(getIntent().getExtras());
    }

    /**
     * A key missing from the bundle shows as empty text because each lookup defaults to "".
     */
    private void populateData(Bundle data) {
        namaKegiatan.setText(data.getString("nama", ""));
        dateText.setText(data.getString("date", ""));
        keteranganText.setText(data.getString("ket", ""));
    }


}
