/*
 * Formats, parses and compares java.util.Date values, mostly with the patterns yyyy-MM-dd and
 * yyyy-MM-dd HH:mm:ss. Each method builds its own SimpleDateFormat, so no formatter instance is
 * shared between calls or threads. The day-boundary helpers write a date out as text and parse it
 * back, which strips or replaces the time of day. strToDate is the common parser; it returns null
 * on bad input instead of throwing. The relative-day helpers work from the current clock, and the
 * range checks at the end build on dateAgtDateB for strict ordering.
 */
package com.melvetix.utils;

import android.text.TextUtils;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.TimeUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间帮助工具
 */
public class DateUtils {

    /**
     * 获取指定format格式的时间
     *
     * @param format
     * @return String
     */

    public static String getCurrentTime(String format) {
        // Uses the device's default locale, so the digits and names follow the user's settings;
        // the format string is used as given.
        Date date = new Date();
        SimpleDateFormat sfd = new SimpleDateFormat(format, Locale.getDefault());
        String dateString = sfd.format(date);
        return dateString;
    }

    public static String getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String dateString = sfd.format(date);
        return dateString;

    }

    /**
     * 获取当前日期 yyyy-MM-dd
     *
     * @return
     */
    public static String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateString = sfd.format(date);
        return dateString;
    }

    public static String date2Str(Date date) {
        // A null date gives null rather than an exception; the same holds for the two formatters
        // below.
        return date != null ? new SimpleDateFormat("yyyy-MM-dd").format(date) : null;
    }

    public static String date2StrLong(Date date) {
        return date != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date) : null;
    }

    public static String date2StrStand(Date date) {
        // The T and Z are quoted literals, so the local time of day is written with a Z suffix and
        // no zone conversion is done.
        return date != null ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(date) : null;
    }

    public static String getWeekStr(Date sdate) {
        String str = "";
        // The value is matched only against "1" to "7"; any other string from getWeek is returned
        // unchanged.
        str = getWeek(sdate);
        if ("1".equals(str)) {
            str = "星期日";
        } else if ("2".equals(str)) {
            str = "星期一";
        } else if ("3".equals(str)) {
            str = "星期二";
        } else if ("4".equals(str)) {
            str = "星期三";
        } else if ("5".equals(str)) {
            str = "星期四";
        } else if ("6".equals(str)) {
            str = "星期五";
        } else if ("7".equals(str)) {
            str = "星期六";
        }
        return str;
    }

    public static String getWeek(Date sdate) {
        Calendar c = Calendar.getInstance();
        c.setTime(sdate);
        // Formats the full day name through the pattern EEEE in the default locale.
        return new SimpleDateFormat("EEEE").format(c.getTime());
    }

    public static Date getTodayData() {
        Calendar c = Calendar.getInstance();
        String year = c.get(Calendar.YEAR) + "";
        String month = (c.get(Calendar.MONTH) + 1) + "";
        String day = c.get(Calendar.DAY_OF_MONTH) + "";

        // The month and day are not zero-padded (for example "2024-3-5 00:00:00"); the lenient
        // parser in strToDate still reads this as midnight today.
        String d = year + "-" + month + "-" + day + " 00:00:00";
        return strToDate(d);
    }

    public static Date getDateStart(Date date) {
        // The date is written as yyyy-MM-dd and parsed back, so the calendar starts at local
        // midnight of that day.
        Calendar calendarStart = strToCalander(date2Str(date));
        String year = calendarStart.get(Calendar.YEAR) + "";
        String month = (calendarStart.get(Calendar.MONTH) + 1) + "";
        String day = calendarStart.get(Calendar.DAY_OF_MONTH) + "";

        String d = year + "-" + month + "-" + day + " 00:00:00";
        return strToDate(d);
    }

    public static Date getDateEnd(Date date) {
        Calendar calendarStart = strToCalander(date2Str(date));
        String year = calendarStart.get(Calendar.YEAR) + "";
        String month = (calendarStart.get(Calendar.MONTH) + 1) + "";
        String day = calendarStart.get(Calendar.DAY_OF_MONTH) + "";

        // 23:59:59 has whole-second precision, so the last 999 ms of the day fall after this end
        // value.
        String d = year + "-" + month + "-" + day + " 23:59:59";
        return strToDate(d);
    }

    public static Date getDefaultDate() {
        String d = "2000-01-01 00:00:00";
        return strToDate(d);
    }

    public static String getTomorrowData(String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance();
        Long time = c.getTime().getTime(); //得到当前时间的毫秒数
        // Adds a fixed 86,400,000 ms to the current instant instead of a calendar day, and keeps
        // the current time of day.
        Long tomorrowtime = time + 24 * 60 * 60 * 1000; //要加上一天的毫秒数
        c.setTime(new Date(tomorrowtime)); //时间设置为明天
        return df.format(c.getTime());
    }

    public static String getTheDayAfterTomorrowData(String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance();
        Long time = c.getTime().getTime(); //得到当前时间的毫秒数
        // Two days is 172,800,000 ms, which still fits in int before it is boxed into Long.
        Long tomorrowtime = time + 24 * 60 * 60 * 1000 * 2; //要加上两天的毫秒数
        c.setTime(new Date(tomorrowtime)); //时间设置为后天
        return df.format(c.getTime());
    }

    public static String getYesterdayData(String format) {
        Calendar c = Calendar.getInstance();
        // Steps back one calendar day through Calendar.add, which rolls the month and year over
        // when needed, e.g. March 1 becomes the last day of February.
        c.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(c.getTime());
    }

    public static Date getYesterdayData() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        Date yesterday = new Date(c.getTime().getTime());
        return yesterday;
    }

    public static Date getTheDayAfterTomorrowData() {
        Calendar c = Calendar.getInstance();
        Long time = c.getTime().getTime(); //得到当前时间的毫秒数
        Long tomorrowtime = time + 24 * 60 * 60 * 1000 * 2; //要加上两天的毫秒数
        Date tomorrow = new Date(tomorrowtime);
        return tomorrow;
    }

    public static Date getTomorrowData() {
        Calendar c = Calendar.getInstance();
        Long time = c.getTime().getTime(); //得到当前时间的毫秒数
        Long tomorrowtime = time + 24 * 60 * 60 * 1000; //要加上一天的毫秒数
        Date tomorrow = new Date(tomorrowtime);
        return tomorrow;
    }

    public static Date strToDate(String strDate) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // With a ParsePosition, SimpleDateFormat returns null on failure instead of throwing
        // ParseException.
        Date strtodate = sdf.parse(strDate, pos);
        return strtodate;
    }

    public static Calendar strToCalander(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // A parse failure is only printed, and date is then left null when it is passed to
            // setTime.
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        return cal;
    }


    public static Date isoStr2Date(String isoStr) {
        Date sDate = null;

        // Keeps the first 19 chars, e.g. "2024-03-05T10:20:30", through the seconds;
        // inputs shorter than 19 throw StringIndexOutOfBoundsException.
        String dateStr = isoStr.substring(0, 19).replace("T", " ");
        // The part cut off after the seconds, such as a trailing Z or an offset, is not applied,
        // so the text is read as local time.
        sDate = strToDate(dateStr);

        return sDate;
    }

    public static Date getNowDateShort() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(currentTime);
        ParsePosition pos = new ParsePosition(0);
        // Formatting to yyyy-MM-dd and parsing back drops the time, giving today at local
        // midnight.
        Date currentTime_2 = formatter.parse(dateString, pos);
        return currentTime_2;
    }

    public static String getNowDateShortStr() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");


        return formatter.format(currentTime);
    }

    public static Date shortStrToDate(String strDate) {
        // An empty input returns null; a parse failure also returns null, because of the
        // ParsePosition.
        if (StringUtils.isEmpty(strDate)) {
            return null;
        }
        String pattern = "yyyy-MM-dd";
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date strtodate = sdf.parse(strDate, pos);
        return strtodate;
    }


    public static String long2Date(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The string must hold epoch milliseconds; non-numeric text makes Long.valueOf throw
        // NumberFormatException.
        long l = Long.valueOf(date);
        String d = format.format(new Date(l));
        return d;
    }

    public static String getLastWeekDate(String eTime) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(eTime)) {
            try {
                String[] sssEnd = eTime.split("-");
                // All three Integer.valueOf arguments are evaluated before set runs, so a
                // malformed eTime leaves the calendar at today. Only the date is replaced; the
                // current time of day stays.
                calendar.set(Integer.valueOf(sssEnd[0]),
                        Integer.valueOf(sssEnd[1]) - 1,
                        Integer.valueOf(sssEnd[2]));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Going back 6 days gives a 7-day range that includes the end day, e.g. "2024-03-10" gives
        // "2024-03-04".
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        String stDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        return stDate;
    }

    public static Date getLastWeekDate() {
        Calendar c = Calendar.getInstance();
        // Returns the same instant six days back, with the time of day unchanged.
        c.add(Calendar.DAY_OF_MONTH, -6);
        Date yesterday = new Date(c.getTime().getTime());
        return yesterday;
    }

    public static String getLastMonthDate(String eTime) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(eTime)) {
            try {
                String[] sssEnd = eTime.split("-");
                calendar.set(Integer.valueOf(sssEnd[0]),
                        Integer.valueOf(sssEnd[1]) - 1,
                        Integer.valueOf(sssEnd[2]));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Going back 29 days gives a 30-day range that includes the end day, e.g. "2024-03-30"
        // gives "2024-03-01".
        calendar.add(Calendar.DAY_OF_MONTH, -29);
        String stDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        return stDate;
    }

    /**
     * 得到上一年的时间
     *
     * @return
     */
    public static Calendar getLastYearDate() {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, -1);
        calendar.getTime();
        return calendar;
    }

    /**
     * 获取当前时间 (HH:mm:ss)
     *
     * @return String
     */
    public static String getCurrentHours() {
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String dateStr = sdf.format(curDate);
        return dateStr;
    }

    public static boolean isSameDay(Date day1, Date day2) {
        Calendar ca1 = Calendar.getInstance();
        //得到第一个日期
        ca1.setTime(day1);
        Calendar ca2 = Calendar.getInstance();
        //得到第二个日期
        ca2.setTime(day2);
        // Each check runs only if the coarser field matched, so the time of day is ignored and the
        // dates are compared in the default calendar.
        boolean isSameYear = ca1.get(Calendar.YEAR) == ca2.get(Calendar.YEAR);
        boolean isSameMonth = isSameYear && ca1.get(Calendar.MONTH) == ca2.get(Calendar.MONTH);
        boolean isSameDate = isSameMonth && ca1.get(Calendar.DAY_OF_MONTH) == ca2.get(Calendar.DAY_OF_MONTH);
        if (isSameDate) {
            return true;
        } else {
            return false;
        }
    }

    public static Date convertToTime(String time) {
        // The time must be in HH:mm form, e.g. "09:30" becomes today at 09:30; any other form
        // makes the parse return null.
        String app = getNowDateShortStr() + " " + time;
        ParsePosition pp = new ParsePosition(0);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(app, pp);
    }

    public static boolean dateAgtDateB(Date A, Date B) {
        // A null on either side counts as "A is later".
        if (A == null || B == null) {
            return true;
        }

        // The difference must be strictly positive, so equal instants return false.
        if (TimeUtils.date2Millis(A) - TimeUtils.date2Millis(B) > 0) {
            return true;
        }
        return false;
    }


    public static boolean dateBetweenDateAB(Date cur, Date A, Date B) {
        // The null check comes first, so the null rule in dateAgtDateB never applies here. The
        // range is exclusive at both ends: cur must be strictly after A and strictly before B.
        if (cur == null || A == null || B == null) {
            return false;
        }
        if (dateAgtDateB(cur, A) && dateAgtDateB(B, cur)) {
            return true;
        }
        return false;
    }


    public static boolean timeBetweenTimeAB(Date curT, Date tA, Date tB) {
        if (curT == null || tA == null || tB == null) {
            return false;
        }
        // This is the same strict, exclusive comparison as dateBetweenDateAB, applied to full Date
        // instants.
        if (dateAgtDateB(curT, tA) && dateAgtDateB(tB, curT)) {
            return true;
        }
        return false;
    }

}
