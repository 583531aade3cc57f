/*
 * An abstract ad loader base that adds ratio parsing, request-parameter building and ad-info
 * recording on top of AdLoader. The ratio field is written only by parseRatio and read by
 * describeRatio. It starts at a sentinel, and parseRatio replaces it with a scaled number or one
 * of two other sentinels. buildRequestParameters and recordAdInfo pass bid records and reflected
 * ad fields to the shared AdStats store. Subclasses supply the ad object through createAdObject.
 * Every method times its own body and prints the elapsed milliseconds once a fixed threshold is
 * passed.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class RatioAdLoader extends AdLoader {
    /**
     * Set when parseRatio gets a null or empty string.
     */
    private final static double UNSET_RATIO = -1;
    /**
     * Set when the ratio string cannot be parsed as a number.
     */
    private static final double ERROR_RATIO = -2;
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number. It marks a ratio
     * that parseRatio has not yet set, and it differs from both negative sentinels.
     */
    private static final double MIN_RATIO = Double.MIN_VALUE;
    /**
     * Compared with == against the three sentinels in describeRatio, so the sentinels must be
     * assigned exactly and never computed.
     */
    private double ratio = MIN_RATIO;

    public RatioAdLoader(
            Context context,
            AdLoaderBase configBean,
            PositionConfigBean.PositionConfigItem item,
            AdEventListener lis,
            AdData2 cache,
            String tag) {
        super(context, configBean, item, lis, cache, tag);
    }

    /**
     * Loaded means the inherited status equals 5; any other status counts as not loaded.
     */
    public final boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean loaded = getStatus() == 5;
        long elapsed = System.currentTimeMillis() - startTime;
        // The same timing check ends every method here: it prints only when the elapsed time
        // exceeds this fixed threshold.
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Builds a text dump: the runtime class name, a header, then one indented name-value line per
     * field declared directly on that class. Inherited fields are not included, and a null
     * argument throws NullPointerException at getClass.
     */
    public String dumpObject(Object o) {
        long startTime = System.currentTimeMillis();
        Class clz = o.getClass();
        StringBuilder sb = new StringBuilder();
        // The value of this system property is used as the line break after the header and after
        // each field.
        String skipLine = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(clz.getName());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + skipLine);
        Field[] fields = clz.getDeclaredFields();
        for (Field field : fields) {
            // Makes private fields readable, so field.get below normally succeeds.
            field.setAccessible(true);
            sb.append("  ").append(field.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object value = null;
            try {
                value = field.get(o);
            } catch (IllegalAccessException e) {
                // an unreadable field is written as null
            }
            sb.append(value);
            sb.append(skipLine);
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void onLoadError(int code, String error) {
        long startTime = System.currentTimeMillis();
        // Read into a local once, so the null check and the call below use the same reference.
        AdEventListener l = listener;
        if (l != null) {
            // A listener that implements AdErrorListener gets the code and message wrapped in
            // AdInfo3.
            if (l instanceof AdErrorListener) {
                ((AdErrorListener) l).onRequest(new AdInfo3(code, error));
            } else {
                l.onAdExposed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores and returns the ratio. For example, "150" gives 1.5 and "7.5" gives 0.075. Null or
     * empty input gives UNSET_RATIO (-1), and text that fails to parse gives ERROR_RATIO (-2).
     */
    public final double parseRatio(@Nullable String ratioStr) {
        long startTime = System.currentTimeMillis();
        if (ratioStr == null || ratioStr.isEmpty()) {
            ratio = UNSET_RATIO;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400506L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return UNSET_RATIO;
        }
        try {
            ratio = Double.parseDouble(ratioStr);
            // The configured number is divided by 100 before it is stored, so "100" becomes 1.0.
            ratio /= 100D;
        } catch (Exception ignored) {
            // Any exception from parsing, not only NumberFormatException, leaves the ERROR_RATIO
            // sentinel in place.
            ratio = ERROR_RATIO;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ratio;
    }

    /**
     * Looks up the bid record for this position type and loaded state, then logs the position,
     * loaded flag, ad data and record. When a record exists, four of its values are added as
     * custom extensions on the builder.
     */
    public RequestParameters.Builder buildRequestParameters() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder();
        final ArrayMap<String, String> recordInfo = BidRecordStore.getInstance()
                .getRecordInfo(configItem.getAdPositionType(), isLoaded());
        Logger2.logVerbose(logTag, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(positionId)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isLoaded())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adData)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(recordInfo != null ? recordInfo.toString() : "").toString());
        // With no record, the builder is returned with no custom extensions and AdStats is left
        // unchanged.
        if (recordInfo != null) {
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            recordInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            recordInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            recordInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            recordInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The whole record map is also stored in AdStats as its toString form.
            AdStats.setRecordInfo(recordInfo.toString());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Chooses one of four fixed descriptions: one for UNSET_RATIO, two for the initial MIN_RATIO
     * depending on isLoaded, and one for any other value, which includes ERROR_RATIO and every
     * parsed ratio.
     */
    public final String describeRatio() {
        long startTime = System.currentTimeMillis();
        String desc;
        if (ratio == UNSET_RATIO) {
            desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ratio == MIN_RATIO) {
            if (isLoaded()) {
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public void recordAdInfo() {
        long startTime = System.currentTimeMillis();
        Object ad = null;
        try {
            // Any Throwable here is logged and leaves ad null, so the fields below stay null.
            ad = createAdObject();
        } catch (Throwable e) {
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String firstAdField = null;
        String secondAdField = null;
        String thirdAdField = null;
        String fourthAdField = null;
        String fifthAdField = null;
        if (ad != null) {
            // read the ad object's fields by name
            ReflectUtils reflectUtils = ReflectUtils.reflect(ad);
            Object firstAdFieldObj = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object secondAdFieldObj = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object thirdAdFieldObj = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object fourthAdFieldObj = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object fifthAdFieldObj = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object sixthAdField = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

            // A field value is kept only if it is a String; any other type, or null, becomes null.
            // The sixth value is only logged and is not stored.
            firstAdField = firstAdFieldObj instanceof String ? (String) firstAdFieldObj : null;
            secondAdField = secondAdFieldObj instanceof String ? (String) secondAdFieldObj : null;
            thirdAdField = thirdAdFieldObj instanceof String ? (String) thirdAdFieldObj : null;
            fourthAdField = fourthAdFieldObj instanceof String ? (String) fourthAdFieldObj : null;
            fifthAdField = fifthAdFieldObj instanceof String ? (String) fifthAdFieldObj : null;
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + firstAdField
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondAdField
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdAdField
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fourthAdField
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fifthAdField
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sixthAdField);
        }
        // These setters run even when no ad object was obtained, so earlier values in AdStats are
        // overwritten with null.
        AdStats.setThirdAdField(thirdAdField);
        AdStats.setFifthAdField(fifthAdField);
        AdStats.setFourthAdField(fourthAdField);
        AdStats.setSecondAdField(secondAdField);
        AdStats.setFirstAdField(firstAdField);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an empty map for a null loader. Otherwise it holds the loader's eCPM times 100 as an
     * int, plus a numeric code picked by matching its adapter's ad unit id against six fixed
     * strings.
     */
    public HashMap<String, Object> buildLoaderParams(AdLoader configRatioLoader) {
        long startTime = System.currentTimeMillis();
        final HashMap<String, Object> params = new HashMap<>();
        if (configRatioLoader != null) {
            // The cast truncates toward zero: an eCPM of 0.128 gives 12.8, stored as 12.
            int ratio = (int) (100 * configRatioLoader.getEcpm());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ratio);
            String type = configRatioLoader.getAdapter().getAdUnitId();
            // the loader's source type is sent as a numeric code
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
            } else {
                // Any ad unit id that matches none of the six strings, including null, gets code
                // 10. The first match wins, and the codes skip 6 to 8.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    /**
     * Reports true for every loader unless a subclass overrides it.
     */
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns null here, so recordAdInfo records nulls unless a subclass overrides this to return
     * a real ad object.
     */
    public Object createAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
