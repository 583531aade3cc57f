package unnamed;

/** Answer of an Alipay sign-in: the account id on success, the message on failure. */
public interface AuthCallback {
    void onSuccess(TextValue authState);

    void onError(String errorMessage);
}
