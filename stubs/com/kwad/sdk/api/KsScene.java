// Stand-in for the Kuaishou ad SDK request com.kwad.sdk.api.KsScene.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    long posId;
    int adNum = 1;
    int width;
    String bidResponse;
    Map<String, String> rewardExtra;

    public long getPosId() {
        return posId;
    }

    /** Price of the ad that answers this scene: a numeric bid response names it, else the SDK setting. */
    int price() {
        if (bidResponse != null) {
            try {
                return Integer.parseInt(bidResponse.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return KsAdSDK.stubPrice;
    }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder width(int width) {
            scene.width = width;
            return this;
        }

        public Builder adNum(int num) {
            scene.adNum = num;
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            scene.bidResponse = bidResponse;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extra) {
            scene.rewardExtra = extra;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
