/*
 * Robolectric tests for saved places: the list screen, the map picker that turns a map point into
 * an address, and saving that place under a name. setLocationAt pans the map, taps set location
 * and runs the address service by hand. save taps save, fills the name dialog through findEditText
 * and confirms. The first test adds a place from the list and follows it to navigation. The second
 * edits a stored place after a device location arrives. The third checks the save-time alerts and
 * a failed address lookup.
 */
package com.tordania.stream.tvrakyat.apps.ui.location;

import static com.tordania.stream.tvrakyat.apps.StubServerRule.alertMessage;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.http;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.intentservice.FetchAddressService;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.ui.pickup.PickUpActivity;
import com.tordania.stream.tvrakyat.apps.ui.pickup.PickUpAutoCompleteFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {
    /**
     * Each test gets its own rule instance, so places saved in one test are not seen by another.
     */
    @Rule public StubServerRule stub = new StubServerRule();

    /** Pans the map to the point, taps "set location" and runs the address service it starts, as the system would. */
    private static void setLocationAt(PickUpActivity pick, double lat, double lng) {
        // The map sits in the child fragment manager of the fragment in fragment_container, so it
        // takes two lookups to reach it.
        SupportMapFragment map = (SupportMapFragment) pick.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(R.id.map_container);
        // getMapAsync runs the callback once the map is ready; idling the main looper runs it and
        // the camera move, after which the set location button must be visible.
        map.getMapAsync(googleMap -> googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17)));
        shadowOf(Looper.getMainLooper()).idle();
        View setLocation = pick.findViewById(R.id.set_location_button);
        assertEquals(View.VISIBLE, setLocation.getVisibility());
        setLocation.performClick();
        // Robolectric records started services without running them, so the intent is read back
        // from the application and FetchAddressService is created and given one start command with
        // flags 0 and start id 1.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(FetchAddressService.class, started).create().startCommand(0, 1);
    }

    /** Taps save and enters the place name in the dialog. */
    private static void save(PickUpActivity pick, String name) {
        pick.findViewById(R.id.save_button).performClick();
        // The save tap must show an AlertDialog at once; getLatestDialog returns the most recent
        // dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name field carries no id used here, so it is found by walking the dialog's views.
        findEditText(dialog.getWindow().getDecorView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posts, so callers can check alerts or whether
        // the screen is finishing right after.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * Depth-first search that returns the first EditText found under v, counting v itself, or null
     * when there is none.
     */
    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        // The instanceof check in the loop condition ends the loop for views that are not groups
        // before any cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void addPlaceOnMapThenNavigateToIt() throws Exception {
        stub.signInDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.location_button).performClick();
        ActivityController<ListLocationActivity> listScreen =
                Robolectric.buildActivity(ListLocationActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ListLocationActivity list = listScreen.get();
        list.findViewById(R.id.add_location).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The list is paused and stopped as if the picker covered it, so the later restart behaves
        // like returning to it.
        listScreen.pause().stop();

        final PickUpActivity pick = Robolectric.buildActivity(PickUpActivity.class, next).setup().get();
        // The address service is expected to fill location_input with the street for this point,
        // which the next line awaits.
        setLocationAt(pick, -6.9, 107.6);
        final EditText place = pick.findViewById(R.id.location_input);
        await(() -> place.getText().toString().equals("Jl. Asia Afrika"));
        save(pick, "Kantor");
        // Saving a new place finishes the picker once the server has answered.
        await(pick::isFinishing);

        // Restart, start and resume follow a return to the list, which makes it load the saved
        // place.
        listScreen.restart().start().resume();
        final UltimateRecyclerView rows = list.findViewById(R.id.ultimate_recycler_view);
        await(() -> rows.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kantor", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        // The row shows the full address, while the picker's input showed only the street.
        assertEquals("Jl. Asia Afrika, Sumur Bandung, Bandung, Jawa Barat, Indonesia",
                ((TextView) row.findViewById(R.id.place_text)).getText().toString());
        // The row gap stays one divider high after coming back from the map.
        RecyclerView.LayoutManager layout = rows.mRecyclerView.getLayoutManager();
        // getDecoratedBottom minus getBottom is the bottom inset the item decoration adds. It must
        // equal one divider height in pixels; a decoration added a second time on resume would
        // make it two.
        assertEquals(list.getResources().getDimensionPixelSize(R.dimen.divider_height_list_date),
                layout.getDecoratedBottom(row) - row.getBottom());

        row.performClick();
        Intent navigation = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        // Navigation uses the stored point, latitude first, in the google.navigation scheme and is
        // tied to the Maps app package.
        assertEquals("google.navigation:q=-6.9,107.6", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    @Test
    public void editedPlaceKeepsItsPointWhenTheDevicesFirstFixArrives() throws Exception {
        stub.signInDemoUser();
        // The place as first saved. It is posted to the server, then handed to the edit screen as
        // its object extra with id 1 put at the front.
        String saved = "{\"id_user\":1,\"latitude\":-6.9,\"longitude\":107.6,\"nama\":\"Kantor\",\"place\":\"Jl. Asia Afrika\"}";
        http("POST", stub.server.url() + "/api/location", saved);
        PickUpActivity pick = Robolectric.buildActivity(PickUpActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PickUpActivity.class).putExtra("object", saved.replace("{", "{\"id\":1,"))).setup().get();
        Location fix = new Location("gps");
        fix.setLatitude(-6.2);
        fix.setLongitude(106.8);
        ((PickUpAutoCompleteFragment) pick.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onLocationUpdated(fix);
        save(pick, "Kantor Baru");
        await(pick::isFinishing);
        String onServer = http("GET", stub.server.url() + "/api/location/1", null);
        // The server body is the assertion message, so a failure shows what was actually stored.
        assertTrue(onServer, onServer.contains("\"latitude\":-6.9,\"longitude\":107.6,\"nama\":\"Kantor Baru\""));
    }

    @Test
    public void saveNeedsNameAndAddressAndFailedLookupShowsToast() throws Exception {
        stub.signInDemoUser();
        PickUpActivity pick = Robolectric.buildActivity(PickUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PickUpActivity.class)).setup().get();
        // An empty name is refused first; with a name but no map point set, the location alert
        // comes next.
        save(pick, "");
        assertEquals("Name Place Can't Empty", alertMessage());
        save(pick, "Rumah");
        assertEquals("Please set your location in map", alertMessage());

        // With the server stopped the address lookup fails, and the test waits for a toast. The
        // point is not kept, so save still asks for a location.
        stub.server.stop();
        setLocationAt(pick, -7.79, 110.36);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        save(pick, "Rumah");
        assertEquals("Please set your location in map", alertMessage());
    }
}
