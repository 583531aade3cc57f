// Stand-in for the Kuaishou ad SDK internal ad template com.kwad.sdk.core.response.model.AdTemplate (read by reflection).
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
