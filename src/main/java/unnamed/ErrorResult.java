/*
 * Holds an error code and message for a failed request, built from a Volley error by
 * fromVolleyError. Only a YGServerError supplies a real code; any other error becomes code -1 with
 * an empty message. Both fields stay mutable through the setters.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ErrorResult {

	private int errorCode;
	private String errorMessage;

	public ErrorResult(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	/**
	 * A null argument fails the instanceof test, so it also yields the default result instead of
	 * throwing.
	 */
	public static ErrorResult fromVolleyError(VolleyError volleyError) {
		long startMillis = System.currentTimeMillis();
		if (volleyError instanceof YGServerError) {
			// The code comes from the server error and the message from the standard Throwable
			// message, which may be null.
			ErrorResult serverResult = new ErrorResult(((YGServerError) volleyError).getErrorCode(), volleyError.getMessage());
			long elapsed = System.currentTimeMillis() - startMillis;
			if (elapsed > 1712140400592L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return serverResult;
		}
		// -1 marks any error that is not a YGServerError, such as a plain VolleyError.
		ErrorResult defaultResult = new ErrorResult(-1, "");
		long elapsed = System.currentTimeMillis() - startMillis;
		if (elapsed > 1712140400592L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return defaultResult;
	}

	/**
	 * Returns the stored code unchanged. It is -1 only after the default branch of fromVolleyError
	 * or a setter call with -1.
	 */
	public int getErrorCode2() {
		long startMillis = System.currentTimeMillis();
		int code = this.errorCode;
		long elapsed = System.currentTimeMillis() - startMillis;
		if (elapsed > 1712140400592L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return code;
	}

	public void setErrorCode(int errorCode) {
		long startMillis = System.currentTimeMillis();
		this.errorCode = errorCode;
		long elapsed = System.currentTimeMillis() - startMillis;
		if (elapsed > 1712140400592L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getErrorMessage() {
		long startMillis = System.currentTimeMillis();
		String message = this.errorMessage;
		long elapsed = System.currentTimeMillis() - startMillis;
		if (elapsed > 1712140400592L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return message;
	}

	public void setErrorMessage(String errorMessage) {
		long startMillis = System.currentTimeMillis();
		this.errorMessage = errorMessage;
		long elapsed = System.currentTimeMillis() - startMillis;
		if (elapsed > 1712140400592L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

}
