/*
 * On create it injects the service, sets up the toolbar titled by getPageTitle, then asks the
 * service once for the files matching the fixed keyword while the loading view spins. A reply with
 * a list turns each FileInfo into a row showing its nama, and the click listener finds that
 * FileInfo again by row position to open its url with ACTION_VIEW. A failed request hides the
 * spinner and shows a connection alert, and this screen has no retry or refresh.
 */
package com.tordania.stream.tvrakyat.apps.ui.file;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.FileInfo;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.FileResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the files by name; tapping one opens its URL in whatever app views it.
 */
public class FIleActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @Inject
    vSportService service;

    /**
     * Sent as the keyword path segment, which must not be empty; this screen has no search.
     */
    private String keyword = "--";

    @Override
    public String getPageTitle() {
        return "File List";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        // Must run before fetchData, because the request goes through the injected service field.
        Injector.obtain(this).inject(this);
        ToolbarBasicView toolbar = (ToolbarBasicView) findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        fetchData((ListView) findViewById(R.id.list_view), (LoadingView) findViewById(R.id.loading_view));
    }

    private void fetchData(final ListView listView, final LoadingView loadingView) {
        loadingView.show();
        service.getFiles(keyword, new Callback<FileResponse>() {
            @Override
            public void success(FileResponse fileResponse, Response response) {
                loadingView.hide();
                // A reply without a list hides the spinner and leaves the ListView empty, with no
                // alert.
                if (fileResponse.value != null) {
                    populateList(listView, fileResponse.value);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                showAlert("Please Check your Connection");
            }
        });
    }

    private void populateList(ListView listView, final List<FileInfo> files) {
        // Names are added in the order of files, so a row's position is also the index of its
        // FileInfo in files.
        List<String> names = new ArrayList<>();
        for (FileInfo file : files) {
            names.add(file.nama);
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // files is the list captured when the adapter was set, so it stays matched to the
                // rows on screen.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(files.get(position).url)));
            }
        });
    }
}
