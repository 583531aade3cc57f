/*
 * Holds the settings for one ad slot: its source type and URL, name, code, unit and slot
 * identifiers, a priority and a weight, plus enabled and active flags. Every accessor stores or
 * returns the field as given, with no range or null checks.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdSlotInfo {
    /**
     * Integer state codes: -1 for failure, 0 for idle and 1 for active.
     */
    public interface StateFlags {
        int STATE_FAILED = -1;
        int STATE_IDLE = 0;
        int STATE_ACTIVE = 1;
    }

    /**
     * Boxed, so it stays null until setEnabled is called; unboxing that null from getEnabled into
     * a boolean throws NullPointerException.
     */
    private Boolean enabled;
    private AdSourceType sourceType;
    private String sourceUrl;

    private String adName;
    private String adCode;
    private String unitId;
    private String slotId;
    private int priority;
    private double weight;

    /**
     * Starts true, so a new slot counts as active until setActive(false) is called.
     */
    private boolean active = true;
    private int retryCount = 0;

    public Boolean getEnabled() {
        return enabled;
    }

    public AdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
