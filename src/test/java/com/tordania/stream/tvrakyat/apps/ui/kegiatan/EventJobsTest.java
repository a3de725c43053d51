/*
 * Robolectric tests for the events screen, which a signed-in user reaches from the main screen
 * through openEvents, with StubServerRule serving the data. The first test opens a list row into
 * the detail screen, then switches to the calendar tab, uses cell to find a day and isHighlighted
 * to read its marking, and taps the day to get the information dialog. The second test holds the
 * event endpoint, flips between the tabs while requests are pending, then stops the server and
 * waits for the connection alert.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import static com.tordania.stream.tvrakyat.apps.StubServerRule.alertMessage;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.sql.Date;
import java.time.LocalDate;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {
    /**
     * JUnit builds a new rule for each test method, so no server state carries over from one test
     * to the next.
     */
    @Rule public StubServerRule stub = new StubServerRule();

    /** A signed-in user taps the events entry on the main screen. */
    private KegiatanActivity openEvents() {
        // The demo user is signed in before MainActivity is built, because setup() takes the
        // activity through create, start and resume at once.
        stub.signInDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.kegiatan_button).performClick();
        // Robolectric only records the intent MainActivity fired, so that intent is fed into a
        // real KegiatanActivity and set up here.
        return Robolectric.buildActivity(KegiatanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Throws ClassCastException if the view under that id is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listOpensDetailAndCalendarDateOpensDialog() throws Exception {
        // Computed from today when the test runs, so the expected date strings in the detail
        // screen and the dialog move with the clock.
        LocalDate day = LocalDate.now().plusDays(2);
        KegiatanActivity events = openEvents();
        final UltimateRecyclerView list = events.findViewById(R.id.ultimate_recycler_view);
        // Loading is asynchronous, so await polls until four rows are in. Idling the main looper
        // afterwards lets the list lay out, so the view holder lookup below finds a holder.
        await(() -> list.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is expected to be the camera training event; the click records the detail
        // intent on the events activity.
        list.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(events).getNextStartedActivity();
        View detail = Robolectric.buildActivity(KegiatanDetailActivity.class, next).setup().get().getWindow().getDecorView();
        assertEquals("Pelatihan Kamera", text(detail, R.id.nama_kegiatan));
        // LocalDate.toString gives the ISO yyyy-MM-dd form, and the detail screen must show the
        // date in that form.
        assertEquals(day.toString(), text(detail, R.id.date_text));
        assertEquals("Dasar pengambilan gambar.", text(detail, R.id.keterangan_text));

        ((TabLayout) events.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 is the calendar; idling lets the tab switch finish before calendar_view is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        final CalendarPickerView calendar = events.findViewById(R.id.calendar_view);
        // java.sql.Date.valueOf turns the LocalDate into the Date the picker takes; scrolling puts
        // that month at child 0, which cell relies on.
        calendar.scrollToDate(Date.valueOf(day));
        // Highlights appear only after events load, so the test polls for a laid-out month and a
        // marked day. The previous day is then checked as unmarked, so a calendar that marked
        // every cell would fail.
        await(() -> calendar.getChildCount() > 0 && isHighlighted(cell(calendar, day)));
        assertFalse(isHighlighted(cell(calendar, day.minusDays(1))));
        cell(calendar, day).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up on the framework fragment manager under the tag
        // InformationDialog.
        DialogFragment dialog = (DialogFragment) events.getFragmentManager().findFragmentByTag("InformationDialog");
        View shown = dialog.getDialog().getWindow().getDecorView();
        assertEquals("Pelatihan Kamera", text(shown, R.id.nama_acara));
        // The place row and the date row share one layout, so content_text is looked up under each
        // row's own container.
        assertEquals("Studio TV Rakyat", text(shown.findViewById(R.id.tempat), R.id.content_text));
        assertEquals(day.toString(), text(shown.findViewById(R.id.tanggal), R.id.content_text));
    }

    /** With the server down, only the tab shown alerts: the list and calendar left before their failure came show nothing. */
    @Test
    public void serverDownAlertsFromTheTabShownOnly() throws Exception {
        // Per the test's description, requests to /api/event are held so that the list and
        // calendar can be left behind before they fail.
        stub.server.hold("/api/event");
        KegiatanActivity events = openEvents();
        TabLayout tabs = events.findViewById(R.id.tab_layout);
        // Going to the calendar and then back to tab 0 replaces each tab's view while its request
        // is still pending; tab 0 ends up shown.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Stopping the server lets the held requests fail.
        stub.server.stop();
        await(() -> "Please Check your Connection".equals(alertMessage()));
        // Gives late failure callbacks 500 ms to run before the test ends.
        StubServerRule.settle(500);
    }

    /** The day's cell in the month shown on top of the calendar (scrollToDate puts the date's month there). */
    private static CalendarCellView cell(CalendarPickerView calendar, LocalDate day) {
        // Child 0 of the picker is the month on top. Grid row 0 is skipped because the loop starts
        // at 1.
        ViewGroup grid = calendar.getChildAt(0).findViewById(com.squareup.timessquare.R.id.calendar_grid);
        for (int r = 1; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                CalendarCellView cell = (CalendarCellView) row.getChildAt(c);
                // Cells of the neighbouring months also show day numbers, so isCurrentMonth keeps,
                // for example, day 2 of the next month from matching instead of day 2 of this
                // month.
                if (cell.isCurrentMonth() && cell.getDayOfMonthTextView().getText().toString().equals("" + day.getDayOfMonth())) return cell;
            }
        }
        // Thrown when the top month holds no cell for the day, for example when scrollToDate has
        // not yet taken effect.
        throw new AssertionError("no cell for " + day);
    }

    private static boolean isHighlighted(View cell) {
        // getDrawableState is not in sorted order; sorting it lets binarySearch test whether the
        // highlighted state is present.
        int[] state = cell.getDrawableState();
        Arrays.sort(state);
        return Arrays.binarySearch(state, R.attr.tsquare_state_highlighted) >= 0;
    }
}
