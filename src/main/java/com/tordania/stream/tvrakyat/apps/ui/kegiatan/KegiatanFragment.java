/*
 * Lists KegiatanEntity items in an UltimateRecyclerView with pull-to-refresh and opens
 * KegiatanDetailActivity for a tapped item. onAttach injects service, onCreateView binds the list,
 * and onViewCreated sets up the list and fires the first request. Each successful response that
 * has a value list reaches the adapter through updateData. A cursor of 0, used by both the first
 * load and refresh, clears the adapter first so the new list replaces the old one. Item clicks
 * come back through AdapterActionListener and are turned into an Intent carrying the item's
 * fields.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import android.content.Context;
import android.content.Intent;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.KegiatanEntity;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.KegiatanResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class KegiatanFragment extends Fragment implements AdapterActionListener {

    @Inject
    vSportService service;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    private LinearLayoutManager linearLayoutManager;
    private KegiatanAdapter mAdapter;
    /**
     * This flag is set by the load-more callback and cleared by refresh and by updateData. No
     * request reads it.
     */
    boolean isLoadMore = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.obtain(context).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_kegiatan, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fetchData();
    }

    /**
     * Besides fetching, this configures the list once: layout manager, adapter, refresh and
     * load-more listeners, then the first request. Calling it again would add another divider
     * decoration.
     */
    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);
        // The software layer is applied only from API 11 (HONEYCOMB), the first level that has
        // setLayerType.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // The divider is transparent, so it only adds a gap of divider_height_list_date between
        // rows.
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).sizeResId(R.dimen.divider_height_list_date).color(Color.TRANSPARENT).build());
        mAdapter = new KegiatanAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                // A refresh passes cursor 0, so the success callback clears the adapter before the
                // new list is added.
                requestGetData(0);
            }
        });

        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                if (!isLoadMore) {
                    isLoadMore = true;
                }
            }
        });
        ultimateRecyclerView.hideEmptyView();
        ultimateRecyclerView.setAdapter(mAdapter);
        requestGetData(0);
    }

    /**
     * The refresh spinner is shown before the call and hidden in both callbacks. defaultCursor
     * only decides whether the adapter is cleared; it is not sent to getKegiatan.
     */
    private void requestGetData(int defaultCursor) {
        ultimateRecyclerView.setRefreshing(true);
        service.getKegiatan(new Callback<KegiatanResponse>() {
            @Override
            public void success(KegiatanResponse kegiatanResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                // A response whose value is null leaves the current rows as they are.
                if (ultimateRecyclerView != null && kegiatanResponse.value != null) {
                    List<KegiatanEntity> listData = kegiatanResponse.value;
                    // With any cursor other than 0 the new rows are appended after the existing
                    // ones.
                    if (defaultCursor == 0) {
                        mAdapter.clear();
                    }
                    updateData(listData);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // This assumes the host is KegiatanActivity; any other host throws
                // ClassCastException. A fragment no longer attached shows nothing.
                ultimateRecyclerView.setRefreshing(false);
                if (getActivity() != null) ((KegiatanActivity) getActivity()).showAlert("Please Check your Connection");
            }
        });
    }

    void updateData(List<KegiatanEntity> listData) {
        isLoadMore = false;
        mAdapter.add(listData);
    }


    /**
     * The keys nama, date and ket must match what KegiatanDetailActivity.populateData reads, or
     * that screen shows empty text.
     */
    public void navigateToDetails(KegiatanEntity kegiatan) {
        Intent i = new Intent(getContext(), KegiatanDetailActivity.class);
        i.putExtra("nama", kegiatan.nama_kegiatan);
        i.putExtra("date", kegiatan.tanggal);
        i.putExtra("ket", kegiatan.keterangan);
        startActivity(i);
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The cast assumes the adapter always reports a KegiatanEntity as the clicked model; any
        // other type throws ClassCastException.
        KegiatanEntity kegiatan = (KegiatanEntity) model;
        navigateToDetails(kegiatan);
    }
}
