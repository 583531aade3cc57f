package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Answer of a position's strategy-config request (AdConfigManager2.loadConfig).
 */
public interface AdCallback {

    void onSuccess(PositionConfigBean config);

    void onError(int code, String message);
}
