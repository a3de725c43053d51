/*
 * Formats a whole amount with dots between digit groups and a ",00" suffix, e.g. 1234567 becomes
 * "1.234.567,00". It relies on the formatter producing commas, then splits on them and rejoins
 * with dots.
 */
package com.tordania.stream.tvrakyat.apps.utils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PriceUtils {

    private PriceUtils() {}

    public static String priceWithDecimal(long price) {
        DecimalFormat formatter = new DecimalFormat("###,###,###,###");
        List<String> result = Arrays.asList(formatter.format(price).split(","));
        Iterator<String> it = result.iterator();
        StringBuilder buffer = new StringBuilder(it.next());
        while(it.hasNext()){
            String s = it.next();
            // Blank pieces are skipped so that no empty groups are joined.
            if (!StringUtils.isBlank(s)) {
                buffer.append(".").append(s);
            }
        }
        return buffer.toString()+",00";
    }
}
