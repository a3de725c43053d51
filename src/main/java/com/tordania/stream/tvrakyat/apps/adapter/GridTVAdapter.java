/*
 * Shows AcaraEntity items as an image-only grid on the UltimateRecyclerView grid adapter. The base
 * class inflates view_tv_items, builds holders with newViewHolder and calls bindNormal per row;
 * bindNormal loads the image of the entity found by getItem, which accounts for a custom header.
 * Tapping a cell gives position and entity to the listener registered with
 * setAdapterActionListener.
 */
package com.tordania.stream.tvrakyat.apps.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.AcaraEntity;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.marshalchen.ultimaterecyclerview.UltimateGridLayoutAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GridTVAdapter extends UltimateGridLayoutAdapter<AcaraEntity, GridTVAdapter.HolderGirdCell> {
    /**
     * Caller's list reference; getItem indexes it directly.
     */
    private List<AcaraEntity> mItems;
    /**
     * Read at click time, so a late-set listener still receives taps; null ignores them.
     */
    AdapterActionListener listener;

    public GridTVAdapter(List<AcaraEntity> items) {
        super(items);
        this.mItems = items;
    }

    public void setAdapterActionListener(AdapterActionListener listener) {
        this.listener = listener;
    }

    public void clear() {
        removeAll();
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.view_tv_items;
    }

    @Override
    protected HolderGirdCell newViewHolder(View view) {
        return new HolderGirdCell(view, true);
    }

    @Override
    protected void withBindHolder(HolderGirdCell holder, AcaraEntity data, int position) {

    }

    @Override
    protected void bindNormal(HolderGirdCell holder, AcaraEntity data, final int position) {
        // Entity comes from getItem so the header offset applies; null skips binding.
        final AcaraEntity model = getItem(position);
        if (model != null) {
            // No text is set; each cell shows only the image and reacts to taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClickListener(position, model);
                }
            });
            // Blank image text falls back to the placeholder drawable, center-cropped instead of
            // fitted inside.
            if (!StringUtils.isBlank(model.image)) {
                Picasso.with(holder.itemView.getContext()).load(model.image)
                        .placeholder(R.drawable.user_placeholder).fit().centerInside().into(holder.image);
            } else {
                Picasso.with(holder.itemView.getContext()).load(R.drawable.user_placeholder).fit().centerCrop().into(holder.image);
            }

        }
    }

    @Override
    public AcaraEntity getItem(int position) {
        // With a header, adapter position 2 reads list index 1; an index at or past the list size
        // returns null.
        if (customHeaderView != null)
            position--;

        return position < mItems.size() ? mItems.get(position) : null;
    }

    public class HolderGirdCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.image)
        ImageView image;

        public HolderGirdCell(View itemView, boolean isItem) {
            super(itemView);
            // Only item views are bound; with isItem false the image field stays null.
            if (isItem)
                ButterKnife.bind(this, itemView);
        }
    }
}
