/*
 * Shows product categories from the sport service in a two-column grid and opens the product list
 * for a tapped category. onCreate binds views and injects the service before calling fetchData,
 * which sets up the grid, adapter and pull-to-refresh and then starts the first request. Each
 * request's success callback either replaces or appends the adapter items, depending on the cursor
 * it was given. Item taps arrive through the AdapterActionListener callback.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.GridKategoriProductAdapter;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.KategoriProductEntity;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.KategoriResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.widget.GridDividerDecoration;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ShopCategoryListActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterActionListener {


    @Inject
    vSportService service;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    private GridKategoriProductAdapter mAdapter;

    BasicGridLayoutManager mGridLayoutManager;

    /**
     * Reset to false on refresh and after each update; nothing in this class sets it to true.
     */
    boolean isLoadMore = false;

    @Override
    public String getPageTitle() {
        return "Shop Category";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_shop_list);
        ButterKnife.bind(this);
        // Injection must come before fetchData, which calls the injected service.
        Injector.obtain(this).inject(this);

        fetchData();
    }

    private void fetchData() {
        boolean includeEdge = true;
        int spacing = getResources().getDimensionPixelSize(R.dimen.divider_height_list_date);
        // The decoration spans 2 columns, matching the layout manager's span count. includeEdge
        // gives the outer cells the same spacing as the gaps between cells.
        ultimateRecyclerView.addItemDecoration(new GridDividerDecoration(2, spacing, includeEdge));
        mAdapter = new GridKategoriProductAdapter(new ArrayList<KategoriProductEntity>());
        mAdapter.setAdapterActionListener(this);
        mGridLayoutManager = new BasicGridLayoutManager(this, 2, mAdapter);
        ultimateRecyclerView.setLayoutManager(mGridLayoutManager);
        ultimateRecyclerView.setHasFixedSize(true);
        // Pull-to-refresh always asks for cursor 0, which makes the success callback clear the
        // adapter before inserting. A refresh therefore replaces the list rather than appending to
        // it.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                requestGetData(0);
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
        requestGetData(0);
    }

    /**
     * The cursor is not sent to the service; it only decides, in the callback, whether old items
     * are dropped. A value of 0 clears them and any other value appends.
     */
    private void requestGetData(final int defaultCursor) {
        ultimateRecyclerView.setRefreshing(true);
        service.getKategoriProduct(new retrofit.Callback<KategoriResponse>() {
            @Override
            public void success(KategoriResponse kategoriResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                if (ultimateRecyclerView != null) {
                    // A null or empty value list leaves the current items untouched, so an empty
                    // response after a refresh keeps the previous categories on screen.
                    if (kategoriResponse.value != null && kategoriResponse.value.size() > 0) {
                        List<KategoriProductEntity> listData = kategoriResponse.value;
                        if (defaultCursor == 0) {
                            mAdapter.clear();
                        }
                        updateData(listData);
                    }
                }
            }
            @Override
            public void failure(RetrofitError error) {
                // The spinner is stopped on failure as well, so it does not stay visible while the
                // alert shows.
                ultimateRecyclerView.setRefreshing(false);
                showAlert("Please Check your Connection");
            }
        });
    }

    /**
     * Appends through insert; when clearing is wanted, the caller does it first.
     */
    void updateData(List<KategoriProductEntity> listData) {
        isLoadMore = false;
        mAdapter.insert(listData);
    }

    @OnClick(R.id.menu_left)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.filter_button)
    public void onCartClick() {
        Intent intent = new Intent(ShopCategoryListActivity.this, KeranjangActivity.class);
        startActivity(intent);
    }


    private void navigateToDetailsShop(String nama) {
        Intent intent = new Intent(ShopCategoryListActivity.this, ShopListActivity.class);
        // ShopListActivity receives the category name, not an id, under the "extra_key" extra.
        intent.putExtra("extra_key", nama);
        startActivity(intent);
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The cast assumes the adapter reports KategoriProductEntity models; any other type throws
        // ClassCastException.
        KategoriProductEntity kategori = (KategoriProductEntity) model;
        navigateToDetailsShop(kategori.nama);
    }
}
