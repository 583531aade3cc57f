package unnamed;

/** Statistics switch: collects only while the privacy consent stands. */
public class StatisticsManager {
    private static final StatisticsManager INSTANCE = new StatisticsManager();
    private boolean privacyAgreed;

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void setPrivacyAgreed(boolean agreed) {
        this.privacyAgreed = agreed;
    }
}
