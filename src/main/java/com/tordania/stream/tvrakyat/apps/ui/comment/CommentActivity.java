/*
 * Lists and posts comments for one news item or one video. The intent extras supply the type,
 * which selects the news or video endpoints for both loading and posting, and the id. onCreate
 * binds views, injects the service and user preferences, and sets up the toolbar. fetchData then
 * prepares the list and pull-to-refresh before the first load. A successful post clears the input
 * and reloads the whole list, and the refresh indicator marks every request in flight.
 */
package com.tordania.stream.tvrakyat.apps.ui.comment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.CommentAdapter;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.CommentEntity;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.CommentNewsBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.CommentVideoBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.CommentResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentActivity extends BaseActivityWithToolbar implements AdapterActionListener, HasBasicToolbar{

    /**
     * EXTRA_TYPE is compared to TYPE_NEWS and TYPE_VIDEO without regard to case, so "NEWS" also
     * picks the news endpoints.
     */
    public static final String EXTRA_TYPE="extra_type";
    public static final String EXTRA_ID="extra_id";
    public static final String TYPE_NEWS="news";
    public static final String TYPE_VIDEO="video";

    @Bind(R.id.toolbar) ToolbarBasicView toolbar;
    @Bind(R.id.ultimate_recycler_view) UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.comment_input) VacancyFormInputView comment_input;

    @Inject vSportService service;
    @Inject AccountPreferences accountPreferences;

    /**
     * EXTRA_TYPE must be supplied, because requestGetData and onKirimClick call equalsIgnoreCase
     * on this value.
     */
    private String type;
    /**
     * If the intent has no EXTRA_ID, this is 0, and that 0 is then sent as the item id.
     */
    private int id;

    private LinearLayoutManager linearLayoutManager;
    private CommentAdapter mAdapter;
    boolean isLoadMore=false;

    @Override
    public String getPageTitle() {
        return "Komentar";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commnet);
        ButterKnife.bind(this);
        // Injection has to come before fetchData, whose first load uses the service.
        Injector.obtain(this).inject(this);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        id = getIntent().getIntExtra(EXTRA_ID, 0);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        fetchData();
    }

    @OnClick(R.id.back_button)
    public void onBack(){
        finish();
    }

    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);
        // setLayerType exists only from API 11, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        final HorizontalDividerItemDecoration headersDecor;
        // A transparent divider of the given height leaves spacing between rows without drawing a
        // line.
        headersDecor = new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_height_list_date)
                .color(Color.TRANSPARENT)
                .build();

        ultimateRecyclerView.addItemDecoration(headersDecor);

        //initalize adapter
        mAdapter = new CommentAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        // A pull-to-refresh reruns the full load, which replaces the list rather than appending to
        // it.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore =false;
                requestGetData();
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
        requestGetData();
    }

    private void requestGetData() {
        Callback<CommentResponse> callback = new Callback<CommentResponse>() {
            @Override
            public void success(CommentResponse commentResponse, Response response) {
                // The indicator stops before the checks, so it also goes off when an empty result
                // is ignored.
                ultimateRecyclerView.setRefreshing(false);
                // A null or empty list leaves the comments already shown in place. A non-empty one
                // replaces them: for example, 3 comments from the server replace 5 on screen,
                // leaving exactly 3.
                if (ultimateRecyclerView != null && commentResponse.value != null && commentResponse.value.size() > 0) {
                    final List<CommentEntity> listData = commentResponse.value;
                    mAdapter.clear();
                    updateData(listData);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
                // The message is the same for every failure, whatever the error was.
                showAlert("Please Check your Connection");
            }
        };

        // The indicator turns on before the request. Both callbacks turn it off again.
        ultimateRecyclerView.setRefreshing(true);
        if(type.equalsIgnoreCase(TYPE_NEWS)){
            service.getCommentNews(id, callback);
        }else if(type.equalsIgnoreCase(TYPE_VIDEO)){
            service.getCommentVideo(id, callback);
        }
    }

    @OnClick(R.id.kirim)
    public void onKirimClick(){
        // Blank input, as StringUtils.isBlank judges it, is rejected locally and nothing is sent.
        if(StringUtils.isBlank(comment_input.getInputText())){
            Toast.makeText(this, "Komentar tidak boleh kosong", Toast.LENGTH_SHORT).show();
        }else{
            Callback<SuccessResponses>callback = new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    ultimateRecyclerView.setRefreshing(false);
                    // The text is cleared only after the server accepts the comment. On failure it
                    // stays in the input, so it can be sent again.
                    comment_input.clearTextInput();
                    // Reloading fetches the full list so the new comment appears. requestGetData
                    // turns the indicator back on right after it was turned off above.
                    requestGetData();
                }

                @Override
                public void failure(RetrofitError error) {
                    ultimateRecyclerView.setRefreshing(false);
                    Toast.makeText(CommentActivity.this, "Please Check your Connection", Toast.LENGTH_SHORT).show();
                }
            };
            ultimateRecyclerView.setRefreshing(true);
            if(type.equalsIgnoreCase(TYPE_NEWS)){
                // The body carries the item id, the stored user's id and the current input text,
                // in that order, and the video body has the same layout.
                service.insertCommentNews(new CommentNewsBody(id, accountPreferences.getUser().id_user, comment_input.getInputText()), callback);
            }else if(type.equalsIgnoreCase(TYPE_VIDEO)){
                service.insertCommentVideo(new CommentVideoBody(id, accountPreferences.getUser().id_user, comment_input.getInputText()), callback);
            }
        }
    }

    /**
     * add appends to the adapter's contents. requestGetData clears the adapter first, so after a
     * load the list matches the server's response.
     */
    void updateData(List<CommentEntity> listData) {
        mAdapter.add(listData);
    }

    /**
     * Taps on a comment have no action.
     */
    @Override
    public void onItemClickListener(int position, Object model) {

    }
}
