/*
 * Declares the single object graph that ApplicationApp builds at startup from AppModule,
 * ReleaseApiModule and ReleaseNetworkModule, with one inject method per class whose @Inject fields
 * it fills. Callers reach the built instance through Injector.obtain, which always returns the
 * component held by the one ApplicationApp, so screens, services, jobs and views share it, and its
 * @Singleton scope makes each singleton binding one instance per process. Each inject call must
 * happen before the target reads its injected fields, which stay null until then.
 */
package com.tordania.stream.tvrakyat.apps;

import com.tordania.stream.tvrakyat.apps.data.api.ReleaseApiModule;
import com.tordania.stream.tvrakyat.apps.fcm.FcmInstanceIDService;
import com.tordania.stream.tvrakyat.apps.fcm.FcmMessagingService;
import com.tordania.stream.tvrakyat.apps.fcm.UpdateDeviceTokenJob;
import com.tordania.stream.tvrakyat.apps.icehauler.refrigerator.SyncMasterJob;
import com.tordania.stream.tvrakyat.apps.intentservice.FetchAddressDetailService;
import com.tordania.stream.tvrakyat.apps.intentservice.FetchAddressService;
import com.tordania.stream.tvrakyat.apps.network.ReleaseNetworkModule;
import com.tordania.stream.tvrakyat.apps.ui.LogoutDelegate;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.ui.NewMainActivity;
import com.tordania.stream.tvrakyat.apps.ui.comment.CommentActivity;
import com.tordania.stream.tvrakyat.apps.ui.file.FIleActivity;
import com.tordania.stream.tvrakyat.apps.ui.home.ChatFragment;
import com.tordania.stream.tvrakyat.apps.ui.home.KonfirmasiBankActivity;
import com.tordania.stream.tvrakyat.apps.ui.home.RadioNewFragment;
import com.tordania.stream.tvrakyat.apps.ui.home.SteramFragmnet;
import com.tordania.stream.tvrakyat.apps.ui.home.StreamActivity;
import com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanActivity;
import com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanCalendarFragment;
import com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanFragment;
import com.tordania.stream.tvrakyat.apps.ui.location.ListLocationActivity;
import com.tordania.stream.tvrakyat.apps.ui.login.DMCLoginActivity;
import com.tordania.stream.tvrakyat.apps.ui.login.VacancyLoginActivity;
import com.tordania.stream.tvrakyat.apps.ui.news.NewsActivity;
import com.tordania.stream.tvrakyat.apps.ui.news.NewsDetailsAcitivity;
import com.tordania.stream.tvrakyat.apps.ui.news.NewsFragment;
import com.tordania.stream.tvrakyat.apps.ui.pemesanan.PemesananActivity;
import com.tordania.stream.tvrakyat.apps.ui.pickup.PickUpAutoCompleteFragment;
import com.tordania.stream.tvrakyat.apps.ui.settings.ChnagePasswordActivity;
import com.tordania.stream.tvrakyat.apps.ui.settings.SettingsFragment;
import com.tordania.stream.tvrakyat.apps.ui.shop.KeranjangActivity;
import com.tordania.stream.tvrakyat.apps.ui.shop.ShopCategoryListActivity;
import com.tordania.stream.tvrakyat.apps.ui.shop.ShopDetails;
import com.tordania.stream.tvrakyat.apps.ui.shop.ShopListActivity;
import com.tordania.stream.tvrakyat.apps.ui.signup.DMCRegisterActivity;
import com.tordania.stream.tvrakyat.apps.ui.signup.VacancyRegisterActivity;
import com.tordania.stream.tvrakyat.apps.ui.splash.SplashNewActivity;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoDetails;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoListActivity;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoListFragment;
import com.tordania.stream.tvrakyat.apps.widget.SettingProfileView;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The app's object graph. DaggerApplicationComponent implements it; get it with Injector.obtain.
 */
@Singleton
@Component(modules = {AppModule.class, ReleaseApiModule.class, ReleaseNetworkModule.class})
public interface ApplicationComponent {
    // Called from onCreate right after build(); it fills the listener that onCreate then registers
    // and the HTTP client the app keeps.
    void inject(ApplicationApp app);
    // Dagger picks the overload by the argument's declared type at compile time, so pass the exact
    // class listed; a subclass passed as its parent gets only the parent's @Inject fields.
    void inject(SettingsFragment fragment);
    // Targets need not be activities or fragments: a delegate or a view is injected the same way
    // once it can reach a Context for Injector.obtain.
    void inject(LogoutDelegate delegate);
    void inject(SettingProfileView settingProfileView);
    // Jobs and services are injected from the same graph as the screens, so they see the same
    // @Singleton instances.
    void inject(SyncMasterJob job);
    void inject(UpdateDeviceTokenJob job);
    void inject(FetchAddressService service);
    void inject(FetchAddressDetailService service);
    void inject(FcmMessagingService service);
    void inject(FcmInstanceIDService service);
    // Overloads from here on cover activities and fragments; a new screen with @Inject fields
    // needs its own line here, or it has no method to pass itself to.
    void inject(MainActivity mainActivity);
    void inject(VacancyLoginActivity vacancyLoginActivity);
    void inject(VacancyRegisterActivity vacancyRegisterActivity);
    void inject(SteramFragmnet steramFragmnet);
    void inject(ChatFragment chatFragment);
    void inject(VideoListActivity videoListActivity);
    void inject(NewsActivity newsActivity);
    void inject(ShopListActivity shopListActivity);
    void inject(ShopDetails shopDetails);
    void inject(KeranjangActivity keranjangActivity);
    void inject(PemesananActivity pemesananActivity);
    void inject(KonfirmasiBankActivity konfirmasiBankActivity);
    void inject(CommentActivity commentActivity);
    void inject(VideoDetails videoDetails);
    void inject(NewsDetailsAcitivity newsDetailsAcitivity);
    void inject(SplashNewActivity splashNewActivity);
    void inject(KegiatanActivity kegiatanActivity);
    void inject(KegiatanFragment kegiatanFragment);
    void inject(KegiatanCalendarFragment kegiatanCalendarFragment);
    void inject(FIleActivity fIleActivity);
    void inject(ListLocationActivity listLocationActivity);
    void inject(PickUpAutoCompleteFragment fragment);
    void inject(RadioNewFragment fragment);
    void inject(NewMainActivity newMainActivity);
    void inject(VideoListFragment fragment);
    void inject(DMCLoginActivity dmcLoginActivity);
    void inject(DMCRegisterActivity dmcRegisterActivity);
    void inject(StreamActivity streamActivity);
    void inject(NewsFragment newsFragment);
    void inject(ShopCategoryListActivity shopCategoryListActivity);
    // Overload order does not matter, only the set of parameter types; two overloads for the same
    // type would not compile.
    void inject(ChnagePasswordActivity chnagePasswordActivity);
}
