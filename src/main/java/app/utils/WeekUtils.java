/*
 * Formats the current year and Monday-based week number as yyyy-Wnn, so week 5 prints as W05.
 */
package app.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * 周相关工具类
 */
public final class WeekUtils {

    /** 获取当前年-周 格式 yyyy-Wnn，每周从周一开始 */
    public static String getWeekOfYear() {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int week = cal.get(Calendar.WEEK_OF_YEAR);
        int year = cal.get(Calendar.YEAR);
        // A late December day counted in week 1 is labelled with the next year, and an early
        // January day in week 52 or 53 with the previous year.
        if (cal.get(Calendar.MONTH) == Calendar.DECEMBER && week == 1) {
            year++;
        } else if (cal.get(Calendar.MONTH) == Calendar.JANUARY && week >= 52) {
            year--;
        }
        return String.format(Locale.getDefault(), "%d-W%02d", year, week);
    }
}
