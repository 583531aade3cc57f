package unnamed;

import android.os.SystemClock;

/*
 * Settings record. Each accessor times itself and prints the elapsed time when it
 * exceeds a fixed threshold.
 */
public class AdPositionConfig extends TrackedRecord {
    public static final int KIND_CODE_4 = 4;
    public static final int KIND_CODE_2B = 2;
    public static final int KIND_CODE_4B = 4;
    public static final int FLAG_CODE_3 = 3;
    public static final String DEFAULT_VALUE_A = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private double cachedScore = -1.0;
    private double cachedRate = -1.0;
    private double avgEcpm = -1.0;
    private double speed = -1.0;
    private int attemptCount = 0;
    private int selectedIndex = -1;
    private Boolean disabled = null;
    private boolean ready = AdConfigManager.isFeatureEnabled();

    public long getRemainingTime3() {
        long start = System.currentTimeMillis();
        long begin = startTime;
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

    public String getNickname() {
        long start = System.currentTimeMillis();
        String value = nickname;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setNote2(String note2) {
        long start = System.currentTimeMillis();
        this.note2 = note2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSourceUrl() {
        long start = System.currentTimeMillis();
        String value = sourceUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setSpeed(double value) {
        long start = System.currentTimeMillis();
        speed = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSummary2(String summary2) {
        long start = System.currentTimeMillis();
        this.summary2 = summary2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getOverrunMillis() {
        long start = System.currentTimeMillis();
        Long lastSeen = this.lastSeen;
        if (lastSeen != null && lastSeen > 0L) {
            long startedAt = this.startedAt;
            if (startedAt > 0L) {
                long overrun = Math.max(0L, startedAt - this.lastSeen.longValue());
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

    public void setFlag2(Boolean disabled) {
        long start = System.currentTimeMillis();
        this.disabled = disabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSubtitle2(String subtitle2) {
        long start = System.currentTimeMillis();
        this.subtitle2 = subtitle2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        long start = System.currentTimeMillis();
        this.selectedIndex = selectedIndex;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getIconPath() {
        long start = System.currentTimeMillis();
        String iconPath = this.iconPath;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return iconPath;
    }

    public long getElapsedMillis() {
        long start = System.currentTimeMillis();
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

    public String getSubtitle2() {
        long start = System.currentTimeMillis();
        String subtitle2 = this.subtitle2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return subtitle2;
    }

    public String getThumbnail() {
        long start = System.currentTimeMillis();
        String thumbnail = this.thumbnail;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return thumbnail;
    }

    public String getMessage2() {
        long start = System.currentTimeMillis();
        String value = message2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public Double getRating() {
        long start = System.currentTimeMillis();
        Double value = rating;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setSessionId(String sessionId) {
        long start = System.currentTimeMillis();
        this.sessionId = sessionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEnabled3(boolean value) {
        long start = System.currentTimeMillis();
        enabled3 = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRetryCount2(int value) {
        long start = System.currentTimeMillis();
        retryCount2 = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isReady3() {
        long start = System.currentTimeMillis();
        boolean value = ready;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public String getCategory() {
        long start = System.currentTimeMillis();
        String category = this.category;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return category;
    }

    public double getCachedRate() {
        long start = System.currentTimeMillis();
        double value = cachedRate;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public String getRegion() {
        long start = System.currentTimeMillis();
        String value = region;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public String getFallbackName() {
        long start = System.currentTimeMillis();
        String fallbackName = this.fallbackName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return fallbackName;
    }

    public void setAvatarUrl(String avatarUrl) {
        long start = System.currentTimeMillis();
        this.avatarUrl = avatarUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHint(String hint) {
        long start = System.currentTimeMillis();
        this.hint = hint;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String value = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public int getSelectedIndex() {
        long start = System.currentTimeMillis();
        int selectedIndex = this.selectedIndex;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return selectedIndex;
    }

    public void setCaption(String value) {
        long start = System.currentTimeMillis();
        caption = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getCachedScore() {
        long start = System.currentTimeMillis();
        double cachedScore = this.cachedScore;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return cachedScore;
    }

    public void setChannel(String value) {
        long start = System.currentTimeMillis();
        channel = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String label = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return label;
    }

    public void setRatio3(double value) {
        long start = System.currentTimeMillis();
        ratio = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDetails(String details) {
        long start = System.currentTimeMillis();
        this.details = details;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getLastUpdated() {
        long start = System.currentTimeMillis();
        long lastUpdated = this.lastUpdated;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return lastUpdated;
    }

    public void setImageUrl(String imageUrl) {
        long start = System.currentTimeMillis();
        this.imageUrl = imageUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private String caption;

    private long startTime;

    private String message2;

    private double ratio;

    private String title;

    private String sourceUrl;

    private Double rating;

    private boolean enabled3;

    private int retryCount2;

    private String channel;

    private String region;

    private String fallbackName;

    private String avatarUrl;

    private String thumbnail;

    private String note2;

    private String hint;

    private String details;

    private String accountId;

    private int batch;

    private String summary2;

    private int priority;

    private String appVersion;

    private long deadline;

    private String iconPath;

    private String checksum;

    private String author;

    private int level;

    private String description;

    private int position;

    private String footer;

    private Double score;

    private boolean deleted;

    private Long lastSeen;

    private long lastUpdated;

    private String imageUrl;

    private String sessionId;

    private long startedAt;

    private String category;

    private String nickname;

    private String label;

    private String subtitle2;

}
