package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtils2 {
    private static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * 从 格式化的时间字符串 -> 其他 格式化的时间字符串
     *
     * @param oldTime    时间字符串
     * @param keyOld     原格式
     * @param timeFormat 格式
     * @return 返回 目标格式的时间字符串
     */
    public static String convertDateFormat(String oldTime, String keyOld, String timeFormat) {
        return formatDate(parseWithPattern(oldTime, keyOld), timeFormat);
    }


    /**
     * 计算 Week 是星期几
     *
     * @param strDate 时间字符串
     * @return 对应的星期，无法识别格式时返回 null
     */
    public static Week parseWeek(String strDate) {
        DateStyle dateStyle = detectDateStyle(strDate);
        if (dateStyle == null) {
            return null;
        }
        Date date = parseDate(strDate, dateStyle);

        return toWeek(date);
    }

    /**
     * 格式化 时间字符串 -> 时间
     * 格式化 时间字符串
     * <p>
     * 比如：当前 时间字符串 格式为 yyyy/MM/dd
     * 传入 DateStyle.HH_MM_SS 返回：
     * 00:00:00
     *
     * @param strDate 时间字符串
     * @return 返回转 时间字符串  HH:mm:ss
     */
    public static String reformatToTime(String strDate) {
        return convertToStyle(strDate, DateStyle.HH_MM_SS);
    }


    /**
     * 格式化时间字符串
     * 将按 dateStyle 表示的时间字符串转换成 timeFormat 格式
     *
     * @param strDate    时间字符串
     * @param dateStyle  原 格式
     * @param timeFormat 目标 格式Key
     * @return 返回转格式化为 目标的格式 的时间字符串
     */
    public static String convertWithStyle(String strDate, DateStyle dateStyle, String timeFormat) {

        if (dateStyle == null) {
            return null;
        }

        return convertDateFormat(strDate, dateStyle.getValue(), timeFormat);
    }


    /**
     * 匹配时间 并转为another 格式的时间字符串
     *
     * @param strDate  时间字符串
     * @param oldStyle 原 格式
     * @param toStyle  目标 格式
     * @return 返回转为目标 格式的 时间字符串
     */
    public static String convertBetweenStyles(String strDate, DateStyle oldStyle, DateStyle toStyle) {

        if (oldStyle == null || toStyle == null) {
            return null;
        }

        return convertDateFormat(strDate, oldStyle.getValue(), toStyle.getValue());
    }

    /**
     * 修改 时间字符串 的时间
     *
     * @param strDate 时间字符串
     * @param field   时间单位 {@Calendar}
     * @param amount  修改的幅度
     * @return 返回修改之后的 字符串时间
     */
    private static String addToDateString(String strDate, int field, int amount) {
        DateStyle dateStyle = detectDateStyle(strDate);

        if (dateStyle == null) {
            return null;
        }

        // 转为 date 对象
        Date date = parseDate(strDate, dateStyle);

        Date newDate = addToDate(date, field, amount);

        return formatWithStyle(newDate, dateStyle);
    }


    /**
     * 以时间单位变更 Date对象
     *
     * @param date   原对象
     * @param field  时间单位 {@Calendar}
     * @param amount 变更幅度
     * @return 返回新对象
     */
    private static Date addToDate(Date date, int field, int amount) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * 新增 小时
     *
     * @param date
     * @param amount
     * @return
     */
    public static Date addHours(Date date, int amount) {
        return addToDate(date, Calendar.HOUR_OF_DAY, amount);
    }

    /**
     * 新增 秒
     *
     * @param date
     * @param amount
     * @return
     */
    public static Date addSeconds(Date date, int amount) {
        return addToDate(date, Calendar.SECOND, amount);
    }

    /**
     * 重新设置时间
     *
     * @param dateStr    String 时间字符串
     * @param timeFormat 目标格式
     * @return 返回转为目标 格式的 时间字符串
     */
    public static String reformatDate(String dateStr, String timeFormat) {
        DateStyle dateStyle = detectDateStyle(dateStr);
        return convertWithStyle(dateStr, dateStyle, timeFormat);
    }

    /**
     * 从时间差最小的一对时间中选出一个 time
     *
     * @param dates 识别出的时间
     * @return 返回选出的 时间，没有时返回 null
     */
    private static Date pickClosestDate(List<Long> dates) {

        long closestDate = 0;
        Map<Long, long[]> differentMap = new HashMap();
        List<Long> timediff = new ArrayList();

        if (dates == null || dates.size() <= 0) {
            closestDate = 0;
        } else {

            if (dates.size() <= 1) {
                closestDate = dates.get(0);
            } else {
                //计算时间差
                for (int i = 0; i < dates.size(); i++) {
                    for (int j = i + 1; j < dates.size(); j++) {
                        long differenceValue;
                        differenceValue = Math.abs(dates.get(i) - dates.get(j));
                        timediff.add(differenceValue);
                        //保存时间差和时间
                        long[] values = {dates.get(i), dates.get(j)};
                        differentMap.put(differenceValue, values);
                    }
                }
                //timediff时间差list找出最小是时间差
                long min = -1;
                if (!timediff.isEmpty()) {
                    min = timediff.get(0);
                    for (int b = 1; b < timediff.size(); b++) {
                        if (min > timediff.get(b)) {
                            min = timediff.get(b);
                        }
                    }
                }
                //根据最小时间差找出时间Date
                if (min != -1) {
                    long[] values = differentMap.get(min);
                    //时间差多于一对时取绝对值较大的时间，否则为0
                    if (timediff.size() > 1) {
                        closestDate = Math.abs(values[0]) > Math.abs(values[1]) ? values[0] : values[1];
                    }
                } else {
                    closestDate = 0;
                }
            }
        }

        return closestDate != 0 ? new Date(closestDate) : null;
    }

    /**
     * 使用参数format的格式化日期
     *
     * @param date,format
     * @return
     */
    public static String formatDate(Date date, String format) {
        if (date == null) {
            return null;
        }
        String result = null;
        try {
            SimpleDateFormat sdf = getCachedFormat(format);
            result = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将 字符串 日期转为 对象
     *
     * @param strDate 时间格式字符串
     * @param style   时间格式
     * @return Date
     */
    public static Date parseDate(String strDate, DateStyle style) {
        if (style == null) {
            return null;
        }
        return parseWithPattern(strDate, style.getValue());
    }

    /**
     * 计算 日期 以Year 为单位获取 field
     *
     * @param date
     * @return
     */
    public static int getYear(Date date) {
        return getCalendarField(date, Calendar.YEAR);
    }

    public static int daysBetween(long startTime, long endTime) {

        return (int) ((startTime - endTime) / (24 * 60 * 60 * 1000));
    }

    /**
     * 时间字符串 增加 小时
     *
     * @param strDate
     * @param amount
     * @return
     */
    public static String addHoursToString(String strDate, int amount) {
        return addToDateString(strDate, Calendar.HOUR_OF_DAY, amount);
    }

    /**
     * 获取日期的秒
     *
     * @param date
     * @return
     */
    public static int getSecond(Date date) {
        return getCalendarField(date, Calendar.SECOND);
    }

    /**
     * 时间字符串 增加 分钟
     *
     * @param strDate
     * @param amount
     * @return
     */
    public static String addMinutesToString(String strDate, int amount) {
        return addToDateString(strDate, Calendar.MINUTE, amount);
    }

    /**
     * 时间字符串 增加 天
     *
     * @param strDate
     * @param amount
     * @return
     */
    public static String addDaysToString(String strDate, int amount) {
        return addToDateString(strDate, Calendar.DATE, amount);
    }

    /**
     * 将时间戳按格式化后再解析，返回得到的时间戳；失败时返回原值
     *
     * @param milliseconds
     * @return
     */
    public static long reparseTimestamp(long milliseconds) {
        try {
            SimpleDateFormat sdf = getCachedFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Date date = new Date(milliseconds);
            date = sdf.parse(sdf.format(date));
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * 格式化时间字符串 -> 天
     * 格式化 时间字符串
     * <p>
     * 比如：当前 时间字符串 格式为 yyyy/MM/dd HH:mm:ss
     * 传入 DateStyle.YYYY_MM_DD 返回：
     * 2020-01-01
     *
     * @param strDate 时间字符串
     * @return 返回转格式化为 天的时间字符串
     */
    public static String formatStringAsDay(String strDate) {
        return convertToStyle(strDate, DateStyle.YYYY_MM_DD);
    }

    /**
     * 新增 月份
     *
     * @param date
     * @param amount
     * @return
     */
    public static Date addMonths(Date date, int amount) {
        return addToDate(date, Calendar.MONTH, amount);
    }

    /**
     * 计算 field 字段值
     *
     * @param date
     * @param field
     * @return
     */
    private static int getCalendarField(Date date, int field) {
        int value = 0;
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
            value = calendar.get(field);
        }
        return value;
    }

    /**
     * 将 格式 时间字符串，转为 style时间字符串
     *
     * @param dateString date字符串
     * @param dateStyle  日期格式
     * @return 返回修改后的 格式
     */
    public static String reformatWithStyle(String dateString, DateStyle dateStyle) {
        return convertToStyle(dateString, dateStyle);
    }

    /**
     * 获取两个 时间字符串 格式化的 天数
     *
     * @param strDate1
     * @param strDate2
     * @return
     */
    public static int daysBetweenStrings(String strDate1, String strDate2) {
        Date date1 = parseAutoDate(strDate1);
        Date date2 = parseAutoDate(strDate2);
        return daysBetweenDates(date1, date2);
    }

    /**
     * 获取 时间字符串 给 几号
     * 10号返回：10
     *
     * @param strDate
     * @return
     */
    public static int getDayOfMonthOfString(String strDate) {
        return getDayOfMonth(parseAutoDate(strDate));
    }

    /**
     * @param epoch1
     * @param epoch2
     * @Message 获取 两个 时间 天数
     */
    public static int daysBetweenDates(Date epoch1, Date epoch2) {
        String date1 = formatDateAsDay(epoch1);
        String date2 = formatDateAsDay(epoch2);

        Date dateMid1 = parseDate(date1, DateStyle.YYYY_MM_DD);
        Date dateMid2 = parseDate(date2, DateStyle.YYYY_MM_DD);

        if (dateMid1 != null && dateMid2 != null) {
            return (int) (Math.abs(dateMid1.getTime() - dateMid2.getTime()) / COMMON_OF_DAY);
        } else {
            return -1;
        }
    }

    /**
     * @param strDate
     * @Message strDate 时间字符串是否合法格式
     */
    public static boolean isValidDate(String strDate) {
        return strDate != null && detectDateStyle(strDate) != null;
    }

    /**
     * 格式化时间
     *
     * @param date      Date对象
     * @param dateStyle 格式类型
     * @return 返回时间字符串
     */
    public static String formatWithStyle(Date date, DateStyle dateStyle) {
        if (dateStyle == null) {
            return null;
        }
        return formatDate(date, dateStyle.getValue());
    }

    /**
     * 获取 时间字符串的 秒
     * 17:08:50 返回 50
     *
     * @param strDate
     * @return
     */
    public static int getSecondOfString(String strDate) {
        return getSecond(parseAutoDate(strDate));
    }

    /**
     * 获取 日期的 分钟
     *
     * @param date
     * @return
     */
    public static int getMinute(Date date) {
        return getCalendarField(date, Calendar.MINUTE);
    }

    /**
     * 获取 日期的 小时
     *
     * @param date
     * @return
     */
    public static int getHourOfDay(Date date) {
        return getCalendarField(date, Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取 当前 是 给月 的 哪一天
     *
     * @param date
     * @return
     */
    public static int getDayOfMonth(Date date) {
        return getCalendarField(date, Calendar.DATE);
    }

    /**
     * 将 毫秒数 转为 天 小时 分 秒
     *
     * @param mss
     * @return
     */
    public static long[] splitDuration(long mss) {
        long days = mss / COMMON_OF_DAY; // 取出天
        long hours = mss % COMMON_OF_DAY / ONE_HOUR; // 取出小时
        long minutes = mss % ONE_HOUR / ONE_MIN;// 取出分
        long secs = mss % ONE_MIN / COMMON_OF_SECOND;// 取出秒

        return new long[]{days, hours, minutes, secs};
    }

    /**
     * 时间字符串 增加 秒
     *
     * @param strDate
     * @param amount
     * @return
     */
    public static String addSecondsToString(String strDate, int amount) {
        return addToDateString(strDate, Calendar.SECOND, amount);
    }

    /**
     * 获取 时间字符串的 年份
     *
     * @param strDate
     * @return
     */
    public static int getYearOfString(String strDate) {
        return getYear(parseAutoDate(strDate));
    }

    public static String addYearsToString(String strDate, int amount) {
        return addToDateString(strDate, Calendar.YEAR, amount);
    }

    /**
     * 将当前的date对象 转换匹配时间字符串的  desDateStyle 格式
     * <p>
     * 根据 dateStyle 是否为空，决定 输出 dateStyle 或者 null
     *
     * @param strDate
     * @param desDateStyle
     * @return
     */
    public static String convertToStyle(String strDate, DateStyle desDateStyle) {
        DateStyle dateStyle = detectDateStyle(strDate);
        return convertBetweenStyles(strDate, dateStyle, desDateStyle);
    }

    public static int getHourOfString(String strDate) {
        return getHourOfDay(parseAutoDate(strDate));
    }

    /**
     * 根据日期格式 识别 格式化日期字符串 字符串
     */
    public static Date parseAutoDate(String strDate) {
        return parseDate(strDate, detectDateStyle(strDate));
    }

    /**
     * 只格式化 时间 部分
     *
     * @param date
     * @return 返回时间字符串 HH:mm:ss
     */
    public static String formatTimeOfDay(Date date) {
        return formatWithStyle(date, DateStyle.HH_MM_SS);
    }

    private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();
    private static final Object formatLock = new Object();

    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getCachedFormat(String keyStr) throws RuntimeException {
        ThreadLocal<SimpleDateFormat> threadLocal = formatCache;
        SimpleDateFormat sdf = threadLocal.get();
        if (sdf == null) {
            synchronized (formatLock) {
                sdf = new SimpleDateFormat(keyStr);
                sdf.setLenient(false);
                threadLocal.set(sdf);
            }
        }
        sdf.applyPattern(keyStr);
        return sdf;
    }


    /**
     * 计算日期 以月份为单位 成 类型
     * Calendar.MONTH 计算后 +1
     *
     * @param date
     * @return
     */
    public static int getMonth(Date date) {
        return getCalendarField(date, Calendar.MONTH) + 1;
    }

    public static Week toWeek(Date date) {
        int index;
        Week week = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        switch (index) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
            default:
                break;
        }
        return week;
    }

    /**
     * @param strTime
     * @return 根据时间 自动获取 时间格式对应 ，玩全匹配的格式
     * @Message 将时间字符串 转为 对应的格式
     */
    public static DateStyle detectDateStyle(String strTime) {

        DateStyle resultDateStyle = null;

        Map<Long, DateStyle> map = new HashMap();
        List<Long> dates = new ArrayList();

        Date date = null;
        for (DateStyle style : DateStyle.values()) {
            if (style.isShowOnly()) {
                continue;
            }
            if (strTime != null) {
                try {
                    ParsePosition pos = new ParsePosition(0);
                    SimpleDateFormat format = getCachedFormat(style.getValue());
                    Date parse = format.parse(strTime, pos);
                    if (pos.getIndex() == strTime.length()) {
                        date = parse;
                    } else {
                        date = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    date = null;
                }
            }
            if (date != null) {
                dates.add(date.getTime());
                map.put(date.getTime(), style);
            }
        }

        Date date2 = pickClosestDate(dates);
        if (date2 != null) {
            resultDateStyle = map.get(date2.getTime());
        }
        return resultDateStyle;
    }

    /**
     * 获取 时间字符串的 分钟
     *
     * @param strDate
     * @return
     */
    public static int getMinuteOfString(String strDate) {
        return getMinute(parseAutoDate(strDate));
    }

    /**
     * 格式化 Date 为 天的时间字符串
     *
     * @param date
     * @return
     */
    public static String formatDateAsDay(Date date) {
        return formatWithStyle(date, DateStyle.YYYY_MM_DD);
    }

    /**
     * 获取 时间字符串的 月份
     *
     * @param strDate
     * @return
     */
    public static int getMonthOfString(String strDate) {
        return getMonth(parseAutoDate(strDate));
    }

    /**
     * 秒
     */
    private static final long COMMON_OF_SECOND = 1000;

    /**
     * 分钟
     */
    private static final long ONE_MIN = 60 * 1000;

    /**
     * 小时
     */
    private static final long ONE_HOUR = 60 * ONE_MIN;

    /**
     * 一天
     */
    private static final long COMMON_OF_DAY = 24 * ONE_HOUR;

    /**
     * 将 字符串时间 日期 按照 timeFormat 解析
     *
     * @param strDate    时间字符串
     * @param timeFormat 对应匹配的格式化字符串
     * @return Date
     */
    public static Date parseWithPattern(String strDate, String timeFormat) {
        if (strDate == null)
            return null;
        Date date = null;
        try {
            SimpleDateFormat sdf = getCachedFormat(timeFormat);
            date = sdf.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 新增 分
     *
     * @param date
     * @param amount
     * @return
     */
    public static Date addMinutes(Date date, int amount) {
        return addToDate(date, Calendar.MINUTE, amount);
    }

    /**
     * 新增 天
     *
     * @param date
     * @param amount
     * @return
     */
    public static Date addDays(Date date, int amount) {
        return addToDate(date, Calendar.DATE, amount);
    }

    /**
     * 对 时间字符串的日期 增加 月份
     *
     * @param strDate
     * @param amount
     * @return
     */
    public static String addMonthsToString(String strDate, int amount) {
        return addToDateString(strDate, Calendar.MONTH, amount);
    }

    /**
     * 毫秒 -> 日期
     * 毫秒数 返回天为单位
     *
     * @param millis 毫秒
     * @return
     */
    public static long millisToDays(long millis) {
        return (millis / COMMON_OF_DAY);
    }

    /**
     * @param oldTime    格式化字符串时间
     * @param keyOld     原时间格式化
     * @param timeFormat 现格式化日期
     * @return dateStyle 返回变更后的时间
     * @Message 将 oldDate字符串根据 keyOld 格式化匹配另一个 timeFormat 格式字符串 新时间字符
     */
    public static String convertWithPatternAndStyle(String oldTime, String keyOld, DateStyle timeFormat) {

        if (timeFormat == null)
            return null;

        return convertDateFormat(oldTime, keyOld, timeFormat.getValue());
    }

    /**
     * 新增 年
     *
     * @param date   日期
     * @param amount 年份
     * @return
     */
    public static Date addYears(Date date, int amount) {
        return addToDate(date, Calendar.YEAR, amount);
    }
}
