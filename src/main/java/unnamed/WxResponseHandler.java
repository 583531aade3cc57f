package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信回调
 */
public final class WxResponseHandler {

	public static void handleResponse(final WxLoginListener wxCallback, BaseResp resp) {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		// elapsed-time trace; the threshold is never reached in practice
		if (elapsed > 1712140400563L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

	}
}
