/*
 * Robolectric tests for ordering: sending an order from the cart with city shipping and a voucher,
 * the checks that stop an order before anything is sent, bank-transfer confirmation with a proof
 * photo, the parts of the confirmation request, and the order list's failure state. Every test
 * signs in first through setUp, and most steps reuse ShopJobsTest helpers such as addToCart,
 * awaitText, ok, next and http. All tests run at a fixed 411 by 891 dp screen.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import static com.tordania.stream.tvrakyat.apps.StubServerRule.alertMessage;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.addToCart;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.awaitText;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.click;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.find;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.http;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.next;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.ok;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.rowButton;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.rows;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.signIn;
import static com.tordania.stream.tvrakyat.apps.ui.shop.ShopJobsTest.total;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UploadImageEntity;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.KonfirmasiBody;
import com.tordania.stream.tvrakyat.apps.ui.pemesanan.PemesananActivity;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.apache.commons.io.FileUtils;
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

import java.io.File;
import java.net.URL;

/** Order jobs: ordering from the cart, the order list, bank-transfer confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OrderJobsTest {

    @Rule public StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the cart and order screens have a signed-in user; the server
        // URLs below use user id 1.
        signIn(stub);
    }

    @Test
    public void orderIsSentCartEmptiedAndListed() throws Exception {
        addToCart(1, 2); // Kaos TV Rakyat Hitam, 85000
        addToCart(5, 1); // Gantungan Kunci Kayu, 10000
        Activity cart = Robolectric.buildActivity(KeranjangActivity.class).setup().get();
        awaitText(cart, "Gantungan Kunci Kayu");
        Spinner city = cart.findViewById(R.id.city);
        // 2 × 85000 + 10000 is 180000, so a total above 187000 means the prices and the first
        // city's shipping have both been added.
        StubServerRule.await(() -> city.getCount() == 5 && total(cart) > 180000 + 7000); // prices and shipping are in
        long atOrigin = total(cart);
        city.setSelection(1); // Jakarta Pusat
        // Choosing the second city must raise the total by exactly 3000 over the figure read
        // before the change.
        StubServerRule.await(() -> total(cart) == atOrigin + 3000);
        ((VacancyFormInputView) cart.findViewById(R.id.lokasi_input)).setInputText("Jl. Merdeka 1");
        cart.findViewById(R.id.check_voucher).performClick();
        ((VacancyFormInputView) cart.findViewById(R.id.voucher_input)).setInputText("HEMAT10");
        cart.findViewById(R.id.bayar_button).performClick();
        // ok is expected to confirm the dialog that the pay tap opens.
        ok();
        StubServerRule.await(cart::isFinishing);
        // The voucher takes 10000 off.
        assertEquals("Data Berhasil Di Pesan. Anda dapat potongan VOUCHER Senilai : 10000", ShadowToast.getTextOfLatestToast());
        Activity orders = next(cart);
        awaitText(orders, "No Order : 1");
        // Rp 170.000,00 is 180000 minus the 10000 voucher, written in Indonesian number format;
        // "Total barang : 2" counts the two product lines.
        for (String shown : new String[]{"Status : pembayaran", "Jl. Merdeka 1, Jakarta Pusat", "Total barang : 2", "Rp 170.000,00"}) {
            assertNotNull(shown, find(rows(orders), shown));
        }
        String onServer = http("GET", stub.server.url() + "/api/orders/user/1/0", null);
        // Each detail line keeps its full price, 2 × 85000 = 170000 and 1 × 10000, without the
        // voucher.
        assertTrue(onServer, onServer.contains("\"details\":[{\"id_product\":1,\"qlt\":2,\"total_price\":170000},"
                + "{\"id_product\":5,\"qlt\":1,\"total_price\":10000}]"));
        Activity emptyCart = Robolectric.buildActivity(KeranjangActivity.class).setup().get();
        // A new cart screen shows its empty text, so the cart was cleared after the order.
        assertTrue(emptyCart.findViewById(R.id.empty_text).isShown());
    }

    @Test
    public void orderChecksStopBeforeAnythingIsSent() throws Exception {
        Activity empty = Robolectric.buildActivity(KeranjangActivity.class).setup().get();
        // With nothing in the cart the first check fails before the address or prices are looked
        // at.
        empty.findViewById(R.id.bayar_button).performClick();
        ok();
        assertEquals("Tidak ada data", alertMessage());

        addToCart(3, 1);
        Activity cart = Robolectric.buildActivity(KeranjangActivity.class).setup().get();
        awaitText(cart, "Keripik Singkong Pedas");
        Spinner city = cart.findViewById(R.id.city);
        StubServerRule.await(() -> city.getCount() == 5);
        cart.findViewById(R.id.bayar_button).performClick();
        ok();
        // With cities loaded and one product present, the empty delivery address is refused next.
        assertEquals("Lokasi Pengiriman Tidak Boleh Kosong.", alertMessage());

        ((VacancyFormInputView) cart.findViewById(R.id.lokasi_input)).setInputText("Jl. Merdeka 1");
        // One tap on minus takes the single item to 0, which the next check refuses. The server's
        // order list for user 1 stays empty, so nothing was sent.
        rowButton(cart, "Keripik Singkong Pedas", R.id.min_button).performClick();
        StubServerRule.await(() -> "0".equals(((TextView) rowButton(cart, "Keripik Singkong Pedas", R.id.quantity_text)).getText().toString()));
        cart.findViewById(R.id.bayar_button).performClick();
        ok();
        assertEquals("Terdapat Produk dengan quantity 0", alertMessage());
        assertEquals("{\"value\":[]}", http("GET", stub.server.url() + "/api/orders/user/1/0", null));

        // prices and cities not loaded (server down)
        stub.server.stop();
        // A cart built while the server is down never gets prices or cities. The address is filled
        // so that the earlier check passes, and after 300 ms the pay tap reports the missing data.
        Activity offline = Robolectric.buildActivity(KeranjangActivity.class).setup().get();
        ((VacancyFormInputView) offline.findViewById(R.id.lokasi_input)).setInputText("Jl. Merdeka 1");
        StubServerRule.settle(300);
        offline.findViewById(R.id.bayar_button).performClick();
        ok();
        assertEquals("Harga atau kota belum dimuat. Silakan coba lagi.", alertMessage());
    }

    @Test
    public void bankTransferConfirmationUpdatesTheOrderStatus() throws Exception {
        // The order is posted straight to the server, so the list starts with order 1 waiting for
        // payment.
        http("POST", stub.server.url() + "/api/orders",
                "{\"id_user\":1,\"total_item\":1,\"total_price\":85000,\"lokasi_pengiriman\":\"Jl. Merdeka 1, Bandung\",\"voucher\":\"\"}");
        Activity orders = Robolectric.buildActivity(PemesananActivity.class).setup().get();
        awaitText(orders, "Status : pembayaran");
        click(orders, "No Order : 1");
        // Read-storage permission is granted before the confirmation screen opens, ahead of the
        // photo step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // peek leaves the intent queued for next() and keeps it so the list's request can be
        // answered later.
        Intent request = shadowOf(orders).peekNextStartedActivity();
        Activity confirm = next(orders);
        // banks list
        awaitText(confirm, "Bank Warga");
        confirm.findViewById(R.id.view_rekening).performClick();
        // The accounts dialog loads asynchronously, so the test polls for one bank's line.
        StubServerRule.await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Bank Desa (Cab : Bandung) (Nomor Rekening : 9876543210)") != null);
        ShadowDialog.getLatestDialog().dismiss();
        // each field check, in order
        int[] fields = {R.id.nama_bank, R.id.atas_nama_bank, R.id.total_price};
        String[] errors = {"Nama Bank Tidak Boleh Kosong", "Atas Nama Tidak Boleh Kosong", "Total Price Tidak Boleh Kosong"};
        String[] values = {"Bank Kota", "Pengguna Demo", "85000"};
        // Each tap reports the first empty field in the order of fields; filling that field lets
        // the next tap reach the next check.
        for (int i = 0; i < fields.length; i++) {
            confirm.findViewById(R.id.konfirmasi).performClick();
            awaitText(confirm, errors[i]);
            ((VacancyFormInputView) confirm.findViewById(fields[i])).setInputText(values[i]);
        }
        ((VacancyFormInputView) confirm.findViewById(R.id.total_price)).setInputText("85.000");
        confirm.findViewById(R.id.konfirmasi).performClick();
        // "85.000", with a thousands dot, is refused as not a number.
        awaitText(confirm, "Total Price Harus Berupa Angka");
        ((VacancyFormInputView) confirm.findViewById(R.id.total_price)).setInputText("85000");
        confirm.findViewById(R.id.konfirmasi).performClick();
        // With every field valid, the missing proof photo is reported next, as an alert.
        assertEquals("Bukti Transfer tidak boleh kosong.", alertMessage());
        shadowOf(Looper.getMainLooper()).idle(); // lets the next tap through
        // proof photo: the picker hands on to the system picker, which answers with a file Uri
        ImageView photo = confirm.findViewById(R.id.bukti_photo);
        // The placeholder drawable is kept so the test can later show that the picked image
        // replaced it.
        Object placeholder = photo.getDrawable();
        photo.performClick();
        // The photo tap opens a picker activity that starts the system picker. The system picker's
        // answer is a file Uri to a PNG downloaded from the stub server into the cache directory.
        Activity picker = next(confirm);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bukti.png");
        FileUtils.copyURLToFile(new URL(stub.server.url() + "/img/bukti.png"), png);
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertNotSame(placeholder, photo.getDrawable());
        // the multipart request, then the list reloads with the server's new status
        confirm.findViewById(R.id.konfirmasi).performClick();
        StubServerRule.await(confirm::isFinishing);
        assertEquals("Konfirmasi Berhasil", ShadowToast.getTextOfLatestToast());
        // The list's own request is answered with the confirm screen's result code, which makes
        // the list reload.
        shadowOf(orders).receiveResult(request, shadowOf(confirm).getResultCode(), null);
        awaitText(orders, "Status : konfirmasi");
    }

    @Test
    public void aProofPhotoAlreadyOnTheServerIsNotSentAsAFile() {
        UploadImageEntity remote = new UploadImageEntity("1", "https://localhost/img/bukti.png", "bukti.png", "image/png");
        // A proof that is already on the server is a remote UploadImageEntity, and the multipart
        // body then has 6 parts.
        assertEquals(6, new KonfirmasiBody(1, 1, 1, "Pengguna Demo", "Bank Kota", 85000, remote).getUploadMultipart().getPartCount());
    }

    /** The order list stops its refresh spinner and says so when loading fails. */
    @Test
    public void orderListLoadFailureStopsTheSpinner() throws Exception {
        // The server is stopped before the list opens, so the first load fails with the connection
        // alert and the refresh spinner must be off.
        stub.server.stop();
        Activity orders = Robolectric.buildActivity(PemesananActivity.class).setup().get();
        StubServerRule.await(() -> "Please Check your Connection".equals(alertMessage()));
        assertFalse(((UltimateRecyclerView) orders.findViewById(R.id.ultimate_recycler_view)).mSwipeRefreshLayout.isRefreshing());
    }
}
