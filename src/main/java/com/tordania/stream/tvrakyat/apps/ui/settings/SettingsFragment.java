/*
 * Settings tab fragment that shows the profile header, the app version and navigation entries.
 * onCreateView inflates and binds the views. onViewCreated injects dependencies, registers for
 * preference changes, and fills the screen from the stored user. Each change to the user_info key
 * refills it, and onResume refreshes the photo. Click handlers start activities, switch tabs in
 * MainActivity, or hand logout to LogoutDelegate.
 */
package com.tordania.stream.tvrakyat.apps.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.LanggananBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.LogoutDelegate;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.ui.login.VacancyLoginActivity;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoListActivity;
import com.tordania.stream.tvrakyat.apps.widget.SettingProfileView;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SettingsFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Created in onViewCreated with the host activity. It stays null before then.
     */
    LogoutDelegate logoutDelegate;
    /**
     * Plan names for customer types, kept as string constants.
     */
    private static final String USER_COSTUMER_BASIC = "basic";
    private static final String USER_COSTUMER_PREMIUM = "premium";

    @Inject
    AccountPreferences accountPreferences;


    @Bind(R.id.profile_view)
    SettingProfileView profileView;
    @Bind(R.id.logout_button)
    TextView logoutButton;
    @Bind(R.id.feedback_button)
    TextView feedbackButton;
    @Bind(R.id.contact_button)
    TextView contactButton;
    @Bind(R.id.app_version_text)
    TextView appVersion;
    @Bind(R.id.guest_info_container)
    LinearLayout guestContainer;
    @Bind(R.id.user_info_container)
    LinearLayout userContainer;


    private final String SKUS = "com.tordania.stream.tvrakyat.apps.langganan.monthly.item03";
    final int requestCodeFavorite = 1029;
    private boolean isPay = false;

    /**
     * Package names paired with URI prefixes. navigateToSocialMediaView pins the intent to the
     * package and keeps a web URL as the fallback.
     */
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    private static final String URI_INSTAGRAM = "http://instagram.com/_u/";
    private static final String TWITTER_PACKAGE = "com.twitter.android";
    private static final String URI_TWITTER = "twitter://user?user_id=";
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private static final String URI_FACEBOOK = "fb://facewebmodal/f?href=";

    @Inject
    vSportService service;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here rather than in onCreate, so accountPreferences and service are
        // null until the view exists.
        Injector.obtain(getContext()).inject(this);
        logoutDelegate = new LogoutDelegate(getActivity());
        UserData userInfo = accountPreferences.getUser();
        // This listener is unregistered in onDetach. Until then, every preference change reaches
        // onSharedPreferenceChanged.
        accountPreferences.registerListener(this);
        populateSettings(userInfo);

    }

    /**
     * Runs on first display and on every user_info change. The guest container is hidden in both
     * cases. With no user, the feedback button is hidden and the photo cleared. With a user, the
     * feedback button shows and the name is set here; the photo is set in onResume.
     */
    private void populateSettings(UserData userInfo) {
        if (userInfo == null) {
            guestContainer.setVisibility(View.GONE);
            feedbackButton.setVisibility(View.GONE);
            profileView.setUserName("Nana");
            profileView.setUserPhotos(null);
        } else {
            guestContainer.setVisibility(View.GONE);
            feedbackButton.setVisibility(View.VISIBLE);
            profileView.setUserName(userInfo.nama);
        }
        // The format fills three slots with literals. "1.0.0", 6 and "" give "1.0.0/6/".
        String version = String.format("%s/%s/%s",
                "1.0.0",
                6,
                "");
        appVersion.setText(version);
    }

    @Override public void onResume() {
        super.onResume();
        // The photo is re-read from preferences on every resume, so an update made elsewhere shows
        // when the user returns.
        if(accountPreferences.getUser() != null){
            profileView.setUserPhotos(accountPreferences.getUser().photo);
        }
    }

    /**
     * Opens WebviewActivity, passing the page under the extra keys "url" and "title".
     */
    private void navigateWebViewLegal(String url,String title){
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    // Opens the profile in the social media app, falling back to the browser if the app is missing
    private void navigateToSocialMediaView(String packageApp,String uriUrl, String webUrl){
        Uri uri = Uri.parse(uriUrl);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Pinning the package makes startActivity throw ActivityNotFoundException when that app
        // isn't installed. The catch then opens webUrl with no package, so any app that handles it
        // can open it.
        likeIng.setPackage(packageApp);
        try {
            startActivity(likeIng);
        }catch (ActivityNotFoundException e){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }

    @OnClick(R.id.sign_in_button)
    public void signIn() {
        Intent intent = new Intent(getContext(), VacancyLoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.logout_button)
    public void logOut() {
        // logOutAccount is called only while isInitLogout() is false, so repeated taps don't start
        // a second logout.
        if (!logoutDelegate.isInitLogout()) {
            logoutDelegate.logOutAccount();
        }
    }

    @OnClick(R.id.profile_view)
    public void onProfileClick() {
        // With no stored user, tapping the profile does nothing.
        if(accountPreferences.getUser() != null){
            Intent intent = new Intent(getContext(), ChnagePasswordActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.video_on_demmand_button)
    public void onMyVideoClick() {
        Intent intent = new Intent(getContext(), VideoListActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.tv_komunitas,R.id.tv_pemda,R.id.tv_personal,R.id.tv_internet,R.id.tv_local,R.id.tv_home})
    public void onNewsClick(View v) {
        // The tab switch works only when the host is MainActivity. Under any other activity the
        // click is ignored.
        if(getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            // The label text becomes the tab content argument. Example: tapping the tv_local view
            // passes whatever text that view shows. Each bound id must be a TextView, or this cast
            // throws.
            mainActivity.loadTabContent(MainActivity.TAB_SREAM_POSITION, ((TextView) v).getText().toString());
        }
    }

    @OnClick(R.id.beli_bayar_button)
    public void beliBayar() {
        // Always shows the toast. No purchase flow starts.
        Toast.makeText(getContext(), "Under Development", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.radio_button)
    public void onradio() {
        if(getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            // Uses the fixed label "Radio" rather than reading the view's text.
            mainActivity.loadTabContent(MainActivity.TAB_RADIO_POSITION, "Radio");
        }
    }


    @Override public void onDetach() {
        // Unregistering must come before the fragment detaches. Otherwise later preference changes
        // would call populateSettings on views that are no longer attached.
        accountPreferences.unregisterListener(this);
        super.onDetach();
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The match ignores case. Changes to any other key leave the screen unchanged.
        if (key.equalsIgnoreCase("user_info")) {
            UserData userInfo = accountPreferences.getUser();
            populateSettings(userInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request code is handled here. The result goes only to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts a subscription record for the stored user id. With no user, nothing is sent. Both
     * callbacks are empty, so the result is not acted on.
     */
    private void sendDataLanggananToServer(){
        if(accountPreferences.getUser() != null){
            service.insertPaymentLangganan(new LanggananBody(accountPreferences.getUser().id_user), new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                }

                @Override
                public void failure(RetrofitError error) {
                }
            });
        }
    }
}
