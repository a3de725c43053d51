/*
 * Shows a searchable, paged list of videos under two sort tabs and opens a detail screen for a
 * tapped item. onCreate binds the views, injects the service, builds the tabs and calls fetchData,
 * which installs a fresh adapter and listeners and asks for offset 0. Refresh, load-more, tab
 * changes and search submits all go through requestGetData. They share the ordersBy, keyword,
 * isLoadMore and mAdapter fields. Each answer is checked against the adapter that was current when
 * its request started, so an answer for a replaced adapter adds no items.
 */
package com.tordania.stream.tvrakyat.apps.ui.video;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.VideoAdapter;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.VideoEntity;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.VideoResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.utils.UserTab;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoListActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterActionListener {

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Inject
    vSportService service;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.search_view)
    MaterialSearchView searchView;

    List<UserTab> userTabList;
    private VideoAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while a load-more request is pending, so the scroll listener does not start a second
     * one. It is reset by an answer for the current adapter, by pull-to-refresh and by updateData.
     */
    boolean isLoadMore = false;

    /**
     * The tab positions must match the order in which createTab adds the tabs, because
     * loadTabContent switches on the tab's position.
     */
    public static final String TAB_MOST_VIEW = "MOST VIEW";
    private static final int TAB_MOST_VIEW_POSTION = 0;
    public static final String TAB_UPDATE = "UPDATE NEWS";
    private static final int TAB_UPDATE_POSTION = 1;
    /**
     * Sort clause sent with every request. It starts as the first tab's order and only
     * loadTabContent changes it.
     */
    private String ordersBy = "views DESC";
    /**
     * Search term sent with every request. Only a submitted query replaces it.
     */
    private String keyword = "--";


    @Override
    public String getPageTitle() {
        return "Video List";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind so the bound ids exist. Injection must
        // run before fetchData, which calls service.
        setContentView(R.layout.activity_video_list);
        Injector.obtain(VideoListActivity.this).inject(this);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        // createTab fills userTabList, which setupTab reads, so it must come first. fetchData then
        // does the first load with the default order.
        createTab();
        setupTab();
        fetchData();
        iniSearch();
    }

    private void iniSearch(){
        searchView.setVoiceSearch(false);
        searchView.setCursorDrawable(R.drawable.custom_cursor);
        searchView.setEllipsize(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit replaces the keyword and reloads from offset 0 on the current adapter,
                // so a non-empty result replaces the shown items while the current tab's order is
                // kept.
                keyword=query;
                requestGetData(0);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_seach, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Hands the inflated search action item to searchView so the toolbar action is tied to the
        // search bar.
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search bar first and leaves the activity only when no search is
        // open.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    private void createTab() {
        userTabList = new ArrayList<>();
        // The positions given here are the indexes the tabs receive in setupTab.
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

        // The listener is attached only after all tabs are added, so adding them never reaches
        // loadTabContent; the first load comes from onCreate's fetchData.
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
        // For example, selecting the second tab gives position 1, so ordersBy becomes date DESC.
        // Any other position keeps the previous order.
        switch (position) {
            case TAB_MOST_VIEW_POSTION:
                ordersBy = "views DESC";
                break;
            case TAB_UPDATE_POSTION:
                ordersBy = "date DESC";
                break;
        }

        // mAdapter is null only until the first fetchData has run.
        if (mAdapter != null)
            mAdapter.clear();
        fetchData();
    }


    private void fetchData() {
        // Rebuilds the list on every call. A new VideoAdapter and layout manager replace the old
        // ones, the listeners are set again, and offset 0 is requested. Replacing mAdapter is what
        // makes requestGetData ignore answers to earlier requests.
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // fetchData runs again on each tab change, so the divider is added only when no decoration
        // is present; otherwise every call would stack one more.
        if (ultimateRecyclerView.mRecyclerView.getItemDecorationCount() == 0)
        ultimateRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.divider_height_list_date)
                        .color(Color.TRANSPARENT)
                        .build());
        mAdapter = new VideoAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                requestGetData(0);
            }
        });

        // Load-more is turned back on each time the list is rebuilt.
        ultimateRecyclerView.reenableLoadmore();


        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // The listener can fire repeatedly near the end of the list, and the flag lets one
                // request through until its answer arrives. itemsCount becomes the offset, so with
                // 20 items shown the next request starts at offset 20.
                if (!isLoadMore) {
                    isLoadMore = true;
                    requestGetData(itemsCount);
                }
            }
        });

        ultimateRecyclerView.hideEmptyView();

        ultimateRecyclerView.setAdapter(mAdapter);

        requestGetData(0);
    }

    /**
     * defaultCursor is the item offset, with 0 meaning the first page. A null or empty value list
     * leaves the shown items unchanged, and so does an answer that comes after fetchData replaced
     * the adapter.
     */
    private void requestGetData(final int defaultCursor) {
        // The adapter current at call time is captured so the answer can tell whether fetchData
        // has replaced it since.
        ultimateRecyclerView.setRefreshing(true);
        final VideoAdapter adapter = mAdapter;
        service.getVideo(defaultCursor, ordersBy,keyword, new Callback<VideoResponse>() {
            @Override
            public void success(VideoResponse videoResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                // Only an answer for the current adapter clears the flag, so a late answer from a
                // replaced list cannot open the way for a second load-more while the current one
                // is pending.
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
                // The alert is shown for any failed request, including one for a replaced adapter.
                showAlert("Please Check your Connection");
            }
        });
    }

    /**
     * Appends a batch to the current adapter and clears the load-more flag. For an offset-0 answer
     * the caller has already cleared the adapter.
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
        Intent i = new Intent(this, VideoDetails.class);
        i.putExtra("object_data", stirngObject);
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9999 is the voice search request code
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            // Takes the first recognised phrase and puts it into the search box without submitting
            // it, so no request is sent until the user submits.
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && matches.size() > 0) {
                String searchWrd = matches.get(0);
                if (!TextUtils.isEmpty(searchWrd)) {
                    searchView.setQuery(searchWrd, false);
                }
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
