/*
 * A plain record of one shown ad: its unit, loader and source identifiers, position, code, token,
 * label, key, a count and its eCPM. Each private field has a matching getter and setter that store
 * and return the value as given, with no checks and no copying. Every field starts at null, 0 or
 * 0.0 until its setter is called.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/** A record of one ad shown: where it came from and what it paid (kept by AdRecordStore, reported by RewardVideoRequester). */
public class AdItem2 {
    private String adUnitId;
    private String loaderTitle;
    private String loaderCode;
    private String token;
    private String label;
    private String key;
    private int count;
    /**
     * Separate from adUnitId; setting one leaves the other unchanged.
     */
    private String unitId;
    /**
     * Null until set, since it is an object reference.
     */
    private AInfoAdSourceType sourceType;
    private String sourceId;
    private String positionId;
    private String adCode;
    /**
     * Defaults to 0.0, so an unset price reads the same as a real zero eCPM.
     */
    private double ecpm;

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getLoaderTitle() {
        return loaderTitle;
    }

    public void setLoaderTitle(String loaderTitle) {
        this.loaderTitle = loaderTitle;
    }

    public String getLoaderCode() {
        return loaderCode;
    }

    public void setLoaderCode(String loaderCode) {
        this.loaderCode = loaderCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getCount() {
        return count;
    }

    /**
     * Any int is kept, negatives included.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getEcpm() {
        return ecpm;
    }

    /**
     * Stores the price as given; negative or NaN values are kept too.
     */
    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }
}
