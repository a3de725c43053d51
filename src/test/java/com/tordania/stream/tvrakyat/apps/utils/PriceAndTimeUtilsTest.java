package com.tordania.stream.tvrakyat.apps.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        Date threeDaysAgo = new Date(System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000);
        String text = TimeUtils.convertDateToString(threeDaysAgo, "yyyy-MM-dd HH:mm:ss");
        assertEquals("3 days ago", TimeUtils.getRelaticeSpanTime(text));
    }
}
