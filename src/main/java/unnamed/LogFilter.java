/*
 * Keeps a per-instance set of log categories and answers whether a tag string names any of them,
 * starting from a fixed static set of sixteen categories. The shared instance comes from
 * getInstance through the nested Holder class, whose static field is created on first use.
 * disableTags rebuilds the instance set from the static set and then drops the listed categories.
 * matchesTag tests a tag against whatever set is current.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class LogFilter {
    /**
     * Master list filled once in the static block. The shown methods only read it, copying it into
     * each instance's filterTags.
     */
    private static final Set<LogConfigE> tags = new HashSet<LogConfigE>();
    private final Set<LogConfigE> filterTags = new HashSet<LogConfigE>();

    static {
        tags.add(LogConfigE.USER_TAG);
        tags.add(LogConfigE.AD_LOAD);
        tags.add(LogConfigE.AUTO_AD_LOAD);
        tags.add(LogConfigE.HIGH_ECPM);
        tags.add(LogConfigE.AD_SOURCE);
        tags.add(LogConfigE.AD_STATIST_LOG);
        tags.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        tags.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        tags.add(LogConfigE.NET_REQUEST);
        tags.add(LogConfigE.INNER_SENSORS_DATA);
        tags.add(LogConfigE.WIND_CONTROL);
        tags.add(LogConfigE.BEHAVIOR);
        tags.add(LogConfigE.PUSH);
        tags.add(LogConfigE.AD_LOADER_INTERCEPT);
        tags.add(LogConfigE.AD_CACHE_NOTIFY);
        tags.add(LogConfigE.AD_CACHE_POOL);
    }

    // Resets the filter to all known tags, then removes the given ones from it.
    public void disableTags(LogConfigE[] enables) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clearing first means each call starts over from the full set, so categories removed by
        // an earlier call come back unless they are listed again.
        filterTags.clear();
        filterTags.addAll(tags);
        // A null array, or entries that are not in the set, leave every category in place.
        if (enables != null) {
            for (LogConfigE enable : enables) {
                filterTags.remove(enable);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static class Holder {
        /**
         * Created when Holder is first initialised, which the JVM does once, so every getInstance
         * call returns the same object.
         */
        private static final LogFilter INSTANCE = new LogFilter();

        private Holder() {
        }


        public static LogFilter getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400574L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return INSTANCE;
        }
    }

    public static LogFilter getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        LogFilter instance = Holder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return instance;
    }

    public boolean matchesTag(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        if (tag == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400574L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        // Uses substring containment, not equality: if some category's value occurs anywhere in
        // the tag, the tag matches, so a longer tag that embeds the value also returns true. The
        // set's iteration order only changes which category is found first, not the result.
        Iterator<LogConfigE> it = this.filterTags.iterator();
        while(it.hasNext()) {
            if (tag.contains(it.next().getValue())) {
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712140400574L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return true;
            }
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1712140400574L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return false;
    }

    private LogFilter() {
        // A new instance starts with every category from the static set, the same state
        // disableTags(null) produces.
        this.filterTags.addAll(tags);
    }
}
