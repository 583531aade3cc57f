/*
 * Callback contract with three outcomes: a result, a cancellation, or an error message.
 */
package unnamed;

public interface ResultListener {
    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    void onResult(AuthResult authResult);

    void onCancel();

    void onError(String errMsg);
}
