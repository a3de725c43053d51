/*
 * Checks PriceUtils' money text (dots between thousands, comma before two decimals) and TimeUtils'
 * relative times, including an empty result for blank, all-digit or wrongly shaped date text.
 */
package com.tordania.stream.tvrakyat.apps.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PriceAndTimeUtilsTest {

    @Test
    public void cartPricesGroupThousandsWithDotsAndShowCents() {
        assertEquals("0,00", PriceUtils.priceWithDecimal(0));
        assertEquals("950,00", PriceUtils.priceWithDecimal(950));
        assertEquals("1.500.000,00", PriceUtils.priceWithDecimal(1500000));
    }

    @Test
    public void orderDatesShowAsRelativeSpansAndSkipBlankOrNumericText() {
        assertEquals("", TimeUtils.getRelaticeSpanTime(""));
        assertEquals("", TimeUtils.getRelaticeSpanTime("1481234567"));
        // The date is taken relative to now, so the span reads "3 days ago" whenever the test
        // runs.
        Date threeDaysAgo = new Date(System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000);
        String text = TimeUtils.convertDateToString(threeDaysAgo, "yyyy-MM-dd HH:mm:ss");
        assertEquals("3 days ago", TimeUtils.getRelaticeSpanTime(text));
        // Text in another shape gives "" too, in place of a crash.
        assertEquals("", TimeUtils.getRelaticeSpanTime("17-12-2026"));
        assertEquals("", TimeUtils.convertDate("kemarin", TimeUtils.DB_FORMAT, TimeUtils.DATE_FORMAT));
    }

    @Test
    public void orderTimesInTheNoonHourAreNotTakenForJustAfterMidnight() {
        Calendar noon = Calendar.getInstance();
        // From 14:00 on, today's 12:30 is at least ninety minutes past; earlier, yesterday's is
        // used, so the time is never in the future.
        if (noon.get(Calendar.HOUR_OF_DAY) < 14) noon.add(Calendar.DAY_OF_MONTH, -1);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 30);
        noon.set(Calendar.SECOND, 0);
        // The expectation comes from DateUtils itself, so only the reading of the hour is checked:
        // 12:30 taken as 00:30 would give a span twelve hours longer.
        String expected = DateUtils.getRelativeTimeSpanString(noon.getTimeInMillis(), System.currentTimeMillis(), 1000).toString();
        assertEquals(expected, TimeUtils.getRelaticeSpanTime(TimeUtils.convertDateToString(noon.getTime(), "yyyy-MM-dd HH:mm:ss")));
    }
}
