package com.tordania.stream.tvrakyat.apps.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.VideoEntity;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * List of videos with image, title, date and the like and comment counts; a tap reports the
 * VideoEntity to the listener.
 */
public class VideoAdapter extends UltimateViewAdapter<VideoAdapter.HolderListCell> {
    private List<VideoEntity> mItems = new ArrayList<>();
    AdapterActionListener listener;

    public void setAdapterActionListener(AdapterActionListener listener) {
        this.listener = listener;
    }

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_video_item, parent, false);
        return new HolderListCell(v, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        final VideoEntity model = getItem(position);
        if (model != null) {
            holder.titleText.setText(model.title);
            holder.dateText.setText(model.date);
            holder.likeText.setText(model.countLike + " likes");
            holder.commentText.setText(model.countComment + " comments");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClickListener(position, model);
                }
            });
            if (!StringUtils.isBlank(model.image)) {
                Picasso.with(holder.itemView.getContext()).load(model.image)
                        .placeholder(R.drawable.user_placeholder).fit().centerCrop().into(holder.image);
            } else {
                Picasso.with(holder.itemView.getContext()).load(R.drawable.user_placeholder).fit().centerCrop().into(holder.image);
            }
        }
    }

    /**
     * Appends; a fresh load calls clear first. The library's insert and clear notify only when
     * rows change, so an empty list never reaches the list view's empty-view stub.
     */
    public void add(List<VideoEntity> listData) {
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

    public VideoEntity getItem(int position) {
        // With a custom header the adapter position is one ahead of the list index.
        if (customHeaderView != null)
            position--;
        return position < mItems.size() ? mItems.get(position) : null;
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        ImageView image;
        TextView titleText;
        TextView dateText;
        TextView likeText;
        TextView commentText;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                image = (ImageView) itemView.findViewById(R.id.image);
                titleText = (TextView) itemView.findViewById(R.id.title_text);
                dateText = (TextView) itemView.findViewById(R.id.date_text);
                likeText = (TextView) itemView.findViewById(R.id.like_text);
                commentText = (TextView) itemView.findViewById(R.id.comment_text);
            }
        }
    }
}
