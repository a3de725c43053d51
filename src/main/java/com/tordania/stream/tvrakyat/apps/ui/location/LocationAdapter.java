/*
 * Binds LocationInfo items into rows from view_location_item, writing nama to the title view and
 * place to the place view, then passing the row's holder, position and item to reportTaps.
 */
package com.tordania.stream.tvrakyat.apps.ui.location;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.BaseListAdapter;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.LocationInfo;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;


/**
 * List of saved locations with name and address; a tap reports the LocationInfo to the listener.
 */
public class LocationAdapter extends BaseListAdapter<LocationInfo, AdapterActionListener, LocationAdapter.HolderListCell> {
    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        // The true flag is what makes the holder fill titleText and placeText, which binding
        // relies on.
        return new HolderListCell(inflate(parent, R.layout.view_location_item), true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        final LocationInfo model = getItem(position);
        // For a null item nothing is written and no tap handling is attached to the row.
        if (model != null) {
            holder.titleText.setText(model.nama);
            holder.placeText.setText(model.place);
            reportTaps(holder, position, model);
        }
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        TextView titleText;
        TextView placeText;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            // Views are looked up once here, so rebinding a recycled holder needs no further
            // findViewById calls.
            if (isItem) {
                titleText = (TextView) itemView.findViewById(R.id.title_text);
                placeText = (TextView) itemView.findViewById(R.id.place_text);
            }
        }
    }
}
