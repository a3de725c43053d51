/*
 * On create it injects the service, reads the category, wires the back and cart buttons, then
 * fetchData builds the grid once and asks for offset 0. Pull-to-refresh asks for offset 0 again,
 * and reaching the end asks for the current item count as offset unless isLoadMore says a page is
 * already pending. Each reply stops the spinner; a non-empty page first clears the grid when its
 * offset was 0, then goes through updateData, which also releases isLoadMore. The listeners and
 * callbacks all share mAdapter, kategori and isLoadMore.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.GridProductAdapter;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ProductInfo;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.ProductResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.widget.GridDividerDecoration;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Two-column grid of the products of the category passed under "extra_key", paged by offset.
 * Tapping one opens ShopDetails, and the cart button opens KeranjangActivity.
 */
public class ShopListActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterActionListener {

    @Inject
    vSportService service;

    UltimateRecyclerView ultimateRecyclerView;

    private GridProductAdapter mAdapter;
    /**
     * Category from the "extra_key" extra, shown as the title and sent with every product request;
     * it is null when the extra is missing.
     */
    private String kategori;
    /**
     * Sent as the keyword path segment, which must not be empty; this screen has no search.
     */
    private String keyword = "--";
    /**
     * True while a load-more page is in flight, so only one is requested at a time.
     */
    boolean isLoadMore = false;

    @Override
    public String getPageTitle() {
        return "Shop List";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        // Injection comes before fetchData, whose requests go through service.
        Injector.obtain(this).inject(this);
        kategori = getIntent().getStringExtra("extra_key");
        ultimateRecyclerView = (UltimateRecyclerView) findViewById(R.id.ultimate_recycler_view);
        ((TextView) findViewById(R.id.title_text)).setText(kategori);
        findViewById(R.id.menu_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.filter_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShopListActivity.this, KeranjangActivity.class));
            }
        });
        fetchData();
    }

    private void fetchData() {
        // With 2 columns and edge spacing, a spacing of 16 px gives column 0 a left of 16 and a
        // right of 8, and column 1 a left of 8 and a right of 16, so cells are 16 px apart and 16
        // px from the sides.
        int spacing = getResources().getDimensionPixelSize(R.dimen.divider_height_list_date);
        ultimateRecyclerView.addItemDecoration(new GridDividerDecoration(2, spacing, true));
        mAdapter = new GridProductAdapter(new ArrayList<ProductInfo>());
        mAdapter.setAdapterActionListener(this);
        // The span count of 2 matches the 2 given to GridDividerDecoration.
        ultimateRecyclerView.setLayoutManager(new BasicGridLayoutManager(this, 2, mAdapter));
        ultimateRecyclerView.setHasFixedSize(true);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the guard here means a refresh also resets paging, so the next scroll
                // to the end can request again.
                isLoadMore = false;
                requestGetData(0);
            }
        });
        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // itemsCount is the offset of the next page.
                if (!isLoadMore) {
                    // Example: with 10 products shown this asks for offset 10, and a second
                    // trigger before that page arrives is ignored.
                    isLoadMore = true;
                    requestGetData(itemsCount);
                }
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
        requestGetData(0);
    }

    /**
     * Offset 0 replaces the grid, any other offset appends. An empty page leaves the grid as it is.
     */
    private void requestGetData(final int offset) {
        ultimateRecyclerView.setRefreshing(true);
        service.getProduct(keyword, kategori, offset, new Callback<ProductResponse>() {
            @Override
            public void success(ProductResponse productResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                if (productResponse.value != null && productResponse.value.size() > 0) {
                    if (offset == 0) {
                        // Clearing waits for the reply, so the old products stay on screen while a
                        // refresh is in flight and also stay when it fails.
                        mAdapter.clear();
                    }
                    updateData(productResponse.value);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure leaves isLoadMore as it was, so a failed load-more page keeps paging
                // blocked until a refresh.
                ultimateRecyclerView.setRefreshing(false);
                showAlert("Please Check your Connection");
            }
        });
    }

    /**
     * Only a non-empty page releases the load-more guard, so paging stops after the last page.
     */
    void updateData(List<ProductInfo> listData) {
        isLoadMore = false;
        mAdapter.insert(listData);
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        Intent intent = new Intent(this, ShopDetails.class);
        // The tapped item travels as Gson JSON text under ShopDetails.OBJECT_STRING, so
        // ShopDetails has to read it back as JSON.
        intent.putExtra(ShopDetails.OBJECT_STRING, new Gson().toJson(model));
        startActivity(intent);
    }
}
