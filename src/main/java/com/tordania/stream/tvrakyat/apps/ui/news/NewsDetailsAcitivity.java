/*
 * Shows one news item built from the intent extras that NewsActivity puts in, and reports a view
 * of it to the server in each onCreate. From there the user can open the comments for the item or
 * toggle a like icon, which changes only the local state. The news id read from the extras is
 * shared by the view report and the comments screen.
 */
package com.tordania.stream.tvrakyat.apps.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.NewsViewsBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.ui.comment.CommentActivity;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsDetailsAcitivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.judul)
    TextView judul;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.like_count)
    TextView likeCount;
    @Bind(R.id.comment_count)
    TextView commentCount;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.like_image)
    ImageView likeImage;
    @Inject
    vSportService service;

    /**
     * Set to 0 when the intent has no "id" extra.
     */
    private int id_news;
    /**
     * The like state is never sent to the server and starts as false again whenever the activity
     * is created.
     */
    private boolean isLike = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        ButterKnife.bind(this);
        // The service must be injected before sendViewToServer uses it.
        Injector.obtain(this).inject(this);


        // Every value comes from the intent extras. Picasso loads the image into the view
        // asynchronously.
        Picasso.with(this).load(getIntent().getExtras().getString("image")).into(image);
        judul.setText(getIntent().getExtras().getString("judul"));
        content.setText(getIntent().getExtras().getString("content"));
        likeCount.setText(getIntent().getExtras().getString("like"));
        commentCount.setText(getIntent().getExtras().getString("comment"));
        // The id must be read before sendViewToServer, which sends it.
        id_news = getIntent().getExtras().getInt("id", 0);
        sendViewToServer();
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
    }

    private void sendViewToServer() {
        // Reports one view for this news id. Both callbacks ignore the result, so nothing on the
        // screen depends on the request.
        service.insertNewsView(new NewsViewsBody(id_news, 1), new retrofit.Callback<SuccessResponses>() {
            @Override
            public void success(SuccessResponses successResponses, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Both the comment icon and the comment count open the comments screen with type "news" and
     * the current news id.
     */
    @OnClick({R.id.comment_image, R.id.comment_count})
    public void onCommnetClick() {
        Intent intent = new Intent(NewsDetailsAcitivity.this, CommentActivity.class);
        intent.putExtra("extra_type", "news");
        intent.putExtra("extra_id", id_news);
        startActivity(intent);
    }

    @Override
    public String getPageTitle() {
        return "Detail Berita";
    }

    @OnClick(R.id.like_image)
    public void onLike() {
        // The first tap shows the filled icon, and the next tap switches back to the outline icon.
        if (!isLike) {
            isLike = true;
            likeImage.setImageResource(R.drawable.icon_like);
        } else {
            isLike = false;
            likeImage.setImageResource(R.drawable.icon_like_outline);
        }
    }
}
