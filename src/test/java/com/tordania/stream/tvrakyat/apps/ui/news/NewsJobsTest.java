/*
 * Robolectric tests for news: the News tab of the main screen, the standalone news screen with its
 * slider, the details screen with views, likes and comments, and a page from a replaced sort order
 * that arrives late. Lists are read through titles, which walks the AdapterNews items, and view
 * counts are read from the stub server through serverViews. Tab clicks, scrolling, row taps and
 * view lookups reuse static helpers from VideoJobsTest.
 */
package com.tordania.stream.tvrakyat.apps.ui.news;

import static com.tordania.stream.tvrakyat.apps.StubServerRule.await;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.tap;
import static com.tordania.stream.tvrakyat.apps.ui.video.VideoJobsTest.clickTab;
import static com.tordania.stream.tvrakyat.apps.ui.video.VideoJobsTest.gap;
import static com.tordania.stream.tvrakyat.apps.ui.video.VideoJobsTest.list;
import static com.tordania.stream.tvrakyat.apps.ui.video.VideoJobsTest.scrollToEnd;
import static com.tordania.stream.tvrakyat.apps.ui.video.VideoJobsTest.shows;
import static com.tordania.stream.tvrakyat.apps.ui.video.VideoJobsTest.tapRow;
import static com.tordania.stream.tvrakyat.apps.ui.video.VideoJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterNews;
import com.tordania.stream.tvrakyat.apps.adapter.CommentAdapter;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.ui.comment.CommentActivity;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** News: the News tab and the news screen with slider and list, the details screen and news comments. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
    @Rule public StubServerRule stub = new StubServerRule();

    /**
     * Reads titles from the adapter's data, bounded by getAdapterItemCount rather than
     * getItemCount, so rows that are not laid out still count.
     */
    static List<String> titles(UltimateRecyclerView list) {
        List<String> out = new ArrayList<>();
        AdapterNews adapter = (AdapterNews) list.getAdapter();
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) out.add(adapter.getItem(i).title);
        return out;
    }

    /** Views of a news item as the server now holds it. */
    int serverViews(int idNews) throws Exception {
        // Fetches offset 0 sorted by "date ASC" (the %20 is a space) and scans the value.news
        // array. try-with-resources closes the stream even when the id is found early.
        try (InputStreamReader in = new InputStreamReader(new URL(stub.server.url() + "/api/news/0/date%20ASC").openStream(), "UTF-8")) {
            for (JsonElement n : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("value").getAsJsonArray("news")) {
                if (n.getAsJsonObject().get("id_news").getAsInt() == idNews) return n.getAsJsonObject().get("views").getAsInt();
            }
        }
        // Reached when no item on that page has the id.
        throw new AssertionError("no news " + idNews);
    }

    @Test
    public void newsTabStartsMostViewedSwitchesLoadsMoreAndOpensDetails() throws Exception {
        stub.signInDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Index 3 is expected to be the News tab.
        clickTab(main.getWindow().getDecorView(), 3);
        View tab = main.findViewById(R.id.fragment_container);
        // list(tab) is null until the news fragment is in, so both conditions are polled; ten rows
        // make one page.
        await(() -> list(tab) != null && list(tab).getAdapter().getItemCount() == 10);
        UltimateRecyclerView news = list(tab);
        // The inner tab row starts at 0, the most-viewed order, whose first two titles are
        // checked.
        assertEquals(0, ((TabLayout) tab.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertEquals("Jalan Desa Diperbaiki", titles(news).get(0));
        assertEquals("Panen Raya Padi", titles(news).get(1));

        // Tab 1 reloads in another order; polling on the first title as well as the size keeps the
        // old ten rows from passing.
        clickTab(tab, 1);
        await(() -> titles(news).size() == 10 && titles(news).get(0).equals("Bank Sampah Makin Ramai"));
        // The row gap must still be one divider after the reload.
        assertEquals(main.getResources().getDimensionPixelSize(R.dimen.divider_height_list_date), gap(news));
        scrollToEnd(news);
        // Scrolling to the end loads the next page; 12 means that page added two items.
        await(() -> titles(news).size() == 12);

        // Row 11, the last one, is expected to be the item with id 1. Its extras carry the text
        // and image URL, and the like and comment counts as strings.
        tapRow(news, 11);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsAcitivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Posyandu Baru Dibuka di RW 05", details.getStringExtra("judul"));
        assertEquals("Warga RW 05 kini punya posyandu sendiri.", details.getStringExtra("content"));
        assertEquals(stub.server.url() + "/img/news-1.png", details.getStringExtra("image"));
        assertEquals("12", details.getStringExtra("like"));
        assertEquals("1", details.getStringExtra("comment"));
        assertEquals(1, details.getIntExtra("id", 0));
    }

    @Test
    public void newsScreenStartsMostViewedKeepsRowGapAndSlideOpensDetails() throws Exception {
        NewsActivity screen = Robolectric.buildActivity(NewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();
        UltimateRecyclerView news = list(root);
        await(() -> titles(news).size() == 10);
        assertEquals("Jalan Desa Diperbaiki", titles(news).get(0));
        clickTab(root, 1);
        await(() -> titles(news).size() == 10 && titles(news).get(0).equals("Bank Sampah Makin Ramai"));
        assertEquals(screen.getResources().getDimensionPixelSize(R.dimen.divider_height_list_date), gap(news));
        scrollToEnd(news);
        await(() -> titles(news).size() == 12);

        SliderLayout slider = screen.findViewById(R.id.slider);
        // The current slide is clicked by finding the page view in the pager whose description
        // matches it.
        String shown = slider.getCurrentSlider().getDescription();
        ViewGroup pages = slider.findViewById(R.id.daimajia_slider_viewpager);
        for (int i = 0; i < pages.getChildCount(); i++) {
            TextView description = pages.getChildAt(i).findViewById(R.id.description);
            if (description.getText().toString().equals(shown)) pages.getChildAt(i).performClick();
        }
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(shown, details.getStringExtra("judul"));
        // Which slide is current is not fixed, so any of the three expected titles passes.
        assertTrue(shown.equals("Bank Sampah Makin Ramai") || shown.equals("Turnamen Voli Antar RT") || shown.equals("Lampu Jalan Tenaga Surya"));
    }

    @Test
    public void aPageOfTheOldOrderComingLateIsNotAddedToTheNewTab() throws Exception {
        NewsActivity screen = Robolectric.buildActivity(NewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();
        UltimateRecyclerView news = list(root);
        await(() -> titles(news).size() == 10);
        // Requests for the page at offset 10 are held, so that page answers only after the tab has
        // switched.
        stub.server.hold("/api/news/10/");
        scrollToEnd(news);
        clickTab(root, 1);
        await(() -> titles(news).size() == 10 && titles(news).get(0).equals("Bank Sampah Makin Ramai"));
        // Releasing delivers the old order's page late. After 500 ms the list must still hold only
        // the ten rows of the new tab.
        stub.server.release();
        StubServerRule.settle(500);
        assertEquals(10, titles(news).size());
    }

    @Test
    public void detailsCountViewToggleLikeAndCommentsListAndPost() throws Exception {
        stub.signInDemoUser();
        NewsActivity screen = Robolectric.buildActivity(NewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)).setup().get();
        UltimateRecyclerView news = list(screen.getWindow().getDecorView());
        await(() -> titles(news).size() == 10);
        // Row 7 in the most-viewed order is expected to be the item with id 1.
        tapRow(news, 7);
        NewsDetailsAcitivity details = Robolectric.buildActivity(NewsDetailsAcitivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Posyandu Baru Dibuka di RW 05", text(details, R.id.judul));
        assertEquals("12", text(details, R.id.like_count));
        // Opening details is expected to count a view, so the server's count for id 1 becomes 121.
        await(() -> serverViews(1) == 121);

        ImageView like = details.findViewById(R.id.like_image);
        // Like toggles: one tap shows the filled icon and a second tap brings back the outline.
        tap(details.findViewById(R.id.like_image));
        assertTrue(shows(like, R.drawable.icon_like));
        tap(details.findViewById(R.id.like_image));
        assertTrue(shows(like, R.drawable.icon_like_outline));

        // Tapping the comment count opens the comment screen for this news item.
        tap(details.findViewById(R.id.comment_count));
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        UltimateRecyclerView rows = list(comments.getWindow().getDecorView());
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Semoga bermanfaat untuk warga.", ((CommentAdapter) rows.getAdapter()).getItem(0).comment);
        // An empty comment is refused with a toast.
        tap(comments.findViewById(R.id.kirim));
        assertEquals("Komentar tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        ((VacancyFormInputView) comments.findViewById(R.id.comment_input)).setInputText("Jadwalnya kapan?");
        tap(comments.findViewById(R.id.kirim));
        // After posting, the list reloads to two rows, with the new comment last and the signed-in
        // user's name on it.
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Jadwalnya kapan?", ((CommentAdapter) rows.getAdapter()).getItem(1).comment);
        assertEquals("Pengguna Demo", ((CommentAdapter) rows.getAdapter()).getItem(1).name);
    }
}
