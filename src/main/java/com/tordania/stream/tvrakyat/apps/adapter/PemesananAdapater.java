/*
 * Lists OrdersEntity rows in a plain UltimateViewAdapter, each showing order id, type,
 * lokasi_pengiriman, metode_pembayaran, item count, total price and date. Unlike the grid adapters
 * it owns its list: add appends a batch and clear empties it, each followed by a full
 * notifyDataSetChanged. onCreateViewHolder inflates view_pemesanan_item, onBindViewHolder fills it
 * via getItem, and a row tap goes to the AdapterActionListener if one is set. Header and footer
 * hooks return null or zero.
 */
package com.tordania.stream.tvrakyat.apps.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.OrdersEntity;
import com.tordania.stream.tvrakyat.apps.utils.PriceUtils;
import com.tordania.stream.tvrakyat.apps.utils.TimeUtils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PemesananAdapater extends UltimateViewAdapter<PemesananAdapater.HolderListCell> {
    /**
     * Starts empty and changes only through add and clear, so getAdapterItemCount always matches
     * what was added since the last clear.
     */
    private List<OrdersEntity> mItems = new ArrayList<>();
    /**
     * Checked when a row is tapped, so it can be set after rows are bound; null ignores taps.
     */
    AdapterActionListener listener;

    public void setAdapterActionListener(AdapterActionListener listener) {
        this.listener = listener;
    }

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pemesanan_item, parent, false);
        HolderListCell vh = new HolderListCell(v, true);
        return vh;
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        // getItem skips a header row; a null result, such as a position past the list, leaves the
        // row unbound.
        final OrdersEntity model = getItem(position);
        if (model != null) {
            // Label prefixes are fixed strings in code, while the price wording comes from
            // string_money_format.
            holder.no_invoice.setText("No Order : " + String.valueOf(model.id_order));
            holder.status_text.setText("Status : " + model.type);
            holder.alamat_text.setText(model.lokasi_pengiriman);
            holder.metode_text.setText(model.metode_pembayaran);
            holder.jumlah_item.setText("Total barang : " + String.valueOf(model.total_item));
            String price = String.format(holder.itemView.getContext().getString(R.string.string_money_format), PriceUtils.priceWithDecimal(model.total_price));
            holder.price_text.setText(price);
            // Date text is whatever TimeUtils.getRelaticeSpanTime returns for model.date.
            holder.date_text.setText(TimeUtils.getRelaticeSpanTime(model.date));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClickListener(position, model);
                }
            });
        }
    }

    public void add(List<OrdersEntity> listData) {
        // listData must not be null, since ArrayList.addAll throws on null; an empty list still
        // triggers a refresh.
        mItems.addAll(listData);
        // Redraws every row rather than only the appended range.
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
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
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    public OrdersEntity getItem(int position) {
        // With a header, adapter position 1 reads list index 0; an index at or past the list size
        // returns null.
        if (customHeaderView != null)
            position--;

        return position < mItems.size() ? mItems.get(position) : null;
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.no_invoice)
        TextView no_invoice;
        @Bind(R.id.status_text)
        TextView status_text;
        @Bind(R.id.alamat_text)
        TextView alamat_text;
        @Bind(R.id.metode_text)
        TextView metode_text;
        @Bind(R.id.date_text)
        TextView date_text;
        @Bind(R.id.jumlah_item)
        TextView jumlah_item;
        @Bind(R.id.price_text)
        TextView price_text;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            // Only item views get bound; with isItem false every text field stays null.
            if (isItem)
                ButterKnife.bind(this, itemView);
        }
    }
}
