/*
 * Drives the app's video screens under Robolectric against the stub server that StubServerRule
 * runs, checking lists, details, players, likes and comments. Each test signs in the demo user,
 * directly or through detailsIntent, builds an activity and uses await to wait for the server's
 * replies to reach the screen. The static helpers read and work the lists by reaching into
 * UltimateRecyclerView's inner RecyclerView and into the tab strip. serverVideo reads the server's
 * current data over HTTP, so a test can check that a write reached the server and not only the
 * screen.
 */
package com.tordania.stream.tvrakyat.apps.ui.video;

import static com.tordania.stream.tvrakyat.apps.StubServerRule.alertMessage;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.tap;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.adapter.CommentAdapter;
import com.tordania.stream.tvrakyat.apps.adapter.VideoAdapter;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.VideoEntity;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.ui.comment.CommentActivity;
import com.tordania.stream.tvrakyat.apps.ui.youtube.YoutubePlayerActivity;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Videos: the Video tab and video-on-demand lists, the details screen, players and video comments. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    /**
     * JUnit makes a new test instance, and so a new rule, for each test method. The tests reach
     * the server through stub.server (url, hold, release, stop) and log in through signInDemoUser.
     */
    @Rule public StubServerRule stub = new StubServerRule();

    public static UltimateRecyclerView list(View screen) {
        return screen.findViewById(R.id.ultimate_recycler_view);
    }

    /**
     * Goes two levels down from the tab_layout view: its first child holds one view per tab, and
     * position counts from zero. So 4 clicks the fifth tab and 1 clicks the second.
     */
    public static void clickTab(View screen, int position) {
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(position).performClick();
    }

    static List<String> titles(UltimateRecyclerView list) {
        // Reads the adapter's data items through getAdapterItemCount and getItem rather than the
        // rows on screen, so a loaded page counts before it is laid out.
        List<String> out = new ArrayList<>();
        VideoAdapter adapter = (VideoAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) out.add(adapter.getItem(i).title);
        return out;
    }

    /** Space the row dividers leave below the first row. */
    public static int gap(UltimateRecyclerView list) {
        // getChildAt(0) is the first row on screen, so a row must already be laid out; after a
        // refill the tests first await getChildCount() > 0.
        RecyclerView rows = list.mRecyclerView;
        return rows.getLayoutManager().getBottomDecorationHeight(rows.getChildAt(0));
    }

    public static void scrollToEnd(UltimateRecyclerView list) {
        // A distance far past ten rows brings the last row into view, and that is what makes the
        // list ask for the next page. The tests then await 12 titles.
        list.mRecyclerView.scrollBy(0, 100000);
    }

    public static void tapRow(UltimateRecyclerView list, int position) throws Exception {
        // findViewHolderForAdapterPosition gives null until the row is bound, so the list scrolls
        // to it and waits before clicking its itemView as a tap would.
        list.mRecyclerView.scrollToPosition(position);
        await(() -> list.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        list.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }


    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static boolean shows(ImageView view, int drawable) {
        // Drawables loaded from the same resource share a ConstantState, while getDrawable gives a
        // new Drawable object each time. Comparing states tells whether the view shows that
        // resource.
        return view.getDrawable().getConstantState().equals(view.getContext().getDrawable(drawable).getConstantState());
    }

    /** A video as the server now holds it, found by title through the search request. */
    JsonObject serverVideo(String title) throws Exception {
        // Matches the server's /api/video/search/{offset}/{order}/{keyword} with offset 0 and
        // order "views DESC". For example, "Nasi Liwet" becomes .../views%20DESC/Nasi%20Liwet, and
        // get(0) then picks the most-viewed match. Only spaces are escaped.
        URL url = new URL(stub.server.url() + "/api/video/search/0/views%20DESC/" + title.replace(" ", "%20"));
        try (InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8")) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("value").get(0).getAsJsonObject();
        }
    }

    @Test
    public void videoTabListsBothOrdersLoadsMoreAndOpensDetails() throws Exception {
        stub.signInDemoUser();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        clickTab(main.getWindow().getDecorView(), 4);
        View tab = main.findViewById(R.id.fragment_container);
        // The list view exists only once the video tab's fragment is shown, so the null check
        // comes first. 10 is one full page.
        await(() -> list(tab) != null && list(tab).getAdapter().getItemCount() == 10);
        UltimateRecyclerView videos = list(tab);
        assertEquals("Konser Musik Warga", titles(videos).get(0));
        assertEquals("Sepak Bola Antar Kampung", titles(videos).get(1));
        int divider = main.getResources().getDimensionPixelSize(R.dimen.divider_height_list_date);
        assertEquals(divider, gap(videos));

        // The video tab has its own tab strip, and index 1 switches to the second order. The list
        // refills from the first page, so the wait is for 10 items led by a different title.
        clickTab(tab, 1);
        await(() -> titles(videos).size() == 10 && titles(videos).get(0).equals("Sepak Bola Antar Kampung"));
        scrollToEnd(videos);
        await(() -> titles(videos).size() == 12);
        assertEquals("Liputan Kerja Bakti", titles(videos).get(11));

        // Pausing and resuming makes the list reload its first page in the order still selected.
        // Checking the gap again catches a divider that is added a second time, which would widen
        // it.
        controller.pause().resume();
        await(() -> titles(videos).size() == 10 && videos.mRecyclerView.getChildCount() > 0);
        assertEquals("Sepak Bola Antar Kampung", titles(videos).get(0));
        assertEquals(divider, gap(videos));

        tapRow(videos, 0);
        // getNextStartedActivity takes the recorded intent. The tapped row's VideoEntity travels
        // as JSON in the "object_data" extra.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(12, new Gson().fromJson(details.getStringExtra("object_data"), VideoEntity.class).id_video);
    }

    @Test
    public void videoOnDemandSearchesKeepsOrderAndLoadsMore() throws Exception {
        stub.signInDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        tap(main.findViewById(R.id.video_on_demmand_button));
        // Robolectric only records started activities, so the list screen is built from the intent
        // that the main screen started.
        VideoListActivity screen = Robolectric.buildActivity(VideoListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        UltimateRecyclerView videos = list(root);
        await(() -> titles(videos).size() == 10 && videos.mRecyclerView.getChildCount() > 0);
        assertEquals("Konser Musik Warga", titles(videos).get(0));
        scrollToEnd(videos);
        await(() -> titles(videos).size() == 12);
        assertEquals("Senam Pagi Bersama", titles(videos).get(11));

        clickTab(root, 1);
        await(() -> titles(videos).size() == 10 && titles(videos).get(0).equals("Sepak Bola Antar Kampung"));
        assertEquals(screen.getResources().getDimensionPixelSize(R.dimen.divider_height_list_date), gap(videos));

        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        MaterialSearchView search = screen.findViewById(R.id.search_view);
        assertTrue(search.isSearchOpen());
        // Relies on the first child of MaterialSearchView being its query field. The search action
        // key then submits the query.
        EditText query = (EditText) search.getChildAt(0);
        query.setText("resep");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The server keeps videos whose title or description contains "resep" in any case, sorted
        // in the order the tab has chosen.
        await(() -> titles(videos).size() == 2);
        assertEquals("Resep Es Cendol", titles(videos).get(0));
        assertEquals("Resep Nasi Liwet", titles(videos).get(1));

        tapRow(videos, 1);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(2, new Gson().fromJson(details.getStringExtra(VideoDetails.EXTRA_OBJECT), VideoEntity.class).id_video);
    }

    @Test
    public void aPageOfTheOldOrderComingLateIsNotAddedToTheNewTab() throws Exception {
        stub.signInDemoUser();
        VideoListActivity screen = Robolectric.buildActivity(VideoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();
        UltimateRecyclerView videos = list(root);
        await(() -> titles(videos).size() == 10 && videos.mRecyclerView.getChildCount() > 0);
        // Holds back the reply to the next-page request (offset 10) of the most-viewed order. That
        // page is then still in flight when the tab switches to the other order.
        stub.server.hold("/10/views");
        scrollToEnd(videos);
        clickTab(root, 1);
        await(() -> titles(videos).size() == 10 && titles(videos).get(0).equals("Sepak Bola Antar Kampung"));
        stub.server.release();
        // Once the held page is released, the wait gives it time to arrive. The list must stay at
        // the new order's 10 items and not grow to 20.
        StubServerRule.settle(500);
        assertEquals(10, titles(videos).size());
    }

    /** Opens the video at this row of the video-on-demand list (most viewed first), as a tap does. */
    Intent detailsIntent(int row) throws Exception {
        // Every call signs in and builds a new list screen in most-viewed order. Row 2 is the Nasi
        // Liwet recipe used by most tests, and row 0 is the video that opens
        // YoutubePlayerActivity.
        stub.signInDemoUser();
        VideoListActivity screen = Robolectric.buildActivity(VideoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)).setup().get();
        UltimateRecyclerView videos = list(screen.getWindow().getDecorView());
        await(() -> titles(videos).size() == 10);
        tapRow(videos, row);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void detailsCountViewListPostCommentsAndPlay() throws Exception {
        VideoDetails details = Robolectric.buildActivity(VideoDetails.class, detailsIntent(2)).setup().get();
        assertEquals("Resep Nasi Liwet", text(details, R.id.judul));
        UltimateRecyclerView comments = list(details.getWindow().getDecorView());
        await(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("Enak, besok saya coba.", ((CommentAdapter) comments.getAdapter()).getItem(0).comment);
        // Opening details posts a view to the server in the background, so the test waits for the
        // server's count rather than reading it once.
        await(() -> serverVideo("Nasi Liwet").get("views").getAsInt() == 821);

        tap(details.findViewById(R.id.kirim));
        // An empty comment only shows a toast; the count stays at one comment.
        assertEquals("Komentar tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        ((VacancyFormInputView) details.findViewById(R.id.comment_input)).setInputText("Sudah saya coba");
        tap(details.findViewById(R.id.kirim));
        await(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("Sudah saya coba", ((CommentAdapter) comments.getAdapter()).getItem(1).comment);
        assertEquals("2", text(details, R.id.comment_count));

        tap(details.findViewById(R.id.image_play));
        // The play image starts VitamioPlayerActivity, whose VideoView must be given the file the
        // server serves for video 2.
        VitamioPlayerActivity player = Robolectric.buildActivity(VitamioPlayerActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals(stub.server.url() + "/media/video-2.mp4",
                shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView)).getVideoPath());

        VideoDetails youtube = Robolectric.buildActivity(VideoDetails.class, detailsIntent(0)).setup().get();
        // For this row, tapping the main image opens the YouTube screen. That screen's WebView is
        // the first child of the content view.
        tap(youtube.findViewById(R.id.image));
        Intent play = shadowOf(youtube).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        YoutubePlayerActivity web = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
        assertEquals(stub.server.url() + "/youtube/demo-video-3",
                shadowOf((WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void likeAndUnlikeChangeServerCountAndSurviveReopening() throws Exception {
        Intent open = detailsIntent(2);
        VideoDetails details = Robolectric.buildActivity(VideoDetails.class, open).setup().get();
        ImageView like = details.findViewById(R.id.like_image);
        assertEquals("25", text(details, R.id.like_count));
        tap(details.findViewById(R.id.like_image));
        await(() -> text(details, R.id.like_count).equals("26"));
        assertTrue(shows(like, R.drawable.icon_like));
        assertEquals("26", serverVideo("Nasi Liwet").get("countLike").getAsString());

        // Reopening with the same intent must still show the liked icon, so the liked state
        // outlives the activity. The second tap then takes the server's count back to 25.
        VideoDetails reopened = Robolectric.buildActivity(VideoDetails.class, open).setup().get();
        ImageView again = reopened.findViewById(R.id.like_image);
        assertTrue(shows(again, R.drawable.icon_like));
        tap(reopened.findViewById(R.id.like_image));
        await(() -> shows(again, R.drawable.icon_like_outline));
        assertEquals("25", serverVideo("Nasi Liwet").get("countLike").getAsString());
        ImageView third = Robolectric.buildActivity(VideoDetails.class, open).setup().get().findViewById(R.id.like_image);
        assertTrue(shows(third, R.drawable.icon_like_outline));
    }

    @Test
    public void commentIconOpensThisVideosCommentsToListAndPost() throws Exception {
        VideoDetails details = Robolectric.buildActivity(VideoDetails.class, detailsIntent(2)).setup().get();
        tap(details.findViewById(R.id.comment_image));
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        UltimateRecyclerView comments = list(screen.getWindow().getDecorView());
        await(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("Enak, besok saya coba.", ((CommentAdapter) comments.getAdapter()).getItem(0).comment);
        ((VacancyFormInputView) screen.findViewById(R.id.comment_input)).setInputText("Kapan ada resep lagi?");
        tap(screen.findViewById(R.id.kirim));
        await(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("Kapan ada resep lagi?", ((CommentAdapter) comments.getAdapter()).getItem(1).comment);
    }

    @Test
    public void failuresAlertAndLeaveLikeAndCommentAsTheyWere() throws Exception {
        VideoDetails details = Robolectric.buildActivity(VideoDetails.class, detailsIntent(2)).setup().get();
        await(() -> list(details.getWindow().getDecorView()).getAdapter().getItemCount() == 1);
        // Comments are awaited first so that the stopped server only affects the like and the send
        // that follow.
        stub.server.stop();
        ImageView like = details.findViewById(R.id.like_image);
        tap(details.findViewById(R.id.like_image));
        await(() -> "Please Check your Connection".equals(alertMessage()));
        assertTrue(shows(like, R.drawable.icon_like_outline));
        assertEquals("25", text(details, R.id.like_count));

        VacancyFormInputView input = details.findViewById(R.id.comment_input);
        input.setInputText("Tidak terkirim");
        tap(details.findViewById(R.id.kirim));
        await(() -> "Please Check your Connection".equals(ShadowToast.getTextOfLatestToast()));
        // The typed text stays in the box after a failed send, so it can be sent again.
        assertEquals("Tidak terkirim", input.getInputText());
    }
}
