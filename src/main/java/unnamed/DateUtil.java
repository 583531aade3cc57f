/*
 * Formats dates and epoch millis into strings, and compares times against a fixed reference date
 * parsed from a constant. Every formatting method gets its SimpleDateFormat from getFormatter.
 * That method caches one ThreadLocal per pattern-and-locale key, so each thread works on its own
 * formatter instance. Formatting methods return an empty string when no formatter can be built or
 * formatting throws IllegalArgumentException. The comparison methods return false when the
 * reference date fails to parse.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 时间格式化
 */

public class DateUtil {
    /**
     * Used when a caller passes a null or empty pattern, and for parsing the reference date in
     * both comparison methods.
     */
    public static final String DEFAULT_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ALT_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The key is the pattern joined with the locale's string form. A null locale adds the suffix
     * "null", which is a separate key from the default locale even though it builds the same
     * formatter. All access goes through the synchronized getFormatter.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> FORMATTERS = new HashMap<>();


    /**
     * 判断给定的时间是不是在固定时间之后
     *
     * @param comparedDate 给定的时间
     * @return 返回判断结果是或否
     */
    public static boolean isAfterFixedDate(Date comparedDate) {
        long startTime = System.currentTimeMillis();

        boolean after;
        try {
            // The reference date string is parsed again on every call, using the default locale. A
            // parse failure is caught below and reported as not-after.
            after = comparedDate.after(getFormatter(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (ParseException e) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712140400186L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            return false;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400186L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

        return after;
    }

    public static boolean isBeforeTime(long millis) {
        long startTime = System.currentTimeMillis();
        try {
            Date date = getFormatter(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (date != null) {
                // The comparison is strict: it is true only when the reference instant is earlier
                // than millis, so equal instants give false.
                boolean before = date.getTime() < millis;
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712140400186L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
                return before;
            }
        } catch (ParseException ignored) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712140400186L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            return false;
        }
        // Reached only if parse returns null without throwing, which is treated like a parse
        // failure.
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400186L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return false;
    }

    /**
     * @param date    Date对象
     * @param pattern 期望的格式字符串
     * @return 返回按照格式格式化后的字符串
     */
    public static String formatWithPattern(Date date, String pattern) {
        long startTime = System.currentTimeMillis();
        // Passes the device default locale. An empty pattern is replaced further down.
        String result = formatWithPatternAndLocale(date, pattern, Locale.getDefault());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400186L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }

    /**
     * @param date   date
     * @param locale locale 系统地区
     * @return 返回按照本地位置格式化后的字符串
     */
    public static String formatWithLocale(Date date, Locale locale) {
        long startTime = System.currentTimeMillis();
        // The pattern is fixed to DEFAULT_PATTERN, so only the locale varies.
        String result = formatWithPatternAndLocale(date, DEFAULT_PATTERN, locale);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400186L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }

    /**
     * @param date 需要格式化的日期
     * @return 返回使用默认格式格式化之后的字符串
     */
    public static String formatDefault(Date date) {
        long startTime = System.currentTimeMillis();
        // Goes through formatWithPattern, so both the default pattern and the default locale
        // apply.
        String result = formatWithPattern(date, DEFAULT_PATTERN);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400186L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }

    /**
     * @param pattern 期望的格式模板
     * @param locale  地区
     * @return 返回格式化的对象
     */
    private static synchronized SimpleDateFormat getFormatter(final String pattern, final Locale locale) {

        long startTime = System.currentTimeMillis();
        ThreadLocal<SimpleDateFormat> formatter;
        // The method is synchronized on the class, so the check-then-put on the shared HashMap
        // cannot interleave between threads.
        formatter = FORMATTERS.get(pattern + locale);
        if (null == formatter) {
            formatter = new ThreadLocal<SimpleDateFormat>() {
                // Builds a formatter for the captured pattern, using the default locale when
                // locale is null. Any exception from an invalid pattern is swallowed and null is
                // returned.
                public SimpleDateFormat createFormat() {

                    long startTime = System.currentTimeMillis();
                    SimpleDateFormat format = null;
                    try {
                        format = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                    }
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1712140400185L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                    return format;

                }

                @Override
                public SimpleDateFormat initialValue() {
                    long startTime = System.currentTimeMillis();
                    // Runs once per thread, on that thread's first get(), which gives each thread
                    // its own SimpleDateFormat.
                    SimpleDateFormat format = this.createFormat();
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1712140400185L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                    return format;
                }
            };
            // This first get() creates the calling thread's instance. The ThreadLocal is cached
            // only when that succeeds, so a pattern that fails is rebuilt on every call and null
            // goes back to the caller.
            if (null != formatter.get()) {
                FORMATTERS.put(pattern + locale, formatter);
            }
        }
        // A thread reading an already cached entry for the first time triggers its own
        // initialValue here.
        SimpleDateFormat v = formatter.get();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400186L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return v;
    }

    /**
     * @param date    需要格式化的日期数据
     * @param pattern 预期的格式化模板
     * @param locale  地区
     * @return 返回格式化之后的字符串
     */
    public static String formatWithPatternAndLocale(Date date, String pattern, Locale locale) {
        long startTime = System.currentTimeMillis();
        // A null or empty pattern becomes DEFAULT_PATTERN, so "" formats the same as
        // DEFAULT_PATTERN.
        pattern = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        String result = "";

        SimpleDateFormat dateFormat;
        dateFormat = getFormatter(pattern, locale);
        // A null formatter means the pattern could not be built, so an empty string is returned
        // instead of throwing.
        if (dateFormat == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712140400186L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return "";
        }
        try {
            // An IllegalArgumentException from format is swallowed, leaving result as the empty
            // string.
            result = dateFormat.format(date);
        } catch (IllegalArgumentException ignored) {
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400186L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }


    public static String formatMillis(long millis, String pattern) {
        long startTime = System.currentTimeMillis();
        // Uses the same empty-pattern fallback as formatWithPatternAndLocale, but always with the
        // default locale.
        SimpleDateFormat dateFormat = getFormatter(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern,
                Locale.getDefault());
        String result = "";
        if (dateFormat == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712140400186L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return "";
        }
        try {
            // DateFormat.format(Object) accepts a Number as epoch milliseconds, so millis 0
            // formats as the epoch instant in the formatter's time zone.
            result = dateFormat.format(millis);
        } catch (IllegalArgumentException ignored) {
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400186L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }
}
