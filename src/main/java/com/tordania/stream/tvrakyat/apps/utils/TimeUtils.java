/*
 * Date and Calendar helpers that format and parse strings with SimpleDateFormat in Locale.US and
 * the default time zone, convert dd-MM-yyyy strings to and from epoch seconds, shift dates by
 * hours or days, count days between dates, list weekday names, and build relative-time phrases
 * through Android DateUtils. Each method builds a fresh SimpleDateFormat or Calendar, so no
 * formatter or calendar is shared between calls or threads. Long timestamps passed in or returned
 * here are in seconds, and TIME_MILISECOND converts them to the milliseconds Date uses. A
 * ParseException is caught and turned into null, 0 or "" rather than thrown.
 */
package com.tordania.stream.tvrakyat.apps.utils;

import android.text.format.DateUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.math.NumberUtils;

public final class TimeUtils {

    /**
     * HH is the 24-hour field while "a" still appends a marker, so 14:30 formats as "14:30 PM".
     */
    public static final String DATE_TIME_FORMAT = "dd-MM-yyyy HH:mm a";
    /**
     * Has no zone designator, so text is read and written in the device's default time zone.
     */
    public static final String OFF_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT = "dd-MM-yyyy";
    public static final String DAY_STRING_FORMAT = "EEEE";
    public static final String DAY_DATE_FORMAT = "EEE, MMM dd";
    public static final String HOURS_FORMAT = "hh:mm a";
    public static final String MONTH_DATE_YEAR_FORMAT = "MMM dd, yyyy";
    public static final String DAILY_FORMAT = "EEE MMM dd HH:mm";
    public static final String SHORT_FORMAT = "dd/MM";
    /**
     * Factor between the epoch seconds used by this class and the milliseconds used by Date.
     */
    private static final long TIME_MILISECOND = 1000;
    /**
     * 86,400,000 is computed in int arithmetic and fits below Integer.MAX_VALUE, so it does not
     * overflow.
     */
    private static final long MILISECONDS_PER_DAY = 24 * 60 * 60 * 1000;
    public static final String DATE_FULL = "yyyy-MM-dd HH:mm:ss";
    public static final String DB_FORMAT = "yyyy-MM-dd";
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, because Calendar numbers Sunday as 1 and Saturday as 7.
     */
    private static final String[] DAYS = new String[]{
            "SUNDAY",
            "MONDAY",
            "TUESDAY",
            "WEDNESDAY",
            "THURSDAY",
            "FRIDAY",
            "SATURDAY"
    };

    private TimeUtils() {

    }

    public static int getYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    /**
     * Calendar.MONTH is zero-based (January is 0), so 1 is added to give 1 to 12.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static Calendar getSpecificDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Returns today's date at 00:00:00.000 in the default zone, not the current instant.
     */
    public static Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * A negative count moves the time back, and the Calendar rolls over day, month and year
     * boundaries as needed.
     */
    public static Calendar calendarAddHours(Date date, int hourscheck) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hourscheck);
        return calendar;
    }

    public static Date dateSetPackageHours(Date date, Calendar calendarAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Only the hour and minute come from calendarAdd; seconds and milliseconds stay as they
        // were in date.
        calendar.set(Calendar.HOUR_OF_DAY, calendarAdd.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendarAdd.get(Calendar.MINUTE));

        return calendar.getTime();
    }

    /**
     * get Date with specified new hour of day, such as 00:00.
     *
     * @param oldDate      - Date before adjustment.
     * @param newHourOfDay - Hour of day for the new Date, 0 - 24.
     * @param newMinutes   - Minutes for the new Date.
     * @return {@link Calendar} Format Date with new specified hour of the day.
     */
    public static Calendar getCalendarWithSpecificTime(Date oldDate, int newHourOfDay, int newMinutes) {
        Calendar oldCalendar = Calendar.getInstance();
        oldCalendar.setTime(oldDate);
        // Seconds and milliseconds stay from oldDate; the Calendar is lenient, so an hour of 24
        // rolls over to 00:00 on the next day.
        oldCalendar.set(Calendar.HOUR_OF_DAY, newHourOfDay);
        oldCalendar.set(Calendar.MINUTE, newMinutes);
        return oldCalendar;
    }

    /**
     * Midnight at the start of tomorrow, because getCurrentDate has already cleared the time
     * fields.
     */
    public static Date getTomorrowDate() {
        Date currentDate = getCurrentDate();
        return getNextDay(currentDate);
    }

    /**
     * Parses a dd-MM-yyyy string as local midnight and returns epoch seconds; with a UTC default
     * zone "02-01-1970" gives 86400. Null, empty or unparseable text gives 0, the same value
     * convertToDateTime treats as no date.
     */
    public static long convertToTimestamp(String date) {
        if (date == null || date.length() <= 0) {
            return 0;
        }
        SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        Date d = null;
        try {
            d = f.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        Timestamp timestamp = new Timestamp(d.getTime());

        // Integer division drops leftover milliseconds, although a value parsed from dd-MM-yyyy
        // has none.
        long time = timestamp.getTime() / TIME_MILISECOND;

        return time;

    }

    /**
     * Takes epoch seconds, so the value is multiplied by 1000 before building the Date; zero and
     * negative values give "". Only the dd-MM-yyyy date is kept, and the time of day is lost.
     */
    public static String convertToDateTime(long timestamp) {
        if (timestamp <= 0) {
            return "";
        }

        SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT, Locale.US);


        Date date = new Date(timestamp * TIME_MILISECOND);


        return f.format(date);
    }

    /**
     * Used by the overloads below; the pattern string is any SimpleDateFormat pattern.
     */
    public static String convertDateToString(Date date, String formatType) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatType, Locale.US);
        return dateFormat.format(date);
    }

    public static String convertDateToString(Date date) {
        return convertDateToString(date, DATE_FORMAT);
    }

    public static String convertDateToDateTimeString(Date date) {
        return convertDateToString(date, DATE_TIME_FORMAT);
    }

    public static String convertOffDateToString(Date date) {
        return convertDateToString(date, OFF_DATE_FORMAT);
    }

    public static Date convertStringToOffDate(String date) {
        return convertStringToDateWithFormat(date, OFF_DATE_FORMAT);
    }

    public static Date convertStringToDateFormat(String date, String formatDate) {
        return convertStringToDateWithFormat(date, formatDate);
    }

    /**
     * Returns null when the text does not match; SimpleDateFormat is lenient by default, so an
     * out-of-range field such as day 32 rolls into the next month instead of failing.
     */
    private static Date convertStringToDateWithFormat(String date, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        Date newDate = null;
        try {
            newDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    public static String convertDate(String datePasre, String oldDateFormat, String targetedDateFormat) {
        Date tempDate = convertStringToDateWithFormat(datePasre, oldDateFormat);
        // Text that does not match oldDateFormat gives "".
        return tempDate == null ? "" : convertDateToString(tempDate, targetedDateFormat);
    }

    public static String convertDateStringToOtherFormat(String date, String oldFormat, String newFormat) {
        return convertDate(date, oldFormat, newFormat);
    }

    /**
     * calculate total number of days from dateFirst to datelast
     *
     * @param startDate dateFirst
     * @param endDate   dateLast
     * @return number of days between both dates, a partial day counts as a whole day
     */
    public static int calculateNumberOfDaysBetween(Date startDate, Date endDate) {
        // The check runs first, so callers must pass dates in order or catch
        // IllegalArgumentException.
        if (startDate.after(endDate)) {
            throw new IllegalArgumentException("End date should be grater or equals to start date");
        }

        long numberMiliSecond = endDate.getTime() - startDate.getTime();
        int numberDays = (int) (numberMiliSecond / MILISECONDS_PER_DAY);
        // Any leftover part of a day counts as a full day: 36 hours gives 1 whole day plus a
        // 12-hour remainder, so 2; exactly 48 hours gives 2; equal dates give 0.
        int duplicator = ((numberMiliSecond % MILISECONDS_PER_DAY) != 0) ? 1 : 0;
        return (numberDays + duplicator);
    }

    /**
     * get day of week
     */
    public static int getDayOfWeekFromDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Joins the weekday names covered from startdate to enddate with joinString; a name is
     * inserted at its weekday index when the list is already longer than that index, otherwise it
     * is appended.
     */
    public static String getDaysBetweenDates(Date startdate, Date enddate, String joinString) {
        Calendar calndr = Calendar.getInstance();
        calndr.setTime(startdate);

        String result;
        // compareTo is 0 only when both dates have the same millisecond; the same day at different
        // times goes through the loop branch instead.
        if (startdate.compareTo(enddate) == 0) {
            result = DAYS[calndr.get(Calendar.DAY_OF_WEEK) - 1];
        } else {
            List<String> daysArrayList = new ArrayList<>();
            // Steps one day at a time while still before enddate's day; the end day itself is
            // added after the loop.
            while (calndr.getTime().before(enddate) && !org.apache.commons.lang3.time.DateUtils.isSameDay(calndr.getTime(), enddate)) {
                int index = calndr.get(Calendar.DAY_OF_WEEK) - 1;
                // Example: Friday 10:00 to Monday 09:00 appends FRIDAY (index 5, size 0) and
                // SATURDAY (index 6, size 1), then inserts SUNDAY at 0 (size 2 > 0); the loop
                // stops before Monday, and MONDAY is inserted at 1, giving SUNDAY, MONDAY, FRIDAY,
                // SATURDAY.
                if (daysArrayList.size() > index) {
                    daysArrayList.add(index, DAYS[index]);
                } else {
                    daysArrayList.add(DAYS[index]);
                }
                calndr.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Reached even when startdate is after enddate, in which case the loop adds nothing
            // and only the end day's name is returned.
            int index = getDayOfWeekFromDate(enddate) - 1;
            if (daysArrayList.size() > index) {
                daysArrayList.add(index, DAYS[index]);
            } else {
                daysArrayList.add(DAYS[index]);
            }
            result = StringUtils.joinListString(daysArrayList, joinString);
        }
        return result;
    }

    public static Date getNextDay(Date currentDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Adds one calendar day, so the wall-clock time stays the same across a daylight-saving
        // change.
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        return calendar.getTime();
    }

    /**
     * Expects DATE_FULL text such as "2020-05-01 13:45:00".
     */
    public static String getRelaticeSpanTime(String date) {
        String relativeSpanDate = "";
        // Blank strings, plain numbers and text that is not DATE_FULL are skipped, and "" is
        // returned.
        Date convertDate = StringUtils.isBlank(date) || NumberUtils.isNumber(date) ? null : convertStringToDateFormat(date, DATE_FULL);
        if (convertDate != null) {
            long milis = System.currentTimeMillis();
            // A resolution of 1000 ms lets the phrase go down to seconds, e.g. "5 minutes ago" or
            // "In 2 hours".
            relativeSpanDate = String.valueOf(
                    DateUtils.getRelativeTimeSpanString(
                            convertDate.getTime(), milis, TIME_MILISECOND
                    )
            );
        }
        return relativeSpanDate;
    }

    /**
     * Takes epoch seconds; zero or negative values return the literal "undefine date".
     */
    public static String getRelativeTimeSpan(long timestamp) {
        if (timestamp <= 0){
            return "undefine date";
        }else{
            long currentTime = System.currentTimeMillis();
            // With DAY_IN_MILLIS as the minimum resolution, anything under a week is phrased in
            // whole days, such as "Yesterday" or "3 days ago".
            return DateUtils.getRelativeTimeSpanString(timestamp* TimeUtils.TIME_MILISECOND, currentTime, DateUtils.DAY_IN_MILLIS).toString();
        }
    }
}
