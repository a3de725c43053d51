/*
 * Runs the main screen. It puts a settings fragment in a navigation drawer and a stream fragment
 * in the content area, and when it is created it asks the server for a poll for the stored user.
 * onCreate's order matters: the layout is set first, then views are bound, then dependencies are
 * injected, and only after that do the drawer, content and poll steps run, because each of them
 * uses bound views or injected services. The poll goes from fetchPolling to populateDialogPolling
 * to the dialog's submit listener and then to sendPolling. The loading view is shown when an
 * answer is submitted and hidden whether the insert succeeds or fails.
 */
package com.tordania.stream.tvrakyat.apps.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.PollingBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.PollingResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.home.SteramFragmnet;
import com.tordania.stream.tvrakyat.apps.ui.settings.SettingsFragment;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.PollingDialog;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewMainActivity extends BaseActivity {
    public static final String TAB_RADIO = "RADIO";
    public static final String TAB_STREAMING = "STREAMING";
    public static final String TAB_CHAT = "CHAT";

    public static final String READ_ALERT = "com.tordania.stream.tvrakyat.apps.READ_ALERT";
    public static final String RECEIVE_ALERT = "com.tordania.stream.tvrakyat.apps.RECEIVE_ALERT";

    @Bind(R.id.drawer_layout) DrawerLayout drawerLayout;
    @Bind(R.id.loading_view) LoadingView loadingView;
    @Bind(R.id.toolbar) View toolbar;

    @Inject AccountPreferences accountPreferences;
    @Inject vSportService service;

    private static final int TAB_CHAT_POSITION = 1;
    private static final int TAB_SREAM_POSITION = 0;
    private static final int TAB_RADIO_POSITION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // This must follow setContentView so the bound views exist, and it must precede
        // setupDrawer, which calls drawerLayout.
        ButterKnife.bind(this);
        // Injection has to run before fetchPolling, which reads both the service and
        // accountPreferences.
        Injector.obtain(this).inject(this);
        setupDrawer(savedInstanceState);
        loadTabContent();

        fetchPolling();
    }

    private void fetchPolling() {
        // The poll is requested for the stored user's id. A failed request does nothing, so no
        // dialog appears and there is no retry.
        service.getPolling(accountPreferences.getUser().id_user, new Callback<PollingResponse>() {
            @Override
            public void success(PollingResponse pollingResponse, Response response) {
                // Only the response's value part is passed on, and populateDialogPolling checks
                // its question and answers before it builds the dialog.
                populateDialogPolling(pollingResponse.value);
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    private void populateDialogPolling(PollingResponse.PollingInfo value) {
        // A poll without a question or without answers, or one answered after the screen is
        // gone, shows no dialog.
        if (value.pertanyaan == null || value.jawaban == null || isDestroyed()) return;

        final PollingDialog dialog = PollingDialog.newInstance(value);
        dialog.setListener(new PollingDialog.Listener() {
            @Override
            public void onSubmitPolling(int id_polling, int id_answer) {
                dialog.dismiss();
                loadingView.show();
                sendPolling(id_polling, id_answer);
            }
        });
        // The answer may come after the screen has stopped; the dialog then shows on its return.
        getFragmentManager().beginTransaction().add(dialog, "PollingDialog").commitAllowingStateLoss();
    }

    private void sendPolling(int id_polling, int id_answer) {
        // The request body bundles the user id, the poll id and the answer id.
        service.insertPolling(new PollingBody(accountPreferences.getUser().id_user, id_polling, id_answer), new Callback<SuccessResponses>() {
            @Override
            public void success(SuccessResponses successResponses, Response response) {
                // Success and failure both only hide the loading view, and no message is shown
                // either way.
                loadingView.hide();
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
            }
        });
    }

    @OnClick(R.id.menu_left)
    public void onMenu() {
        showDrawer();
    }

    /**
     * On a recreated activity the fragment manager restores the drawer's SettingsFragment itself,
     * so the fragment is added only on first creation to avoid stacking a duplicate.
     */
    private void setupDrawer(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            SettingsFragment fragment = new SettingsFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.nav_drawer_container, fragment)
                    .commit();
        }
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    public void showDrawer() {
        // START picks the drawer on the leading edge, which is the left edge in left-to-right
        // layouts and the right edge in right-to-left ones.
        drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * There is no savedInstanceState check here. On recreation, replace swaps any restored
     * fragment in fragment_container for a fresh stream fragment.
     */
    private void loadTabContent(){
        // The string is the title handed to the stream fragment's factory.
        Fragment fragment = SteramFragmnet.newInstance("TV Komunitas");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
