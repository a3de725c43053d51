package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.KegiatanEntity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List of events with name, date and place; a tap reports the KegiatanEntity to the listener.
 */
public class KegiatanAdapter extends UltimateViewAdapter<KegiatanAdapter.HolderListCell> {
    private List<KegiatanEntity> mItems = new ArrayList<>();
    AdapterActionListener listener;

    public void setAdapterActionListener(AdapterActionListener listener) {
        this.listener = listener;
    }

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_kegiatan_item, parent, false);
        return new HolderListCell(v, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        final KegiatanEntity model = getItem(position);
        if (model != null) {
            holder.titleText.setText(model.nama_kegiatan);
            holder.dateText.setText(model.tanggal);
            holder.placeText.setText(model.tempat);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClickListener(position, model);
                }
            });
        }
    }

    /**
     * Appends; a fresh load calls clear first. The library's insert and clear notify only when
     * rows change, so an empty list never reaches the list view's empty-view stub.
     */
    public void add(List<KegiatanEntity> listData) {
        insertInternal(listData, mItems);
    }

    public void clear() {
        clearInternal(mItems);
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }

    @Override
    public HolderListCell newFooterHolder(View view) {
        return null;
    }

    @Override
    public HolderListCell newHeaderHolder(View view) {
        return null;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    public KegiatanEntity getItem(int position) {
        // With a custom header the adapter position is one ahead of the list index.
        if (customHeaderView != null)
            position--;
        return position < mItems.size() ? mItems.get(position) : null;
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        TextView titleText;
        TextView dateText;
        TextView placeText;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                titleText = (TextView) itemView.findViewById(R.id.title_text);
                dateText = (TextView) itemView.findViewById(R.id.date_text);
                placeText = (TextView) itemView.findViewById(R.id.place_text);
            }
        }
    }
}
