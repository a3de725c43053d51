/*
 * Shows one video that arrives as JSON in the launching intent, together with its like state and
 * its comments, and lets the user play it, like or unlike it, open the comment screen or post a
 * comment. onCreate binds views, injects the service and preferences, decodes the VideoEntity,
 * checks the local LitePal table for a like by the current user, and fills in the text. It then
 * reports a view and loads comments. Like toggling updates isLike, the icon, the shown count and
 * the local rows only after the server succeeds. Pull-to-refresh and a successful post both reload
 * through requestGetData, which replaces the list contents.
 */
package com.tordania.stream.tvrakyat.apps.ui.video;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.CommentAdapter;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.CommentEntity;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.VideoEntity;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.CommentVideoBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.VideoBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.VideoViewsBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.CommentResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.db.DatabaseVideoLikes;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.ui.comment.CommentActivity;
import com.tordania.stream.tvrakyat.apps.ui.youtube.YoutubePlayerActivity;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;
import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.squareup.picasso.Picasso;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoDetails extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterActionListener {

    /**
     * Intent extra key under which callers must put a Gson-serialised VideoEntity string.
     */
    public static final String EXTRA_OBJECT = "object_data";

    /**
     * service and accountPreferences stay null until Injector runs in onCreate, so they must not
     * be used before that point.
     */
    @Inject
    vSportService service;
    @Inject
    AccountPreferences accountPreferences;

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

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Set once in onCreate. Every network call and both local table lookups take id_video from
     * this object.
     */
    private VideoEntity videoEntity;
    /**
     * Decides whether onLike sends a like or a dislike. It is seeded from the local table and
     * flipped only inside a successful server callback.
     */
    private boolean isLike = false;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    private CommentAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Bind(R.id.comment_input)
    VacancyFormInputView comment_input;

    @Override
    public String getPageTitle() {
        return "Details Video";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must come before ButterKnife.bind so the views exist to be found.
        // Injection must come before the like check below, which reads accountPreferences.
        setContentView(R.layout.vide_details);
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);

        String objectString = getIntent().getExtras().getString(EXTRA_OBJECT);
        videoEntity = new Gson().fromJson(objectString, VideoEntity.class);

        if (!StringUtils.isBlank(videoEntity.image)) {
            Picasso.with(this).load(videoEntity.image).into(image);
        }

        // Rows are selected by video id only, then filtered by user in Java. For example, with
        // rows (video 5, user 2) and (video 5, user 7) and current user 7, the second row matches
        // and the screen opens as liked.
        List<DatabaseVideoLikes> databaseVideoLikes = DataSupport.where("id_video = ?", String.valueOf(videoEntity.id_video)).find(DatabaseVideoLikes.class);
        if (databaseVideoLikes.size() > 0) {
            for (DatabaseVideoLikes data : databaseVideoLikes) {
                if (data.getId_user() == accountPreferences.getUser().id_user) {
                    isLike = true;
                    // If no row matches, isLike stays false and the icon keeps its layout default.
                    this.likeImage.setImageResource(R.drawable.icon_like);
                    break;
                }
            }
        }

        judul.setText(videoEntity.title);
        content.setText(videoEntity.description);
        // onLike later parses this text as an integer to add or subtract one, so the field must
        // hold a plain number.
        likeCount.setText(videoEntity.countLike);
        commentCount.setText(videoEntity.countComment);

        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // Both calls are asynchronous. The view report and the comment load run independently.
        sendViewToServer();
        fetchData();
    }

    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // A transparent divider of divider_height_list_date acts purely as vertical spacing
        // between comments.
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.divider_height_list_date).color(Color.TRANSPARENT).build());

        mAdapter = new CommentAdapter();
        mAdapter.setAdapterActionListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        this.ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh resets isLoadMore and refetches the full comment list.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                requestGetData();
            }
        });

        ultimateRecyclerView.setAdapter(mAdapter);
        requestGetData();
    }

    /**
     * The shown comment count is replaced by the size of the fetched list, overriding countComment
     * from the intent. The adapter appends, so callers clear it first.
     */
    void updateData(List<CommentEntity> listData) {
        commentCount.setText(String.valueOf(listData.size()));
        mAdapter.add(listData);
    }

    boolean isLoadMore = false;

    private void requestGetData() {

        Callback<CommentResponse> callback = new Callback<CommentResponse>() {
            @Override
            public void success(CommentResponse commentResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                if (ultimateRecyclerView != null) {

                    // A null or empty response leaves the previous list and count on screen.
                    if (commentResponse.value != null && commentResponse.value.size() > 0) {
                        List<CommentEntity> listData = commentResponse.value;
                        // Clearing before adding makes a reload replace the list. For example, if
                        // 3 comments are shown and the server returns 4, the screen then shows 4
                        // comments and the count reads "4".
                        mAdapter.clear();
                        updateData(listData);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                ultimateRecyclerView.setRefreshing(false);
                showAlert("Please Check your Connection");
            }
        };

        // The spinner is turned on before the request, and both callbacks turn it off.
        ultimateRecyclerView.setRefreshing(true);
        service.getCommentVideo(videoEntity.id_video, callback);
    }


    @Override
    public void onItemClickListener(int position, Object modelObject) {

    }

    /**
     * Posts a view record of id_video with the value 1 each time onCreate runs. Neither callback
     * acts on the result, so the screen behaves the same whether the post succeeds or fails.
     */
    private void sendViewToServer() {
        service.insertVideoView(new VideoViewsBody(videoEntity.id_video, 1), new Callback<SuccessResponses>() {
            @Override
            public void success(SuccessResponses successResponses, Response response) {

            }

            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });
    }

    @OnClick({R.id.image, R.id.image_play})
    public void onImageClick() {
        // The tag is compared case-insensitively with "youtube". A matching tag sends the url to
        // YoutubePlayerActivity under "object"; any other tag sends it to VitamioPlayerActivity
        // under "extra_url".
        if (videoEntity.tag.equalsIgnoreCase("youtube")) {
            //- Youtube
            navigateToPlayerYoutube(videoEntity);
        } else {
            //- bukan Youtube
            Intent intent = new Intent(VideoDetails.this,VitamioPlayerActivity.class);
            intent.putExtra("extra_url",videoEntity.url);
            startActivity(intent);
        }
    }

    /**
     * The comment icon and the comment count both open CommentActivity for this video, passing
     * TYPE_VIDEO and id_video.
     */
    @OnClick({R.id.comment_image, R.id.comment_count})
    public void onCommnetClick() {
        Intent intent = new Intent(VideoDetails.this, CommentActivity.class);
        intent.putExtra(CommentActivity.EXTRA_TYPE, CommentActivity.TYPE_VIDEO);
        intent.putExtra(CommentActivity.EXTRA_ID, videoEntity.id_video);
        startActivity(intent);
    }

    private void navigateToPlayerYoutube(VideoEntity videoEntity) {
        Intent i = new Intent(VideoDetails.this, YoutubePlayerActivity.class);
        i.putExtra("object", videoEntity.url);
        startActivity(i);
    }

    @OnClick(R.id.like_image)
    public void onLike() {
        // The loading view is shown before the request, and every callback hides it.
        loadingView.show();
        if (!isLike) {
            service.likeVideo(new VideoBody(videoEntity.id_video), new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    loadingView.hide();

                    isLike = true;
                    VideoDetails.this.likeImage.setImageResource(R.drawable.icon_like);

                    // The new count comes from the text on screen, not from the entity. For
                    // example, "12" becomes "13".
                    int countLike = Integer.parseInt(likeCount.getText().toString()) + 1;
                    likeCount.setText(String.valueOf(countLike));

                    // Saving a local row lets the next onCreate show the liked icon without asking
                    // the server.
                    DatabaseVideoLikes db = new DatabaseVideoLikes();
                    db.setId_user(accountPreferences.getUser().id_user);
                    db.setId_video(videoEntity.id_video);
                    db.save();
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    handleError(retrofitError);
                    loadingView.hide();
                }
            });
        } else {
            service.disLikeVideo(new VideoBody(videoEntity.id_video), new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    loadingView.hide();

                    isLike = false;
                    VideoDetails.this.likeImage.setImageResource(R.drawable.icon_like_outline);
                    // The same parse goes the other way here. For example, "13" becomes "12".
                    int countLike = Integer.parseInt(likeCount.getText().toString()) - 1;
                    likeCount.setText(String.valueOf(countLike));

                    deleteDataFromDatabase(String.valueOf(videoEntity.id_video));
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    handleError(retrofitError);
                    loadingView.hide();
                }
            });
        }
    }

    /**
     * Finds the rows for the video and deletes only the first one owned by the current user, by
     * its primary id. Rows for other users stay, and if nothing matches, nothing is deleted.
     */
    private void deleteDataFromDatabase(String id_video) {
        List<DatabaseVideoLikes> databaseVideoLikes = DataSupport.where("id_video = ?", id_video).find(DatabaseVideoLikes.class);
        if (databaseVideoLikes.size() > 0) {
            for (DatabaseVideoLikes data : databaseVideoLikes) {
                if (data.getId_user() == accountPreferences.getUser().id_user) {
                    DataSupport.delete(DatabaseVideoLikes.class, data.getId());
                    break;
                }
            }
        }
    }


    @OnClick(R.id.kirim)
    public void onKirimClick() {
        // A blank input only shows a toast and sends no request.
        if (StringUtils.isBlank(comment_input.getInputText())) {
            Toast.makeText(this, "Komentar tidak boleh kosong", Toast.LENGTH_SHORT).show();
        } else {
            Callback<SuccessResponses> addVideoCallback = new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    // After a successful post the input is cleared and requestGetData turns the
                    // spinner back on, then replaces the list with the server's copy, which
                    // includes the new comment.
                    ultimateRecyclerView.setRefreshing(false);

                    comment_input.clearTextInput();
                    requestGetData();
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    ultimateRecyclerView.setRefreshing(false);
                    Toast.makeText(VideoDetails.this, "Please Check your Connection", Toast.LENGTH_SHORT).show();
                }
            };

            ultimateRecyclerView.setRefreshing(true);
            // The body carries the video id, the user id and the input text, which is read again
            // at send time.
            service.insertCommentVideo(new CommentVideoBody(videoEntity.id_video, accountPreferences.getUser().id_user, comment_input.getInputText()), addVideoCallback);
        }
    }
}
