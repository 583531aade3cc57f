/*
 * Runs an Alipay authorization: it asks AlipayApiService for an auth payload, turns that payload
 * into the string AuthTask expects, and hands the SDK's result map to AdConfigParser2 to read the
 * status and fields. Every outcome reaches the caller only through the listener, as onSuccess with
 * an AlipayAuthBean, as onCancel, or as onError with a message. A null listener silences all of
 * them. authV2 returns its result map synchronously, so the whole response lambda runs as one
 * blocking sequence.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付宝授权工具类
 */
public class AlipayAuthHelper {

    private static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Status values the parsed result is checked against, in the order success, cancel, error.
     */
    private static final String SUCCESS_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CANCEL_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ERROR_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PLACEHOLDER_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Memo values: success also requires SUCCESS_MEMO, and FAILED_MEMO selects a separate error
     * message when the status matched none of the codes.
     */
    private static final String SUCCESS_MEMO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FAILED_MEMO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String RESERVED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 执行支付宝授权
     * @param activity 上下文Activity
     * @param listener 授权监听器
     */
    public static void authenticate(Activity activity, AlipayAuthListener listener) {
        // An exception thrown while the request is being set up becomes an onError call instead of
        // propagating to the caller.
        try {
            // The first lambda handles the response JSON; the second reports a request failure
            // using the error's own message.
            AlipayApiService.getInstance().requestWithUrl(jsonObject -> {
                JSONObject data = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing data object ends the flow with an error before any SDK call is made.
                if (data == null) {
                    notifyError(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                String authBase64 = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(authBase64)) {
                    notifyError(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // The payload arrives Base64-encoded and compressed; it is Base64-decoded first,
                // then inflated by ZipUtils into the plain auth string.
                String authString = ZipUtils.inflate(Base64.decode(authBase64, Base64.DEFAULT), 0, false);
                // The true argument asks the Alipay SDK to show its loading indicator while
                // authorizing.
                Map<String, String> authResult = new AuthTask(activity).authV2(authString, true);
                // Here getTitle is read as the status, getUrl as the memo, and getClickUrl and
                // getDesc as the two values the bean is built from.
                AdConfigParser2 alipayAuthResult = new AdConfigParser2(authResult, true);
                String resultStatus = alipayAuthResult.getTitle();
                // Success needs both the success code and the success memo. A success whose two
                // bean values are not both non-empty is still reported as an error.
                if (TextUtils.equals(resultStatus, SUCCESS_CODE) && TextUtils.equals(alipayAuthResult.getUrl(), SUCCESS_MEMO)) {
                    if (!TextUtils.isEmpty(alipayAuthResult.getClickUrl()) && !TextUtils.isEmpty(alipayAuthResult.getDesc())) {
                        notifySuccess(listener, new AlipayAuthBean(alipayAuthResult.getClickUrl(), alipayAuthResult.getDesc()));
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        notifyError(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (TextUtils.equals(resultStatus, CANCEL_CODE)) {
                    notifyCancel(listener);
                } else if (TextUtils.equals(resultStatus, ERROR_CODE)) {
                    notifyError(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (TextUtils.equals(alipayAuthResult.getUrl(), FAILED_MEMO)) {
                    notifyError(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    notifyError(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> {
                notifyError(listener, error.getMessage());
            });
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each notify helper checks for a null listener, so callers may pass none.
     */
    private static void notifyError(AlipayAuthListener listener, String msg) {
        if (listener != null) {
            listener.onError(msg);
        }
    }

    private static void notifySuccess(AlipayAuthListener listener, AlipayAuthBean bean) {
        if (listener != null) {
            listener.onSuccess(bean);
        }
    }

    private static void notifyCancel(AlipayAuthListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
