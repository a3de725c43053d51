/*
 * Shows comment rows by taking each CommentEntity from the shared base list and copying its name,
 * text and date into a holder whose views were looked up once at creation.
 */
package com.tordania.stream.tvrakyat.apps.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.CommentEntity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;


/**
 * List of comments with the writer's photo and name, the comment and its date; a tap reports
 * the CommentEntity to the listener.
 */
public class CommentAdapter extends BaseListAdapter<CommentEntity, AdapterActionListener, CommentAdapter.HolderListCell> {
    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        return new HolderListCell(inflate(parent, R.layout.view_comment_item), true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        final CommentEntity model = getItem(position);
        // A position beyond the list yields null from getItem, and the row is then left with the
        // text and image of its previous bind.
        if (model != null) {
            holder.nameText.setText(model.name);
            holder.commentText.setText(model.comment);
            holder.dateText.setText(model.date);
            reportTaps(holder, position, model);
            // Loaded last, after the text; a blank image URL shows the placeholder instead of the
            // writer's photo.
            loadImage(holder.image, model.image);
        }
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        ImageView image;
        TextView nameText;
        TextView commentText;
        TextView dateText;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            // Always true from onCreateViewHolder; with false the view fields stay null.
            if (isItem) {
                image = (ImageView) itemView.findViewById(R.id.image);
                nameText = (TextView) itemView.findViewById(R.id.name_text);
                commentText = (TextView) itemView.findViewById(R.id.comment_text);
                dateText = (TextView) itemView.findViewById(R.id.date_text);
            }
        }
    }
}
