// Stand-in for the Kuaishou ad SDK internal play settings com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl.
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {
    private boolean soundEnable = true;

    public void setVideoSoundEnable(boolean enable) {
        soundEnable = enable;
    }

    public boolean isVideoSoundEnable() {
        return soundEnable;
    }
}
