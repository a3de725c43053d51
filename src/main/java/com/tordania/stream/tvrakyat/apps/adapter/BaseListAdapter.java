package com.tordania.stream.tvrakyat.apps.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The part the plain list adapters share: their rows, the tap listener, appending and clearing,
 * and the header and footer parts of UltimateViewAdapter that these lists don't use.
 */
public abstract class BaseListAdapter<T, L extends AdapterActionListener, H extends UltimateRecyclerviewViewHolder>
        extends UltimateViewAdapter<H> {
    private List<T> mItems = new ArrayList<>();
    protected L listener;

    public void setAdapterActionListener(L listener) {
        this.listener = listener;
    }

    protected static View inflate(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    /**
     * A tap on the row reports its position and item to the listener.
     */
    protected void reportTaps(H holder, final int position, final T model) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClickListener(position, model);
            }
        });
    }

    /**
     * The image at url with the placeholder while it loads, or the placeholder alone for no url.
     */
    protected static void loadImage(ImageView image, String url) {
        if (!StringUtils.isBlank(url)) {
            Picasso.with(image.getContext()).load(url)
                    .placeholder(R.drawable.user_placeholder).fit().centerCrop().into(image);
        } else {
            Picasso.with(image.getContext()).load(R.drawable.user_placeholder).fit().centerCrop().into(image);
        }
    }

    /**
     * Appends; a fresh load calls clear first. The library's insert and clear notify only when
     * rows change, so an empty list never reaches the list view's empty-view stub.
     */
    public void add(List<T> listData) {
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
    public H newFooterHolder(View view) {
        return null;
    }

    @Override
    public H newHeaderHolder(View view) {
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

    public T getItem(int position) {
        // With a custom header the adapter position is one ahead of the list index.
        if (customHeaderView != null)
            position--;
        return position < mItems.size() ? mItems.get(position) : null;
    }
}
