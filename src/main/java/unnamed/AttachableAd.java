/*
 * Generic ad type that extends BaseAd and overrides its attach hook, the step BaseAd.showAdView
 * runs just before it schedules the delayed render; the override adds no view work of its own.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AttachableAd<T> extends BaseAd<T> {
    public AttachableAd(T target, @Nullable AdEventListener listener) {
        super(target, listener);
    }

    @Override
    public void onViewAttached(@NonNull ViewGroup adContainer,@NonNull View adView) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }
}
