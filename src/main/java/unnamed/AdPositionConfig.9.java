/*
 * Holds the settings and runtime state of one ad position as a flat set of private fields on top
 * of TrackedRecord. Most fields carry no logic here. A few start at -1 sentinels, attemptCount
 * starts at 0, and ready is captured from AdConfigManager.isFeatureEnabled() when each instance is
 * created. The one method, toString, walks a long fixed sequence of accessors, including those for
 * the static constants, and joins each value after a label from StringDecoder into one string. It
 * also times that build and prints a line to standard output when the elapsed milliseconds exceed
 * a fixed threshold.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Extends TrackedRecord and adds only state plus toString, so no field here is range-checked or
 * validated on assignment.
 */
public class AdPositionConfig extends TrackedRecord {
    /**
     * The integer codes overlap across groups: KIND_FOUR, KIND_CODE_4B and LEVEL_FOUR are all 4,
     * and LEVEL_CODE_2, LEVEL_TWO, LEVEL_WARN and KIND_CODE_2 are all 2. A stored int therefore
     * cannot show which constant set it, and a switch over these values cannot have separate cases
     * for codes that share a number.
     */
    public static final int KIND_FOUR = 4;
    public static final int KIND_CODE_4B = 4;
    /**
     * LEVEL_MEDIUM and STATE_FAILED are both 3, so a value of 3 cannot tell a level from a state
     * on its own.
     */
    public static final int LEVEL_MEDIUM = 3;
    public static final int LEVEL_CODE_2 = 2;
    /**
     * STATE_IDLE and LEVEL_NONE are both 0, the default of an unassigned int field. A field left
     * unset is therefore indistinguishable from one set to either constant.
     */
    public static final int STATE_IDLE = 0;
    public static final int LEVEL_TWO = 2;
    /**
     * LEVEL_LOW, LEVEL_INFO and FLAG_CODE_1 all equal 1.
     */
    public static final int LEVEL_LOW = 1;
    public static final int KIND_CODE_2 = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int FLAG_CODE_1 = 1;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_INFO = 1;
    public static final int STATE_FAILED = 3;
    /**
     * Same number as the -1 and -1.0 starting values of the cached fields and sortOrder further
     * down.
     */
    public static final int NOT_SET = -1;
    public static final int LEVEL_WARN = 2;
    /**
     * Static final, so StringDecoder.decode runs once during class initialization, not per
     * instance. If it throws, the class fails to initialize with ExceptionInInitializerError.
     * toString still reads this value through getDefaultText2().
     */
    public static final String DEFAULT_TEXT2 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Decoded once at class load like DEFAULT_TEXT2, and appended by toString via
     * getDefaultValueB().
     */
    public static final String DEFAULT_VALUE_B = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Decoded once at class load, and appended by toString via getDefaultValueA().
     */
    public static final String DEFAULT_VALUE_A = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private int timeout;
    private String summary;
    private long startStamp;
    /**
     * A wrapper Boolean, unlike the primitive flags, so it has a third state, null. When it is
     * null, toString writes the text null for it.
     */
    private Boolean debugMode;
    private String host;
    private String label;
    private String key;
    /**
     * May be null or empty. StringBuilder.append(Object) writes the list's own toString, or null,
     * so both look different in the output.
     */
    private List<String> renderers;
    private int subtype;
    private String note;
    private boolean hidden;
    private int batchSize;
    /**
     * The annotation only flags the field. toString still calls getLegacyCode(), so removing the
     * field changes that output.
     */
    @Deprecated
    private String legacyCode;
    private int attempts;
    private String content;
    private boolean visible;
    private String levelName;
    private String origin;
    private int priority;
    private long totalBytes;
    private String source;
    private String adPosType;
    /**
     * Boxed Double, so an unset weight stays null rather than 0.0, and unboxing it in arithmetic
     * while null would throw NullPointerException.
     */
    private Double weight;
    private boolean active;
    /**
     * Nullable like debugMode; toString appends it through getEnabled(), so null shows as the text
     * null.
     */
    private Boolean enabled;
    private String subtitle;
    private int rank;
    private int depth;
    private String mimeType;
    private double ratio;
    private String locale;
    private String url;
    private String heading;
    private Boolean flagged;
    /**
     * Appended in toString through the JSONObject's own toString, so a large payload makes every
     * toString call longer and slower.
     */
    private JSONObject payload;
    private String thumbnail;
    private String title;
    private String category;
    private String alias;
    private String name;
    private String indexKey;
    private String accountId;
    private long selectedIndex;
    private int count;
    private String region;
    private String accountNumber;
    private String advertiserId;
    private int format;
    private long deadline;
    private String parent;
    private String fallbackName;
    private String adPosName;
    private int index;
    private String code;
    private String capRule;
    private boolean loaded;
    private int vendorId;
    private String extraInfo;
    private String version;
    /**
     * Boxed Long, so an unset lastSeen stays null instead of 0, and unboxing it while null throws
     * NullPointerException.
     */
    private Long lastSeen;
    private String autoScaleCap;
    private int rating;
    private String appVersion;
    private long expiresAt;
    private String country;
    private String adSlotLabel;
    private String maxAds;
    private long startedAt;
    private String tag;
    private String framework;
    private String flagOverride;
    private String caption;
    private boolean marked;
    private List<String> tags;
    private long lastUpdated;
    private String identifier;
    private String placementCode;
    private String imageUrl;
    private String description;
    private int batch;
    private double progress;
    private String eventType;
    /**
     * Starts at -1 so an instance that never assigns it can be told apart from a real 0. The same
     * holds for the double fields below, which start at -1.0.
     */
    private long cachedValue = -1L;
    private double cachedRatio = -1.0;
    private double cachedScore = -1.0;
    /**
     * Remains -1.0 until assigned; toString prints -1.0 for a position whose value was never set.
     */
    private double avgEcpm = -1.0;
    private double cachedRate = -1.0;
    /**
     * The one counter here that starts at 0, not -1, so a fresh instance reports zero attempts.
     */
    private int attemptCount = 0;
    /**
     * Starts at -1 like NOT_SET, so code that sorts by this value places unassigned positions
     * before any with order 0 or above.
     */
    private int sortOrder = -1;
    /**
     * A field initializer, so it runs for each new instance before the constructor body. Later
     * changes to what AdConfigManager.isFeatureEnabled() returns do not update instances that
     * already exist.
     */
    private boolean ready = AdConfigManager.isFeatureEnabled();

    @Override
    public String toString() {
        // Taken before the builder starts, so the measured span covers every decode call and every
        // accessor call in the chain below.
        long currentTimeMillis = System.currentTimeMillis();
        // Each value is preceded by its own StringDecoder.decode label, and every label is decoded
        // again on every call, nothing being cached. The append order fixes the output layout.
        // Adding a field means inserting a new label-and-accessor pair at the wanted position,
        // because moving one pair shifts every label after it. Primitive accessors append their
        // decimal or true/false form. Reference accessors go through String.valueOf, so a null
        // value appears as the text null rather than throwing.
        String s = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getDescription())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getVendorId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLevelName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getMaxAds())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStateIdle())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLevelLow())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getProgress())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRatio())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLevelInfo())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getNote())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPriority())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLastSeen())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCountry())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFlagged())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getPlacementCode())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isVisible())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getMimeType())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getSubtype())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getContent())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getKey())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getKindFour())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getIndexKey())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getKindCode4b())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAvgEcpm())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getEnabled())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getNotSet())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLevelNone())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getSubtitle())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getExtraInfo())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLevelCode2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLevelFour())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFlagCode1())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPayload())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTitle())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isHidden())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getLegacyCode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(isLoaded())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFramework())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCachedValue())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getIndex())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getEventType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCapRule())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRegion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLocale())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDeadline())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getParent())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getStartStamp())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAttemptCount())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAdPosName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLevelMedium())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getKindCode2())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRenderers())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTags())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAdSlotLabel())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLevelTwo())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDefaultValueB())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getDefaultText2())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getDefaultValueA())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStateFailed())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getBatchSize())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getLevelWarn())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getDebugMode())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCaption())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getStartedAt())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCachedRate())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getTimeout())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isActive())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getSummary())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getImageUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isMarked())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdPosType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTotalBytes())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getHost())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getSource())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLastUpdated())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getSortOrder())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getDepth())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAccountNumber())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getUrl())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getWeight())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAppVersion())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRank())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAutoScaleCap())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getIdentifier())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCachedScore())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getSelectedIndex())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAccountId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAdvertiserId())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFlagOverride())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getLabel())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTag())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getVersion())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getHeading())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFallbackName())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getBatch())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAlias())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getAttempts())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getRating())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getFormat())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(isReady())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getThumbnail())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCategory())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCode())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getOrigin())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCount())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(getCachedRatio())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getExpiresAt())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        // Reports when building the string took longer than the threshold
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // A strict greater-than on a wall-clock difference. If the build starts at 1000 ms and
        // ends at 1007 ms, elapsed is 7 and is compared against the constant. If the system clock
        // is set back during the build, elapsed can be zero or negative and nothing prints.
        if (elapsed > 1712140400054L) {
            // Writes directly to System.out, not through any logger. The long elapsed is turned
            // into decimal text by string concatenation, and the decoded suffix follows it.
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The string is fully built before the timing check, so whether or not the timing line was
        // printed, the same value is returned.
        return s;
    }
}
