/*
 * Drives the shop screens under Robolectric against a stub HTTP server held by a JUnit rule, after
 * setUp has signed in and stored the config. Tests either build an activity directly or follow the
 * intent the current screen started with next, so one screen's click becomes the next screen's
 * input. Lists and totals fill in from asynchronous requests, so checks poll through
 * StubServerRule.await. Helpers walk the view tree for shown text, climb to the enclosing list row
 * and parse the cart total into a number, while addToCart seeds cart rows straight into the local
 * database.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import static com.tordania.stream.tvrakyat.apps.StubServerRule.alertMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.ConfigResponse;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.db.DatabaseOrders;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.utils.GsonUtils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Shop jobs: categories, a category's products, details, add to cart, the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone screen tall enough for several cart rows
public class ShopJobsTest {

    @Rule public StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        signIn(stub);
    }

    /** Signs the demo user in, and stores the config as the splash does (the cart reads it). */
    static void signIn(StubServerRule stub) throws Exception {
        stub.signInDemoUser();
        // Reads the config straight from the stub with the plain http helper and parses it with
        // the app's Gson setup, giving the object shape the splash would store.
        ConfigResponse config = new GsonUtils().getGson().fromJson(http("GET", stub.server.url() + "/api/config/new", null), ConfigResponse.class);
        // Only config.value is stored, and that is what the cart later reads back through
        // AccountPreferences.
        new AccountPreferences(RuntimeEnvironment.getApplication(), new GsonUtils()).setConfig(config.value);
    }

    @Test
    public void browseCategoryProductsAndDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.shop_button).performClick();
        // Nothing navigates on its own under Robolectric: next builds the category screen from the
        // intent MainActivity recorded.
        Activity categories = next(main);
        awaitText(categories, "Aksesoris");
        click(categories, "Makanan");
        Activity list = next(categories);
        assertEquals("Makanan", ((TextView) list.findViewById(R.id.title_text)).getText().toString());
        // 11 products: the first page has 10, scrolling to its end loads the 11th.
        RecyclerView grid = rows(list);
        // The first page must be in before scrolling; moving to index 9, the tenth and last row,
        // is what asks for the next page.
        StubServerRule.await(() -> grid.getAdapter().getItemCount() >= 10);
        grid.scrollToPosition(9);
        // An exact count of 11 checks that the second page added a single row rather than
        // repeating the first.
        StubServerRule.await(() -> grid.getAdapter().getItemCount() == 11);
        // find only matches shown views, so the new row must be scrolled into view before its text
        // can be found.
        grid.scrollToPosition(10);
        awaitText(list, "Abon Sapi");
        click(list, "Abon Sapi");
        Activity details = next(list);
        assertEquals("Abon Sapi", ((TextView) details.findViewById(R.id.name_text)).getText().toString());
        assertEquals("Rp 45.000,00", ((TextView) details.findViewById(R.id.price_text)).getText().toString());
        assertEquals("Pemilik : Toko Rakyat", ((TextView) details.findViewById(R.id.seller_text)).getText().toString());
    }

    @Test
    public void addSameProductTwiceRaisesItsQuantity() throws Exception {
        // Starts the product list directly for the category named in extra_key, skipping the
        // category screen.
        Activity list = Robolectric.buildActivity(ShopListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopListActivity.class).putExtra("extra_key", "Kaos")).setup().get();
        awaitText(list, "Kaos Komunitas Putih");
        click(list, "Kaos Komunitas Putih");
        Activity details = next(list);
        // Each pass taps buy, confirms the dialog and checks the toast; the second pass adds the
        // same product again.
        for (int i = 0; i < 2; i++) {
            details.findViewById(R.id.beli_button).performClick();
            ok();
            assertEquals("Berhasil menambahkan prduk Kaos Komunitas Putih", ShadowToast.getTextOfLatestToast());
        }
        details.findViewById(R.id.filter_button).performClick();
        Activity cart = next(details);
        awaitText(cart, "Kaos Komunitas Putih");
        // One row with quantity 2 shows that the second add raised the existing row instead of
        // adding another.
        assertEquals(1, rows(cart).getAdapter().getItemCount());
        assertEquals("2", ((TextView) rows(cart).getChildAt(0).findViewById(R.id.quantity_text)).getText().toString());
    }

    @Test
    public void cartPricesQuantitiesShippingAndVoucherField() throws Exception {
        // Seeding rows directly gives a subtotal of 2 x 15000 + 30000 = 60000.
        addToCart(3, 2); // Keripik Singkong Pedas, 15000
        addToCart(4, 1); // Kopi Bubuk Desa, 30000
        Activity cart = Robolectric.buildActivity(KeranjangActivity.class).setup().get();
        awaitText(cart, "Kopi Bubuk Desa");
        Spinner city = cart.findViewById(R.id.city);
        // The city list and the shipping price both arrive asynchronously, so the wait covers both
        // before anything is read.
        StubServerRule.await(() -> city.getCount() == 5 && total(cart) > 60000 + 7000);
        // Subtotal 60000, shipping in the origin city Bandung 7000 (JNE OKE, 1 kg), plus 111..998.
        long extra = total(cart) - 60000 - 7000;
        assertTrue(extra >= 111 && extra <= 998);
        city.setSelection(1); // Jakarta Pusat, about 120 km away: 7000 + 2 x 1500
        StubServerRule.await(() -> total(cart) == 60000 + 10000 + extra);
        int gap = gap(cart);
        rowButton(cart, "Keripik Singkong Pedas", R.id.add_button).performClick();
        // Keripik now counts 3 x 15000 = 45000, plus 30000 for Kopi, giving 75000.
        StubServerRule.await(() -> total(cart) == 75000 + 10000 + extra);
        assertEquals("3", ((TextView) row(cart, "Keripik Singkong Pedas").findViewById(R.id.quantity_text)).getText().toString());
        rowButton(cart, "Kopi Bubuk Desa", R.id.min_button).performClick();
        // Lowering Kopi from 1 takes its 30000 out, leaving 45000, yet its row stays: the gap
        // check still measures two rows and a later delete finds it.
        StubServerRule.await(() -> total(cart) == 45000 + 10000 + extra);
        assertEquals(gap, gap(cart)); // the rows keep their spacing
        rowButton(cart, "Keripik Singkong Pedas", R.id.delete_button).performClick();
        // With Keripik deleted, one row is left and the subtotal is 0, so the total is shipping
        // plus extra.
        StubServerRule.await(() -> rows(cart).getAdapter().getItemCount() == 1 && total(cart) == 10000 + extra);
        rowButton(cart, "Kopi Bubuk Desa", R.id.delete_button).performClick();
        // Deleting the last row sets the plain text at once, so it is checked without waiting.
        assertEquals("Total : 0", ((TextView) cart.findViewById(R.id.total_price)).getText().toString());
        assertTrue(cart.findViewById(R.id.empty_text).isShown());
        View voucher = cart.findViewById(R.id.voucher_input);
        // check_voucher toggles the voucher field: the first tap shows it and the second sets it
        // to GONE.
        cart.findViewById(R.id.check_voucher).performClick();
        assertTrue(voucher.isShown());
        cart.findViewById(R.id.check_voucher).performClick();
        assertEquals(View.GONE, voucher.getVisibility());
    }

    @Test
    public void shopListsShowAnAlertWhenTheServerIsDown() throws Exception {
        stub.server.stop();
        Robolectric.buildActivity(ShopCategoryListActivity.class).setup();
        StubServerRule.await(() -> "Please Check your Connection".equals(alertMessage()));
        // The first alert is dismissed so the isShowing check below can only pass on the alert
        // raised by the second screen.
        ShadowDialog.getLatestDialog().dismiss();
        Robolectric.buildActivity(ShopListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopListActivity.class).putExtra("extra_key", "Kaos")).setup();
        StubServerRule.await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please Check your Connection", alertMessage());
    }

    // ---- helpers shared with OrderJobsTest

    /** Stores a cart row the way ShopDetails adds a new product. */
    static void addToCart(int idProduct, int quantity) {
        // Writing the row directly gives cart tests a known cart without going through the detail
        // screen and its dialog.
        DatabaseOrders row = new DatabaseOrders();
        row.setIdProduct(idProduct);
        row.setIdUser(1);
        row.setQuantity(quantity);
        row.save();
    }

    /** Builds the activity the given one has just started. */
    static Activity next(Activity from) throws Exception {
        // getNextStartedActivity takes the intent out of the recorded queue, so each started
        // screen can be followed once; null means the last step started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // The class comes from the intent's component name, and the same intent is passed on so
        // its extras reach the new screen.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static void awaitText(Activity activity, String text) throws Exception {
        // Searches the activity's whole window rather than one list, polling until an asynchronous
        // load shows the text.
        StubServerRule.await(() -> find(activity.getWindow().getDecorView(), text) != null);
    }

    static void click(Activity activity, String text) {
        // The tap goes to the enclosing row, not the text view, so the row's own click listener
        // runs.
        row(activity, text).performClick();
    }

    static RecyclerView rows(Activity activity) {
        // Counts, scrolling and child positions live on the inner RecyclerView that
        // UltimateRecyclerView wraps, so that field is read directly.
        return ((UltimateRecyclerView) activity.findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
    }

    /** The list row showing this text. */
    static View row(Activity activity, String text) {
        View v = find(rows(activity), text);
        assertNotNull(text, v);
        while (v.getParent() != rows(activity)) v = (View) v.getParent();
        return v;
    }

    static View rowButton(Activity activity, String text, int id) {
        return row(activity, text).findViewById(id);
    }

    /** The shown view with exactly this text. */
    static View find(View v, String text) {
        // Matches only a shown TextView whose whole text is equal; hidden views and partial text
        // are skipped.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        // The search is depth first in child order and returns the first hit; the instanceof test
        // in the condition ends the loop at once for views that are not groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Taps OK on the shown dialog (the dialog hands the tap on through the main looper). */
    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the dialog posted, so the add has happened before the caller reads
        // the toast.
        shadowOf(Looper.getMainLooper()).idle();
    }


    public static String http(String method, String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        // A body is sent only when json is not null, written as UTF-8 with a JSON content type.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an error status, so a failed request fails the test rather
        // than returning a body.
        return IOUtils.toString(c.getInputStream(), StandardCharsets.UTF_8);
    }

    /** The cart's shown total in whole rupiah ("Total : Rp 67.523,00" is 67523). */
    static long total(Activity cart) {
        // Removing ,00 before dropping non-digits matters: otherwise Rp 67.523,00 would read as
        // 6752300.
        String text = ((TextView) cart.findViewById(R.id.total_price)).getText().toString().replace(",00", "").replaceAll("\\D", "");
        // No digits gives -1 instead of a NumberFormatException, so polls comparing against a
        // positive total keep waiting; Total : 0 gives 0.
        return text.isEmpty() ? -1 : Long.parseLong(text);
    }

    /** Space between the first two rows of the cart. */
    private static int gap(Activity cart) {
        // Needs two laid-out rows, since with fewer getChildAt(1) is null.
        return rows(cart).getChildAt(1).getTop() - rows(cart).getChildAt(0).getBottom();
    }
}
