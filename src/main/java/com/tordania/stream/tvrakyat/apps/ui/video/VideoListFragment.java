/*
 * Shows the same two-tab, paged video list inside a fragment, without search. onCreateView binds
 * the views, onAttach injects the service and onViewCreated builds the tabs. Every onResume clears
 * the list and calls fetchData, which installs a new adapter and loads offset 0. Tab changes,
 * pull-to-refresh and load-more go through requestGetData, sharing ordersBy, isLoadMore and
 * mAdapter with it, and answers for an adapter that has since been replaced add no items.
 */
package com.tordania.stream.tvrakyat.apps.ui.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.VideoAdapter;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.VideoEntity;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.VideoResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.ui.NewMainActivity;
import com.tordania.stream.tvrakyat.apps.utils.UserTab;
import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoListFragment extends Fragment implements AdapterActionListener {


    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Inject
    vSportService service;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    List<UserTab> userTabList;
    private VideoAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while a load-more request is pending. It is reset by an answer for the current adapter,
     * by pull-to-refresh and by updateData.
     */
    boolean isLoadMore = false;


    public static final String TAB_MOST_VIEW = "MOST VIEW";
    private static final int TAB_MOST_VIEW_POSTION = 0;
    public static final String TAB_UPDATE = "UPDATE NEWS";
    private static final int TAB_UPDATE_POSTION = 1;
    /**
     * Sort clause sent with every request; only loadTabContent changes it.
     */
    private String ordersBy = "views DESC";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_list, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs on attach, before onResume, which is the first place service is used.
        Injector.obtain(context).inject(this);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tabs are built anew for each created view; createTab must run first because setupTab
        // reads userTabList.
        createTab();
        setupTab();
    }

    @Override
    public void onResume() {
        // Each resume, including the first, reloads from offset 0 with a new adapter. Returning
        // from VideoDetails therefore shows a fresh first page in the current order.
        if (mAdapter != null)
            mAdapter.clear();
        fetchData();
        super.onResume();
    }

    private void createTab() {
        userTabList = new ArrayList<>();
        userTabList.add(new UserTab(TAB_MOST_VIEW_POSTION, TAB_MOST_VIEW, R.drawable.ic_most_views));
        userTabList.add(new UserTab(TAB_UPDATE_POSTION, TAB_UPDATE, R.drawable.ic_update_icon));
    }

    private void setupTab() {
        for (int i = 0; i < userTabList.size(); i++) {
            tabLayout.addTab(
                    tabLayout.newTab()
                            .setIcon(userTabList.get(i).icon)
                            .setText(userTabList.get(i).name)
            );
        }

        // The listener is attached after the tabs are added, so adding them does not trigger a
        // load; onResume does that.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                loadTabContent(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void loadTabContent(int position) {

        // For example, tab position 1 sets date DESC and position 0 sets views DESC. Any other
        // position keeps the previous order.
        switch (position) {
            case TAB_MOST_VIEW_POSTION:
                ordersBy = "views DESC";
                break;
            case TAB_UPDATE_POSTION:
                ordersBy = "date DESC";
                break;
        }

        if (mAdapter != null)
            mAdapter.clear();
        fetchData();
    }


    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // fetchData runs on every resume and tab change, so the divider is added only while no
        // decoration is present, to avoid stacking.
        if (ultimateRecyclerView.mRecyclerView.getItemDecorationCount() == 0)
        ultimateRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .sizeResId(R.dimen.divider_height_list_date)
                        .color(Color.TRANSPARENT)
                        .build());
        mAdapter = new VideoAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                requestGetData(0, ordersBy);
            }
        });

        ultimateRecyclerView.reenableLoadmore();


        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // One load-more request at a time. itemsCount is the offset, so with 20 items
                // shown the next request asks from offset 20.
                if (!isLoadMore) {
                    isLoadMore = true;
                    requestGetData(itemsCount, ordersBy);
                }
            }
        });

        ultimateRecyclerView.hideEmptyView();

        ultimateRecyclerView.setAdapter(mAdapter);

        requestGetData(0, ordersBy);
    }

    /**
     * defaultCursor is the item offset, with 0 meaning the first page. The request sends the
     * current ordersBy field. An answer that comes after fetchData replaced the adapter is dropped.
     */
    private void requestGetData(final int defaultCursor, String orders) {
        ultimateRecyclerView.setRefreshing(true);
        // Captured so the callbacks can tell whether fetchData has replaced the adapter since this
        // request started.
        final VideoAdapter adapter = mAdapter;
        service.getVideo(defaultCursor, ordersBy, new Callback<VideoResponse>() {
            @Override
            public void success(VideoResponse videoResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                // A late answer for a replaced adapter leaves the flag alone, so it cannot let a
                // second load-more start while the current one is pending.
                if (adapter == mAdapter) isLoadMore = false;
                if (ultimateRecyclerView != null && videoResponse.value != null && videoResponse.value.size() > 0 && adapter == mAdapter) {
                    List<VideoEntity> listData = videoResponse.value;
                    // a cursor of 0 means a fresh load, so drop the old items first
                    if (defaultCursor == 0)
                        mAdapter.clear();
                    updateData(listData);

                }
            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
                if (adapter == mAdapter) isLoadMore = false;
                // The host activity must be a NewMainActivity, or this cast throws. A detached
                // fragment skips the alert.
                if (getActivity() != null) ((NewMainActivity) getActivity()).showAlert("Please Check your Connection");
            }
        });
    }

    /**
     * Appends a batch to the current adapter and clears the load-more flag. For offset 0 the
     * caller has already cleared the old items.
     */
    void updateData(List<VideoEntity> listData) {
        isLoadMore = false;
        mAdapter.add(listData);
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The tapped entity is passed to VideoDetails as a Gson JSON string under the object_data
        // extra.
        VideoEntity videoEntity = (VideoEntity) model;
        String stirngObject = new Gson().toJson(videoEntity);
        Intent i = new Intent(getContext(), VideoDetails.class);
        i.putExtra("object_data", stirngObject);
        startActivity(i);
    }
}
