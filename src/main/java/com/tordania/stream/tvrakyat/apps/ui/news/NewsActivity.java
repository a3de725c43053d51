/*
 * Shows a news list under an image slider, with two tabs that switch the sort order between most
 * viewed and newest. onCreate binds the views, injects the service, builds the tabs and calls
 * fetchData. fetchData rebuilds the adapter and list listeners and asks requestGetData for the
 * first page, which calls the service with a cursor and the current ordersBy. A cursor-0 response
 * replaces the rows and may fill the slider, and any response appends rows. Swipe refresh reloads
 * from cursor 0, and scrolling to the end loads more from the current item count. Tapping a slide
 * or a row opens the details screen with the item's fields as extras.
 */
package com.tordania.stream.tvrakyat.apps.ui.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterNews;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.NewsEntity;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.NewsResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.utils.UserTab;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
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

import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsActivity extends BaseActivityWithToolbar implements HasBasicToolbar, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, AdapterActionListener {
    public static final String TAB_MOST_VIEW = "MOST VIEW";
    /**
     * These positions match the order createTab adds the tabs, so the position that onTabSelected
     * reports picks the sort in loadTabContent.
     */
    private static final int TAB_MOST_VIEW_POSTION = 0;
    public static final String TAB_UPDATE = "UPDATE NEWS";
    private static final int TAB_UPDATE_POSTION = 1;
    /**
     * Built by createTab and read by setupTab, which needs it to exist first.
     */
    List<UserTab> userTabList;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Inject
    vSportService service;
    @Bind(R.id.slider)
    SliderLayout mDemoSlider;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Set while a load-more request is pending, so that repeated loadMore callbacks send no extra
     * request. Refresh, updateData and both request callbacks for the current adapter clear it.
     */
    boolean isLoadMore = false;

    /**
     * Holds the slider entries once the slider is filled. While this list is non-empty,
     * populateDateSlider adds no slides, so later cursor-0 responses leave the slider unchanged.
     */
    private List<NewsEntity> listNews = new ArrayList<>();
    /**
     * Replaced on every fetchData. Each request compares the adapter it captured with this field
     * to detect a response for a list that is no longer shown.
     */
    private AdapterNews mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sort clause sent with each request. It starts out matching the first tab.
     */
    private String ordersBy = "views DESC";

    @Override
    public String getPageTitle() {
        return "News List";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        // The views must be bound after setContentView and before toolbar and tabLayout are used.
        // The service must be injected before fetchData sends its first request.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // createTab fills userTabList, which setupTab reads. The explicit fetchData loads the
        // first tab, whose sort ordersBy already holds.
        createTab();
        setupTab();
        fetchData();
    }

    private void createTab() {
        userTabList = new ArrayList<UserTab>();
        userTabList.add(new UserTab(TAB_MOST_VIEW_POSTION, TAB_MOST_VIEW, R.drawable.ic_most_views));
        userTabList.add(new UserTab(TAB_UPDATE_POSTION, TAB_UPDATE, R.drawable.ic_update_icon));
    }


    private void setupTab() {
        for (int i = 0; i < userTabList.size(); i++) {
            // Tabs are added in list order, so each tab's position equals its UserTab position
            // constant.
            tabLayout.addTab(tabLayout.newTab().setIcon(userTabList.get(i).icon).setText(userTabList.get(i).name));
        }
        // The listener is set only after the tabs are added, so no selection made while adding
        // them reaches loadTabContent. Reselecting the current tab does nothing.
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
     * For example, position 1 sets "date DESC", drops the current rows and lets fetchData build a
     * new adapter and request cursor 0. A position outside both cases keeps the previous sort.
     */
    private void loadTabContent(int position) {
        switch (position) {
            case TAB_MOST_VIEW_POSTION:
                ordersBy = "views DESC";
                break;
            case TAB_UPDATE_POSTION:
                ordersBy = "date DESC";
                break;
        }
        // mAdapter is null only before the first fetchData.
        if (mAdapter != null)
            mAdapter.clear();
        fetchData();
    }

    /**
     * Runs at startup and on every tab switch, each time replacing the adapter, layout manager and
     * both listeners.
     */
    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Adds the divider only once. Without this check, each tab switch would stack another
        // divider decoration.
        if (ultimateRecyclerView.mRecyclerView.getItemDecorationCount() == 0)
        ultimateRecyclerView
                .addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.divider_height_list_date).color(Color.TRANSPARENT).build());
        mAdapter = new AdapterNews();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(this);

        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts from cursor 0, so success replaces the rows instead of
                // appending.
                isLoadMore = false;
                requestGetData(0, ordersBy);
            }
        });
        // Load-more is turned back on with each rebuild, before the new listener is attached.
        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // For example, with 10 rows shown, this requests cursor 10 and appends the result.
                // Calls that arrive before the response is handled are ignored.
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
     * defaultCursor is 0 for a fresh list and the current item count for load more. The request
     * always uses the orderBy passed in at call time.
     */
    private void requestGetData(final int defaultCursor, String orderBy) {

        ultimateRecyclerView.setRefreshing(true);
        // Captured so that a response arriving after a tab switch has installed a new adapter is
        // recognised and dropped.
        final AdapterNews adapter = mAdapter;
        service.getNews(defaultCursor, orderBy, new retrofit.Callback<NewsResponse>() {
            @Override
            public void success(NewsResponse newsResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                // Only a response for the current adapter resets the flag, so a late response
                // cannot reopen load-more for the new list.
                if (adapter == mAdapter) isLoadMore = false;
                // Only a response with a non-null value, for the adapter still shown, changes the
                // list. Otherwise the current rows stay.
                if (ultimateRecyclerView != null && newsResponse.value != null && adapter == mAdapter) {
                    List<NewsEntity> listData = newsResponse.value.news;
                    List<NewsEntity> listDataSlider = newsResponse.value.slider;
                    // Cursor 0 means a fresh first page, so old rows are removed before the new
                    // ones are added.
                    if (defaultCursor == 0) {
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
                // The rows already shown stay in place after a failure.
                showAlert("Please Check your Connection");
            }
        });
    }

    private void populateDateSlider(List<NewsEntity> listDataSlider) {
        // Fills the slider only when the response has slider entries and the slider has not been
        // filled before.
        if (listDataSlider.size() > 0 && listNews.size() <= 0) {
            int index = 0;
            listNews = listDataSlider;
            for (NewsEntity newsEntity : listDataSlider) {
                TextSliderView textSliderView = new TextSliderView(this);
                textSliderView
                        .description(newsEntity.title)
                        .image(newsEntity.image)
                        .setScaleType(BaseSliderView.ScaleType.CenterCrop).setOnSliderClickListener(this);
                // index tracks the same element as newsEntity.
                NewsEntity object = listDataSlider.get(index);
                // Each slide stores its whole entity as JSON under "object" in its bundle, and
                // onSliderClick reads it back from there.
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
            // Each slide stays for 4000 ms before the slider moves on.
            mDemoSlider.setDuration(4000);
            mDemoSlider.addOnPageChangeListener(this);
        }
    }

    /**
     * Appends one page to the adapter and ends any pending load-more.
     */
    void updateData(List<NewsEntity> listData) {
        isLoadMore = false;
        mAdapter.add(listData);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Rebuilds the entity from the JSON stored on the slide by populateDateSlider.
        String objectString = slider.getBundle()
                .getString("object");
        NewsEntity newsEntity = new Gson().fromJson(objectString, NewsEntity.class);
        navigateToDetails(newsEntity);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //not used
    }

    @Override
    public void onPageSelected(int position) {
        //not used
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //not used
    }


    public void navigateToDetails(NewsEntity newsEntity) {
        // These extra keys are the ones NewsDetailsAcitivity reads in its onCreate.
        Intent i = new Intent(NewsActivity.this, NewsDetailsAcitivity.class);
        i.putExtra("judul", newsEntity.title);
        i.putExtra("content", newsEntity.content);
        i.putExtra("image", newsEntity.image);
        i.putExtra("like", newsEntity.countLike);
        i.putExtra("comment", newsEntity.countComment);
        i.putExtra("id", newsEntity.id_news);


        startActivity(i);
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter passes the clicked row's item as model, which is cast back to a NewsEntity.
        NewsEntity newsEntity = (NewsEntity) model;
        navigateToDetails(newsEntity);
    }

}
