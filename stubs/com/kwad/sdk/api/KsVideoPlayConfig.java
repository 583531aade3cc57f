// Stand-in for the Kuaishou ad SDK play settings com.kwad.sdk.api.KsVideoPlayConfig.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    boolean landscape;
    boolean soundEnable = true;

    public void setVideoSoundEnable(boolean enable) {
        soundEnable = enable;
    }

    public boolean isVideoSoundEnable() {
        return soundEnable;
    }

    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder showLandscape(boolean landscape) {
            config.landscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
