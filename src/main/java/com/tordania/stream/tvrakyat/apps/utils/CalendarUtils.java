/*
 * Builds display strings for date pickers: month abbreviations for a run of months, and the day
 * labels of one month cut to the relevant range around today. getDateStringList compares the
 * selected month and year against the current date read through the getCurrent* helpers, picks a
 * start day and an optional stop day, then walks forward one day at a time. Every label is
 * formatted in English through Locale.US, whatever the device locale.
 */
package com.tordania.stream.tvrakyat.apps.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CalendarUtils {

    public static final String MONTH_NAME_FORMAT = "MMM";
    public static final String DAY_NAME_FORMAT = "EEE, dd";
    public static final int INDEX_ARRAY_ADDITIONAL = 1;

    private CalendarUtils() {}

    /**
     * Mutates the caller's calendar: it ends numOfMonth months past where it started, e.g.
     * starting in November with numOfMonth 3 yields Nov, Dec, Jan and leaves the calendar in
     * February.
     */
    public static String[] getMonthList(Calendar cal, int numOfMonth) {
        String monthArray[] = new String[numOfMonth];

        for (int index = 0; index < numOfMonth; index++) {
            String monthName = displayMonthName(cal);
            monthArray[index] = monthName;
            // add 1 month for looping all month
            cal.add(Calendar.MONTH, INDEX_ARRAY_ADDITIONAL);
        }

        return monthArray;
    }

    public static String[] getDateStringList(Date selectedDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(selectedDate);
        List<String> dayArray = new ArrayList<>();

        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        int maxDay = 0;

        // Selected month is the current month: the list starts with "Today" and then continues to
        // the month's end.
        if (CalendarUtils.getCurrentMonthOri() == month && CalendarUtils.getCurrentYear() == year) {
            cal.set(Calendar.DAY_OF_MONTH, CalendarUtils.getCurrentDay());
            dayArray.add("Today");
            // continue listing from tomorrow
            cal.add(Calendar.DAY_OF_MONTH, INDEX_ARRAY_ADDITIONAL);
        }
        else if (CalendarUtils.getCurrentMonthOri() == month && CalendarUtils.getCurrentYear() + INDEX_ARRAY_ADDITIONAL == year) {
            // Same month next year: the list runs from day 1 and stops before today's day number,
            // e.g. on the 10th it lists days 1 through 9; the other branches leave maxDay at 0,
            // which no DAY_OF_MONTH ever equals.
            maxDay = CalendarUtils.getCurrentDay();
            cal.set(Calendar.DAY_OF_MONTH, INDEX_ARRAY_ADDITIONAL);
        }
        else {
            cal.set(Calendar.DAY_OF_MONTH, INDEX_ARRAY_ADDITIONAL);
        }

        // The loop ends when adding a day rolls the calendar into the next month.
        while (month == cal.get(Calendar.MONTH)) {
            dayArray.add(CalendarUtils.displayDayName(cal));
            cal.add(Calendar.DAY_OF_MONTH, INDEX_ARRAY_ADDITIONAL);
            if (maxDay == cal.get(Calendar.DAY_OF_MONTH)) {
                break;
            }
        }

        return dayArray.toArray(new String[dayArray.size()]);
    }

    //e.g. Feb
    public static String displayMonthName(Calendar calendar) {
        // A new formatter is built on every call.
        SimpleDateFormat sdf = new SimpleDateFormat(MONTH_NAME_FORMAT, Locale.US);
        return sdf.format(calendar.getTime());
    }

    //e.g. Mon, 24
    public static String displayDayName(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat(DAY_NAME_FORMAT, Locale.US);
        return sdf.format(calendar.getTime());
    }

    public static int getCurrentMonthOri() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH); //zero-based month
    }

    /**
     * One-based, unlike getCurrentMonthOri: January gives 1 here and 0 there.
     */
    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }
}
