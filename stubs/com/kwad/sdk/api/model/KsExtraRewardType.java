// Stand-in for the Kuaishou ad SDK annotation com.kwad.sdk.api.model.KsExtraRewardType.
package com.kwad.sdk.api.model;

public @interface KsExtraRewardType {
}
