package unnamed;

/**
 * A click on a download ad: the app it offers, when it was clicked, and the ad's report record.
 */
public class AdClickEvent {
    public AdPositionConfig positionConfig;
    private final String packageName;
    private final long clickTime;

    public AdClickEvent(String packageName, long clickTime, AdPositionConfig positionConfig) {
        this.packageName = packageName;
        this.clickTime = clickTime;
        this.positionConfig = positionConfig;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getClickTime() {
        return clickTime;
    }
}
