// Stand-in for the Baidu content-feed item com.baidu.mobads.sdk.api.IBasicCPUData.
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getVUrl();
}
