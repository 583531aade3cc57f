package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Ad position settings, built from a {@link PositionConfigBean}.
 */
public class AdPositionConfig extends TrackedRecord {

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
    public static final int NOT_SET = -1;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_CODE_2 = 2;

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
    private long predictValue = NOT_SET;
    private double avgEcpm = NOT_SET;
    private double predictRate = NOT_SET;
    private double baseEcpm = NOT_SET;
    private double ratio = NOT_SET;
    private int showLimit = PHASE_CODE_0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int reqLimit = NOT_SET;
    private int autoStrategyStatus = NOT_SET;
    private Boolean disabled = null;
    private boolean bidderFallback = Configs.bidderFallback();

    public static AdPositionConfig fromConfig(PositionConfigBean bean) {

        long startTs = System.currentTimeMillis();

        AdPositionConfig config = new AdPositionConfig();
        config.setCpAdPosId(bean.getCpAdPosId());
        config.setVAdPosId(bean.getVAdPosId());
        config.setVadPosName(bean.getVadPosName());
        config.setAdPosName(bean.getAdPosName());
        config.setAdPositionType(bean.getAdPositionType());
        config.setAdPositionTypeName(bean.getAdPositionTypeName());
        config.setStgId(bean.getStgId());
        config.setStrategyName(bean.getStgName());
        config.setCrowdId(bean.getCrowdId());
        config.setModuleId(bean.getModuleId());
        config.setModuleName(bean.getModuleName());
        config.setEcpmLimit(bean.getEcpmLimit());
        config.setShowLimit(bean.getShowLimit());
        config.setConfigFromCache(bean.isConfigFromCache());
        config.setUseLocalStgReason(bean.getUseLocalStgReason());
        config.setAlgStrategy(bean.isAlgStrategy());
        config.setPredictEcpmMap(bean.getPredictEcpmMap());
        config.setPredictId(bean.getPredictId());
        config.setAutoStrategyType(bean.getAutoStrategyType());
        config.setAutoStrategyStatus(bean.getAutoStrategyType());

        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public void setEnabled(boolean enabled) {
        long startTs = System.currentTimeMillis();
        this.enabled = enabled;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSummary(String summary) {
        long startTs = System.currentTimeMillis();
        this.summary = summary;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setReqLimit(int reqLimit) {
        long startTs = System.currentTimeMillis();
        this.reqLimit = reqLimit;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setAllowLocal(Boolean allowLocal) {
        long startTs = System.currentTimeMillis();
        this.allowLocal = allowLocal;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFloorPrice(double floorPrice) {
        long startTs = System.currentTimeMillis();
        this.floorPrice = floorPrice;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSlotIndex(int slotIndex) {
        long startTs = System.currentTimeMillis();
        this.slotIndex = slotIndex;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSceneId(String sceneId) {
        long startTs = System.currentTimeMillis();
        this.sceneId = sceneId;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400052L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setMaterialUrl(String materialUrl) {
        long startTs = System.currentTimeMillis();
        this.materialUrl = materialUrl;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStrategyName(String strategyName) {
        long startTs = System.currentTimeMillis();
        this.strategyName = strategyName;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShowLimit(int showLimit) {
        long startTs = System.currentTimeMillis();
        this.showLimit = showLimit;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setUseCache(Boolean useCache) {
        long startTs = System.currentTimeMillis();
        this.useCache = useCache;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setEcpmLimit(int ecpmLimit) {
        long startTs = System.currentTimeMillis();
        this.ecpmLimit = ecpmLimit;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setAutoStrategyType(int autoStrategyType) {
        long startTs = System.currentTimeMillis();
        this.autoStrategyType = autoStrategyType;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setModuleName(String moduleName) {
        long startTs = System.currentTimeMillis();
        this.moduleName = moduleName;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setCrowdLevel(int crowdLevel) {
        long startTs = System.currentTimeMillis();
        this.crowdLevel = crowdLevel;
        long endTs = System.currentTimeMillis();
        long take = endTs - startTs;
        if (take > 1712140400054L){
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
