/*
 * No-op login ResultListener: subclasses override only the result, cancel or error callbacks they
 * need.
 */
package unnamed;

/**
 * 第三方登录结果监听的基类：默认不处理
 */
public class LoginListener implements ResultListener {

    @Override
    public void onResult(AuthResult authResult) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String errMsg) {
    }
}
