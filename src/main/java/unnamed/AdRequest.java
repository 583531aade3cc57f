/*
 * Holds the settings for one ad request: a tag, an ad unit id, a placement id, an AdLoader, and
 * cached, debug and ad-enabled switches. Requests are made through the nested AdRequestBuilder.
 * Its create method takes the first tag, each with-method stores one value and returns the builder
 * for chaining, and build copies every value into a new AdRequest through the public static
 * setters. Those setters stay public, so any holder can change a built request later, and
 * prependTag also changes the tag in place. Each method times its own work and prints the elapsed
 * milliseconds only when they pass a fixed limit.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdRequest {

    /**
     * Identifies the request, and can still be changed after build through setTag or prependTag.
     */
    private String tag;
    private String adUnitId;
    private String placementId;
    /**
     * The three switches are false unless the builder sets them, because build copies the
     * builder's fields, which default to false.
     */
    private boolean cached;
    private boolean debug;
    private boolean adEnabled;

    /**
     * Null unless the builder was given a loader through withLoader.
     */
    private AdLoader loader;

    /**
     * Collects values before a request exists. build can be called more than once, and each call
     * yields a separate AdRequest holding the builder's current values. Later with-calls do not
     * touch requests already built, except through a shared AdLoader object.
     */
    public static final class AdRequestBuilder {
        private String tag;
        private AdLoader loader;
        private String placementId;
        private boolean cached;
        private String adUnitId;
        private boolean debug;
        private boolean adEnabled;

        /**
         * Private, so create is the only way to start a builder, and every builder begins with a
         * tag, even if that tag is null.
         */
        private AdRequestBuilder(String tag) {
            this.tag = tag;
        }

        /**
         * Example: create("home").withAdUnitId("u1").withCached(true).build() gives tag "home", ad
         * unit "u1" and cached true. Placement and loader are left null, and debug and adEnabled
         * are false.
         */
        public static AdRequestBuilder create(String tag) {
            long startTime = System.currentTimeMillis();
            AdRequestBuilder builder = new AdRequestBuilder(tag);
            long endTime = System.currentTimeMillis();
            // The elapsed time is compared with the fixed limit, and the builder is returned
            // whether or not the line is printed.
            if (endTime - startTime > 1712140400023L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * Stores the reference itself, so the builder and every request built from it share the
         * same AdLoader object.
         */
        public AdRequestBuilder withLoader(AdLoader mAdLoader) {
            long startTime = System.currentTimeMillis();
            this.loader = mAdLoader;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400023L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdRequestBuilder withPlacementId(String adPlacementId) {
            long startTime = System.currentTimeMillis();
            this.placementId = adPlacementId;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400023L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdRequestBuilder withAdUnitId(String mUnitId) {
            long startTime = System.currentTimeMillis();
            this.adUnitId = mUnitId;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400023L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdRequestBuilder withAdEnabled(boolean adEnabled) {
            long startTime = System.currentTimeMillis();
            this.adEnabled = adEnabled;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400023L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Copies every builder field. The order of the setter calls has no effect, because each
         * call writes a different field.
         */
        public AdRequest build() {
            long startTime = System.currentTimeMillis();
            // The private constructor is reachable here because the builder is nested inside
            // AdRequest.
            AdRequest adRequest = new AdRequest();
            setTag(adRequest, tag);
            setAdUnitId(adRequest, adUnitId);
            setPlacementId(adRequest, placementId);
            setLoader(adRequest, loader);
            setCached(adRequest, cached);
            setDebug(adRequest, debug);
            setAdEnabled(adRequest, adEnabled);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400023L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adRequest;
        }

        /**
         * Replaces the tag given to create. The last call before build is the one that is kept.
         */
        public AdRequestBuilder withTag(String tag) {
            long startTime = System.currentTimeMillis();
            this.tag = tag;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400023L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdRequestBuilder withDebug(boolean b) {
            long startTime = System.currentTimeMillis();
            this.debug = b;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400023L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Like the other with-methods, calling it again replaces the earlier value rather than
         * combining with it.
         */
        public AdRequestBuilder withCached(boolean b) {
            long startTime = System.currentTimeMillis();
            this.cached = b;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400023L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

    /**
     * Private, so outside code gets an AdRequest only from build. Its fields stay null or false
     * until build's setters run.
     */
    private AdRequest() {

    }

    /**
     * Each static setter takes the target request as an argument and returns the value it just
     * wrote, so a caller can assign and use that value in one expression. A null request throws
     * NullPointerException when the field is written.
     */
    public static String setTag(AdRequest request, String tag) {
        long startTime = System.currentTimeMillis();
        request.tag = tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String setAdUnitId(AdRequest request, String adUnitId) {
        long startTime = System.currentTimeMillis();
        request.adUnitId = adUnitId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    public static String setPlacementId(AdRequest request, String placementId) {
        long startTime = System.currentTimeMillis();
        request.placementId = placementId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Writes over any earlier loader without checks, and passing null clears it.
     */
    public static AdLoader setLoader(AdRequest request, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        request.loader = loader;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * The boolean setters work the same way as the String ones: the new value overwrites the old
     * one and is returned unchanged.
     */
    public static boolean setCached(AdRequest request, boolean cached) {
        long startTime = System.currentTimeMillis();
        request.cached = cached;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

    public static boolean setDebug(AdRequest request, boolean debug) {
        long startTime = System.currentTimeMillis();
        request.debug = debug;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debug;
    }

    public static boolean setAdEnabled(AdRequest request, boolean adEnabled) {
        long startTime = System.currentTimeMillis();
        request.adEnabled = adEnabled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEnabled;
    }

    /**
     * Each getter returns the field as it is now, which reflects any setter or prependTag call
     * made after build.
     */
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String result = tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoader getLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader result = loader;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isCached() {
        long startTime = System.currentTimeMillis();
        boolean result = cached;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isDebug() {
        long startTime = System.currentTimeMillis();
        boolean result = debug;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isAdEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = adEnabled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        String result = adUnitId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String result = placementId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Puts tagPre in front of the current tag on each call, so calls stack: "banner" with
     * prependTag("home_") becomes "home_banner", and a further prependTag("a_") gives
     * "a_home_banner". Java string concatenation turns a null on either side into the text "null",
     * so a null tag with "home_" yields "home_null".
     */
    public void prependTag(String tagPre) {
        long startTime = System.currentTimeMillis();
        this.tag = tagPre + tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400024L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
