/*
 * Two static helpers: one appends a fixed suffix to a URL that contains one marker and lacks two
 * others, and the other loads a drawable and sets its bounds to its intrinsic size.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AdUtils2 {

    public static String ensureSuffix(String url) {

        // 满足条件时追加后缀
        if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
        ) {
            url += StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return url;
    }

    public static Drawable loadDrawableWithBounds(Context context, int drawableRes) {
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        drawable.setBounds(0,0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() );
        return drawable;
    }


}
