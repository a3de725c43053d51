/*
 * Tests the file list screen and the web page screen against the stub server. openFiles stores the
 * demo user and reaches FIleActivity through MainActivity's file button, so the screen gets the
 * intent the app builds. The list tests then wait either for the list to fill or for an alert.
 */
package com.tordania.stream.tvrakyat.apps.ui.file;

import static com.tordania.stream.tvrakyat.apps.StubServerRule.alertMessage;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.ui.settings.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileAndWebJobsTest {
    @Rule public StubServerRule stub = new StubServerRule();

    private FIleActivity openFiles() {
        stub.signInDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // performClick without idling is enough here because the started intent is read at once
        // rather than waited for.
        main.findViewById(R.id.file_button).performClick();
        return Robolectric.buildActivity(FIleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void fileListTapOpensFileUrl() throws Exception {
        FIleActivity files = openFiles();
        final ListView list = files.findViewById(R.id.list_view);
        // The adapter can still be null until the reply arrives, so the null check keeps the
        // condition from throwing.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("Panduan Relawan", list.getAdapter().getItem(1));
        // Clicking position 1 with no row view picks the second file, which should be opened as an
        // ACTION_VIEW intent on its server URL.
        list.performItemClick(null, 1, 1);
        Intent open = shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(stub.server.url() + "/files/panduan-relawan.pdf", open.getDataString());
    }

    @Test
    public void fileListServerDownShowsAlert() throws Exception {
        // The server is stopped before the screen opens, so its first request fails and shows the
        // connection alert.
        stub.server.stop();
        openFiles();
        await(() -> "Please Check your Connection".equals(alertMessage()));
    }

    /** The intent the settings screen builds for its web pages. */
    @Test
    public void webPageShowsTitleAndUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class);
        // The "url" and "title" extras decide the page loaded and the toolbar text checked below.
        intent.putExtra("url", stub.server.url() + "/files/jadwal-mei.pdf");
        intent.putExtra("title", "Jadwal Siaran");
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("Jadwal Siaran", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        // The page's WebView is the first child of webview_container.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.webview_container)).getChildAt(0);
        assertEquals(stub.server.url() + "/files/jadwal-mei.pdf", shadowOf(page).getLastLoadedUrl());
    }
}
