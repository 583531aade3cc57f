/*
 * Holds an ad bid request as plain public fields that fastjson maps to and from JSON through the
 * @JSONField names, which follow the OpenRTB bid request keys (id, imp, device, app, cur, ext).
 * The request owns a list of Imp slots, one Device with its Geo and DeviceExt, one App and a
 * request-level ExtInfo. Nothing here validates or fills these fields. @Nullable marks the fields
 * that may stay null, but it is only a hint and does not stop null anywhere.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest2 {
    @Nullable
    @JSONField(name = "cur")
    public List<String> currencies;

    @JSONField(name = "id")
    public String requestId;

    @JSONField(name = "imp")
    public List<Imp> imps;

    @JSONField(name = "device")
    public Device device;

    @JSONField(name = "ext")
    public ExtInfo ext;

    /**
     * The flags are Boolean wrappers rather than boolean, so a flag that is null is left out of
     * the JSON by fastjson's default null skipping instead of being written as false.
     */
    public static class ExtInfo {
        @Nullable
        @JSONField(name = "support_h265")
        public Boolean supportH265;
        @Nullable
        @JSONField(name = "opensdk_ver")
        public String opensdkVer;
        @JSONField(name = "buyer_id")
        public String buyerId;
        @Nullable
        @JSONField(name = "wx_installed")
        public Boolean wxInstalled;
        @Nullable
        @JSONField(name = "support_splash_zoomout")
        public Boolean supportSplashZoomout;
    }

    @JSONField(name = "app")
    public App app;

    public static class Imp {
        @JSONField(name = "id")
        public String impId;

        @JSONField(name = "video")
        @Nullable
        public Video video;

        @JSONField(name = "tagid")
        public String tagId;

        @JSONField(name = "bidfloorcur")
        public String bidFloorCur;


        /**
         * Width and height are primitive ints, so a Video that never has them set still writes 0
         * for w and h. The Integer durations are omitted while they are null.
         */
        public static class Video {
            @JSONField(name = "w")
            public int width;

            @JSONField(name = "h")
            public int height;

            @Nullable
            @JSONField(name = "minduration")
            public Integer minDuration;

            @Nullable
            @JSONField(name = "maxduration")
            public Integer maxDuration;
        }
    }

    public static class Device {
        @JSONField(name = "didmd5")
        public String didMd5;

        @JSONField(name = "ifa")
        public String ifa;

        @JSONField(name = "ipv6")
        public String ipv6;

        @JSONField(name = "ip")
        public String ip;

        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        @JSONField(name = "ua")
        public String userAgent;

        @JSONField(name = "osv")
        @Nullable
        public String osv;

        /**
         * Unlike the other Device fields, os gets a default at construction from
         * StringDecoder.decode, and a fresh Device carries that value until a caller or a parsed
         * os key replaces it.
         */
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode(new byte[]{},
                new byte[]{});

        @JSONField(name = "make")
        @Nullable
        public String make;

        @JSONField(name = "model")
        @Nullable
        public String model;

        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;

        @JSONField(name = "language")
        @Nullable
        public String language;

        @JSONField(name = "w")
        public int width;

        @JSONField(name = "h")
        public int height;

        /**
         * This is a primitive int, so it serializes as 0 when never set.
         */
        @JSONField(name = "connectiontype")
        public int connectionType;

        /**
         * DeviceExt is a separate type from the request's ExtInfo, although both sit under the
         * JSON key ext, each inside its own parent.
         */
        @JSONField(name = "ext")
        public DeviceExt ext;

        public static class DeviceExt {
            @JSONField(name = "android_id")
            public String androidId;

            @Nullable
            @JSONField(name = "time_zone")
            public String timeZone;

            @JSONField(name = "oaid")
            public String oaid;
        }

        public static class Geo {
            @JSONField(name = "lat")
            public String lat;

            /**
             * Java forbids a field named long, so lon carries that JSON key. Both coordinates are
             * Strings and are therefore written as JSON strings, not numbers.
             */
            @JSONField(name = "long")
            public String lon;

            @JSONField(name = "country")
            public String country;
        }
    }

    public static class App {
        @JSONField(name = "id")
        public String appId;

        @Nullable
        @JSONField(name = "name")
        public String appName;

        @JSONField(name = "bundle")
        public String bundle;
    }
}
