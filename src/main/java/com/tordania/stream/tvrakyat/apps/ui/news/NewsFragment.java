/*
 * Shows a news list under an image slider, sorted either by view count or by date depending on
 * which of two tabs is selected. After the view is created, the tabs are built and fetchData gives
 * the recycler view a fresh adapter and asks the service for the first page. Pull-to-refresh
 * reloads from cursor 0, and reaching the end asks for the next page at the current item count.
 * Each response is checked against the adapter that was current when its request began, so replies
 * for a replaced list are dropped. Tapping a slide or a list item opens a details activity with
 * that item's fields as extras.
 */
package com.tordania.stream.tvrakyat.apps.ui.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Build.VERSION_CODES;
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
import com.tordania.stream.tvrakyat.apps.adapter.AdapterNews;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.NewsEntity;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.NewsResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.utils.UserTab;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment is its own listener for slide taps, slider page changes and adapter item clicks;
 * the page-change callbacks do nothing.
 */
public class NewsFragment extends Fragment implements
        BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener, AdapterActionListener {

    /**
     * Set in onAttach, which comes before onViewCreated, so it is available when the first request
     * is sent.
     */
    @Inject
    vSportService service;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.slider)
    SliderLayout mDemoSlider;
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    List<UserTab> userTabList;
    /**
     * Guards load-more so that only one next-page request runs at a time; responses, failures,
     * refreshes and updateData reset it.
     */
    boolean isLoadMore = false;
    private LinearLayoutManager linearLayoutManager;
    private AdapterNews mAdapter;
    public static final String TAB_MOST_VIEW = "MOST VIEW";
    /**
     * These positions must match the order in which createTab adds the tabs, because
     * loadTabContent switches on the selected tab's index.
     */
    private static final int TAB_MOST_VIEW_POSTION = 0;
    public static final String TAB_UPDATE = "UPDATE NEWS";
    private static final int TAB_UPDATE_POSTION = 1;
    /**
     * A non-empty list means the slider is already filled, so populateDateSlider adds slides only
     * once per fragment instance.
     */
    private List<NewsEntity> listNews = new ArrayList<>();
    /**
     * The sort clause sent with every request. It starts as "views DESC" to match tab 0, which is
     * selected first.
     */
    private String ordersBy = "views DESC";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_news_list, container, false);
        // The @Bind fields stay null until this call, so no view code may run before onCreateView.
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.obtain(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setVisibility(View.GONE);
        createTab();
        setupTab();
        // createTab must come before setupTab, which iterates userTabList. fetchData needs the
        // views bound in onCreateView.
        fetchData();
    }

    private void createTab() {

        userTabList = new ArrayList<>();
        userTabList.add(new UserTab(TAB_MOST_VIEW_POSTION, TAB_MOST_VIEW, R.drawable.ic_most_views));
        userTabList.add(new UserTab(TAB_UPDATE_POSTION, TAB_UPDATE, R.drawable.ic_update_icon));
    }

    private void setupTab() {

        for (int i = 0; i < userTabList.size(); i++) {
            // Tabs are added in list order, so each tab's index equals its UserTab position.
            tabLayout.addTab(tabLayout.newTab().setIcon(userTabList.get(i).icon).setText(userTabList.get(i).name));
        }

        // The first addTab already selected tab 0 before this listener exists, so the initial load
        // comes from onViewCreated and not from a callback. Reselecting a tab does not reload.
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

    /**
     * Example: position 1 sets "date DESC", empties the old adapter and calls fetchData, which
     * requests cursor 0. An unknown position keeps the previous order but still reloads.
     */
    private void loadTabContent(int position) {
        switch (position) {
            case TAB_MOST_VIEW_POSTION:
                ordersBy = "views DESC";
                break;
            case TAB_UPDATE_POSTION:
                ordersBy = "date DESC";
                break;
            default:
                break;
        }
        if (mAdapter != null) {
            // Empties the visible list at once. fetchData then replaces the adapter in any case.
            mAdapter.clear();
        }
        fetchData();
    }

    private void fetchData() {

        // setup recycler view
        ultimateRecyclerView.setHasFixedSize(false);

        if (Build.VERSION.SDK_INT >= VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // fetchData runs on every tab change, so the divider is added only while none exists;
        // without this check the dividers would stack up.
        if (ultimateRecyclerView.mRecyclerView.getItemDecorationCount() == 0)
        ultimateRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .sizeResId(R.dimen.divider_height_list_date).color(Color.TRANSPARENT).build());

        // Each call creates a new adapter. requestGetData captures it, so replies to requests made
        // for an earlier adapter are ignored.
        mAdapter = new AdapterNews();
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
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // Example: with 20 items loaded, loadMore(20, …) requests cursor 20. Further calls
                // while that request is pending are ignored.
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
     * A cursor of 0 means a first page: the adapter is cleared and the slider may be filled. Any
     * other cursor appends. A response with a null value, or for an adapter that fetchData has
     * since replaced, changes nothing.
     */
    private void requestGetData(final int defaultCursor, final String orderBy) {

        ultimateRecyclerView.setRefreshing(true);
        // The adapter in use when the request is sent, compared with mAdapter when the reply
        // arrives.
        final AdapterNews adapter = mAdapter;
        service.getNews(defaultCursor, orderBy, new Callback<NewsResponse>() {
            @Override
            public void success(NewsResponse newsResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                // Only a reply for the current list may clear the flag. Otherwise a stale reply
                // could unlock a second load-more while one for the new list is still pending.
                if (adapter == mAdapter) isLoadMore = false;
                if (ultimateRecyclerView != null && newsResponse.value != null && adapter == mAdapter) {
                    List<NewsEntity> listData = newsResponse.value.news;
                    List<NewsEntity> listDataSlider = newsResponse.value.slider;
                    if (defaultCursor == 0) {
                        // A cursor-0 reply replaces the list instead of appending to it, so a
                        // refresh does not duplicate items.
                        mAdapter.clear();
                        populateDateSlider(listDataSlider);
                    }
                    updateData(listData);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
                if (adapter == mAdapter) isLoadMore = false;
            }

        });
    }

    private void populateDateSlider(List<NewsEntity> listDataSlider) {

        // Fills the slider only when the reply has slides and none were shown before. Later pages,
        // refreshes and tab changes leave the slides as they are.
        if (listDataSlider.size() > 0 && listNews.size() <= 0) {
            int index = 0;

            listNews = listDataSlider;
            for (NewsEntity newsEntity : listDataSlider) {
                TextSliderView textSliderView = new TextSliderView(getContext());
                textSliderView
                        .description(newsEntity.title)
                        .image(newsEntity.image)
                        .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                        .setOnSliderClickListener(this);

                // index follows the loop, so this is the same entity as newsEntity.
                NewsEntity object = listDataSlider.get(index);
                // The entity is stored as JSON in the slide's bundle under "object", and
                // onSliderClick parses it back from there.
                String objectString = new Gson().toJson(object);
                //add your extra information
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle()
                        .putString("object", objectString);

                mDemoSlider.addSlider(textSliderView);
                index++;
            }

            mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
            mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            mDemoSlider.setCustomAnimation(new DescriptionAnimation());
            // Each slide stays for 4000 milliseconds before the slider moves on.
            mDemoSlider.setDuration(4000);
            mDemoSlider.addOnPageChangeListener(this);
        }
    }

    /**
     * Appends a page to the current adapter and also clears the load-more guard.
     */
    void updateData(List<NewsEntity> listData) {
        isLoadMore = false;
        mAdapter.add(listData);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        String objectString = slider.getBundle().getString("object");
        NewsEntity newsEntity;
        // Rebuilds the entity from the JSON that populateDateSlider stored for this slide.
        newsEntity = new Gson().fromJson(objectString, NewsEntity.class);
        navigateToDetails(newsEntity);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void navigateToDetails(NewsEntity newsEntity) {

        // The receiving activity must read these same extra keys.
        Intent intent = new Intent(getContext(), NewsDetailsAcitivity.class);
        intent.putExtra("judul", newsEntity.title);
        intent.putExtra("content", newsEntity.content);
        intent.putExtra("image", newsEntity.image);
        intent.putExtra("like", newsEntity.countLike);
        intent.putExtra("comment", newsEntity.countComment);
        intent.putExtra("id", newsEntity.id_news);
        startActivity(intent);
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The cast relies on the adapter passing a NewsEntity as the model.
        NewsEntity newsEntity = (NewsEntity) model;
        navigateToDetails(newsEntity);
    }
}
