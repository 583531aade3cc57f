/*
 * Lets the host build the template view for a native ad inside the container.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 由宿主为原生广告创建模板视图
 */
public interface AdCallback4 {
    AdResult createAdView(int positionId, Context context, ViewGroup container, BaseAd<?> ad);
}
