/*
 * Shows the stored user's saved locations in a pull-to-refresh list and starts turn-by-turn
 * navigation to one when it is tapped. onCreate binds views, injects dependencies and reads the
 * stored user. Each onResume then runs fetchData, which reconfigures the list with a fresh adapter
 * and calls requestGetData. That request asks the service for the user's locations and replaces
 * the adapter contents on success. Item taps come back through onItemClickListener, and the add
 * button opens PickUpActivity; returning from it refetches the list because fetchData runs on
 * every resume.
 */
package com.tordania.stream.tvrakyat.apps.ui.location;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.LocationInfo;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.LocationResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.ui.pickup.PickUpActivity;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ListLocationActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterActionListener {

    @Inject
    vSportService service;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    private LocationAdapter mAdapter;

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Inject
    AccountPreferences accountPreferences;

    /**
     * Read once in onCreate; its id_user is the key sent with every location request.
     */
    private UserData userData;

    @Override
    public String getPageTitle() {
        return "List Location";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_list);
        ButterKnife.bind(this);

        // Injection must come before the getUser call below, because accountPreferences is null
        // until then; the bind call above must likewise precede setupToolbar, which needs the
        // toolbar field.
        Injector.obtain(this).inject(this);

        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        userData = accountPreferences.getUser();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on the first show as well as on every return to this screen, such as coming back
        // from PickUpActivity, so the list is reloaded each time.
        fetchData();
    }

    @OnClick(R.id.add_location)
    public void addLocation() {
        startActivity(new Intent(this, PickUpActivity.class));
    }

    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // fetchData runs on each resume, but the decoration stays on the view, so the count check
        // keeps a new divider decoration from being stacked on every resume.
        if (ultimateRecyclerView.mRecyclerView.getItemDecorationCount() == 0) ultimateRecyclerView
                .addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.divider_height_list_date)
                        .color(Color.TRANSPARENT)
                        .build());

        // A new adapter replaces the previous one on every call; setAdapter below attaches it, so
        // the old rows disappear until the request fills this adapter.
        mAdapter = new LocationAdapter();
        mAdapter.setAdapterActionListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestGetData(0);
            }
        });

        ultimateRecyclerView.hideEmptyView();


        ultimateRecyclerView.setAdapter(mAdapter);
        requestGetData(0);

    }

    /**
     * Starts the refresh spinner and fetches the user's locations. On success with a non-null
     * value it clears the adapter before adding, so the results replace the list rather than
     * append to it; a null value leaves the current rows as they are.
     */
    private void requestGetData(int defaultCursor) {
        ultimateRecyclerView.setRefreshing(true);

        service.getLocation(userData.id_user, new Callback<LocationResponse>() {
            @Override
            public void success(LocationResponse locationResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                if (ultimateRecyclerView != null && locationResponse.value != null) {
                    List<LocationInfo> listData = locationResponse.value;

                    mAdapter.clear();
                    updateData(listData);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
                showAlert("Please Check your Connection");
            }
        });


    }

    private void updateData(List<LocationInfo> listData) {
        mAdapter.add(listData);
    }

    /**
     * Casts the tapped model to LocationInfo and launches navigation to its coordinates; for
     * latitude 1.5 and longitude 2.25 the URI becomes google.navigation:q=1.5,2.25.
     */
    @Override
    public void onItemClickListener(int position, Object model) {
        LocationInfo data = (LocationInfo) model;

        // Create a Uri from an intent string. Use the result to create an Intent.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + String.valueOf(data.latitude) + "," + String.valueOf(data.longitude));

        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps");

        // Attempt to start an activity that can handle the Intent
        startActivity(mapIntent);
    }
}
