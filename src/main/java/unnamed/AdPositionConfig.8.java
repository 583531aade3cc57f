package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Each accessor times itself and prints the elapsed time when it exceeds its threshold.
 */
public class AdPositionConfig extends TrackedRecord {
    public static final int NOT_SET = -1;
    public static final int LEVEL_TWO = 2;
    public static final int PHASE_CODE_0 = 0;

    public static final String DEFAULT_VALUE_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean enabled2;
    private String label2;
    private String summary2;
    private String caption2;
    private String caption;
    private String iconUrl2;
    private String checksum;
    private List<String> aliasList;
    private int level;
    private int priority;
    private String author;
    private String dataVersion;
    private boolean hidden;
    private String adSlotLabel;
    private String bodyText;
    private long createdAt2;
    private long startedAt;
    private String accessLevel;
    private String alias4;
    private int index;
    private String alias2;
    private double floorPrice;
    private int priority2;
    private double qualityScore;
    private int count2;
    private String adPosName;
    private String description;
    private String browser;
    private Boolean allowLocal;
    private String authorName;
    private String footer;
    private double cachedScore = -1;
    private int attemptCount = 0;
    private int lastStatus = -1;
    private int autoStrategyStatus = -1;
    private int rank2;
    private String appId;
    private boolean active2;
    private String categoryName;
    private String sourceFile;

    public double getRatio3() {
        long timestamp = System.currentTimeMillis();
        double retval = this.floorPrice;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public String getCategory2() {
        long timestamp = System.currentTimeMillis();
        String retval = this.iconUrl2;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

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

    public int getPriority4() {
        long timestamp = System.currentTimeMillis();
        int retval = this.priority2;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public String getKey2() {
        long timestamp = System.currentTimeMillis();
        String retval = this.accessLevel;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public void setAlias2(String alias) {
        long timestamp = System.currentTimeMillis();
        this.alias4 = alias;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTags(List<String> aliases) {
        long timestamp = System.currentTimeMillis();
        this.aliasList = aliases;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDescription(String description) {
        long timestamp = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAuthor(String author) {
        long timestamp = System.currentTimeMillis();
        this.author = author;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getName2() {
        long timestamp = System.currentTimeMillis();
        String retval = this.authorName;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public void setIndex(int index) {
        long timestamp = System.currentTimeMillis();
        this.index = index;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOwner3(String owner) {
        long timestamp = System.currentTimeMillis();
        this.adSlotLabel = owner;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setContentType(String format) {
        long timestamp = System.currentTimeMillis();
        this.bodyText = format;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHost2(String host) {
        long timestamp = System.currentTimeMillis();
        this.dataVersion = host;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getScore() {
        long timestamp = System.currentTimeMillis();
        double retval = this.cachedScore;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public String getUrl2() {
        long timestamp = System.currentTimeMillis();
        String retval = this.caption;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public int getRetries() {
        long timestamp = System.currentTimeMillis();
        int retval = this.attemptCount;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public void setLabel2(String label) {
        long timestamp = System.currentTimeMillis();
        this.label2 = label;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCaption2(String caption) {
        long timestamp = System.currentTimeMillis();
        this.caption2 = caption;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setVisible(boolean active) {
        long timestamp = System.currentTimeMillis();
        this.hidden = active;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled2() {
        long timestamp = System.currentTimeMillis();
        boolean retval = this.enabled2;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public void setVersion(String version) {
        long timestamp = System.currentTimeMillis();
        this.browser = version;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getComment() {
        long timestamp = System.currentTimeMillis();
        String retval = this.alias2;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public String getBodyText() {
        long timestamp = System.currentTimeMillis();
        String retval = this.bodyText;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public String getSummary() {
        long timestamp = System.currentTimeMillis();
        String retval = this.summary2;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public void setRegion3(String region) {
        long timestamp = System.currentTimeMillis();
        this.checksum = region;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setNote3(String note) {
        long timestamp = System.currentTimeMillis();
        this.footer = note;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMode3(int mode) {
        long timestamp = System.currentTimeMillis();
        this.priority = mode;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPath2(String path) {
        long timestamp = System.currentTimeMillis();
        this.sourceFile = path;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getLevel2() {
        long timestamp = System.currentTimeMillis();
        int retval = this.level;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public void setTitle2(String title) {
        long timestamp = System.currentTimeMillis();
        this.categoryName = title;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getFlag2() {
        long timestamp = System.currentTimeMillis();
        Boolean retval = this.allowLocal;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public void setSize(long count) {
        long timestamp = System.currentTimeMillis();
        this.createdAt2 = count;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getIndex2() {
        long timestamp = System.currentTimeMillis();
        int retval = this.index;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public double getWeight2() {
        long timestamp = System.currentTimeMillis();
        double retval = this.qualityScore;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    public void setCount2(int count) {
        long timestamp = System.currentTimeMillis();
        this.count2 = count;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
