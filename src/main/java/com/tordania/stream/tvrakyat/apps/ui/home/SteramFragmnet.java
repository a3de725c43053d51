/*
 * Shows the programmes of one channel as a three-column grid and hands the selected item's tag and
 * url to the host activity to play. newInstance stores the channel in the arguments, and onAttach
 * injects the service. onViewCreated reads the channel, sets up the grid and requests the list,
 * then shows the host's video view and header. A successful response replaces the grid contents
 * and starts the first item. Pull-to-refresh repeats the request, and a failed request shows a
 * connection alert on the host.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionListener;
import com.tordania.stream.tvrakyat.apps.adapter.GridTVAdapter;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.AcaraEntity;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.AcaraResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.widget.GridDividerDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;

import io.vov.vitamio.Vitamio;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SteramFragmnet extends Fragment implements AdapterActionListener {

    /**
     * Argument key for the channel. newInstance writes it and onViewCreated reads it.
     */
    public static final String CHANNEL_KEY = "key_channel";
    @Inject vSportService service;
    @Bind(R.id.ultimate_recycler_view) UltimateRecyclerView ultimateRecyclerView;
    private GridTVAdapter mAdapter;
    private String channel;

    /**
     * Use this rather than the constructor, because onViewCreated calls getArguments().getString,
     * which throws NullPointerException when no arguments bundle was set.
     */
    public static SteramFragmnet newInstance(String channel) {
        Bundle args = new Bundle();
        args.putString(CHANNEL_KEY,channel);
        SteramFragmnet fragment = new SteramFragmnet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_home_stream, container, false);
        ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.obtain(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        channel = getArguments().getString(CHANNEL_KEY);

            Vitamio.isInitialized(getContext());

        // fetchData runs before the host's video view is shown, but the request is asynchronous,
        // so playback starts only once the response arrives.
        fetchData();
        if(getActivity() instanceof StreamActivity){
            ((StreamActivity)getActivity()).setVideoViewVisible(true);
        }
        if(getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).setVideoViewVisible(true);
        }
        if(getActivity() instanceof StreamActivity) {
            ((StreamActivity) getActivity()).setHeaderText("TV List");
        }
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setHeaderText("TV List");
        }
    }
    BasicGridLayoutManager mGridLayoutManager;
    /**
     * Builds the grid for this view. The divider decoration and the layout manager both use 3
     * columns, and the adapter starts empty until the first response fills it.
     */
    private void fetchData() {
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.divider_height_list_date);
        ultimateRecyclerView.addItemDecoration(new GridDividerDecoration(3, dividerHeight, true));
        mAdapter = new GridTVAdapter(new ArrayList<>());
        mAdapter.setAdapterActionListener(this);

        mGridLayoutManager = new BasicGridLayoutManager(getContext(), 3,mAdapter);
        ultimateRecyclerView.setLayoutManager(mGridLayoutManager);
        ultimateRecyclerView.setHasFixedSize(true);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestGetData(0);
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
        requestGetData(0);

    }

    /**
     * Each call shows the refresh spinner and asks for the channel's programme list. The spinner
     * is turned off in both callback branches.
     */
    private void requestGetData(final int cursor) {
        ultimateRecyclerView.setRefreshing(true);
        service.getAcaraChannel(channel,new Callback<AcaraResponse>() {
            @Override
            public void success(AcaraResponse acaraResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                if(ultimateRecyclerView!=null) {
                    // The grid is replaced only when the response has a non-empty today list. A
                    // null value or an empty list leaves the previous items and the current video
                    // as they were.
                    if (acaraResponse.value != null) {
                        if (acaraResponse.value.today.size() > 0) {
                            List<AcaraEntity> listData=acaraResponse.value.today;
                            // Clearing first keeps a refresh from duplicating rows, because
                            // updateData inserts rather than replaces.
                            mAdapter.clear();
                            updateData(  listData);
                            return;
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
                // Both host types get the alert. Any other host sees only the spinner stop.
                if(getActivity() instanceof StreamActivity) {
                    ((StreamActivity) getActivity()).showAlert("Please Check your Connection");
                }
                if(getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showAlert("Please Check your Connection");
                }
            }
        });
    }

    private void updateData(List<AcaraEntity> listData){
        mAdapter.insert(listData);
        // Autoplays the first item. For a list of five programmes, item 0's url plays with its tag
        // as the title.
        if(listData.size()>0)
        {
            playVide(listData.get(0).tag,listData.get(0).url);
        }
    }
    void playVide(String title,String url){
        // Only one host is called, and StreamActivity takes precedence. With any other host,
        // nothing plays.
        if(getActivity() instanceof StreamActivity) {
        ((StreamActivity)getActivity()).playVideo(title,url);
        }else
        if(getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).playVideo(title,url);
        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter must pass an AcaraEntity as the model, or the cast throws
        // ClassCastException.
        AcaraEntity acaraEntity=(AcaraEntity)model;
        playVide(acaraEntity.tag,acaraEntity.url);

    }
}
