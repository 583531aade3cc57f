/*
 * Holds immutable settings made through Builder. build() copies the builder's values once, so
 * changing the builder afterwards affects only configs built later.
 */
package unnamed;

/** Settings of the log policy that the start registers with DebugLog. */
public class AdRequestConfig {
    private final boolean cacheEnabled;
    private final int orientation;
    private final int loadLimit;
    private final String appKey;

    /**
     * Copies each builder field as it is at build time, so a field never set stays false, 0 or
     * null.
     */
    private AdRequestConfig(Builder builder) {
        this.cacheEnabled = builder.cacheEnabled;
        this.orientation = builder.orientation;
        this.loadLimit = builder.loadLimit;
        this.appKey = builder.appKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder can be reused, and each build() call returns a new config instance.
     */
    public static class Builder {
        private boolean cacheEnabled;
        private int orientation;
        private int loadLimit;
        private String appKey;

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setLoadLimit(int loadLimit) {
            this.loadLimit = loadLimit;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public AdRequestConfig build() {
            return new AdRequestConfig(this);
        }
    }
}
