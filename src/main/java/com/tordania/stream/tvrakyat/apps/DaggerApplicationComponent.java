/*
 * Builds the application's object graph: the Builder collects the modules, the private constructor
 * hands them to initialize, and initialize turns each module method into a Provider and each
 * injectable class into a MembersInjector. The inject overloads then pass a live object to the
 * matching injector, which fills its fields from those providers. Providers are chained: the
 * OkHttpClient feeds three RestAdapters, and those adapters feed the remote service interfaces
 * that screens, services and jobs receive. The OkHttpClient, GsonUtils and AccountPreferences are
 * wrapped in ScopedProvider, so one component hands the same instance of each to every consumer,
 * while the other providers go back to their module on each request. Fields are assigned only
 * inside initialize, so one component can serve any number of inject calls.
 */
package com.tordania.stream.tvrakyat.apps;

import android.app.Application;

import com.tordania.stream.tvrakyat.apps.data.Endpoint;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvideHeadersFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvideMultipartHeadersFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvideMultipartRestAdapterFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvideOngkirRestAdapterFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvideRestAdapterFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvideUrlEncodeHeadersFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvidesDeviceServiceFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvidesEndpointFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvidesMapsServiceFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvidesvAuthenticationServiceFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvidesvOngkirServiceFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ApiModule_ProvidesvVacancyServiceFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ReleaseApiModule;
import com.tordania.stream.tvrakyat.apps.data.api.ReleaseApiModule_ProvideLogLevelFactory;
import com.tordania.stream.tvrakyat.apps.data.api.ReleaseApiModule_ProvidesEndpointFactory;
import com.tordania.stream.tvrakyat.apps.data.api.service.DeviceService;
import com.tordania.stream.tvrakyat.apps.data.api.service.MapsService;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vAuthenticationService;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vOngkirService;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences_Factory;
import com.tordania.stream.tvrakyat.apps.fcm.FcmInstanceIDService;
import com.tordania.stream.tvrakyat.apps.fcm.FcmInstanceIDService_MembersInjector;
import com.tordania.stream.tvrakyat.apps.fcm.FcmMessagingService;
import com.tordania.stream.tvrakyat.apps.fcm.FcmMessagingService_MembersInjector;
import com.tordania.stream.tvrakyat.apps.fcm.UpdateDeviceTokenJob;
import com.tordania.stream.tvrakyat.apps.fcm.UpdateDeviceTokenJob_MembersInjector;
import com.tordania.stream.tvrakyat.apps.icehauler.refrigerator.SyncMasterJob;
import com.tordania.stream.tvrakyat.apps.icehauler.refrigerator.SyncMasterJob_MembersInjector;
import com.tordania.stream.tvrakyat.apps.intentservice.FetchAddressDetailService;
import com.tordania.stream.tvrakyat.apps.intentservice.FetchAddressDetailService_MembersInjector;
import com.tordania.stream.tvrakyat.apps.intentservice.FetchAddressService;
import com.tordania.stream.tvrakyat.apps.intentservice.FetchAddressService_MembersInjector;
import com.tordania.stream.tvrakyat.apps.network.NetworkModule;
import com.tordania.stream.tvrakyat.apps.network.NetworkModule_ProvideOkHttpFactory;
import com.tordania.stream.tvrakyat.apps.network.ReleaseNetworkModule;
import com.tordania.stream.tvrakyat.apps.network.ReleaseNetworkModule_ProvideInterceptorsFactory;
import com.tordania.stream.tvrakyat.apps.network.ReleaseNetworkModule_ProvideNetworkInterceptorsFactory;
import com.tordania.stream.tvrakyat.apps.ui.LogoutDelegate;
import com.tordania.stream.tvrakyat.apps.ui.LogoutDelegate_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.NewMainActivity;
import com.tordania.stream.tvrakyat.apps.ui.NewMainActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.comment.CommentActivity;
import com.tordania.stream.tvrakyat.apps.ui.comment.CommentActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.file.FIleActivity;
import com.tordania.stream.tvrakyat.apps.ui.file.FIleActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.home.ChatFragment;
import com.tordania.stream.tvrakyat.apps.ui.home.ChatFragment_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.home.KonfirmasiBankActivity;
import com.tordania.stream.tvrakyat.apps.ui.home.KonfirmasiBankActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.home.RadioNewFragment;
import com.tordania.stream.tvrakyat.apps.ui.home.RadioNewFragment_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.home.SteramFragmnet;
import com.tordania.stream.tvrakyat.apps.ui.home.SteramFragmnet_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.home.StreamActivity;
import com.tordania.stream.tvrakyat.apps.ui.home.StreamActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanActivity;
import com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanCalendarFragment;
import com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanCalendarFragment_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanFragment;
import com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanFragment_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.location.ListLocationActivity;
import com.tordania.stream.tvrakyat.apps.ui.location.ListLocationActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.login.DMCLoginActivity;
import com.tordania.stream.tvrakyat.apps.ui.login.DMCLoginActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.login.VacancyLoginActivity;
import com.tordania.stream.tvrakyat.apps.ui.login.VacancyLoginActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.news.NewsActivity;
import com.tordania.stream.tvrakyat.apps.ui.news.NewsActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.news.NewsDetailsAcitivity;
import com.tordania.stream.tvrakyat.apps.ui.news.NewsDetailsAcitivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.news.NewsFragment;
import com.tordania.stream.tvrakyat.apps.ui.news.NewsFragment_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.pemesanan.PemesananActivity;
import com.tordania.stream.tvrakyat.apps.ui.pemesanan.PemesananActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.pickup.PickUpAutoCompleteFragment;
import com.tordania.stream.tvrakyat.apps.ui.pickup.PickUpAutoCompleteFragment_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.settings.ChnagePasswordActivity;
import com.tordania.stream.tvrakyat.apps.ui.settings.ChnagePasswordActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.settings.SettingsFragment;
import com.tordania.stream.tvrakyat.apps.ui.settings.SettingsFragment_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.shop.KeranjangActivity;
import com.tordania.stream.tvrakyat.apps.ui.shop.KeranjangActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.shop.ShopCategoryListActivity;
import com.tordania.stream.tvrakyat.apps.ui.shop.ShopCategoryListActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.shop.ShopDetails;
import com.tordania.stream.tvrakyat.apps.ui.shop.ShopDetails_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.shop.ShopListActivity;
import com.tordania.stream.tvrakyat.apps.ui.shop.ShopListActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.signup.DMCRegisterActivity;
import com.tordania.stream.tvrakyat.apps.ui.signup.DMCRegisterActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.signup.VacancyRegisterActivity;
import com.tordania.stream.tvrakyat.apps.ui.signup.VacancyRegisterActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.splash.SplashNewActivity;
import com.tordania.stream.tvrakyat.apps.ui.splash.SplashNewActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoDetails;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoDetails_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoListActivity;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoListActivity_MembersInjector;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoListFragment;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoListFragment_MembersInjector;
import com.tordania.stream.tvrakyat.apps.utils.GsonUtils;
import com.tordania.stream.tvrakyat.apps.utils.GsonUtils_Factory;
import com.tordania.stream.tvrakyat.apps.widget.SettingProfileView;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import java.util.List;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Implements each inject overload declared by ApplicationComponent; every one delegates to an
 * injector that initialize prepared, except two that use a no-op injector.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Lifecycle listener from AppModule; only the ApplicationApp injector reads it.
   */
  private Provider<AppLifecycleListener> provideApplicationLifecycleListenerProvider;

  /**
   * Application from AppModule; both the OkHttpClient and AccountPreferences are built from it.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Interceptor list from ReleaseNetworkModule, passed to the OkHttp factory as its own argument,
   * separate from the list below.
   */
  private Provider<List<Interceptor>> provideInterceptorsProvider;

  /**
   * Second interceptor list from ReleaseNetworkModule, kept apart from the first because the
   * OkHttp factory takes the two as separate parameters.
   */
  private Provider<List<Interceptor>> provideNetworkInterceptorsProvider;

  /**
   * Shared HTTP client: the ScopedProvider wrapper builds it on the first get and returns that
   * same client to the ApplicationApp injector and to all three RestAdapter providers afterwards.
   */
  private Provider<OkHttpClient> provideOkHttpProvider;

  private MembersInjector<ApplicationApp> applicationAppMembersInjector;

  /**
   * Scoped, so one GsonUtils instance serves both AccountPreferences and the pick-up fragment.
   */
  private Provider<GsonUtils> gsonUtilsProvider;

  /**
   * Scoped account preferences built from the Application and GsonUtils; this is the dependency
   * most injectors here share.
   */
  private Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * Endpoint from ReleaseApiModule, read by both the multipart and the default RestAdapter.
   */
  private Provider<Endpoint> providesEndpointProvider;

  /**
   * Header interceptor used only by the multipart RestAdapter.
   */
  private Provider<RequestInterceptor> provideMultipartHeadersProvider;

  /**
   * Log level from ReleaseApiModule; all three RestAdapters take it, so changing it affects every
   * remote call.
   */
  private Provider<RestAdapter.LogLevel> provideLogLevelProvider;

  /**
   * RestAdapter combining the shared client, the ReleaseApiModule endpoint and the multipart
   * headers; both vSportService and vAuthenticationService come from it.
   */
  private Provider<RestAdapter> provideMultipartRestAdapterProvider;

  /**
   * Yields vSportService from the multipart RestAdapter and is passed to more injectors than any
   * other service provider.
   */
  private Provider<vSportService> providesvVacancyServiceProvider;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private MembersInjector<LogoutDelegate> logoutDelegateMembersInjector;

  private MembersInjector<SyncMasterJob> syncMasterJobMembersInjector;

  /**
   * Header interceptor used only by the default RestAdapter.
   */
  private Provider<RequestInterceptor> provideHeadersProvider;

  /**
   * Default RestAdapter: same client, endpoint and log level as the multipart one, but with the
   * plain header interceptor.
   */
  private Provider<RestAdapter> provideRestAdapterProvider;

  /**
   * DeviceService from the default RestAdapter; only the device-token job receives it.
   */
  private Provider<DeviceService> providesDeviceServiceProvider;

  private MembersInjector<UpdateDeviceTokenJob> updateDeviceTokenJobMembersInjector;

  /**
   * Endpoint from ApiModule rather than ReleaseApiModule; only the ongkir RestAdapter reads it, so
   * it can point at a different host from the other two adapters.
   */
  private Provider<Endpoint> providesEndpointProvider2;

  /**
   * Header interceptor used only by the ongkir RestAdapter.
   */
  private Provider<RequestInterceptor> provideUrlEncodeHeadersProvider;

  /**
   * Third RestAdapter, built on the ApiModule endpoint and the URL-encode headers; MapsService and
   * vOngkirService both come from it.
   */
  private Provider<RestAdapter> provideOngkirRestAdapterProvider;

  private Provider<MapsService> providesMapsServiceProvider;

  private MembersInjector<FetchAddressService> fetchAddressServiceMembersInjector;

  private MembersInjector<FetchAddressDetailService> fetchAddressDetailServiceMembersInjector;

  private MembersInjector<FcmMessagingService> fcmMessagingServiceMembersInjector;

  private MembersInjector<FcmInstanceIDService> fcmInstanceIDServiceMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Authentication service from the multipart RestAdapter, so it shares endpoint and headers with
   * vSportService.
   */
  private Provider<vAuthenticationService> providesvAuthenticationServiceProvider;

  private MembersInjector<VacancyLoginActivity> vacancyLoginActivityMembersInjector;

  private MembersInjector<VacancyRegisterActivity> vacancyRegisterActivityMembersInjector;

  private MembersInjector<SteramFragmnet> steramFragmnetMembersInjector;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private MembersInjector<VideoListActivity> videoListActivityMembersInjector;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  private MembersInjector<ShopListActivity> shopListActivityMembersInjector;

  private MembersInjector<ShopDetails> shopDetailsMembersInjector;

  /**
   * vOngkirService from the ongkir RestAdapter; only the cart activity injector consumes it.
   */
  private Provider<vOngkirService> providesvOngkirServiceProvider;

  private MembersInjector<KeranjangActivity> keranjangActivityMembersInjector;

  private MembersInjector<PemesananActivity> pemesananActivityMembersInjector;

  private MembersInjector<KonfirmasiBankActivity> konfirmasiBankActivityMembersInjector;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private MembersInjector<VideoDetails> videoDetailsMembersInjector;

  private MembersInjector<NewsDetailsAcitivity> newsDetailsAcitivityMembersInjector;

  private MembersInjector<SplashNewActivity> splashNewActivityMembersInjector;

  private MembersInjector<KegiatanFragment> kegiatanFragmentMembersInjector;

  private MembersInjector<KegiatanCalendarFragment> kegiatanCalendarFragmentMembersInjector;

  private MembersInjector<FIleActivity> fIleActivityMembersInjector;

  private MembersInjector<ListLocationActivity> listLocationActivityMembersInjector;

  private MembersInjector<PickUpAutoCompleteFragment> pickUpAutoCompleteFragmentMembersInjector;

  private MembersInjector<RadioNewFragment> radioNewFragmentMembersInjector;

  private MembersInjector<NewMainActivity> newMainActivityMembersInjector;

  private MembersInjector<VideoListFragment> videoListFragmentMembersInjector;

  private MembersInjector<DMCLoginActivity> dMCLoginActivityMembersInjector;

  private MembersInjector<DMCRegisterActivity> dMCRegisterActivityMembersInjector;

  private MembersInjector<StreamActivity> streamActivityMembersInjector;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private MembersInjector<ShopCategoryListActivity> shopCategoryListActivityMembersInjector;

  private MembersInjector<ChnagePasswordActivity> chnagePasswordActivityMembersInjector;

  /**
   * Private, so the only way to get an instance is Builder.build, which has already filled every
   * module field; the assert runs only when Java assertions are enabled, otherwise a null builder
   * fails with a NullPointerException inside initialize.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with every module unset; appModule must be supplied before build.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each create call stores the Provider objects it is given, so any provider
   * passed as an argument must already be assigned above it. Moving the OkHttp provider below the
   * adapter providers, for example, would hand them null. Creating these providers builds none of
   * the objects; each is made only when an injector calls get.
   */
  private void initialize(final Builder builder) {  
    this.provideApplicationLifecycleListenerProvider = AppModule_ProvideApplicationLifecycleListenerFactory.create(builder.appModule);
    this.providesApplicationProvider = AppModule_ProvidesApplicationFactory.create(builder.appModule);
    this.provideInterceptorsProvider = ReleaseNetworkModule_ProvideInterceptorsFactory.create(builder.releaseNetworkModule);
    this.provideNetworkInterceptorsProvider = ReleaseNetworkModule_ProvideNetworkInterceptorsFactory.create(builder.releaseNetworkModule);
    // Needs the Application and both interceptor lists, which is why those three are assigned just
    // before it; ScopedProvider caches the resulting client for the life of this component.
    this.provideOkHttpProvider = ScopedProvider.create(NetworkModule_ProvideOkHttpFactory.create(builder.networkModule, providesApplicationProvider, provideInterceptorsProvider, provideNetworkInterceptorsProvider));
    // ApplicationApp gets the lifecycle listener and the cached client, so the app and all REST
    // traffic share one OkHttpClient.
    this.applicationAppMembersInjector = ApplicationApp_MembersInjector.create(provideApplicationLifecycleListenerProvider, provideOkHttpProvider);
    // GsonUtils needs no inputs, so its factory takes no arguments; it must exist before
    // AccountPreferences is set up.
    this.gsonUtilsProvider = ScopedProvider.create(GsonUtils_Factory.create());
    // Depends on the Application and the scoped GsonUtils; scoping here means a write made through
    // one screen's AccountPreferences is seen by every other injected object that uses this
    // component.
    this.accountPreferencesProvider = ScopedProvider.create(AccountPreferences_Factory.create(providesApplicationProvider, gsonUtilsProvider));
    this.providesEndpointProvider = ReleaseApiModule_ProvidesEndpointFactory.create(builder.releaseApiModule);
    this.provideMultipartHeadersProvider = ApiModule_ProvideMultipartHeadersFactory.create(builder.apiModule);
    this.provideLogLevelProvider = ReleaseApiModule_ProvideLogLevelFactory.create(builder.releaseApiModule);
    // Multipart adapter: the shared client plus the release endpoint, multipart headers and log
    // level, all assigned above it.
    this.provideMultipartRestAdapterProvider = ApiModule_ProvideMultipartRestAdapterFactory.create(builder.apiModule, provideOkHttpProvider, providesEndpointProvider, provideMultipartHeadersProvider, provideLogLevelProvider);
    // Unscoped, so each get asks ApiModule again with the multipart adapter; screens may therefore
    // receive distinct service objects backed by the same client.
    this.providesvVacancyServiceProvider = ApiModule_ProvidesvVacancyServiceFactory.create(builder.apiModule, provideMultipartRestAdapterProvider);
    // SettingsFragment gets the shared preferences and vSportService.
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider);
    // LogoutDelegate needs only the account preferences.
    this.logoutDelegateMembersInjector = LogoutDelegate_MembersInjector.create(accountPreferencesProvider);
    // SyncMasterJob, like LogoutDelegate, depends only on the account preferences.
    this.syncMasterJobMembersInjector = SyncMasterJob_MembersInjector.create(accountPreferencesProvider);
    this.provideHeadersProvider = ApiModule_ProvideHeadersFactory.create(builder.apiModule);
    // Differs from the multipart adapter only in its header interceptor; endpoint, client and log
    // level are the same.
    this.provideRestAdapterProvider = ApiModule_ProvideRestAdapterFactory.create(builder.apiModule, provideOkHttpProvider, providesEndpointProvider, provideHeadersProvider, provideLogLevelProvider);
    this.providesDeviceServiceProvider = ApiModule_ProvidesDeviceServiceFactory.create(builder.apiModule, provideRestAdapterProvider);
    // The only injector that uses DeviceService, paired with the preferences.
    this.updateDeviceTokenJobMembersInjector = UpdateDeviceTokenJob_MembersInjector.create(providesDeviceServiceProvider, accountPreferencesProvider);
    // Distinct from providesEndpointProvider: this comes from ApiModule, not ReleaseApiModule.
    this.providesEndpointProvider2 = ApiModule_ProvidesEndpointFactory.create(builder.apiModule);
    this.provideUrlEncodeHeadersProvider = ApiModule_ProvideUrlEncodeHeadersFactory.create(builder.apiModule);
    // Uses the ApiModule endpoint and URL-encode headers, but the same client and log level as the
    // other two adapters.
    this.provideOngkirRestAdapterProvider = ApiModule_ProvideOngkirRestAdapterFactory.create(builder.apiModule, provideOkHttpProvider, providesEndpointProvider2, provideUrlEncodeHeadersProvider, provideLogLevelProvider);
    // MapsService from the ongkir adapter, shared by the two address services and the pick-up
    // fragment.
    this.providesMapsServiceProvider = ApiModule_ProvidesMapsServiceFactory.create(builder.apiModule, provideOngkirRestAdapterProvider);
    // Both address-lookup services receive only MapsService.
    this.fetchAddressServiceMembersInjector = FetchAddressService_MembersInjector.create(providesMapsServiceProvider);
    this.fetchAddressDetailServiceMembersInjector = FetchAddressDetailService_MembersInjector.create(providesMapsServiceProvider);
    // Both messaging services receive only the account preferences.
    this.fcmMessagingServiceMembersInjector = FcmMessagingService_MembersInjector.create(accountPreferencesProvider);
    this.fcmInstanceIDServiceMembersInjector = FcmInstanceIDService_MembersInjector.create(accountPreferencesProvider);
    // MainActivity gets the preferences and vSportService, like NewMainActivity further down.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider);
    this.providesvAuthenticationServiceProvider = ApiModule_ProvidesvAuthenticationServiceFactory.create(builder.apiModule, provideMultipartRestAdapterProvider);
    // Login needs the auth service and the preferences; registration below needs only the auth
    // service.
    this.vacancyLoginActivityMembersInjector = VacancyLoginActivity_MembersInjector.create(providesvAuthenticationServiceProvider, accountPreferencesProvider);
    this.vacancyRegisterActivityMembersInjector = VacancyRegisterActivity_MembersInjector.create(providesvAuthenticationServiceProvider);
    // Stream, video, news, shop list and activity-list screens below mostly take only
    // vSportService.
    this.steramFragmnetMembersInjector = SteramFragmnet_MembersInjector.create(providesvVacancyServiceProvider);
    this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create(providesvVacancyServiceProvider, accountPreferencesProvider);
    this.videoListActivityMembersInjector = VideoListActivity_MembersInjector.create(providesvVacancyServiceProvider);
    this.newsActivityMembersInjector = NewsActivity_MembersInjector.create(providesvVacancyServiceProvider);
    this.shopListActivityMembersInjector = ShopListActivity_MembersInjector.create(providesvVacancyServiceProvider);
    // ShopDetails is the one shop screen that gets only the preferences, not a service.
    this.shopDetailsMembersInjector = ShopDetails_MembersInjector.create(accountPreferencesProvider);
    this.providesvOngkirServiceProvider = ApiModule_ProvidesvOngkirServiceFactory.create(builder.apiModule, provideOngkirRestAdapterProvider);
    // The cart screen takes three dependencies: vSportService, vOngkirService and the preferences.
    this.keranjangActivityMembersInjector = KeranjangActivity_MembersInjector.create(providesvVacancyServiceProvider, providesvOngkirServiceProvider, accountPreferencesProvider);
    // Order, bank-confirmation and comment screens each get vSportService plus the preferences.
    this.pemesananActivityMembersInjector = PemesananActivity_MembersInjector.create(providesvVacancyServiceProvider, accountPreferencesProvider);
    this.konfirmasiBankActivityMembersInjector = KonfirmasiBankActivity_MembersInjector.create(providesvVacancyServiceProvider, accountPreferencesProvider);
    this.commentActivityMembersInjector = CommentActivity_MembersInjector.create(providesvVacancyServiceProvider, accountPreferencesProvider);
    this.videoDetailsMembersInjector = VideoDetails_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider);
    this.newsDetailsAcitivityMembersInjector = NewsDetailsAcitivity_MembersInjector.create(providesvVacancyServiceProvider);
    // The splash screen gets vSportService and the preferences.
    this.splashNewActivityMembersInjector = SplashNewActivity_MembersInjector.create(providesvVacancyServiceProvider, accountPreferencesProvider);
    this.kegiatanFragmentMembersInjector = KegiatanFragment_MembersInjector.create(providesvVacancyServiceProvider);
    this.kegiatanCalendarFragmentMembersInjector = KegiatanCalendarFragment_MembersInjector.create(providesvVacancyServiceProvider);
    this.fIleActivityMembersInjector = FIleActivity_MembersInjector.create(providesvVacancyServiceProvider);
    // The location list gets vSportService and the preferences.
    this.listLocationActivityMembersInjector = ListLocationActivity_MembersInjector.create(providesvVacancyServiceProvider, accountPreferencesProvider);
    // Takes four dependencies, the most of any injector here, and is the only one besides
    // AccountPreferences that receives GsonUtils directly.
    this.pickUpAutoCompleteFragmentMembersInjector = PickUpAutoCompleteFragment_MembersInjector.create(gsonUtilsProvider, providesMapsServiceProvider, providesvVacancyServiceProvider, accountPreferencesProvider);
    this.radioNewFragmentMembersInjector = RadioNewFragment_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider);
    this.newMainActivityMembersInjector = NewMainActivity_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider);
    this.videoListFragmentMembersInjector = VideoListFragment_MembersInjector.create(providesvVacancyServiceProvider);
    // Same auth-plus-preferences pair as the vacancy login; the matching register screen gets only
    // the auth service.
    this.dMCLoginActivityMembersInjector = DMCLoginActivity_MembersInjector.create(providesvAuthenticationServiceProvider, accountPreferencesProvider);
    this.dMCRegisterActivityMembersInjector = DMCRegisterActivity_MembersInjector.create(providesvAuthenticationServiceProvider);
    this.streamActivityMembersInjector = StreamActivity_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider);
    this.newsFragmentMembersInjector = NewsFragment_MembersInjector.create(providesvVacancyServiceProvider);
    this.shopCategoryListActivityMembersInjector = ShopCategoryListActivity_MembersInjector.create(providesvVacancyServiceProvider);
    // Password change gets vSportService and the preferences; being last, nothing later depends on
    // it.
    this.chnagePasswordActivityMembersInjector = ChnagePasswordActivity_MembersInjector.create(providesvVacancyServiceProvider, accountPreferencesProvider);
  }

  @Override
  public void inject(ApplicationApp app) {  
    // Sets the lifecycle listener and client on the app; each inject call reads the providers
    // again, but the scoped client comes back as the same instance.
    applicationAppMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(SettingsFragment fragment) {  
    settingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LogoutDelegate delegate) {  
    logoutDelegateMembersInjector.injectMembers(delegate);
  }

  @Override
  public void inject(SettingProfileView settingProfileView) {  
    // Uses a no-op injector: the view is left unchanged, so it cannot count on any field being
    // filled by this call.
    MembersInjectors.<SettingProfileView>noOp().injectMembers(settingProfileView);
  }

  @Override
  public void inject(SyncMasterJob job) {  
    // Fills the job with the scoped preferences, the same instance screens receive.
    syncMasterJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(UpdateDeviceTokenJob job) {  
    // Supplies DeviceService and preferences; the service comes fresh from ApiModule on each call
    // since its provider is unscoped.
    updateDeviceTokenJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(FetchAddressService service) {  
    // Supplies MapsService built on the ongkir adapter.
    fetchAddressServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(FetchAddressDetailService service) {  
    fetchAddressDetailServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(FcmMessagingService service) {  
    // Fills the messaging service with the shared account preferences.
    fcmMessagingServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(FcmInstanceIDService service) {  
    fcmInstanceIDServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(MainActivity mainActivity) {  
    // Injects the preferences and vSportService into the activity.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(VacancyLoginActivity vacancyLoginActivity) {  
    // Injects the auth service and preferences for login.
    vacancyLoginActivityMembersInjector.injectMembers(vacancyLoginActivity);
  }

  @Override
  public void inject(VacancyRegisterActivity vacancyRegisterActivity) {  
    vacancyRegisterActivityMembersInjector.injectMembers(vacancyRegisterActivity);
  }

  @Override
  public void inject(SteramFragmnet steramFragmnet) {  
    steramFragmnetMembersInjector.injectMembers(steramFragmnet);
  }

  @Override
  public void inject(ChatFragment chatFragment) {  
    chatFragmentMembersInjector.injectMembers(chatFragment);
  }

  @Override
  public void inject(VideoListActivity videoListActivity) {  
    videoListActivityMembersInjector.injectMembers(videoListActivity);
  }

  @Override
  public void inject(NewsActivity newsActivity) {  
    newsActivityMembersInjector.injectMembers(newsActivity);
  }

  @Override
  public void inject(ShopListActivity shopListActivity) {  
    shopListActivityMembersInjector.injectMembers(shopListActivity);
  }

  @Override
  public void inject(ShopDetails shopDetails) {  
    shopDetailsMembersInjector.injectMembers(shopDetails);
  }

  @Override
  public void inject(KeranjangActivity keranjangActivity) {  
    // Injects all three cart dependencies, including the only use of vOngkirService.
    keranjangActivityMembersInjector.injectMembers(keranjangActivity);
  }

  @Override
  public void inject(PemesananActivity pemesananActivity) {  
    pemesananActivityMembersInjector.injectMembers(pemesananActivity);
  }

  @Override
  public void inject(KonfirmasiBankActivity konfirmasiBankActivity) {  
    konfirmasiBankActivityMembersInjector.injectMembers(konfirmasiBankActivity);
  }

  @Override
  public void inject(CommentActivity commentActivity) {  
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(VideoDetails videoDetails) {  
    videoDetailsMembersInjector.injectMembers(videoDetails);
  }

  @Override
  public void inject(NewsDetailsAcitivity newsDetailsAcitivity) {  
    newsDetailsAcitivityMembersInjector.injectMembers(newsDetailsAcitivity);
  }

  @Override
  public void inject(SplashNewActivity splashNewActivity) {  
    splashNewActivityMembersInjector.injectMembers(splashNewActivity);
  }

  @Override
  public void inject(KegiatanActivity kegiatanActivity) {  
    // Like the SettingProfileView overload, a no-op: the activity receives nothing from this
    // component.
    MembersInjectors.<KegiatanActivity>noOp().injectMembers(kegiatanActivity);
  }

  @Override
  public void inject(KegiatanFragment kegiatanFragment) {  
    kegiatanFragmentMembersInjector.injectMembers(kegiatanFragment);
  }

  @Override
  public void inject(KegiatanCalendarFragment kegiatanCalendarFragment) {  
    kegiatanCalendarFragmentMembersInjector.injectMembers(kegiatanCalendarFragment);
  }

  @Override
  public void inject(FIleActivity fIleActivity) {  
    fIleActivityMembersInjector.injectMembers(fIleActivity);
  }

  @Override
  public void inject(ListLocationActivity listLocationActivity) {  
    listLocationActivityMembersInjector.injectMembers(listLocationActivity);
  }

  @Override
  public void inject(PickUpAutoCompleteFragment fragment) {  
    // Injects GsonUtils, MapsService, vSportService and preferences in one call.
    pickUpAutoCompleteFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RadioNewFragment fragment) {  
    radioNewFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewMainActivity newMainActivity) {  
    newMainActivityMembersInjector.injectMembers(newMainActivity);
  }

  @Override
  public void inject(VideoListFragment fragment) {  
    videoListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DMCLoginActivity dmcLoginActivity) {  
    // Same dependency pair as the vacancy login screen.
    dMCLoginActivityMembersInjector.injectMembers(dmcLoginActivity);
  }

  @Override
  public void inject(DMCRegisterActivity dmcRegisterActivity) {  
    dMCRegisterActivityMembersInjector.injectMembers(dmcRegisterActivity);
  }

  @Override
  public void inject(StreamActivity streamActivity) {  
    // Injects the preferences and vSportService into the stream screen.
    streamActivityMembersInjector.injectMembers(streamActivity);
  }

  @Override
  public void inject(NewsFragment newsFragment) {  
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  @Override
  public void inject(ShopCategoryListActivity shopCategoryListActivity) {  
    shopCategoryListActivityMembersInjector.injectMembers(shopCategoryListActivity);
  }

  @Override
  public void inject(ChnagePasswordActivity chnagePasswordActivity) {  
    // Injects vSportService and preferences for the password screen.
    chnagePasswordActivityMembersInjector.injectMembers(chnagePasswordActivity);
  }

  /**
   * Collects the five modules; only appModule is required, and build creates default instances for
   * the other four.
   */
  public static final class Builder {
    /**
     * Required: build throws IllegalStateException naming AppModule when this is still null.
     */
    private AppModule appModule;

    private ReleaseApiModule releaseApiModule;

    private ApiModule apiModule;

    private ReleaseNetworkModule releaseNetworkModule;

    private NetworkModule networkModule;

    /**
     * Private, so builders come only from DaggerApplicationComponent.builder.
     */
    private Builder() {  
    }

    /**
     * Checks appModule before filling defaults, so a missing AppModule fails without creating any
     * module. Defaults are stored in the builder, so calling build twice yields two components
     * that share module objects but each have their own scoped client and preferences.
     */
    public ApplicationComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (releaseNetworkModule == null) {
        this.releaseNetworkModule = new ReleaseNetworkModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (releaseApiModule == null) {
        this.releaseApiModule = new ReleaseApiModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder appModule(AppModule appModule) {  
      // checkNotNull throws a NullPointerException on null, so a null module fails at the setter
      // rather than in build; returning this allows chained calls.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder releaseApiModule(ReleaseApiModule releaseApiModule) {  
      // Overrides the default ReleaseApiModule, which supplies the log level and the endpoint used
      // by the multipart and default adapters.
      this.releaseApiModule = Preconditions.checkNotNull(releaseApiModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {  
      // Overrides the default ApiModule, which supplies the headers, the ongkir endpoint, all
      // three adapters and the services.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder releaseNetworkModule(ReleaseNetworkModule releaseNetworkModule) {  
      // Overrides the default ReleaseNetworkModule, the source of both interceptor lists.
      this.releaseNetworkModule = Preconditions.checkNotNull(releaseNetworkModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {  
      // Overrides the default NetworkModule that builds the shared OkHttpClient.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
