package unnamed;

/** Told the login state that AppController.queryLoginState found. */
public interface LoginCallback2 {
    void onResult(AdConfig2 userInfo);
}
