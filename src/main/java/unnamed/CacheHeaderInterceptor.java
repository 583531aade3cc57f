/*
 * Reads a cache-type header from the outgoing request, sends the request on, and shapes the
 * response by that value. The value is compared with the ordinal of GZCacheType constants written
 * as a decimal string, so reordering that enum changes which branch matches.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String cacheType = originalRequest.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The request always goes to the network first; only the response is changed afterwards.
        Response originalResponse = chain.proceed(originalRequest);
        if (!TextUtils.isEmpty(cacheType)
                && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheType)) {
            return originalResponse;
        } else if (!TextUtils.isEmpty(cacheType)
                && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheType)) {
            // Forced-review mode removes two response headers and sets a third.
            return originalResponse.newBuilder()
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();
        } else {
            // A missing or unknown value gives an unchanged copy of the response.
            return originalResponse.newBuilder()
                    .build();
        }
    }
}
