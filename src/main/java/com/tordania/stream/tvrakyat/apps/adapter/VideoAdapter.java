/*
 * Shows video rows by taking each VideoEntity from the shared base list and copying its fields
 * into a holder whose views were looked up once when it was created.
 */
package com.tordania.stream.tvrakyat.apps.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.VideoEntity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;


/**
 * List of videos with image, title, date and the like and comment counts; a tap reports the
 * VideoEntity to the listener.
 */
public class VideoAdapter extends BaseListAdapter<VideoEntity, AdapterActionListener, VideoAdapter.HolderListCell> {
    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        return new HolderListCell(inflate(parent, R.layout.view_video_item), true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        final VideoEntity model = getItem(position);
        // getItem gives null past the end of the list; the row then keeps its earlier content.
        if (model != null) {
            holder.titleText.setText(model.title);
            holder.dateText.setText(model.date);
            // Counts are appended to fixed words, so countLike 5 shows "5 likes"; unlike
            // AdapterNews there is no views line.
            holder.likeText.setText(model.countLike + " likes");
            holder.commentText.setText(model.countComment + " comments");
            // Sets a fresh click listener on each bind, so a recycled row reports its current
            // position and video, not the earlier one.
            reportTaps(holder, position, model);
            loadImage(holder.image, model.image);
        }
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        ImageView image;
        TextView titleText;
        TextView dateText;
        TextView likeText;
        TextView commentText;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            // Only true is ever passed here; false would leave the view fields null.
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
