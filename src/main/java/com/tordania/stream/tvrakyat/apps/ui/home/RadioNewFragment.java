/*
 * Shows a list of radio stations fetched from the service and plays the chosen one in an embedded
 * WebView. onAttach injects the service and preferences, and onCreateView inflates and binds the
 * views. onViewCreated then hides the host's video view, sets the host header, tints the header
 * from the stored config and starts the fetch. A successful response adds one inflated row per
 * station and loads the last station, and tapping a row reloads the WebView with that row's id.
 * The WebView is paused, resumed and destroyed along with the fragment.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ConfigEntity;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.RadioInfo;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.RadioResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RadioNewFragment extends Fragment {
    @Bind(R.id.loading_view) LoadingView loadingView;
    @Bind(R.id.header_container) TextView headerContainer;
    @Bind(R.id.webview_container) WebView webView;
    @Bind(R.id.container_list) LinearLayout containerList;


    @Inject vSportService service;
    @Inject AccountPreferences accountPreferences;

    /**
     * Kept from onCreateView so the asynchronous success callback can inflate rows later.
     */
    private LayoutInflater layoutInflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View mView = inflater.inflate(R.layout.fragment_radio_new, container, false);
        ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView and onViewCreated, because onViewCreated reads
        // accountPreferences and fetchData uses service.
        Injector.obtain(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host may be a StreamActivity or a MainActivity, and each check is separate. Any
        // other host gets neither the video change nor the header text.
        if(getActivity() instanceof StreamActivity){
            ((StreamActivity)getActivity()).setVideoViewVisible(false);
        }
        if(getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).setVideoViewVisible(false);
        }
        if(getActivity() instanceof StreamActivity) {
            ((StreamActivity) getActivity()).setHeaderText("Radio List");
        }
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setHeaderText("Radio List");
        }
        ConfigEntity configEntity= accountPreferences.getConfig();
        // Color.parseColor throws IllegalArgumentException when the configured color string is not
        // a form it recognizes, such as #RRGGBB.
        headerContainer.setBackgroundColor(Color.parseColor(configEntity.config.color));
        fetchData();
    }


    private void fetchData(){
        // The loader is hidden in both callback branches. On failure, only a StreamActivity host
        // is asked to handle the error.
        loadingView.show();
        service.getRadio(new Callback<RadioResponse>() {
            @Override
            public void success(RadioResponse radioResponse, Response response) {
                loadingView.hide();
                setAdapterRadio(radioResponse.value);
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                if(getActivity() instanceof StreamActivity) {
                    ((StreamActivity) getActivity()).handleError(error);
                }
            }
        });
    }

    private void setAdapterRadio(  List<RadioInfo> list){
        // An empty list adds no rows and loads nothing into the WebView.
        if(list.size()>0){
            for (RadioInfo data:list){
                View mView = layoutInflater.inflate(R.layout.view_radio_item, null);
                TextView acara = (TextView) mView.findViewById(R.id.acara_text);
                TextView jam = (TextView) mView.findViewById(R.id.jam_text);
                TextView desc_text = (TextView) mView.findViewById(R.id.desc_text);
                ImageView image = (ImageView)mView.findViewById(R.id.image);
                if(!StringUtils.isBlank(data.image)){
                    // Rows without an image keep whatever the layout's ImageView already shows.
                    // The placeholder only applies while Picasso is loading.
                    Picasso.with(getContext()).load(data.image).placeholder(R.drawable.ic_radio).into(image);
                }
                // This is overwritten on each pass, so after the loop it holds the last station's
                // id. For stations 3, 7 and 9, the player starts on 9.
                currentRadioId=String.valueOf(data.id);
                // The id travels on the view's tag so that the click handler can read which row
                // was tapped.
                mView.setTag(String.valueOf(data.id));
                acara.setText(data.nama);
                jam.setText("Live");
                desc_text.setText(data.desc);
                mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentRadioId=v.getTag().toString();
                        populateWebView(   currentRadioId);
                    }
                });
                containerList.addView(mView);
            }
            // start playing the last station in the list
            populateWebView(currentRadioId);
        }


    }
    /**
     * Id of the station last loaded or about to be loaded. Both the row loop and row clicks write
     * it.
     */
    String currentRadioId;
    @SuppressLint("SetJavaScriptEnabled")
    private void populateWebView(String id) {
        // Each call clears the WebView cache, including disk files, turns JavaScript on and sets a
        // plain WebChromeClient before loading the player page for the given id.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("http://radio-host.example/tvrakyat/play_radio.php?id="+id);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView, so no WebView method may be called on it after this point.
        webView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
