/*
 * Lists the signed-in user's orders in a pull-to-refresh recycler view. onCreate binds the views,
 * injects the service and account preferences, sets up the toolbar, and then populateView builds
 * the list and requests cursor 0. A successful non-empty reply replaces the whole list; an empty
 * or null reply leaves the current items as they are. Tapping an order of type "pembayaran" opens
 * a bank confirmation screen for it, and a RESULT_OK return from that screen reloads the list.
 */
package com.tordania.stream.tvrakyat.apps.ui.pemesanan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.PemesananAdapater;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.OrdersEntity;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.OrdersDataResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.ui.home.KonfirmasiBankActivity;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PemesananActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterActionListener {

    /**
     * Request code for the confirmation screen; onActivityResult reloads only for this code.
     */
    public static final int REQUEST_INTENT = 352;
    @Inject
    AccountPreferences accountPreferences;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Inject
    vSportService service;
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.empty_text)
    TextView emptyText;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    private PemesananAdapater mAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public String getPageTitle() {
        return "Daftar Pemesanan";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pemesanan);
        // Binding must follow setContentView, which supplies the views. Injection must come before
        // populateView, because fetchData uses the service and the account preferences.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        populateView();
    }

    private void populateView() {

        // setup recycler view
        ultimateRecyclerView.setHasFixedSize(false);

        if (Build.VERSION.SDK_INT >= VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // populateView runs only from onCreate, so the divider is added once.
        ultimateRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(PemesananActivity.this)
                        .sizeResId(R.dimen.divider_height_list_date).color(Color.BLACK).build());

        mAdapter = new PemesananAdapater();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for cursor 0. No load-more listener is set, so only the
                // first page is ever requested.
                fetchData(0);
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
        fetchData(0);
    }

    private void fetchData(final int defaultCursor) {

        ultimateRecyclerView.setRefreshing(true);
        // Both the swipe spinner and the loading view stay visible until the callback hides them.
        loadingView.show();
        service.getOrders(accountPreferences.getUser().id_user,
                defaultCursor,
                new Callback<OrdersDataResponse>() {
                    @Override
                    public void success(OrdersDataResponse ordersDataResponse, Response response) {
                        loadingView.hide();
                        ultimateRecyclerView.setRefreshing(false);
                        // Example: a reply with three orders clears the adapter and then adds
                        // those three. A reply with zero orders keeps the old list, and emptyText
                        // is not changed here.
                        if (ultimateRecyclerView != null && ordersDataResponse.value != null && ordersDataResponse.value.size() > 0) {
                            List<OrdersEntity> listData = ordersDataResponse.value;
                            mAdapter.clear();
                            updateData(listData);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error goes to the inherited handleError before the indicators are
                        // hidden.
                        handleError(error);
                        loadingView.hide();
                        ultimateRecyclerView.setRefreshing(false);
                    }

                });
    }

    private void updateData(List<OrdersEntity> listData) {
        mAdapter.add(listData);
    }

    private void navigateToDetailsPemesanan(OrdersEntity modelData) {

        // Only orders whose type equals "pembayaran", ignoring case, open a screen; tapping any
        // other order does nothing.
        if (modelData.type.equalsIgnoreCase("pembayaran")) {
            Intent intent = new Intent(PemesananActivity.this, KonfirmasiBankActivity.class);
            intent.putExtra("id_orders", modelData.id_order);
            startActivityForResult(intent, REQUEST_INTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result leaves the list unchanged.
        if (requestCode == REQUEST_INTENT && resultCode == RESULT_OK) {
            fetchData(0);
        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The cast relies on the adapter passing an OrdersEntity as the model.
        OrdersEntity modelData = (OrdersEntity) model;
        navigateToDetailsPemesanan(modelData);
    }
}
