/*
 * Exercises MainActivity against the stub server: the TV channel list, the drawer's channel
 * labels, the tab headers, chat, radio, the poll dialog and the entry buttons. openMain follows
 * the real launch path from a stored user through splash and login to the main screen. Tests then
 * drive views with tap, which idles the main looper, and wait for network replies with await,
 * which also lets real time pass. openMain and text are package-visible, so SettingsTest reuses
 * them.
 */
package com.tordania.stream.tvrakyat.apps.ui;

import static com.tordania.stream.tvrakyat.apps.StubServerRule.tap;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.alertMessage;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.await;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.CommentAdapter;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.ui.file.FIleActivity;
import com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanActivity;
import com.tordania.stream.tvrakyat.apps.ui.location.ListLocationActivity;
import com.tordania.stream.tvrakyat.apps.ui.login.VacancyLoginActivity;
import com.tordania.stream.tvrakyat.apps.ui.shop.ShopCategoryListActivity;
import com.tordania.stream.tvrakyat.apps.ui.splash.SplashNewActivity;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The main screen a signed-in user reaches: TV channels, drawer, tabs, chat, radio, poll, entries. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule public StubServerRule stub = new StubServerRule();

    /** A signed-in user opens the app: the splash stores the config and opens login, which hands over to MainActivity. */
    static MainActivity openMain(StubServerRule stub) throws Exception {
        // The user must be stored before the splash starts; without one, the login screen stays
        // put instead of starting MainActivity.
        stub.signInDemoUser();
        Activity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The splash starts login only after its request returns, so its next started activity is
        // polled; the array carries the intent out of the lambda.
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        Activity login = Robolectric.buildActivity(VacancyLoginActivity.class, next[0]).setup().get();
        // The intent is read without waiting, so login must start MainActivity during its own
        // setup.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static UltimateRecyclerView list(Activity a) {
        // The search is limited to fragment_container, so the list found is the one inside the tab
        // content currently shown.
        return a.findViewById(R.id.fragment_container).findViewById(R.id.ultimate_recycler_view);
    }

    /** A pull-to-refresh: the listener the list's refresh layout calls when a pull ends (Robolectric draws no frames, which end the pull's animation). */
    private static void pull(UltimateRecyclerView list) {
        // Reads the private mListener field by reflection and calls it, which starts the same
        // reload a finished pull would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(list.mSwipeRefreshLayout, "mListener").onRefresh();
    }


    private static void clickTab(MainActivity main, int position) {
        // The TabLayout's first child holds one view per tab in order, so position indexes the tab
        // view that is tapped.
        tap(((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(position));
    }

    @Test
    public void tvTabPlaysChannelProgrammesRefreshesAndAlertsOnFailure() throws Exception {
        MainActivity main = openMain(stub);
        // The stub serves two channels here, and the first one's title and video are shown once
        // the list has loaded.
        await(() -> list(main).getAdapter().getItemCount() == 2);
        assertEquals("TV List", text(main, R.id.header_text));
        assertEquals("Kabar Pagi Warga", text(main, R.id.video_title));
        assertTrue(shadowOf(main.videoView).getVideoPath().endsWith("/media/komunitas-1.mp4"));

        // Tapping the row at adapter position 1 switches both the title and the video path to the
        // second channel.
        tap(list(main).mRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Dapur Kampung", text(main, R.id.video_title));
        assertTrue(shadowOf(main.videoView).getVideoPath().endsWith("/media/komunitas-2.mp4"));

        pull(list(main));
        // The selection returns to the first channel after a reload, so this title coming back is
        // the sign that the refresh finished.
        await(() -> text(main, R.id.video_title).equals("Kabar Pagi Warga"));

        stub.server.stop();
        // With the server stopped, this refresh fails, and the failure is seen only as the alert
        // dialog's message.
        pull(list(main));
        await(() -> "Please Check your Connection".equals(alertMessage()));
    }

    @Test
    public void drawerLabelsLoadChannelsAndTabsSetHeaders() throws Exception {
        MainActivity main = openMain(stub);
        await(() -> text(main, R.id.video_title).equals("Kabar Pagi Warga"));
        // labels and first are parallel arrays: tapping labels[i] should load a channel list whose
        // first entry, first[i], becomes the video title.
        int[] labels = {R.id.tv_pemda, R.id.tv_personal, R.id.tv_internet, R.id.tv_local, R.id.tv_home, R.id.tv_komunitas};
        String[] first = {"Warta Pemda", "Vlog Harian", "Tekno Sederhana", "Pasar Lokal", "Rumah Kita", "Kabar Pagi Warga"};
        for (int i = 0; i < labels.length; i++) {
            // The drawer is reopened on each round because choosing a label closes it, as the
            // assertion below checks.
            main.showDrawer();
            tap(main.findViewById(labels[i]));
            // Copied into an effectively final local so that the lambda can capture it.
            String expected = first[i];
            await(() -> text(main, R.id.video_title).equals(expected));
            assertFalse(main.drawerLayout.isDrawerOpen(main.findViewById(R.id.nav_drawer_container)));
        }
        // The drawer's radio button jumps straight to tab 2 and its header, so both are awaited
        // together.
        tap(main.findViewById(R.id.radio_button));
        await(() -> main.tabLayout.getSelectedTabPosition() == 2 && text(main, R.id.header_text).equals("Radio List"));

        String[] headers = {"TV List", "Chat List", "Radio List", "NEWS", "VIDEO"};
        // headers is indexed by tab position; visiting 1, 3 and 4 before 0 checks that the video
        // container is hidden on each other tab and visible again on the TV tab.
        for (int tab : new int[]{1, 3, 4, 0}) {
            clickTab(main, tab);
            assertEquals(headers[tab], text(main, R.id.header_text));
            assertEquals(tab == 0, main.videoContainer.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void chatListsPostsAndRefusesBlankComment() throws Exception {
        MainActivity main = openMain(stub);
        clickTab(main, 1);
        CommentAdapter comments = (CommentAdapter) list(main).getAdapter();
        // The stub serves two comments before anything is posted.
        await(() -> comments.getAdapterItemCount() == 2);
        VacancyFormInputView input = main.findViewById(R.id.comment_input);

        // With the input empty, send shows a toast and posts nothing.
        tap(main.findViewById(R.id.kirim));
        assertEquals("Komentar tidak boleh kosong", ShadowToast.getTextOfLatestToast());

        input.setInputText("Salam dari Bandung");
        tap(main.findViewById(R.id.kirim));
        // The posted comment arrives as a third row at index 2, carrying the signed-in user's
        // name, and the input is emptied afterwards.
        await(() -> comments.getAdapterItemCount() == 3);
        assertEquals("Salam dari Bandung", comments.getItem(2).comment);
        assertEquals("Pengguna Demo", comments.getItem(2).name);
        assertEquals("", input.getInputText());
    }

    @Test
    public void radioTabListsStationsInConfiguredColourAndPlaysTappedOne() throws Exception {
        MainActivity main = openMain(stub);
        clickTab(main, 2);
        ViewGroup stations = main.findViewById(R.id.container_list);
        await(() -> stations.getChildCount() == 2);
        // The header background must be a plain ColorDrawable in #1E88E5, otherwise the cast or
        // the comparison fails.
        assertEquals(Color.parseColor("#1E88E5"), ((ColorDrawable) main.findViewById(R.id.header_container).getBackground()).getColor());
        assertEquals("Radio Rakyat FM", ((TextView) stations.getChildAt(0).findViewById(R.id.acara_text)).getText().toString());
        WebView player = main.findViewById(R.id.webview_container);
        // Before any tap, the player has already loaded station id 2; tapping the first row
        // switches it to id 1.
        assertTrue(shadowOf(player).getLastLoadedUrl().endsWith("play_radio.php?id=2"));

        tap(stations.getChildAt(0));
        assertTrue(shadowOf(player).getLastLoadedUrl().endsWith("play_radio.php?id=1"));
    }

    @Test
    public void pollAnswerIsSentAndNotAskedAgain() throws Exception {
        MainActivity main = openMain(stub);
        // The dialog is added under the tag "PollingDialog" only after the poll request returns,
        // hence the wait.
        await(() -> main.getFragmentManager().findFragmentByTag("PollingDialog") != null);
        DialogFragment poll = (DialogFragment) main.getFragmentManager().findFragmentByTag("PollingDialog");
        View view = poll.getView();
        assertEquals("Acara apa yang paling Anda sukai?", ((TextView) view.findViewById(R.id.pertanyaan_text)).getText().toString());
        RadioGroup answers = view.findViewById(R.id.answer_container);
        assertEquals(3, answers.getChildCount());

        // Submitting with no answer chosen leaves the dialog showing.
        tap(view.findViewById(R.id.submit_button));
        assertTrue(poll.getDialog().isShowing());

        RadioButton musik = (RadioButton) answers.getChildAt(1);
        assertEquals("Musik", musik.getText().toString());
        // performClick is used here instead of tap, so the looper does not run, and the loading
        // view is checked right after submit, before any posted work could hide it again.
        musik.performClick();
        View loading = main.findViewById(R.id.loading_view);
        assertEquals(View.GONE, loading.getVisibility());
        view.findViewById(R.id.submit_button).performClick();
        assertTrue(poll.getDialog() == null || !poll.getDialog().isShowing());
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The loading view goes away once the answer's request completes.
        await(() -> loading.getVisibility() == View.GONE);

        // A new MainActivity gets the next question instead of the answered one, which shows that
        // the answer reached the server.
        MainActivity again = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        await(() -> again.getFragmentManager().findFragmentByTag("PollingDialog") != null);
        View next = ((DialogFragment) again.getFragmentManager().findFragmentByTag("PollingDialog")).getView();
        assertEquals("Jam berapa Anda biasa menonton?", ((TextView) next.findViewById(R.id.pertanyaan_text)).getText().toString());
    }

    @Test
    public void pollAnsweredAfterTheScreenStoppedShowsOnItsReturn() throws Exception {
        stub.signInDemoUser();
        // The poll reply is held back by hold and let go by release only after the screen is
        // stopped, so it reaches the app while the screen is in the background.
        stub.server.hold("/api/polling");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // After saveInstanceState, a normal fragment commit is refused by the platform's
        // FragmentManager, so a dialog that arrives in this state has to wait for the screen's
        // return.
        screen.pause().saveInstanceState(new Bundle()).stop();
        stub.server.release();
        // Runs the looper for 500 ms of real time, so the released reply is handled while the
        // screen is still stopped.
        settle(500);
        screen.restart().resume();
        // The dialog must appear once the screen is restarted and resumed.
        await(() -> screen.get().getFragmentManager().findFragmentByTag("PollingDialog") != null);
    }

    /** A comment post and a video list that fail after their tabs were left show nothing. */
    @Test
    public void failuresOfTabsAlreadyLeftShowNothing() throws Exception {
        MainActivity main = openMain(stub);
        clickTab(main, 1);
        await(() -> ((CommentAdapter) list(main).getAdapter()).getAdapterItemCount() == 2);
        ((VacancyFormInputView) main.findViewById(R.id.comment_input)).setInputText("Tidak terkirim");
        // Requests under /api/ are held, so the comment post is still pending when the tabs are
        // switched.
        stub.server.hold("/api/");
        tap(main.findViewById(R.id.kirim));
        // Visiting tab 4 and then tab 3 leaves both the chat tab and the video tab behind before
        // their requests fail.
        clickTab(main, 4);
        clickTab(main, 3);
        // Stopping the server makes the held post and the tab reloads fail while NEWS is showing.
        stub.server.stop();
        settle(500);
        // The test passes only if those late failures throw nothing and leave the NEWS tab in
        // place.
        assertEquals("NEWS", text(main, R.id.header_text));
    }

    @Test
    public void entryButtonsOpenShopEventsLocationsAndFiles() throws Exception {
        MainActivity main = openMain(stub);
        // buttons and screens are parallel arrays: buttons[i] must start screens[i].
        int[] buttons = {R.id.shop_button, R.id.kegiatan_button, R.id.location_button, R.id.file_button};
        Class<?>[] screens = {ShopCategoryListActivity.class, KegiatanActivity.class, ListLocationActivity.class, FIleActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(main.findViewById(buttons[i]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The screen is built from the very intent MainActivity started and must not finish
            // during setup, which shows the intent carries what that screen needs.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertFalse(screen.isFinishing());
        }
    }
}
