/*
 * Holds one ad position's settings together with run-time counters and time marks. fromConfig
 * builds an instance by copying a PositionConfigBean field by field through setters. Most
 * accessors wrap a single field read or write between two System.currentTimeMillis calls, and
 * print the span with a decoded suffix only when it exceeds a fixed constant. Many getters and
 * setters use a field other than the one their name suggests, so a value comes back only through
 * the accessor that shares its field; for example, setThreshold writes the field that getRating
 * returns. The span methods derive durations from startedAt, startTime, deadline, expiresAt and
 * lastSeen, and return 0 while their guard value is zero or negative.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Ad position settings, built from a {@link PositionConfigBean}.
 */
public class AdPositionConfig extends TrackedRecord {

    /**
     * Integer codes, several of which share a value: KIND_CODE_4, KIND_CODE_4B, LEVEL_FOUR and
     * LEVEL_CODE_4 are all 4, and KIND_CODE_2, KIND_CODE_2B, LEVEL_WARN and LEVEL_TWO are all 2.
     * An int stored from one of them therefore cannot show which constant was used to set it.
     */
    public static final int KIND_CODE_4 = 4;
    public static final int FLAG_CODE_1 = 1;
    public static final int KIND_CODE_4B = 4;
    public static final int STATE_FAILED = 3;
    public static final int KIND_CODE_2 = 2;
    public static final int FLAG_CODE_3 = 3;
    public static final int PHASE_CODE_0 = 0;
    public static final int KIND_CODE_2B = 2;
    public static final int FLAG_CODE_1B = 1;
    public static final int LEVEL_WARN = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_CODE_4 = 4;
    public static final int LEVEL_MEDIUM = 3;
    public static final int KIND_ONE = 1;
    public static final int STATE_IDLE = 0;
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_CODE_3 = 3;
    /**
     * Sentinel -1, used below as the initial value of predictValue, avgEcpm, predictRate,
     * baseEcpm, ratio, reqLimit and autoStrategyStatus. The double fields receive -1.0 through
     * widening.
     */
    public static final int NOT_SET = -1;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_CODE_2 = 2;

    /**
     * Fifteen string keys produced by StringDecoder.decode once, when the class is initialized.
     * Their text comes only from the decoder.
     */
    public static final String KEY_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_15 = StringDecoder.decode(new byte[]{}, new byte[]{});

    private int priority;
    private String category;
    private long limit;
    private Boolean useCache;
    private String content;
    private String bidderName;
    private String subtype;
    private String strategyName;
    private List<String> allowList;
    private int size;
    private String key;
    private String tag;
    private boolean hidden;
    private int index;
    @Deprecated
    private String legacyCode;
    private int batch;
    private String materialUrl;
    private boolean enabled;
    private String prefix;
    private String note;
    private int autoStrategyType;
    private double weight;
    private int priority2;
    private long requestTime;
    private String host;
    private String bundle;
    private String category2;
    private Double price;
    private boolean active;
    private Boolean allowLocal;
    private String moduleName;
    private int position;
    private int slotIndex;
    private String note2;
    private double rate;
    private String content2;
    private String caption;
    private String language;
    private boolean configFromCache;
    private String sceneId;
    private Boolean visible;
    private String title;
    private JSONObject extraJson;
    private String adPosType;
    private String label;
    private String description;
    private String source;
    private String channel;
    private String predictId;
    private long loadTime;
    private int level;
    private String placementCode;
    private String version;
    private int retryCount;
    private String sessionId;
    private int groupIndex;
    private String requestId;
    private long showTime;
    private String groupName;
    private String vendor;
    private String moduleId;
    private int rank;
    private String platform;
    private int crowdLevel;
    private String format;
    private Double bidPrice;
    private boolean ready;
    private int status;
    private String stgId;
    private String style;
    private Long timeout;
    private String summary;
    private int mode;
    private String region;
    private long cacheTime;
    private String remark;
    private String crowdId;
    private String text;
    private String code;
    private long expireTime;
    private String subSource;
    private String adSource;
    private String type;
    private String extra;
    private boolean algStrategy;
    private List<String> blockList;
    private long duration;
    private double factor;
    private String url;
    private String value;
    private int total;
    private String displayName;
    private String path;
    private int order;
    private double floorPrice;
    private String alias;
    /**
     * Fields starting at NOT_SET read as -1 or -1.0 until a setter replaces them. Callers can
     * therefore test for -1 to tell whether a value was ever assigned.
     */
    private long predictValue = NOT_SET;
    private double avgEcpm = NOT_SET;
    private double predictRate = NOT_SET;
    private double baseEcpm = NOT_SET;
    private double ratio = NOT_SET;
    /**
     * showLimit starts at PHASE_CODE_0 (0) and ecpmLimit at Integer.MAX_VALUE. Before fromConfig
     * or setEcpmLimit runs, getLimit therefore reports the largest int.
     */
    private int showLimit = PHASE_CODE_0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int reqLimit = NOT_SET;
    private int autoStrategyStatus = NOT_SET;
    /**
     * disabled stays null until setFlag2 is called, which gives getFlag three possible results:
     * null, true or false.
     */
    private Boolean disabled = null;
    /**
     * Evaluated once per instance, at construction. The field keeps that value unless it is
     * reassigned, whatever Configs returns later.
     */
    private boolean bidderFallback = Configs.bidderFallback();

    /**
     * Creates a new instance and copies the bean's values through the setters. bean must be
     * non-null, because its getters are called directly. The bean's ecpmLimit and showLimit
     * replace the field defaults of Integer.MAX_VALUE and 0. Fields with no matching bean getter
     * keep their initializers.
     */
    public static AdPositionConfig fromConfig(PositionConfigBean bean) {

        // Start mark of the timing wrapper that closes almost every accessor in this class. The
        // span up to endTs is printed only when it exceeds the constant in the if below.
        long startTs = System.currentTimeMillis();

        AdPositionConfig config = new AdPositionConfig();
        config.setCpAdPosId(bean.getCpAdPosId());
        config.setVAdPosId(bean.getVAdPosId());
        config.setVadPosName(bean.getVadPosName());
        config.setAdPosName(bean.getAdPosName());
        config.setAdPositionType(bean.getAdPositionType());
        config.setAdPositionTypeName(bean.getAdPositionTypeName());
        config.setStgId(bean.getStgId());
        // The bean's stgName lands in strategyName, while stgId goes to the stgId field through
        // setStgId.
        config.setStrategyName(bean.getStgName());
        config.setCrowdId(bean.getCrowdId());
        config.setModuleId(bean.getModuleId());
        config.setModuleName(bean.getModuleName());
        config.setEcpmLimit(bean.getEcpmLimit());
        config.setShowLimit(bean.getShowLimit());
        config.setConfigFromCache(bean.isConfigFromCache());
        config.setUseLocalStgReason(bean.getUseLocalStgReason());
        config.setAlgStrategy(bean.isAlgStrategy());
        // setPredictEcpmMap keeps the reference it is given without copying, so this instance and
        // the bean can end up sharing one map.
        config.setPredictEcpmMap(bean.getPredictEcpmMap());
        config.setPredictId(bean.getPredictId());
        config.setAutoStrategyType(bean.getAutoStrategyType());
        config.setAutoStrategyStatus(bean.getAutoStrategyType());

        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        // take is printed, followed by a decoded suffix, only when it exceeds this constant. Each
        // accessor below uses the same check with one of a few nearby constants.
        if (take > 1712140400052L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Writes enabled, which getEnabled reads back boxed. setEnabled2 and setEnabled3 write other
     * fields.
     */
    public void setEnabled(boolean enabled) {
        long startTs = System.currentTimeMillis();
        this.enabled = enabled;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes summary, which both getSummary and getToken2 read.
     */
    public void setSummary(String summary) {
        long startTs = System.currentTimeMillis();
        this.summary = summary;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces reqLimit, which holds NOT_SET (-1) until this is called. No range check is applied.
     */
    public void setReqLimit(int reqLimit) {
        long startTs = System.currentTimeMillis();
        this.reqLimit = reqLimit;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads ready, which setActive2 writes. isReady3 returns the same field, and isReady2 adds a
     * feature gate in front of it.
     */
    public boolean isReady() {
        long startTs = System.currentTimeMillis();
        boolean value = this.ready;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the string that setRange builds from two ints. For example, setRange(5, 20) stores
     * "5", then the decoded separator, then "20".
     */
    public String getBundle() {
        long startTs = System.currentTimeMillis();
        String value = this.bundle;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes bidderName, which getTitle2 reads back.
     */
    public void setBidderName(String bidderName) {
        long startTs = System.currentTimeMillis();
        this.bidderName = bidderName;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public String getLegacyCode() {
        long startTs = System.currentTimeMillis();
        String alias = this.legacyCode;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return alias;
    }

    /**
     * Returns summary, the same field getToken2 returns.
     */
    public String getSummary() {
        long startTs = System.currentTimeMillis();
        String summary = this.summary;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return summary;
    }

    /**
     * Reads ratio, which starts at -1.0 (NOT_SET) and is written by setRatio and setRatio3.
     * getWeight returns the same field.
     */
    public double getRatio() {
        long startTs = System.currentTimeMillis();
        double rate = this.ratio;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rate;
    }

    /**
     * Stores a nullable Boolean that getFlag2 reads back. A null argument stays null, which is
     * distinct from false.
     */
    public void setAllowLocal(Boolean allowLocal) {
        long startTs = System.currentTimeMillis();
        this.allowLocal = allowLocal;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes floorPrice, which getRatio3 returns.
     */
    public void setFloorPrice(double floorPrice) {
        long startTs = System.currentTimeMillis();
        this.floorPrice = floorPrice;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores slotIndex as given. Negative values are not rejected.
     */
    public void setSlotIndex(int slotIndex) {
        long startTs = System.currentTimeMillis();
        this.slotIndex = slotIndex;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes sceneId. getSceneId returns it without the timing wrapper.
     */
    public void setSceneId(String sceneId) {
        long startTs = System.currentTimeMillis();
        this.sceneId = sceneId;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adSource as stored, which is null when it was never assigned.
     */
    public String getAdSource() {
        long startTs = System.currentTimeMillis();
        String adSource = this.adSource;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    /**
     * Returns subSource as stored, which is null when it was never assigned.
     */
    public String getSubSource() {
        long startTs = System.currentTimeMillis();
        String value = this.subSource;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes materialUrl as given. No format check is made.
     */
    public void setMaterialUrl(String materialUrl) {
        long startTs = System.currentTimeMillis();
        this.materialUrl = materialUrl;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes strategyName. fromConfig passes the bean's stgName here.
     */
    public void setStrategyName(String strategyName) {
        long startTs = System.currentTimeMillis();
        this.strategyName = strategyName;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites showLimit, which starts at 0 (PHASE_CODE_0). fromConfig passes the bean's value
     * here.
     */
    public void setShowLimit(int showLimit) {
        long startTs = System.currentTimeMillis();
        this.showLimit = showLimit;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads rank, which setRank writes.
     */
    public int getRank() {
        long startTs = System.currentTimeMillis();
        int value = this.rank;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns placementCode as stored, which is null when it was never assigned.
     */
    public String getPlacementCode() {
        long startTs = System.currentTimeMillis();
        String value = this.placementCode;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores a nullable Boolean, so null, true and false remain three distinct states.
     */
    public void setUseCache(Boolean useCache) {
        long startTs = System.currentTimeMillis();
        this.useCache = useCache;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns position, which is 0 until assigned.
     */
    public int getPosition() {
        long startTs = System.currentTimeMillis();
        int value = this.position;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes ecpmLimit, which getLimit reads back. Until this is called, it holds
     * Integer.MAX_VALUE.
     */
    public void setEcpmLimit(int ecpmLimit) {
        long startTs = System.currentTimeMillis();
        this.ecpmLimit = ecpmLimit;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns subtype as stored.
     */
    public String getSubtype() {
        long startTs = System.currentTimeMillis();
        String value = this.subtype;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes autoStrategyType, which getQuota returns.
     */
    public void setAutoStrategyType(int autoStrategyType) {
        long startTs = System.currentTimeMillis();
        this.autoStrategyType = autoStrategyType;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes moduleName, which fromConfig copies from the bean.
     */
    public void setModuleName(String moduleName) {
        long startTs = System.currentTimeMillis();
        this.moduleName = moduleName;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads adPosType, which setTag2 writes.
     */
    public String getAdPosType() {
        long startTs = System.currentTimeMillis();
        String adPosType = this.adPosType;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosType;
    }

    /**
     * Writes crowdLevel, which getDepth returns.
     */
    public void setCrowdLevel(int crowdLevel) {
        long startTs = System.currentTimeMillis();
        this.crowdLevel = crowdLevel;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Another constant equal to 4, in addition to KIND_CODE_4 and the others sharing that value.
     */
    public static final int KIND_FOUR = 4;

    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private long expiresAt;
    private double ratio2;
    private int attempts;
    private String caption2;
    private String accountNumber;
    /**
     * Starts at -1, so getTimeout reports -1 until setCursor stores a value.
     */
    private long cachedValue = -1L;
    private String alias4;
    private String label2;
    /**
     * Starts at -1.0 until setOpacity replaces it.
     */
    private double cachedRatio = -1;
    private long createdAt2;
    private long startedAt;
    private boolean autoStrategyEnabled;
    private Double threshold;
    private long startTime;
    private String iconUrl;
    private String iconUrl2;
    private JSONObject payload;
    private int priority3;
    /**
     * Starts at -1.0, which getCachedRate returns while the field is unassigned.
     */
    private double cachedRate = -1;
    private String adPosId;
    private String alias2;
    private List<String> aliasList;
    private String kind;
    private Double rating;
    private String appId;
    private int batchSize;
    private String origin;
    private int attempts2;
    private String apiKey;
    private int rank2;
    private long createdAt;
    private boolean active2;
    private String label3;
    private String email;
    private String accessLevel;
    private String alias3;
    private boolean enabled2;
    private int times;


    /**
     * Reads expiresAt, the value that setExpiresAt stores and that getRemainingTime4 uses as its
     * end point.
     */
    public long getTotalBytes() {
        // This variant reuses beginTime to hold the span once endTime has been taken, instead of
        // declaring a separate variable.
        long beginTime = System.currentTimeMillis();
        long temp = expiresAt;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400053L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns createdAt2, which setSize(long) writes. It is separate from both startTime and
     * startedAt.
     */
    public long getStartTime() {
        long beginTime = System.currentTimeMillis();
        long temp = createdAt2;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns label2, which setLabel2 writes.
     */
    public String getMessage() {
        long beginTime = System.currentTimeMillis();
        String temp = label2;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns createdAt, which setDeadline writes. getDeadline2 reads the separate deadline field.
     */
    public long getDeadline() {
        long beginTime = System.currentTimeMillis();
        long temp = createdAt;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400053L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns attempts2, which setMode2 writes.
     */
    public int getCount4() {
        long beginTime = System.currentTimeMillis();
        int temp = attempts2;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Writes rank2, which getRank2 reads. setMode2 and setMode3 write attempts2 and priority
     * instead.
     */
    public void setMode(int mode) {
        long beginTime = System.currentTimeMillis();
        this.rank2 = mode;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns label3, which setOwner2 writes.
     */
    public String getIdentifier() {
        long beginTime = System.currentTimeMillis();
        String temp = label3;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns true when adPosition is an AdPositionConfig or a subclass instance. A null argument
     * gives false, because instanceof is false for null.
     */
    public boolean isSameKind(Object adPosition) {
        long beginTime = System.currentTimeMillis();
        boolean temp = adPosition instanceof AdPositionConfig;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400053L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns the kind field as stored, which is null when it was never assigned.
     */
    public String getMimeType() {
        long beginTime = System.currentTimeMillis();
        String temp = kind;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns iconUrl rather than label2. setLabel2 writes label2, which getMessage returns.
     */
    public String getLabel2() {
        long beginTime = System.currentTimeMillis();
        String temp = iconUrl;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400053L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Writes alias. setAlias2 writes alias4 instead.
     */
    public void setAlias(String arrowKey) {
        long beginTime = System.currentTimeMillis();
        this.alias = arrowKey;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes prefix. setPrefix2 writes language instead.
     */
    public void setPrefix(String arrowKey) {
        long beginTime = System.currentTimeMillis();
        this.prefix = arrowKey;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes rank, which getRank reads.
     */
    public void setRank(int status) {
        long beginTime = System.currentTimeMillis();
        this.rank = status;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    // Milliseconds elapsed since the start mark, or 0 when no start mark is set.
    public long getUptime() {
        // SystemClock.uptimeMillis counts from boot, so startedAt must come from the same clock.
        // For example, startedAt 5000 with an uptime of 8200 gives 3200.
        long beginTime = System.currentTimeMillis();
        // A startedAt of zero or less means no start mark, so the method returns before the uptime
        // clock is read.
        if (startedAt <= 0L) {
            long endTime = System.currentTimeMillis();
            beginTime = endTime - beginTime;
            if (beginTime > 1712140400052L) {
                System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long tmp2 = startedAt;
        long tmp3 = SystemClock.uptimeMillis() - tmp2;
        // Clamps the result to 0 when startedAt is ahead of uptime. For example, a startedAt taken
        // from System.currentTimeMillis is far larger than uptime and yields 0.
        long temp = Math.max(0L, tmp3);
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Writes active2, which isActive reads. setLocked writes the separate active field, and
     * setActive2 writes ready.
     */
    public void setActive(boolean enabled) {
        long beginTime = System.currentTimeMillis();
        this.active2 = enabled;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the threshold field. setThreshold writes rating instead, so a value set there comes
     * back through getRating.
     */
    public Double getThreshold() {
        long beginTime = System.currentTimeMillis();
        Double temp = threshold;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Writes apiKey, which getDescription2 reads back. getNickname reads the separate nickname
     * field.
     */
    public void setNickname(String longitude) {
        long beginTime = System.currentTimeMillis();
        this.apiKey = longitude;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes appId. setOwner2 and setOwner3 write label3 and adSlotLabel instead.
     */
    public void setOwner(String priceType) {
        long beginTime = System.currentTimeMillis();
        appId = priceType;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns cachedValue, which is -1 until setCursor writes it.
     */
    public long getTimeout() {
        long beginTime = System.currentTimeMillis();
        long temp = cachedValue;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns the JSONObject reference stored by setPayload rather than a copy, so changes made to
     * the result change this instance's payload.
     */
    public JSONObject getPayload() {
        long beginTime = System.currentTimeMillis();
        JSONObject json = payload;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }


    /**
     * Returns level, which setLevel writes. getLevel2 reads the same field.
     */
    public int getLevel() {
        long beginTime = System.currentTimeMillis();
        int temp = level;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Writes accessLevel, which getKey2 returns.
     */
    public void setEndpoint(String url) {
        long beginTime = System.currentTimeMillis();
        this.accessLevel = url;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes ratio2, which getRatio2 returns. ratio itself is set by setRatio and setRatio3.
     */
    public void setScale(double chinese) {
        long beginTime = System.currentTimeMillis();
        this.ratio2 = chinese;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns index, which setIndex writes and getIndex2 also reads.
     */
    public int getIndex() {
        long beginTime = System.currentTimeMillis();
        int index = this.index;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }


    /**
     * Writes caption2, the same field that setCaption2 writes.
     */
    public void setKey2(String index) {
        long beginTime = System.currentTimeMillis();
        this.caption2 = index;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes cachedRatio, which starts at -1.
     */
    public void setOpacity(double mDirection) {
        long beginTime = System.currentTimeMillis();
        this.cachedRatio = mDirection;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the aliasList reference directly, or null when it was never assigned.
     */
    public List<String> getEntries() {
        long beginTime = System.currentTimeMillis();
        List<String> temp = aliasList;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Boxes the primitive enabled, so the Boolean is never null. It reflects setEnabled, not
     * setEnabled2 or setEnabled3.
     */
    public Boolean getEnabled() {
        long beginTime = System.currentTimeMillis();
        Boolean temp = enabled;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns hidden, the field that setVisible writes, so setVisible(true) makes this return
     * true.
     */
    public boolean isVisible() {
        long beginTime = System.currentTimeMillis();
        boolean temp = hidden;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns attempts, which setMaxSize writes.
     */
    public int getAttempts() {
        long beginTime = System.currentTimeMillis();
        int temp = attempts;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Writes createdAt, which getDeadline reads. It does not affect deadline, which
     * getRemainingTime2 and getRemainingTime3 use.
     */
    public void setDeadline(long time) {
        long beginTime = System.currentTimeMillis();
        this.createdAt = time;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns alias4, which setAlias2 writes.
     */
    public String getLocale() {
        long beginTime = System.currentTimeMillis();
        String temp = alias4;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns iconUrl2, the same field getCategory2 returns. setVersion(int) and
     * setVersion(String) write priority2 and browser instead.
     */
    public String getVersion() {
        long beginTime = System.currentTimeMillis();
        String temp = iconUrl2;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Writes alias2, which getComment reads back. getCategory reads category, which setHost
     * writes.
     */
    public void setCategory(String id) {
        long beginTime = System.currentTimeMillis();
        this.alias2 = id;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns accountNumber, which setCategory2 writes.
     */
    public String getTag8() {
        long beginTime = System.currentTimeMillis();
        String temp = accountNumber;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Writes startTime, the start point for getRemainingTime3 and getRemainingTime4 and the value
     * that getStartStamp returns.
     */
    public void setTimeOffset(long time) {
        long beginTime = System.currentTimeMillis();
        this.startTime = time;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns priority3, which setRetryCount writes. getPriority2, getPriority3 and getPriority4
     * read batchSize, priority and priority2 respectively.
     */
    public int getPriority() {
        long beginTime = System.currentTimeMillis();
        int temp = priority3;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns origin, which setOrigin writes.
     */
    public String getSourceId() {
        long beginTime = System.currentTimeMillis();
        String temp = origin;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Writes category, which getCategory and getLabel4 read. getHost reads host, and setHost2
     * writes dataVersion.
     */
    public void setHost(String location) {
        long beginTime = System.currentTimeMillis();
        category = location;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns email, which setRegion2 writes. origin itself is read by getSourceId.
     */
    public String getOrigin() {
        long beginTime = System.currentTimeMillis();
        String temp = email;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    /**
     * Returns category2, which setRegion writes. getRegion reads the separate region field.
     */
    public String getPath2() {
        long beginTime = System.currentTimeMillis();
        String temp = category2;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }
    public static final String DEFAULT_TEXT_2 = StringDecoder.decode(new byte[0], new byte[0]);
    private String idPair;
    private String appVersion;
    private String accountId;
    private String extraInfo;
    private String category3;
    private int count2;
    private Double score;
    private String accountId2;
    private int loopCount;
    private String summary2;
    private String detail;
    private long deadline;
    /**
     * Starts at -1.0. setRatio2 replaces it, and getCachedScore and getScore read it.
     */
    private double cachedScore = -1.0;
    /**
     * Stays null until assigned, and getFlagOverride returns it as is.
     */
    private Boolean debugMode = null;
    private String authorName;
    private int depthLevel;

    /**
     * 由两个整数拼接生成 idPair
     */
    public void setIdPair(int width, int height) {
        // Joins the two ints around a decoded separator. For example, 320 and 50 become "320", the
        // separator, then "50". Java string concatenation converts each int, because the decoded
        // String sits between them.
        long stamp = System.currentTimeMillis();
        this.idPair = width + StringDecoder.decode(new byte[0], new byte[0]) + height;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns channel, the same field that getChannel returns and setChannel writes.
     */
    public String getSubtitle() {
        long stamp = System.currentTimeMillis();
        String result = this.channel;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns startTime as written by setTimeOffset. It is 0 when setTimeOffset was never called.
     */
    public long getStartStamp() {
        long stamp = System.currentTimeMillis();
        long result = this.startTime;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Writes origin, which getSourceId returns.
     */
    public void setOrigin(String origin) {
        long stamp = System.currentTimeMillis();
        this.origin = origin;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Writes label3, which getIdentifier returns.
     */
    public void setOwner2(String owner2) {
        long stamp = System.currentTimeMillis();
        this.label3 = owner2;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Writes detail, which getDetail reads back. setDetails writes the separate details field.
     */
    public void setDetail(String detail) {
        long stamp = System.currentTimeMillis();
        this.detail = detail;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Writes accountId, which getNote reads back.
     */
    public void setNote(String note) {
        long stamp = System.currentTimeMillis();
        this.accountId = note;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns appVersion as stored.
     */
    public String getLabel3() {
        long stamp = System.currentTimeMillis();
        String result = this.appVersion;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns sessionId, which setSessionId writes.
     */
    public String getHeading() {
        long stamp = System.currentTimeMillis();
        String result = this.sessionId;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Writes cachedScore, which getCachedScore and getScore return. ratio2 is set by setScale
     * instead.
     */
    public void setRatio2(double cachedScore) {
        long stamp = System.currentTimeMillis();
        this.cachedScore = cachedScore;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns detail, which setDetail writes.
     */
    public String getDetail() {
        long stamp = System.currentTimeMillis();
        String result = this.detail;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Writes rating, not threshold. The value comes back through getRating, while getThreshold
     * keeps returning the threshold field.
     */
    public void setThreshold(Double threshold) {
        long stamp = System.currentTimeMillis();
        this.rating = threshold;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Writes configFromCache, the same field that setConfigFromCache writes and isVisible2 reads.
     * enabled2 is read by isEnabled2.
     */
    public void setEnabled2(boolean enabled2) {
        long stamp = System.currentTimeMillis();
        this.configFromCache = enabled2;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Writes category2, which getPath2 returns. getRegion reads the region field.
     */
    public void setRegion(String region) {
        long stamp = System.currentTimeMillis();
        this.category2 = region;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Writes priority3, which getPriority returns. setRetryCount2 writes retryCount2.
     */
    public void setRetryCount(int retryCount) {
        long stamp = System.currentTimeMillis();
        this.priority3 = retryCount;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns deadline, which setDeadline2 writes and getRemainingTime2 and getRemainingTime3 use.
     */
    public long getDeadline2() {
        long stamp = System.currentTimeMillis();
        long result = this.deadline;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns autoStrategyType, which setAutoStrategyType writes.
     */
    public int getQuota() {
        long stamp = System.currentTimeMillis();
        int result = this.autoStrategyType;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns ratio, the same field as getRatio. setWeight writes avgEcpm instead.
     */
    public double getWeight() {
        long stamp = System.currentTimeMillis();
        double result = this.ratio;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Writes the nullable score field. getScore reads cachedScore, not this field.
     */
    public void setScore(Double score) {
        long stamp = System.currentTimeMillis();
        this.score = score;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Writes depthLevel. getLimit reads ecpmLimit instead.
     */
    public void setLimit(int depthLevel) {
        long stamp = System.currentTimeMillis();
        this.depthLevel = depthLevel;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns the span from startedAt to deadline, not from the current time. For example,
     * deadline 12000 and startedAt 5000 give 7000 whatever the clock says. Both values need the
     * same time base for the difference to mean anything.
     */
    public long getRemainingTime2() {
        long stamp = System.currentTimeMillis();
        // Only deadline is checked here. A zero startedAt with deadline 12000 returns the full
        // 12000.
        if (this.deadline <= 0) {
            long elapsed = System.currentTimeMillis() - stamp;
            if (elapsed > 1712140400052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return 0L;
        }
        // Clamps the result to 0 when startedAt lies past deadline.
        long rem = Math.max(0L, this.deadline - this.startedAt);
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return rem;
    }

    /**
     * Writes loopCount, which getOffset reads back.
     */
    public void setOffset(int loopCount) {
        long stamp = System.currentTimeMillis();
        this.loopCount = loopCount;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns false whenever AdConfigManager.isFeatureEnabled() is false, whatever ready holds.
     * Otherwise it returns ready as set by setActive2.
     */
    public boolean isReady2() {
        long stamp = System.currentTimeMillis();
        // The static gate is consulted on every call rather than cached in this instance.
        if (!AdConfigManager.isFeatureEnabled()) {
            long elapsed = System.currentTimeMillis() - stamp;
            if (elapsed > 1712140400053L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        boolean result = this.ready;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Writes adPosType, which getAdPosType returns.
     */
    public void setTag2(String tag2) {
        long stamp = System.currentTimeMillis();
        this.adPosType = tag2;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns bidderName, which setBidderName writes.
     */
    public String getTitle2() {
        long stamp = System.currentTimeMillis();
        String result = this.bidderName;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Writes authorName, which getName2 returns. getMessage reads label2 instead.
     */
    public void setMessage(String message) {
        long stamp = System.currentTimeMillis();
        this.authorName = message;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns active2, which setActive writes.
     */
    public boolean isActive() {
        long stamp = System.currentTimeMillis();
        boolean result = this.active2;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns loopCount, which setOffset writes.
     */
    public int getOffset() {
        long stamp = System.currentTimeMillis();
        int result = this.loopCount;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Replaces cachedValue, which starts at -1 and is returned by getTimeout.
     */
    public void setCursor(long cachedValue) {
        long stamp = System.currentTimeMillis();
        this.cachedValue = cachedValue;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Writes accountId2, which getUrl returns. getSource2 reads extraInfo instead.
     */
    public void setSource2(String source2) {
        long stamp = System.currentTimeMillis();
        this.accountId2 = source2;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns accountId, which setNote writes.
     */
    public String getNote() {
        long stamp = System.currentTimeMillis();
        String result = this.accountId;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns apiKey, which setNickname writes.
     */
    public String getDescription2() {
        long stamp = System.currentTimeMillis();
        String result = this.apiKey;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Flattens the map into category3 as key, separator, value, separator for each entry, in the
     * map's iteration order. For example, {a=1.5} gives "a", a separator, "1.5", then a trailing
     * separator. A map without a fixed order can produce different strings for the same contents.
     */
    public void setScoreMap(Map<String, Double> scoreMap) {
        long stamp = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        // A null map leaves the builder empty, so category3 becomes an empty string rather than
        // null. An empty map gives the same result.
        if (scoreMap != null) {
            for (Map.Entry<String, Double> entry : scoreMap.entrySet()) {
                builder.append(entry.getKey());
                builder.append(StringDecoder.decode(new byte[0], new byte[0]));
                // A null Double goes through StringBuilder.append(Object) and is written as the
                // text "null".
                builder.append(entry.getValue());
                builder.append(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        this.category3 = builder.toString();
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns content2 as stored.
     */
    public String getContent2() {
        long stamp = System.currentTimeMillis();
        String result = this.content2;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns count2, which setCount2 writes.
     */
    public int getCount2() {
        long stamp = System.currentTimeMillis();
        int result = this.count2;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Writes language. prefix is written by setPrefix instead.
     */
    public void setPrefix2(String prefix2) {
        long stamp = System.currentTimeMillis();
        this.language = prefix2;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns batchSize, not priority2. getPriority4 reads priority2.
     */
    public int getPriority2() {
        long stamp = System.currentTimeMillis();
        int result = this.batchSize;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }
    public static final String DEFAULT_VALUE_A = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * speed starts at -1.0 and selectedIndex at -1, so both read as -1 before their setters run.
     * attemptCount starts at 0 and is what getRetries returns.
     */
    private double speed = -1.0;
    private int attemptCount = 0;
    private int selectedIndex = -1;

    /**
     * Returns the span from startTime to deadline. For example, startTime 2000 and deadline 9000
     * give 7000, and a deadline below startTime gives 0.
     */
    public long getRemainingTime3() {
        long start = System.currentTimeMillis();
        long begin = startTime;
        // A startTime of zero or less returns 0 before deadline is read, so setTimeOffset must run
        // first for a nonzero result.
        if (begin <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 0L;
        }
        long remaining = Math.max(0L, deadline - begin);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return remaining;
    }

    /**
     * Returns nickname, a field declared further down. setNickname writes apiKey, not this field.
     */
    public String getNickname() {
        long start = System.currentTimeMillis();
        String value = nickname;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Writes note2, which is separate from the accountId field that setNote writes.
     */
    public void setNote2(String note2) {
        long start = System.currentTimeMillis();
        this.note2 = note2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns sourceUrl, a field declared further down. It is null until assigned.
     */
    public String getSourceUrl() {
        long start = System.currentTimeMillis();
        String value = sourceUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Replaces speed, which starts at -1.0.
     */
    public void setSpeed(double value) {
        long start = System.currentTimeMillis();
        speed = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes summary2, which is separate from the summary field read by getSummary.
     */
    public void setSummary2(String summary2) {
        long start = System.currentTimeMillis();
        this.summary2 = summary2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns how far startedAt lies past lastSeen. For example, lastSeen 4000 and startedAt 6500
     * give 2500. It returns 0 when either value is missing or not positive, or when startedAt is
     * the earlier of the two.
     */
    public long getOverrunMillis() {
        long start = System.currentTimeMillis();
        Long lastSeen = this.lastSeen;
        // lastSeen is a boxed Long, so the null test must come before the comparison, which
        // unboxes it.
        if (lastSeen != null && lastSeen > 0L) {
            long startedAt = this.startedAt;
            if (startedAt > 0L) {
                long overrun = Math.max(0L, startedAt - this.lastSeen.longValue());
                // On the positive path only, logs both inputs and the result through
                // Logger2.logDebug, passing null as its first argument.
                Logger2.logDebug(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lastSeen
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.startedAt
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + overrun
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400052L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return overrun;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return 0L;
    }

    /**
     * Writes disabled, which getFlag returns. Passing null restores the initial unset state.
     */
    public void setFlag2(Boolean disabled) {
        long start = System.currentTimeMillis();
        this.disabled = disabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes subtitle2, which getSubtitle2 reads back.
     */
    public void setSubtitle2(String subtitle2) {
        long start = System.currentTimeMillis();
        this.subtitle2 = subtitle2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces selectedIndex, which starts at -1. No range check is applied.
     */
    public void setSelectedIndex(int selectedIndex) {
        long start = System.currentTimeMillis();
        this.selectedIndex = selectedIndex;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns iconPath, a field declared further down.
     */
    public String getIconPath() {
        long start = System.currentTimeMillis();
        String iconPath = this.iconPath;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return iconPath;
    }

    /**
     * Uses the same computation as getUptime, getElapsed and getElapsedMillis2: uptime minus
     * startedAt, clamped at 0. For example, startedAt 1000 and an uptime of 1750 give 750.
     */
    public long getElapsedMillis() {
        long start = System.currentTimeMillis();
        // Returns 0 without reading the uptime clock when startedAt is zero or negative.
        if (startedAt <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 0L;
        }
        long sinceStart = Math.max(0L, SystemClock.uptimeMillis() - startedAt);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return sinceStart;
    }

    /**
     * Returns subtitle2, which setSubtitle2 writes.
     */
    public String getSubtitle2() {
        long start = System.currentTimeMillis();
        String subtitle2 = this.subtitle2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return subtitle2;
    }

    /**
     * Returns thumbnail as stored.
     */
    public String getThumbnail() {
        long start = System.currentTimeMillis();
        String thumbnail = this.thumbnail;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return thumbnail;
    }

    /**
     * Returns message2 as stored. setMessage writes authorName, not this field.
     */
    public String getMessage2() {
        long start = System.currentTimeMillis();
        String value = message2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns rating, which setThreshold writes. It is null until then.
     */
    public Double getRating() {
        long start = System.currentTimeMillis();
        Double value = rating;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Writes sessionId, which getHeading returns.
     */
    public void setSessionId(String sessionId) {
        long start = System.currentTimeMillis();
        this.sessionId = sessionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes enabled3, which isEnabled returns.
     */
    public void setEnabled3(boolean value) {
        long start = System.currentTimeMillis();
        enabled3 = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes retryCount2. setRetryCount writes priority3 instead.
     */
    public void setRetryCount2(int value) {
        long start = System.currentTimeMillis();
        retryCount2 = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ready without the feature gate that isReady2 applies.
     */
    public boolean isReady3() {
        long start = System.currentTimeMillis();
        boolean value = ready;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns category, which setHost writes. getLabel4 returns the same field.
     */
    public String getCategory() {
        long start = System.currentTimeMillis();
        String category = this.category;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return category;
    }

    /**
     * Returns cachedRate, which is -1.0 while unassigned.
     */
    public double getCachedRate() {
        long start = System.currentTimeMillis();
        double value = cachedRate;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns region. setRegion writes category2, so it does not change this result.
     */
    public String getRegion() {
        long start = System.currentTimeMillis();
        String value = region;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns fallbackName as stored.
     */
    public String getFallbackName() {
        long start = System.currentTimeMillis();
        String fallbackName = this.fallbackName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return fallbackName;
    }

    /**
     * Writes avatarUrl as given.
     */
    public void setAvatarUrl(String avatarUrl) {
        long start = System.currentTimeMillis();
        this.avatarUrl = avatarUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes hint as given.
     */
    public void setHint(String hint) {
        long start = System.currentTimeMillis();
        this.hint = hint;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns title. setTitle2 writes categoryName instead.
     */
    public String getTitle() {
        long start = System.currentTimeMillis();
        String value = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns -1 until setSelectedIndex runs.
     */
    public int getSelectedIndex() {
        long start = System.currentTimeMillis();
        int selectedIndex = this.selectedIndex;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return selectedIndex;
    }

    /**
     * Writes caption, which getUrl2 returns.
     */
    public void setCaption(String value) {
        long start = System.currentTimeMillis();
        caption = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns cachedScore, the same field getScore returns and setRatio2 writes.
     */
    public double getCachedScore() {
        long start = System.currentTimeMillis();
        double cachedScore = this.cachedScore;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return cachedScore;
    }

    /**
     * Writes channel, which getChannel and getSubtitle read.
     */
    public void setChannel(String value) {
        long start = System.currentTimeMillis();
        channel = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns label as stored. setLabel2 writes label2 instead.
     */
    public String getLabel() {
        long start = System.currentTimeMillis();
        String label = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return label;
    }

    /**
     * Writes ratio, the same field that setRatio writes without the timing wrapper. getRatio and
     * getWeight read it.
     */
    public void setRatio3(double value) {
        long start = System.currentTimeMillis();
        ratio = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes details, which is distinct from the detail field used by setDetail and getDetail.
     */
    public void setDetails(String details) {
        long start = System.currentTimeMillis();
        this.details = details;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns lastUpdated, which is 0 until assigned.
     */
    public long getLastUpdated() {
        long start = System.currentTimeMillis();
        long lastUpdated = this.lastUpdated;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return lastUpdated;
    }

    /**
     * Writes imageUrl, which getImageUrl returns.
     */
    public void setImageUrl(String imageUrl) {
        long start = System.currentTimeMillis();
        this.imageUrl = imageUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private String message2;

    private String sourceUrl;

    private boolean enabled3;

    private int retryCount2;

    private String fallbackName;

    private String avatarUrl;

    private String thumbnail;

    private String hint;

    private String details;

    private String iconPath;

    private String checksum;

    private String author;

    private String footer;

    private boolean deleted;

    /**
     * Boxed so that null can mean no value. getOverrunMillis treats null and non-positive values
     * alike.
     */
    private Long lastSeen;

    private long lastUpdated;

    private String imageUrl;

    private String nickname;

    private String subtitle2;
    private String advertiserId;
    private String dataVersion;
    private String login2;
    private String devkey;
    private String subject2;
    private String options;
    private String value2;
    private List<String> tagList;
    private long deadlineAt;
    /**
     * Starts at -1 so that an unassigned value can be told apart from 0.
     */
    private long longValue = -1L;
    private int count3;
    private int stage;
    
    /**
     * Writes deadlineAt. None of the span methods read this field.
     */
    public void setUpdatedAt(long updatedAt) { 
        long _st=System.currentTimeMillis();
        this.deadlineAt = updatedAt; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{}));}

    /**
     * Returns the boxed lastSeen, which is null until setLastSeen runs.
     */
    public Long getLastSeen() { 
        long _st=System.currentTimeMillis();
        Long _r=this.lastSeen; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    /**
     * Returns adPosId, which setAdPosId writes.
     */
    public String getTitle4() { 
        long _st=System.currentTimeMillis();
        String _r=this.adPosId; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400053L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    /**
     * Writes email, which getOrigin returns.
     */
    public void setRegion2(String email) { 
        long _st=System.currentTimeMillis();
        this.email = email; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    /**
     * Returns host. setHost and setHost2 write category and dataVersion instead.
     */
    public String getHost() { 
        long _st=System.currentTimeMillis();
        String _r=this.host; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    
    /**
     * Writes legacyCode, which the deprecated getLegacyCode returns.
     */
    @Deprecated
    public void setLegacyId(String organizationCode) { 
        long _st=System.currentTimeMillis();
        this.legacyCode = organizationCode; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    /**
     * Returns accountId2, which setSource2 writes.
     */
    public String getUrl() { 
        long _st=System.currentTimeMillis();
        String _r=this.accountId2; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    /**
     * Returns priority, which setMode3 writes.
     */
    public int getPriority3() { 
        long _st=System.currentTimeMillis();
        int _r=this.priority; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    
    /**
     * Returns count3, which setCount3 writes.
     */
    public int getCount3() { 
        long _st=System.currentTimeMillis();
        int _r=this.count3; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    /**
     * Writes avgEcpm, which starts at -1.0 (NOT_SET). getWeight reads ratio, not this field.
     */
    public void setWeight(double avgEcpm) { 
        long _st=System.currentTimeMillis();
        this.avgEcpm = avgEcpm; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    /**
     * Returns debugMode, which is null while unassigned.
     */
    public Boolean getFlagOverride() { 
        long _st=System.currentTimeMillis();
        Boolean _r=this.debugMode; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    /**
     * Returns crowdLevel, which setCrowdLevel writes.
     */
    public int getDepth() { 
        long _st=System.currentTimeMillis();
        int _r=this.crowdLevel; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    /**
     * Returns ratio2, which setScale writes.
     */
    public double getRatio2() { 
        long _st=System.currentTimeMillis();
        double _r=this.ratio2; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400053L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    
    /**
     * Writes level, which getLevel and getLevel2 return.
     */
    public void setLevel(int priority) { 
        long _st=System.currentTimeMillis();
        this.level = priority; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    
    /**
     * Joins minBet and entryFee around a decoded separator into bundle, which getBundle returns.
     * For example, setRange(1, 3) stores "1", the separator, then "3".
     */
    public void setRange(int minBet, int entryFee) { 
        long _st=System.currentTimeMillis();
        this.bundle = minBet + StringDecoder.decode(new byte[]{},new byte[]{}) + entryFee; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400053L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    
    /**
     * The int overload writes priority2, which getPriority4 returns. The String overload writes
     * browser.
     */
    public void setVersion(int cacheTime) { 
        long _st=System.currentTimeMillis();
        this.priority2 = cacheTime; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    
    /**
     * Same computation as getElapsedMillis: 0 for a start mark of zero or less, otherwise uptime
     * minus startedAt clamped at 0.
     */
    public long getElapsed() {
        long _st=System.currentTimeMillis();
        if (this.startedAt <= 0) {
            long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return 0;
        }
        long _r=Math.max(0, SystemClock.uptimeMillis() - this.startedAt); 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r;
    }
    

    /**
     * Returns configFromCache, which setConfigFromCache, setEnabled2 and fromConfig write.
     */
    public boolean isVisible2() { 
        long _st=System.currentTimeMillis();
        boolean _r=this.configFromCache; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    /**
     * Writes active, which is separate from active2 (used by setActive and isActive).
     */
    public void setLocked(boolean active) { 
        long _st=System.currentTimeMillis();
        this.active = active; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    

    /**
     * Writes expiresAt, which getTotalBytes returns and getRemainingTime4 uses as its end point.
     */
    public void setExpiresAt(long cachedAt) { 
        long _st=System.currentTimeMillis();
        this.expiresAt = cachedAt; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    /**
     * Writes accountNumber, which getTag8 returns.
     */
    public void setCategory2(String organization) { 
        long _st=System.currentTimeMillis();
        this.accountNumber = organization; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    

    /**
     * Returns category, the same field getCategory returns.
     */
    public String getLabel4() { 
        long _st=System.currentTimeMillis();
        String _r=this.category; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    

    /**
     * Returns rank2, which setMode writes.
     */
    public int getRank2() { 
        long _st=System.currentTimeMillis();
        int _r=this.rank2; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    
    /**
     * Writes ready, which isReady and isReady3 return directly. isReady2 returns it only when the
     * feature gate is on.
     */
    public void setActive2(boolean enabled) { 
        long _st=System.currentTimeMillis();
        this.ready = enabled; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    

    /**
     * Returns summary, the same field getSummary returns.
     */
    public String getToken2() { 
        long _st=System.currentTimeMillis();
        String _r=this.summary; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    /**
     * Returns advertiserId as stored.
     */
    public String getKey3() { 
        long _st=System.currentTimeMillis();
        String _r=this.advertiserId; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    /**
     * Stores the list reference without copying it.
     */
    public void setTags(List<String> subjects) { 
        long _st=System.currentTimeMillis();
        this.tagList = subjects; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    /**
     * Writes attempts2, which getCount4 returns.
     */
    public void setMode2(int state) {
        long _st=System.currentTimeMillis();
        this.attempts2 = state;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }
    
    /**
     * The value must be a SystemClock.uptimeMillis reading for getUptime, getElapsed,
     * getElapsedMillis and getElapsedMillis2. getRemainingTime2 and getOverrunMillis compare it
     * with deadline and lastSeen, which then need the same base.
     */
    public void setStartedAt(long startedAt) {
        long _st=System.currentTimeMillis();
        this.startedAt = startedAt;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    
    /**
     * Writes count3, which getCount3 returns.
     */
    public void setCount3(int disableCount) {
        long _st=System.currentTimeMillis();
        this.count3 = disableCount;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    
    /**
     * Writes attempts, which getAttempts returns.
     */
    public void setMaxSize(int maxSize) {
        long _st=System.currentTimeMillis();
        this.attempts = maxSize;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    
    /**
     * Writes deadline, the end point for getRemainingTime2 and getRemainingTime3 and the value
     * getDeadline2 returns.
     */
    public void setDeadline2(long expireTime) {
        long _st=System.currentTimeMillis();
        this.deadline = expireTime;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    
    /**
     * Returns extraInfo, not accountId2. setSource2 writes accountId2.
     */
    public String getSource2() {
        long _st=System.currentTimeMillis();
        String _r=this.extraInfo;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400053L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r;
    }
    
    /**
     * Returns the span from startTime to expiresAt. For example, startTime 3000 and expiresAt
     * 10000 give 7000. It returns 0 when startTime is not positive or expiresAt is earlier.
     */
    public long getRemainingTime4() {
        long _st = System.currentTimeMillis();
        // Guards on startTime only. expiresAt at 0 with a positive startTime falls through and is
        // clamped to 0.
        if (this.startTime <= 0) { long _rt = System.currentTimeMillis() - _st; if (_rt > 1712140400052L) System.out.println(_rt + StringDecoder.decode(new byte[]{}, new byte[]{})); return 0; }
        long _endTime = this.expiresAt;
        long _r = Math.max(0, _endTime - this.startTime);
        long _rt = System.currentTimeMillis() - _st; if (_rt > 1712140400052L) System.out.println(_rt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _r;
    }
    
    /**
     * Returns ecpmLimit, which is Integer.MAX_VALUE until fromConfig or setEcpmLimit replaces it.
     */
    public int getLimit() {
        long _st=System.currentTimeMillis();
        int _r=this.ecpmLimit;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r;
    }
    
    /**
     * Returns enabled3, which setEnabled3 writes. setEnabled writes a different field.
     */
    public boolean isEnabled() {
        long _st=System.currentTimeMillis();
        boolean _r=this.enabled3;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400053L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r;
    }

    /**
     * Stores the JSONObject reference, which getPayload hands back as is.
     */
    public void setPayload(JSONObject payload) {
        long _st=System.currentTimeMillis();
        this.payload = payload;
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    /**
     * Boxes the long, so getLastSeen stops returning null after this call. Passing 0 still makes
     * getOverrunMillis return 0.
     */
    public void setLastSeen(long lastShowTime) { 
        long _st=System.currentTimeMillis();
        this.lastSeen = lastShowTime; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); }

    /**
     * 获取启动时的uptimeMillis
     */
    public long getStartedAt() { 
        // Returns the raw start mark as stored, which is 0 until setStartedAt runs.
        long _st=System.currentTimeMillis();
        long _r=this.startedAt; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400052L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }
    
    /**
     * Returns dataVersion, which setHost2 writes.
     */
    public String getMirror() { 
        long _st=System.currentTimeMillis();
        String _r=this.dataVersion; 
        long _rt=System.currentTimeMillis()-_st; if(_rt>1712140400054L) System.out.println(_rt+StringDecoder.decode(new byte[]{},new byte[]{})); return _r; }

    public static final String DEFAULT_VALUE_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String adSlotLabel;
    private String bodyText;
    private double qualityScore;
    private String adPosName;
    private String browser;
    /**
     * Starts at -1 so that an unset status can be told apart from a real code.
     */
    private int lastStatus = -1;
    private String categoryName;
    private String sourceFile;

    /**
     * Returns floorPrice, which setFloorPrice writes.
     */
    public double getRatio3() {
        long timestamp = System.currentTimeMillis();
        double retval = this.floorPrice;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Returns iconUrl2, the same field getVersion returns.
     */
    public String getCategory2() {
        long timestamp = System.currentTimeMillis();
        String retval = this.iconUrl2;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Uses the same formula as getElapsedMillis: uptime minus startedAt, clamped at 0, or 0 when
     * startedAt is not positive.
     */
    public long getElapsedMillis2() {
        long timestamp = System.currentTimeMillis();
        if (this.startedAt <= 0) {
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1712140400052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long retval = Math.max(0, SystemClock.uptimeMillis() - this.startedAt);
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Returns priority2, which setVersion(int) writes.
     */
    public int getPriority4() {
        long timestamp = System.currentTimeMillis();
        int retval = this.priority2;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Returns accessLevel, which setEndpoint writes.
     */
    public String getKey2() {
        long timestamp = System.currentTimeMillis();
        String retval = this.accessLevel;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Writes alias4, which getLocale returns.
     */
    public void setAlias2(String alias) {
        long timestamp = System.currentTimeMillis();
        this.alias4 = alias;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes description as given.
     */
    public void setDescription(String description) {
        long timestamp = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes author as given. getName2 reads authorName, not this field.
     */
    public void setAuthor(String author) {
        long timestamp = System.currentTimeMillis();
        this.author = author;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns authorName, which setMessage writes.
     */
    public String getName2() {
        long timestamp = System.currentTimeMillis();
        String retval = this.authorName;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Writes index, which getIndex and getIndex2 return.
     */
    public void setIndex(int index) {
        long timestamp = System.currentTimeMillis();
        this.index = index;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes adSlotLabel as given.
     */
    public void setOwner3(String owner) {
        long timestamp = System.currentTimeMillis();
        this.adSlotLabel = owner;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes bodyText, which getBodyText returns.
     */
    public void setContentType(String format) {
        long timestamp = System.currentTimeMillis();
        this.bodyText = format;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes dataVersion, which getMirror returns. host is left unchanged.
     */
    public void setHost2(String host) {
        long timestamp = System.currentTimeMillis();
        this.dataVersion = host;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns cachedScore, which setRatio2 writes. setScore writes the separate score field.
     */
    public double getScore() {
        long timestamp = System.currentTimeMillis();
        double retval = this.cachedScore;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Returns caption, which setCaption writes.
     */
    public String getUrl2() {
        long timestamp = System.currentTimeMillis();
        String retval = this.caption;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Returns attemptCount, which starts at 0.
     */
    public int getRetries() {
        long timestamp = System.currentTimeMillis();
        int retval = this.attemptCount;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Writes label2, which getMessage returns. getLabel2 reads iconUrl.
     */
    public void setLabel2(String label) {
        long timestamp = System.currentTimeMillis();
        this.label2 = label;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes caption2, the same field that setKey2 writes.
     */
    public void setCaption2(String caption) {
        long timestamp = System.currentTimeMillis();
        this.caption2 = caption;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes hidden, which isVisible returns unchanged.
     */
    public void setVisible(boolean active) {
        long timestamp = System.currentTimeMillis();
        this.hidden = active;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns enabled2. setEnabled2 writes configFromCache, not this field.
     */
    public boolean isEnabled2() {
        long timestamp = System.currentTimeMillis();
        boolean retval = this.enabled2;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * The String overload writes browser. The int overload writes priority2.
     */
    public void setVersion(String version) {
        long timestamp = System.currentTimeMillis();
        this.browser = version;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns alias2, which setCategory writes.
     */
    public String getComment() {
        long timestamp = System.currentTimeMillis();
        String retval = this.alias2;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Returns bodyText, which setContentType writes.
     */
    public String getBodyText() {
        long timestamp = System.currentTimeMillis();
        String retval = this.bodyText;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Writes checksum. getRegion reads region, not this field.
     */
    public void setRegion3(String region) {
        long timestamp = System.currentTimeMillis();
        this.checksum = region;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes footer as given.
     */
    public void setNote3(String note) {
        long timestamp = System.currentTimeMillis();
        this.footer = note;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes priority, which getPriority3 returns.
     */
    public void setMode3(int mode) {
        long timestamp = System.currentTimeMillis();
        this.priority = mode;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes sourceFile. getPath2 reads category2 instead.
     */
    public void setPath2(String path) {
        long timestamp = System.currentTimeMillis();
        this.sourceFile = path;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns level, the same field getLevel returns.
     */
    public int getLevel2() {
        long timestamp = System.currentTimeMillis();
        int retval = this.level;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Writes categoryName. getTitle reads title instead.
     */
    public void setTitle2(String title) {
        long timestamp = System.currentTimeMillis();
        this.categoryName = title;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns allowLocal, which setAllowLocal writes. It may be null.
     */
    public Boolean getFlag2() {
        long timestamp = System.currentTimeMillis();
        Boolean retval = this.allowLocal;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Writes createdAt2, which getStartTime returns.
     */
    public void setSize(long count) {
        long timestamp = System.currentTimeMillis();
        this.createdAt2 = count;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns index, the same field getIndex returns.
     */
    public int getIndex2() {
        long timestamp = System.currentTimeMillis();
        int retval = this.index;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Returns qualityScore, which is 0.0 until assigned.
     */
    public double getWeight2() {
        long timestamp = System.currentTimeMillis();
        double retval = this.qualityScore;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Writes count2, which getCount2 returns.
     */
    public void setCount2(int count) {
        long timestamp = System.currentTimeMillis();
        this.count2 = count;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Targets of the plain setters that fromConfig calls. These setters, and those further down,
     * skip the timing wrapper.
     */
    private String cpAdPosId;
    private String vAdPosId;
    private String vadPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String useLocalStgReason;
    private Map<String, Double> predictEcpmMap;
    private String name2;
    private int bidType;

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Writes the same configFromCache field as setEnabled2. isVisible2 returns it.
     */
    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    public void setAlgStrategy(boolean algStrategy) {
        this.algStrategy = algStrategy;
    }

    /**
     * Keeps the caller's map reference, so changes made to that map later show through this field.
     */
    public void setPredictEcpmMap(Map<String, Double> predictEcpmMap) {
        this.predictEcpmMap = predictEcpmMap;
    }

    public void setPredictId(String predictId) {
        this.predictId = predictId;
    }

    /**
     * Replaces the NOT_SET (-1) initial value of autoStrategyStatus.
     */
    public void setAutoStrategyStatus(int autoStrategyStatus) {
        this.autoStrategyStatus = autoStrategyStatus;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    /**
     * Returns channel without the timing wrapper. getSubtitle returns the same field with it.
     */
    public String getChannel() {
        return channel;
    }

    /**
     * Writes adPosId, which getTitle4 returns.
     */
    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    /**
     * Writes ratio, the same field as setRatio3. getRatio and getWeight read it.
     */
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public int getBidType() {
        return bidType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    /**
     * Stores a nullable Double, so null stays distinct from 0.0.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    private int overTime;
    private long finishTime;
    private long cachedTime;
    private long bidStartTime;
    private String configSource;
    private String detailId;
    private String winUrl;
    private String lossUrl;

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setCachedTime(long cachedTime) {
        this.cachedTime = cachedTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setBidStartTime(long bidStartTime) {
        this.bidStartTime = bidStartTime;
    }

    public void setConfigSource(String configSource) {
        this.configSource = configSource;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    /**
     * Sets the win and loss URLs together. Either one may be null.
     */
    public void setNotice(String winUrl, String lossUrl) {
        this.winUrl = winUrl;
        this.lossUrl = lossUrl;
    }

    /**
     * Returns sceneId, which setSceneId writes.
     */
    public String getSceneId() {
        return sceneId;
    }

    /**
     * Returns imageUrl, which setImageUrl writes.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns disabled, which is null until setFlag2 assigns it.
     */
    public Boolean getFlag() {
        return disabled;
    }

    /**
     * Fields written only by the plain setters below.
     */
    private String positionKey;
    private String actionName;
    private String resultCode;
    private String resultMessage;
    private String adRequestId;
    private String posId;
    private String subPosId;

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setAdRequestId(String adRequestId) {
        this.adRequestId = adRequestId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setSubPosId(String subPosId) {
        this.subPosId = subPosId;
    }
}
