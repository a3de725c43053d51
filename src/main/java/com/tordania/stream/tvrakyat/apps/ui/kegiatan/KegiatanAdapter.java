/*
 * Binds KegiatanEntity items into rows inflated from view_kegiatan_item: the holder looks up its
 * three text views once per inflated row, and each bind writes the item's nama_kegiatan, tanggal
 * and tempat into them before hooking up tap reporting for that position.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.BaseListAdapter;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.KegiatanEntity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;


/**
 * List of events with name, date and place; a tap reports the KegiatanEntity to the listener.
 */
public class KegiatanAdapter extends BaseListAdapter<KegiatanEntity, AdapterActionListener, KegiatanAdapter.HolderListCell> {
    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        // Passing true makes the holder find its text views; with false they would stay null and
        // setText in onBindViewHolder would throw.
        return new HolderListCell(inflate(parent, R.layout.view_kegiatan_item), true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        final KegiatanEntity model = getItem(position);
        // A null item skips both the texts and reportTaps for this row.
        if (model != null) {
            holder.titleText.setText(model.nama_kegiatan);
            holder.dateText.setText(model.tanggal);
            holder.placeText.setText(model.tempat);
            reportTaps(holder, position, model);
        }
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        TextView titleText;
        TextView dateText;
        TextView placeText;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            // With isItem false every field stays null, so such a holder cannot go through
            // onBindViewHolder.
            if (isItem) {
                titleText = (TextView) itemView.findViewById(R.id.title_text);
                dateText = (TextView) itemView.findViewById(R.id.date_text);
                placeText = (TextView) itemView.findViewById(R.id.place_text);
            }
        }
    }
}
