/*
 * Shows a splash screen built from a remote config. onCreate binds the views and injects the
 * service and preferences, then fetchData asks for the config and tries again every 3000 ms after
 * a failure until the activity is finishing. On success populateData fills the title, up to two
 * banners and the splash image, and the config is saved to preferences. When the splash image
 * loads or fails, startTimerThread waits 3000 ms, opens VacancyLoginActivity and finishes this
 * screen. Tapping a banner opens the URL kept in that banner's tag.
 */
package com.tordania.stream.tvrakyat.apps.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ConfigEntity;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.ConfigResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivity;
import com.tordania.stream.tvrakyat.apps.ui.login.VacancyLoginActivity;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashNewActivity extends BaseActivity  {

    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.image_full)
    ImageView imageFull;
    @Bind(R.id.banner_1)
    ImageView banner1;
    @Bind(R.id.banner_2)
    ImageView banner2;
    @Bind(R.id.title_app)
    TextView titleApp;
    @Bind(R.id.loading_text)
    TextView loadingText;
    @Bind(R.id.loading_view)
    LoadingView loadingView;

    @Inject
    vSportService service;
    @Inject
    AccountPreferences accountPreferences;

    private boolean ban1 = false;
    private boolean ban2 = false;
    private boolean logo = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);
        // Binding must follow setContentView so that the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        // Injection has to happen before fetchData, which uses the injected service and
        // preferences.
        Injector.obtain(this).inject(this);

        fetchData();
    }

    private void fetchData() {
        service.getConfig(new retrofit.Callback<ConfigResponse>() {
            @Override
            public void success(ConfigResponse configResponse, Response response) {
                // The screen is filled first and the same ConfigEntity is then stored, so later
                // screens can read it without fetching it again.
                populateData(configResponse.value);
                accountPreferences.setConfig(configResponse.value);
            }

            @Override
            public void failure(RetrofitError error) {
                // The config is needed past the splash, so the request is tried again after
                // 3000 ms, unless the screen is closing by then.
                Toast.makeText(SplashNewActivity.this, "Internet Connection Error", Toast.LENGTH_SHORT).show();
                // Posting through a view runs the retry on the UI thread. Each failure schedules
                // exactly one new attempt.
                loadingText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) fetchData();
                    }
                }, 3000);
            }
        });
    }

    private void populateData(ConfigEntity value) {
        // The loading indicator and its text are hidden once a config has arrived, before any
        // image finishes loading.
        loadingView.hide();
        loadingText.setVisibility(View.GONE);
        titleApp.setText(value.config.text_splash);
        // Both banners start hidden and are only shown for entries that have a non-blank image, so
        // a config with no banners leaves neither visible.
        banner1.setVisibility(View.GONE);
        banner2.setVisibility(View.GONE);
        // i picks the target view: the first entry goes to banner1 and every later entry to
        // banner2. With entries A, B and C, B is shown first and C then replaces it in banner2. A
        // blank image ends the loop, so with A, blank, C only banner1 appears.
        int i = 0;
        for (ConfigEntity.BannerInfo info : value.baner) {
            if (i == 0) {
                if (!StringUtils.isBlank(info.banner_image)) {
                    banner1.setVisibility(View.VISIBLE);
                }else {
                    break;
                }
                Picasso.with(this)
                        .load(info.banner_image)
                        .into(banner1, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError() {
                            }
                        });
                // The tag holds the link that openBannerUrl reads when the banner is tapped.
                banner1.setTag(info.banner_url);
            }else {
                if (!StringUtils.isBlank(info.banner_image)) {
                    banner2.setVisibility(View.VISIBLE);
                }else {
                    break;
                }
                Picasso.with(this)
                        .load(info.banner_image)
                        .into(banner2, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError() {
                            }
                        });
                banner2.setTag(info.banner_url);
            }
            i++;
        }
        // is_full_screen picks which ImageView shows the splash image, and only that view is made
        // visible.
        if (!value.config.is_full_screen) {
            Picasso.with(this)
                    .load(value.config.image_splash)
                    .into(image, new Callback() {
                        @Override
                        public void onSuccess() {
                            // startTimerThread runs whether the image loads or fails, so the
                            // screen moves on even without a splash image.
                            image.setVisibility(View.VISIBLE);
                            startTimerThread();
                        }

                        @Override
                        public void onError() {
                            startTimerThread();
                        }
                    });
        }else {
            Picasso.with(this)
                    .load(value.config.image_splash)
                    .into(imageFull, new Callback() {
                        @Override
                        public void onSuccess() {
                            imageFull.setVisibility(View.VISIBLE);
                            startTimerThread();
                        }

                        @Override
                        public void onError() {
                            startTimerThread();
                        }
                    });
        }
    }

    /**
     * Sleeps on a separate thread so the UI thread is not blocked. The finally block opens the
     * login screen and finishes even if the sleep is interrupted.
     */
    private void startTimerThread() {
        Thread time = new Thread() {
            public void run () {
                try {
                    sleep(3000);
                }catch (InterruptedException e ) {
                    e.printStackTrace();
                }finally {
                    Intent OpenStartingPoin = new Intent (SplashNewActivity.this, VacancyLoginActivity.class);
                    startActivity(OpenStartingPoin);
                    finish();
                }
            }
        };

        time.start();
    }

    @OnClick(R.id.banner_1)
    public void onClickBanner1(View view){
        openBannerUrl(view);
    }

    @OnClick(R.id.banner_2)
    public void onClickBanner2(View view){
        openBannerUrl(view);
    }

    /**
     * Returns without doing anything when the banner has no tag or a blank one. Otherwise the
     * tag's text is parsed as a Uri and opened with ACTION_VIEW.
     */
    private void openBannerUrl(View view) {
        if (view.getTag() == null || StringUtils.isBlank(view.getTag().toString())) {
            return;
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(view.getTag().toString()));
        startActivity(browserIntent);
    }
}
