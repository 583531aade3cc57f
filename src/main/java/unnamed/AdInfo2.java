/*
 * Holds one cached ad slot entry: the aggregate request id, channel, placement id, eCPM price and
 * creation time, each read and written through plain accessors. equals, hashCode and canEqual
 * together give value semantics over all five fields, so two entries holding the same data match
 * in hash-based collections. toString joins the same fields into one line. The object has no
 * locking, so sharing one instance across threads needs outside synchronization.
 */
package unnamed;

/**
 * 广告位缓存数据类
 */
public class AdInfo2 {

    /**
     * 聚合id
     */
    private String requestId;
    /**
     * 渠道id
     */
    private String channel;
    /**
     * 广告位id
     */
    private String placementId;
    /**
     * 广告价格
     */
    private double ecpm;
    /**
     * 创建广告时间
     */
    private long timestamp;

    /**
     * Stores the given value unchanged; the creation time is never read from the clock here, so an
     * entry built without this call keeps 0 and equals only other entries that also have 0.
     */
    public void setTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null is accepted and stored; equals treats two null placement ids as a match, and hashCode
     * gives a null the fixed term 43.
     */
    public void setPlacementId(String placementId) {
        long startTime = System.currentTimeMillis();
        this.placementId = placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any double is stored, including NaN and negative zero; because equals uses Double.compare,
     * NaN matches NaN while 0.0 and -0.0 differ, in step with the bit pattern hashCode uses.
     */
    public void setEcpm(double ecpm) {
        long startTime = System.currentTimeMillis();
        this.ecpm = ecpm;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null is allowed and only equals another null channel.
     */
    public void setChannel(String channel) {
        long startTime = System.currentTimeMillis();
        this.channel = channel;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * equals and hashCode read every field through these getters, so a subclass that overrides a
     * getter changes equality and hashing too.
     */
    public double getEcpm() {
        long startTime = System.currentTimeMillis();
        double ecpm = this.ecpm;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpm;
    }

    public String getChannel() {
        long startTime = System.currentTimeMillis();
        String channel = this.channel;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * Checks identity, then type, then asks the other object's canEqual, and then compares ecpm,
     * timestamp, placementId, requestId and channel in that order, returning false at the first
     * difference; the primitive fields are checked before the string fields.
     */
    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400078L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof AdInfo2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400078L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdInfo2 other = (AdInfo2) o;
        // canEqual is called on the other side, not on this one, so equality stays symmetric when
        // only one of the two objects is a subclass that overrides canEqual.
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400078L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Double.compare instead of == makes two NaN prices count as equal, matching the
        // doubleToLongBits value used in hashCode.
        if (Double.compare(getEcpm(), other.getEcpm()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400078L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getTimestamp() != other.getTimestamp()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400078L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String placementId = getPlacementId();
        String otherPlacementId = other.getPlacementId();
        // Null-safe: two nulls match, a null and a non-null do not, and otherwise String.equals
        // decides; the requestId and channel checks below follow the same rule.
        if (placementId == null ? otherPlacementId != null : !placementId.equals(otherPlacementId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400078L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String requestId = getRequestId();
        String otherRequestId = other.getRequestId();
        if (requestId == null ? otherRequestId != null : !requestId.equals(otherRequestId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400078L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String channel = getChannel();
        String otherChannel = other.getChannel();
        if (channel == null ? otherChannel != null : !channel.equals(otherChannel)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400078L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Folds the five fields in the order equals checks them, starting at 59, multiplying by 59
     * before each addition and using 43 for a null string, so equal entries hash equally. For an
     * entry with all defaults (0.0, 0, null, null, null) the steps give 59, 3481, 205379, 205422,
     * 12119941 and 715076562.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        // The 64-bit pattern is reduced to an int by XOR of its high and low halves; >>> binds
        // tighter than ^, so this reads as bits ^ (bits >>> 32).
        long ecpmBits = Double.doubleToLongBits(getEcpm());
        long timestamp = getTimestamp();
        String placementId = getPlacementId();
        int result = (((int) (ecpmBits ^ ecpmBits >>> 32) + 59) * 59 + (int) (timestamp >>> 32 ^ timestamp)) * 59
                + (placementId == null ? 43 : placementId.hashCode());
        String requestId = getRequestId();
        result = result * 59 + (requestId == null ? 43 : requestId.hashCode());
        String channel = getChannel();
        result = result * 59 + (channel != null ? channel.hashCode() : 43);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400079L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Public hook called by equals; a subclass that adds fields can override it to refuse plain
     * AdInfo2 instances, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof AdInfo2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long timestamp = this.timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String placementId = this.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public String getRequestId() {
        long startTime = System.currentTimeMillis();
        String requestId = this.requestId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public void setRequestId(String requestId) {
        long startTime = System.currentTimeMillis();
        this.requestId = requestId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400078L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one line from placementId, requestId, ecpm, channel and timestamp in that order, with
     * labels from StringDecoder between them; null strings show as the text null through
     * concatenation.
     */
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{},
                new byte[]{}) + getPlacementId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + getRequestId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + getEcpm() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + getChannel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimestamp()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400079L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
