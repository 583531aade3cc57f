/*
 * Reaches classes and methods that are looked up by name at runtime through reflection, with every
 * class and member name produced by StringDecoder.decode at call time. readIntConfig and
 * readStringConfig both go through readConfigValue, which gets an instance from a static
 * no-argument method and then calls a two-String lookup on that instance. attachApplication and
 * launchWithActivity hand an Application or an Activity to a resolved class, and loadLogConfigs
 * fetches a LogConfigE array from a static method. Every public method catches reflection
 * failures, prints the stack trace and falls back to -1, null or nothing instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Method;

/**
 * 通过反射执行相关config 配置操作
 */
public class ConfigReflector {

    /**
     * Returns the looked-up value parsed as an int, or -1 when the lookup yields null or the text
     * is not a valid int, since the NumberFormatException is caught; for example "42" gives 42 and
     * "4x" gives -1.
     */
    public static int readIntConfig() {
        long b = System.currentTimeMillis();
        try {
            // The second argument is the default value passed through to the lookup, so it may
            // come back when the key has no value.
            String iv = readConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (iv != null) {
                int value = Integer.parseInt(iv);
                long dv = (System.currentTimeMillis() - b);
                // The elapsed milliseconds are compared with a fixed constant, and a message is
                // printed only when the constant is exceeded.
                if (dv > 1712140400105L) {
                    System.out.println(dv + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long e = System.currentTimeMillis();
        long dv = (e - b);
        if (dv > 1712140400105L) {
            System.out.println(dv + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Passes null as the default, so a missing value and a reflection failure both return null,
     * and callers cannot tell the two apart.
     */
    public static String readStringConfig() {
        long b = System.currentTimeMillis();
        String str = readConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        long e = System.currentTimeMillis();
        long dv = (e - b);
        if (dv > 1712140400105L) {
            System.out.println(dv + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * The order of the calls matters: the first static no-argument method supplies the object that
     * the second method is then invoked on with the application.
     */
    public static void attachApplication(Application application) {
        long b = System.currentTimeMillis();
        try {
            Class c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method m1 = c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            m1.setAccessible(true);
            // The receiver is null because the method is static; its result becomes the target of
            // the next call.
            Object obj2 = m1.invoke(null);

            Method m2 = c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Application.class);
            m2.setAccessible(true);
            m2.invoke(obj2, application);

        } catch (Exception e) {
            e.printStackTrace();
        }
        long e = System.currentTimeMillis();
        long dv = (e - b);
        if (dv > 1712140400104L) {
            System.out.println(dv + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void launchWithActivity(Activity activity) {
        long b = System.currentTimeMillis();
        try {
            Class c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The constructor is not made accessible, so a constructor the caller cannot access
            // throws here and is caught below.
            Object m = c.getDeclaredConstructor(Activity.class).newInstance(activity);
            Method m2 = c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            m2.setAccessible(true);
            m2.invoke(m);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long e = System.currentTimeMillis();
        long dv = (e - b);
        if (dv > 1712140400105L) {
            System.out.println(dv + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null on any failure, including a ClassCastException when the static method returns
     * something other than a LogConfigE array; an empty array is passed back as it is.
     */
    public static LogConfigE[] loadLogConfigs() {
        long b = System.currentTimeMillis();
        LogConfigE[] configs;
        try {
            Class c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method m2 = c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            m2.setAccessible(true);
            configs = (LogConfigE[]) m2.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            long _e = System.currentTimeMillis();
            long _dv = (_e - b);
            if (_dv > 1712140400105L) {
                System.out.println(_dv + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long e = System.currentTimeMillis();
        long dv = (e - b);
        if (dv > 1712140400105L) {
            System.out.println(dv + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configs;
    }

    private static String readConfigValue(String key, String defValue) {
        long b = System.currentTimeMillis();
        String _v = null;
        try {
            Class c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method m1 = c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike m2, this method is not made accessible, so it must already be accessible, or
            // the call throws and readConfigValue returns null.
            Object obj = m1.invoke(null);
            Method m2 = c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            m2.setAccessible(true);
            Object v = m2.invoke(obj, key, defValue);
            // A result that is not a String throws a ClassCastException here, which is caught and
            // turns into a null return.
            _v = (String) v;
        } catch (Exception e) {
            e.printStackTrace();
            long e2 = System.currentTimeMillis();
            long dv = (e2 - b);
            if (dv > 1712140400105L) {
                System.out.println(dv + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long e = System.currentTimeMillis();
        long dv = (e - b);
        if (dv > 1712140400105L) {
            System.out.println(dv + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _v;
    }
}
