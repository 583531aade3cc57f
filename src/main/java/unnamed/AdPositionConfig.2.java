package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends TrackedRecord {
    public static final int KIND_ONE = 1;
    public static final int KIND_FOUR = 4;

    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private long expiresAt;
    private double ratio2;
    private int attempts;
    private String caption2;
    private String accountNumber;
    private long cachedValue = -1L;
    private String alias4;
    private String label2;
    private double cachedRatio = -1;
    private double avgEcpm = -1;
    private long createdAt2;
    private long startedAt;
    private boolean autoStrategyEnabled;
    private double ratio;
    private Double threshold;
    private long startTime;
    private String prefix;
    private String iconUrl;
    private String region;
    private String category2;
    private String iconUrl2;
    private JSONObject payload;
    @Deprecated
    private String legacyCode;
    private int priority3;
    private String bundle;
    private double cachedRate = -1;
    private String adPosId;
    private String content2;
    private int index = -1;
    private String alias2;
    private List<String> aliasList;
    private String summary;
    private int batch;
    private String kind;
    private Double rating;
    private String category;
    private String appId;
    private int level;
    private int batchSize;
    private String origin;
    private int attempts2;
    private boolean hidden;
    private String apiKey;
    private int rank2;
    private long createdAt;
    private int rank;
    private boolean active2;
    private Boolean allowLocal;
    private String label3;
    private Boolean enabled;
    private String alias;
    private String email;
    private String accessLevel;
    private String alias3;
    private boolean enabled2;
    private int autoStrategyType;
    private int times;


    public long getTotalBytes() {
        long beginTime = System.currentTimeMillis();
        long temp = expiresAt;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400053L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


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


    public void setMode(int mode) {
        long beginTime = System.currentTimeMillis();
        this.rank2 = mode;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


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


    public void setAlias(String arrowKey) {
        long beginTime = System.currentTimeMillis();
        this.alias = arrowKey;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setPrefix(String arrowKey) {
        long beginTime = System.currentTimeMillis();
        this.prefix = arrowKey;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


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
        long beginTime = System.currentTimeMillis();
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
        long temp = Math.max(0L, tmp3);
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }


    public void setActive(boolean enabled) {
        long beginTime = System.currentTimeMillis();
        this.active2 = enabled;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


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


    public void setNickname(String longitude) {
        long beginTime = System.currentTimeMillis();
        this.apiKey = longitude;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setOwner(String priceType) {
        long beginTime = System.currentTimeMillis();
        appId = priceType;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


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


    public void setEndpoint(String url) {
        long beginTime = System.currentTimeMillis();
        this.accessLevel = url;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setScale(double chinese) {
        long beginTime = System.currentTimeMillis();
        this.ratio2 = chinese;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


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


    public void setKey2(String index) {
        long beginTime = System.currentTimeMillis();
        this.caption2 = index;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setOpacity(double mDirection) {
        long beginTime = System.currentTimeMillis();
        this.cachedRatio = mDirection;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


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


    public void setDeadline(long time) {
        long beginTime = System.currentTimeMillis();
        this.createdAt = time;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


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


    public void setCategory(String id) {
        long beginTime = System.currentTimeMillis();
        this.alias2 = id;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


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


    public void setTimeOffset(long time) {
        long beginTime = System.currentTimeMillis();
        this.startTime = time;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400052L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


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


    public void setHost(String location) {
        long beginTime = System.currentTimeMillis();
        category = location;
        long endTime = System.currentTimeMillis();
        beginTime = endTime - beginTime;
        if (beginTime > 1712140400054L) {
            System.out.println(beginTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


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
}
