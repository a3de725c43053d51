/*
 * Shows the list of chat comments from the service and lets the user post a new one. onAttach
 * injects the service and account preferences, onCreateView binds the views, and onViewCreated
 * sets up the recycler view and starts the first load. Every load goes through requestGetData,
 * whether it is the first one, a swipe-to-refresh or the reload after a successful post. That
 * method turns the refresh spinner on, replaces the adapter contents with a non-empty server list,
 * and turns the spinner off on either outcome. A post sends the logged-in user's id with the input
 * text, then clears the input and reloads.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.CommentAdapter;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.CommentEntity;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.CommentBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.CommentResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChatFragment extends Fragment implements AdapterActionListener {

    @Inject
    vSportService service;

    @Inject
    AccountPreferences accountPreferences;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.comment_input)
    VacancyFormInputView comment_input;
    private LinearLayoutManager linearLayoutManager;
    private CommentAdapter mAdapter;
    boolean isLoadMore = false;
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_chat, container, false);
        // Must happen here, because onViewCreated runs next and uses ultimateRecyclerView and
        // comment_input straight away.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so service and accountPreferences are set by the time
        // onViewCreated starts the load.
        Injector.obtain(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view gets a fresh adapter, layout manager
        // and divider.
        fetchData();

        // Only a StreamActivity host has its video hidden here, and only a MainActivity host (which
        // StreamActivity extends) has its header set. Other hosts are left untouched.
        if (getActivity() instanceof StreamActivity) {
            ((StreamActivity) getActivity()).setVideoViewVisible(false);
        }


        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setHeaderText("Chat List");
        }
    }

    private void fetchData() {
        //setup recyclerview
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setLayerType exists only from API 11, hence the version check.
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // A transparent divider, sized from the dimension resource, spaces the items apart without
        // drawing a line.
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height_list_date)
                .color(Color.TRANSPARENT)
                .build());

        mAdapter = new CommentAdapter();
        // onItemClickListener below is empty, so tapping an item does nothing.
        mAdapter.setAdapterActionListener(this);

        linearLayoutManager= new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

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

    private void requestGetData() {
        // Both callbacks turn the spinner off, so every request ends with it hidden.
        ultimateRecyclerView.setRefreshing(true);
        service.getComment(new Callback<CommentResponse>() {
            @Override
            public void success(CommentResponse commentResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                // A null or empty list keeps whatever is already shown. If the server returns 0
                // comments, the adapter is not cleared.
                if(null != ultimateRecyclerView && commentResponse.value != null && commentResponse.value.size() > 0) {
                    List<CommentEntity> listData = commentResponse.value;
                    // Clearing before adding makes each reload replace the list rather than append
                    // to it.
                    mAdapter.clear();
                    updateData(listData);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
            }
        });
    }

    @OnClick(R.id.kirim) public void onKirimClick(){
        // Blank input only shows a toast; no request is sent.
        if (StringUtils.isBlank(comment_input.getInputText())) {
            Toast.makeText(getContext(), "Komentar tidak boleh kosong", Toast.LENGTH_SHORT).show();
        } else {
            // On success the spinner goes off and requestGetData turns it on again for the reload.
            // The input is cleared only after the server accepts the comment.
            ultimateRecyclerView.setRefreshing(true);
            service.insertComment(
                    new CommentBody(
                            accountPreferences.getUser().id_user,
                            comment_input.getInputText()), new Callback<SuccessResponses>() {
                        @Override
                        public void success(SuccessResponses successResponses, Response response) {
                            ultimateRecyclerView.setRefreshing(false);
                            comment_input.clearTextInput();
                            requestGetData();
                        }
                        @Override
                        public void failure(RetrofitError error) {
                            ultimateRecyclerView.setRefreshing(false);
                            // The callback can arrive after the fragment has detached, when
                            // getContext returns null, so the toast is skipped in that case.
                            if (getContext() != null) Toast.makeText(getContext(), "Please Check your Connection", Toast.LENGTH_SHORT).show();
                        }
            });
        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {}

    /**
     * Appends to the adapter. requestGetData clears it first, so the new list replaces the old
     * one.
     */
    void updateData(List<CommentEntity> listData) {
        mAdapter.add(listData);
    }

}
