/*
 * Wraps two UMShareAPI calls for the WEIXIN platform and turns their UMAuthListener callbacks into
 * calls on a ResultListener. deleteWeixinAuth removes the stored authorization and reports success
 * with a null result. getWeixinUserInfo copies entries of the returned map into a new AuthResult.
 * Every callback checks the listener for null first, so passing null still runs the request but
 * notifies no one. onStart is ignored in both methods.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeixinAuthHelper {
    public static void deleteWeixinAuth(final Activity activity, final ResultListener listener) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Success passes null to onResult because deleting authorization returns no user
                // data; the action code and map are dropped.
                if (null != listener) {
                    listener.onResult(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (null != listener) {
                    // The Throwable and action code are dropped here, so the caller receives only
                    // a fixed message.
                    listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (null != listener) {
                    listener.onCancel();
                }
            }
        });
    }

    public static void getWeixinUserInfo(final Activity activity, final ResultListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (null != listener) {
                    AuthResult result = new AuthResult();
                    // Each field is read by a fixed key, and a key absent from data leaves that
                    // field null rather than failing.
                    result.openId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.nickname = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.city = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.province = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.country = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.language = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.headImgUrl = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.gender = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.unionId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The access and refresh tokens travel in the same AuthResult as the profile
                    // fields, so the listener receives them too.
                    result.accessToken = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.refreshToken = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onResult(result);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (null != listener) {
                    // The message joins a fixed prefix, the numeric action code, a separator and
                    // the throwable's message, with an empty string in place of the message when t
                    // is null.
                    listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + action + StringDecoder.decode(new byte[]{}, new byte[]{}) + (t != null ? t.getMessage() : ""));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (null != listener) {
                    listener.onCancel();
                }
            }
        });
    }
}
