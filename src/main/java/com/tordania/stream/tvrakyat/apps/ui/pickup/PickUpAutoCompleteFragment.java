/*
 * Lets the user pick a place on a map, name it and save it to the server, either as a new entry or
 * as an update of a location passed in as JSON. The map camera, a place-autocomplete list fed by
 * the Places client and the device's first location fix all write the shared latLngPosition. The
 * set-location button sends that position to FetchAddressService, whose answer comes back over
 * EventBus and fills addressText. Saving needs both a name typed into a dialog and a non-blank
 * addressText. The Places client is built in onCreateView and connected in onStart, and the
 * EventBus subscription is live only between onStart and onStop.
 */
package com.tordania.stream.tvrakyat.apps.ui.pickup;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.LocationInfo;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.LocationBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.service.MapsService;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.event.FailedFetchAddressEvent;
import com.tordania.stream.tvrakyat.apps.event.FetchAddressEvent;
import com.tordania.stream.tvrakyat.apps.intentservice.FetchAddressService;
import com.tordania.stream.tvrakyat.apps.utils.GsonUtils;
import com.tordania.stream.tvrakyat.apps.utils.MapsUtils;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import io.nlopez.smartlocation.OnActivityUpdatedListener;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PickUpAutoCompleteFragment extends Fragment implements HasBasicToolbar, OnMapReadyCallback, PlaceAutocompleteAdapter.Listener,
        GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, OnLocationUpdatedListener, OnActivityUpdatedListener {

    /**
     * Argument key for the JSON of a saved LocationInfo; when it is present the fragment edits
     * that record instead of creating a new one.
     */
    private static final String EXTRA_LOCATION_OBJECT = "object";
    private static final int LOCATION_PERMISSION_ID = 1001;
    /**
     * Zoom level applied each time updatePosition recentres the camera.
     */
    private static final long MAP_ZOOM = 17;
    /**
     * Starting point when no saved location is passed in; it stays in place until the first device
     * fix or a user choice replaces it.
     */
    private static final LatLng DEFAULT_LAT_LNG = new LatLng(-6.1949571, 106.82306310000001);


    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    @Bind(R.id.marker_icon)
    ImageView markerView;
    @Bind(R.id.set_location_button)
    TextView setLocationButton;
    @Bind(R.id.location_input)
    EditText locationInput;
    @Bind(R.id.list_search)
    RecyclerView placaListView;
    @Bind(R.id.image_clear)
    ImageView imageClear;
    @Bind(R.id.search_container)
    RelativeLayout searchContainer;


    @Inject
    MapsService mapsService;
    @Inject
    vSportService service;
    @Inject
    AccountPreferences accountPreferences;
    @Inject
    GsonUtils gsonUtils;

    private Controller controller;
    private GoogleApiClient googleApiClient;
    private SupportMapFragment mapFragment;
    private GoogleMap map;
    /**
     * Currently chosen coordinates, written by the camera lookup, the search results and the first
     * location fix, and read by the save request.
     */
    private LatLng latLngPosition;
    private PlaceAutocompleteAdapter adapter;
    /**
     * Saved record being edited; null means a new location, and insertLocation chooses between
     * insert and update on this.
     */
    private LocationInfo location;
    /**
     * Address sent with the location; insertLocation refuses to save while it is blank.
     */
    private String addressText;
    private String locationName;
    private String namePlace;
    private LocationGooglePlayServicesProvider provider;
    /**
     * Flipped to true by the first applied fix, so later fixes no longer pull the map away from
     * where the user has moved it.
     */
    private boolean isFirstMyLocation = false;


    /**
     * The caller passes the LocationInfo already serialised as a JSON string; onViewCreated parses
     * it back with Gson.
     */
    public static PickUpAutoCompleteFragment newInstance(String objectString) {
        Bundle args = new Bundle();
        args.putString(EXTRA_LOCATION_OBJECT, objectString);
        PickUpAutoCompleteFragment fragment = new PickUpAutoCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // controller stays null under a host that does not implement Controller, and onViewCreated
        // calls setupToolbar on it with no null check, so any host activity must implement it.
        if (getActivity() instanceof Controller) {
            controller = (Controller) getActivity();
        }
        // Fills the @Inject fields here, before onCreateView and onViewCreated use gsonUtils, the
        // services and the preferences.
        Injector.obtain(context).inject(this);
    }


    @Override
    public void onStart() {
        // googleApiClient is built in onCreateView, which runs before onStart, so it exists here.
        // Registering on EventBus here lets the address events reach this fragment only while it
        // is started.
        googleApiClient.connect();
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        googleApiClient.disconnect();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Alerts and errors are handed to PickUpActivity; under any other host they are skipped
     * without notice.
     */
    private void showAlert(String message) {
        if (getActivity() instanceof PickUpActivity) {
            ((PickUpActivity) getActivity()).showAlert(message);
        }
    }

    private void handleError(RetrofitError error) {
        if (getActivity() instanceof PickUpActivity) {
            ((PickUpActivity) getActivity()).handleError(error);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmnet_pick_up_auto_complete_location, container, false);
        ButterKnife.bind(this, view);
        // The map lives in a child fragment added into map_container; its GoogleMap arrives later
        // through the getMapAsync call in onViewCreated.
        mapFragment = SupportMapFragment.newInstance();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.map_container, mapFragment);
        fragmentTransaction.commit();
        // enableAutoManage ties the client to the activity's lifecycle, and onDestroy releases it
        // again with stopAutoManage.
        googleApiClient = new GoogleApiClient.Builder(getContext()).enableAutoManage(getActivity(), this).addApi(Places.GEO_DATA_API).build();
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller.setupToolbar(toolbar);
        toolbar.setTitleLabel("Location");
        toolbar.setHasToolbarCallback(this);
        loadingView.hide();
        // Arguments exist only when newInstance was used, and then the position, address and name
        // all start from the saved record.
        if (getArguments() != null) {
            String objectString = getArguments().getString(EXTRA_LOCATION_OBJECT);
            location = gsonUtils.getGson().fromJson(objectString, LocationInfo.class);
            latLngPosition = new LatLng(location.latitude, location.longitude);
            addressText = location.place;
            namePlace = location.nama;
            // A saved place keeps its coordinates: the device's first fix does not move it.
            isFirstMyLocation = true;
        } else {
            latLngPosition = DEFAULT_LAT_LNG;
        }
        // If the map is not ready yet, updatePosition does nothing here and onMapReady repeats the
        // call once the map exists.
        mapFragment.getMapAsync(this);
        updatePosition();

        // Bounds of a single point around the start position, passed to the adapter as its search
        // area.
        LatLngBounds bounds = new LatLngBounds(latLngPosition, latLngPosition);
        adapter = new PlaceAutocompleteAdapter(getContext(), this, R.layout.view_placesearch_item, googleApiClient, bounds, null);
        placaListView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        placaListView.setLayoutManager(llm);
        placaListView.setAdapter(adapter);

        locationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so typing shows the result list
                // and clear icon, while a deletion (count 0) hides them even when text remains.
                if (count > 0) {
                    searchContainer.setVisibility(View.VISIBLE);
                    imageClear.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        placaListView.setAdapter(adapter);
                    }
                } else {
                    searchContainer.setVisibility(View.GONE);
                    imageClear.setVisibility(View.GONE);
                }
                // A query is sent only for non-blank text while the Places client is connected;
                // otherwise nothing is sent.
                if (!StringUtils.isBlank(s) && googleApiClient.isConnected()) {
                    adapter.getFilter().filter(s.toString());
                } else if (!googleApiClient.isConnected()) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Location updates start only once fine-location permission is held; otherwise permissions
        // are requested and onRequestPermissionsResult starts the updates on grant.
        if (ContextCompat.checkSelfPermission(getContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.GET_ACCOUNTS
            }, LOCATION_PERMISSION_ID);
        } else {
            startLocation();
        }
    }

    private void startLocation() {
        provider = new LocationGooglePlayServicesProvider();
        // Asks Play Services to check the device's location settings before updates begin.
        provider.setCheckLocationSettings(true);
        SmartLocation smartLocation = new SmartLocation.Builder(getContext()).logging(true).build();
        smartLocation.location(provider).start(this);
        // Both location and activity updates are delivered to this fragment; onDestroy stops both.
        smartLocation.activity().start(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, which belongs to fine location, the first permission
        // requested.
        if (requestCode == LOCATION_PERMISSION_ID && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (map != null) map.setMyLocationEnabled(true);
            startLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        googleApiClient.stopAutoManage(getActivity());
        googleApiClient.disconnect();
        SmartLocation.with(getContext()).location().stop();
        SmartLocation.with(getContext()).activity().stop();
    }

    @Override
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The my-location layer needs the location permission; onRequestPermissionsResult turns it
        // on once granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        updatePosition();
    }

    /**
     * Recentres the camera on latLngPosition and installs a fresh camera listener. The listener
     * reads the field on every camera move, so after each new position it compares against that
     * one. The pin is the fixed markerView overlay, not a map marker, so map.clear does not remove
     * it.
     */
    private void updatePosition() {
        if (map != null && latLngPosition != null) {
            map.clear();
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngPosition, MAP_ZOOM));
            map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // The set-location button appears only once the camera target has moved far
                    // enough from the current position, as MapsUtils.isMoveFar judges it.
                    if (MapsUtils.isMoveFar(latLngPosition, cameraPosition.target)) {
                        setLocationButton.setVisibility(View.VISIBLE);
                    }
                }
            });
            markerView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.set_location_button)
    public void onSetLocationClick() {
        loadingView.show();
        // Looks up the point under the camera centre. The loading view shown here is hidden again
        // by fetchAddress or by one of the two event handlers.
        fetchAddress(map.getCameraPosition().target);
    }

    private void fetchAddress(LatLng latLng) {
        // A point that is not far from the current one, or the very same LatLng object, is ignored
        // and the spinner hidden; otherwise the point becomes latLngPosition and
        // FetchAddressService is started.
        if (!MapsUtils.isMoveFar(latLngPosition, latLng)) {
            loadingView.hide();
        } else if (latLng == latLngPosition) {
            loadingView.hide();
        } else {
            latLngPosition = latLng;
            // The coordinates travel as two double extras, and the answer does not come back here:
            // it is posted as a FetchAddressEvent or a FailedFetchAddressEvent.
            Intent intent = new Intent(getActivity(), FetchAddressService.class);
            intent.putExtra("location_latitude", latLngPosition.latitude);
            intent.putExtra("location_longitude", latLngPosition.longitude);
            getActivity().startService(intent);
        }
    }

    @OnClick(R.id.save_button)
    public void onSaveButton() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Input Your Place Name");
        final EditText input = new EditText(getContext());
        builder.setView(input);

        // The typed name goes to insertLocation, which does the validation, so an empty name only
        // shows an alert after the dialog has closed.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                namePlace = input.getText().toString();
                insertLocation(namePlace);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Checks run in order, name first and then address, so when both are blank the user sees only
     * the name alert.
     */
    public void insertLocation(String nama) {
        if (StringUtils.isBlank(nama)) {
            showAlert("Name Place Can't Empty");
        } else if (StringUtils.isBlank(addressText)) {
            showAlert("Please set your location in map");
        } else {
            loadingView.show();
            // A null location means a new place, sent with insertLocation; otherwise the saved
            // record's id goes along with updateLocation.
            if (location == null) {
                LocationBody body = new LocationBody(accountPreferences.getUser().id_user, latLngPosition.latitude, latLngPosition.longitude, nama, addressText);
                service.insertLocation(body, new Callback<SuccessResponses>() {
                    @Override
                    public void success(SuccessResponses successResponses, Response response) {
                        loadingView.hide();
                        // On success the whole activity is closed, not just this fragment.
                        getActivity().finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        loadingView.hide();
                        handleError(error);
                    }
                });
            } else {
                LocationInfo body = new LocationInfo(accountPreferences.getUser().id_user, latLngPosition.latitude, latLngPosition.longitude, nama, addressText, location.id);
                service.updateLocation(body, new Callback<SuccessResponses>() {
                    @Override
                    public void success(SuccessResponses successResponses, Response response) {
                        loadingView.hide();
                        getActivity().finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        loadingView.hide();
                        handleError(error);
                    }
                });
            }
        }
    }

    /**
     * Hides the button until the camera next moves far away. setText fires the TextWatcher, which
     * reopens the result list, so searchContainer is hidden after it.
     */
    private void updateAddressUI(String completeAddress, String name) {
        setLocationButton.setVisibility(View.GONE);
        locationInput.setText(name);
        searchContainer.setVisibility(View.GONE);
        this.locationName = name;
        this.addressText = completeAddress;

    }

    /**
     * Runs on the main thread because it touches views, and fires only while the fragment is
     * registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressFetched(FetchAddressEvent addressEvent) {
        loadingView.hide();
        updateAddressUI(addressEvent.completeAddress, addressEvent.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailedFetchAddress(FailedFetchAddressEvent failedEvent) {
        loadingView.hide();
        Toast.makeText(getContext(), failedEvent.errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * position indexes the adapter's result list, and the chosen place's id is resolved
     * asynchronously through the Places client.
     */
    @Override
    public void onPlaceClick(ArrayList<PlaceAutocompleteAdapter.PlaceAutocomplete> mResultList, int position) {
        if (mResultList != null) {
            String placeId = String.valueOf(mResultList.get(position).placeId);
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi.getPlaceById(googleApiClient, placeId);
            placeResult.setResultCallback(new ResultCallback<PlaceBuffer>() {
                @Override
                public void onResult(PlaceBuffer places) {
                    // Only an exact single match is used: zero or several results leave the
                    // current position unchanged. The buffer is released in every case.
                    if (places.getCount() == 1) {
                        latLngPosition = places.get(0).getLatLng();
                        locationName = places.get(0).getName().toString();
                        addressText = places.get(0).getAddress().toString();
                        updatePosition();
                        // setText fires the TextWatcher, which shows the list again and
                        // re-filters, so the next line hides the container afterwards.
                        locationInput.setText(locationName);
                        searchContainer.setVisibility(View.GONE);
                    }
                    places.release();
                }
            });
        }
    }

    @OnClick(R.id.image_clear)
    public void onImageClearClick() {
        // Clearing the text fires the TextWatcher with count 0, which hides the list and the icon;
        // the adapter's cached results are dropped as well.
        locationInput.getText().clear();
        if (adapter != null) {
            adapter.clearList();
        }
    }

    @Override
    public void onLocationUpdated(Location location) {
        // Only the first fix moves the map. With no saved location, for example, the map starts at
        // DEFAULT_LAT_LNG and jumps to the device's position once, when the first fix arrives.
        if (!isFirstMyLocation) {
            isFirstMyLocation = true;
            latLngPosition = new LatLng(location.getLatitude(), location.getLongitude());
            updatePosition();
        }
    }

    @Override
    public void onActivityUpdated(DetectedActivity detectedActivity) {
    }

    /**
     * Implemented by the host activity so that it can install the fragment's toolbar.
     */
    public interface Controller {

        void setupToolbar(Toolbar toolbar);
    }
}
