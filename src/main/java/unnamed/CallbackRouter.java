/*
 * Routes login-related callbacks and WeChat SDK responses to one of two listener chains, which are
 * built once and chosen by an integer mode. Each chain implements the same listener interface. An
 * incoming event is either forwarded at once or first triggers a user login through the registered
 * UserManager, and both the success and the failure path of that login end in one dispatch.
 * Dispatch notifies every non-null listener and then empties the list, so a chain delivers its
 * result once. PrimaryCallbackChain also holds a primary listener, which is notified before the
 * list and is never cleared.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

public class CallbackRouter {

    private final WxLoginListener defaultChain;
    private final WxLoginListener loginChain;

    /**
     * Both lists are stored by reference, not copied. A dispatch therefore empties the caller's
     * own lists, and each list must support clear().
     */
    public CallbackRouter(List<WxLoginListener> loginListeners,
                          List<WxLoginListener> defaultListeners,
                          WxLoginListener primary) {
        this.defaultChain = new CallbackChain(defaultListeners);
        this.loginChain = new PrimaryCallbackChain(primary, loginListeners);
    }

    // Mode 1 selects the default chain, mode 2 the chain with a primary listener; any other mode falls back to the default.
    public WxLoginListener getChain(int mode) {
        long beijingTimeMillis = System.currentTimeMillis();
        // Both chains are created once in the constructor. Every call with the same mode returns
        // the same instance, so a list emptied by one dispatch stays empty for later callers.
        if (mode == 1) {
            WxLoginListener localWxLoginListener = defaultChain;
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400442L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return localWxLoginListener;
        } else if (mode == 2) {
            WxLoginListener localWxLoginListener = loginChain;
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400442L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return localWxLoginListener;
        }
        WxLoginListener localWxLoginListener = defaultChain;
        long cost = System.currentTimeMillis() - beijingTimeMillis;
        if (cost > 1712140400442L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return localWxLoginListener;
    }

    /**
     * Works like CallbackChain, but a primary listener is notified first and is kept after
     * dispatch. Events that arrive after the list has been cleared still reach the primary.
     */
    public static final class PrimaryCallbackChain implements WxLoginListener {

        private final List<WxLoginListener> listeners;
        /**
         * May be null; every use checks for null first.
         */
        private WxLoginListener primary;

        public PrimaryCallbackChain(WxLoginListener primary, List<WxLoginListener> listeners) {
            this.listeners = listeners;
            this.primary = primary;
        }

        /**
         * This is the login success path. The user info is only logged, and listeners receive the
         * config that started the login rather than the user info.
         */
        private void onUserInfoReady(ServiceConfig serviceConfig, UserInfo userInfo) {
            long beijingTimeMillis = System.currentTimeMillis();
            Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            dispatch(serviceConfig);
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400442L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * This is the login failure path, which builds a fresh config. A YGServerError carrying
         * error code 401 yields timeout 401, while any other VolleyError yields -1.
         */
        private void onLoginError(VolleyError error) {
            long beijingTimeMillis = System.currentTimeMillis();
            ServiceConfig serviceConfig = new ServiceConfig();
            if (error instanceof YGServerError) {
                YGServerError ygServerError = (YGServerError) error;
                serviceConfig.setTimeout(ygServerError.getErrorCode());
            } else {
                serviceConfig.setTimeout(-1);
            }
            // Throwable.getMessage() may return null, so the path can be null here.
            serviceConfig.setPath(error.getMessage());
            dispatch(serviceConfig);
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400442L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Notifies the primary listener and all listeners once, then forgets the listeners.
        private void dispatch(ServiceConfig serviceConfig) {
            long beijingTimeMillis = System.currentTimeMillis();
            // The primary runs before the list, so it sees each result before any other listener.
            if (primary != null) {
                primary.onAdEvent(serviceConfig);
            }
            for (WxLoginListener listener : this.listeners) {
                if (listener != null) {
                    listener.onAdEvent(serviceConfig);
                }
            }
            // After this, later dispatches and onResp calls reach only the primary.
            this.listeners.clear();
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400442L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onAdEvent(ServiceConfig serviceConfig) {
            long beijingTimeMillis = System.currentTimeMillis();
            // A null config, or one whose timeout is already set, is forwarded as it is. A null
            // config is first replaced by a failure config with timeout -1. An unset timeout with
            // the enabled flag set is forwarded without login. An unset timeout without the flag
            // goes through login first.
            if (serviceConfig == null || !serviceConfig.isTimeoutUnset()) {
                if (serviceConfig == null) {
                    serviceConfig = new ServiceConfig();
                    serviceConfig.setTimeout(-1);
                    serviceConfig.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatch(serviceConfig);
            } else if (serviceConfig.isEnabled()) {
                dispatch(serviceConfig);
                long cost = System.currentTimeMillis() - beijingTimeMillis;
                if (cost > 1712140400442L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            } else {
                // The parameter was reassigned above, so it is not effectively final and the
                // lambda cannot capture it directly.
                final ServiceConfig finalConfig = serviceConfig;
                // This branch notifies nobody itself. Both login callbacks end in dispatch, so
                // listeners hear exactly one outcome.
                ModuleRegistry.get(UserManager.class).login(serviceConfig,
                        userInfo -> onUserInfoReady(finalConfig, userInfo),
                        error -> onLoginError(error));
            }
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400442L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        /**
         * The user info passed in is ignored; listeners hear results only through onAdEvent and
         * onResp.
         */
        @Override
        public void onUserInfo(UserInfo userInfo) {
            long beijingTimeMillis = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400442L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Forwards without clearing, so it may be called any number of times.
         */
        @Override
        public void onResp(BaseResp baseResp) {
            long beijingTimeMillis = System.currentTimeMillis();
            if (primary != null) {
                primary.onResp(baseResp);
            }
            for (WxLoginListener listener : this.listeners) {
                if (listener != null) {
                    listener.onResp(baseResp);
                }
            }
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400442L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same flow as PrimaryCallbackChain without a primary. Once it has dispatched, later events
     * and responses reach no listener until the list is refilled.
     */
    public static final class CallbackChain implements WxLoginListener {

        private final List<WxLoginListener> listeners;

        public CallbackChain(List<WxLoginListener> listeners) {
            this.listeners = listeners;
        }

        /**
         * Only logs the user info, then hands listeners the config that started the login.
         */
        private void onUserInfoReady(ServiceConfig serviceConfig, UserInfo userInfo) {
            long beijingTimeMillis = System.currentTimeMillis();
            Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            dispatch(serviceConfig);
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400442L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * A YGServerError supplies its error code as the timeout; any other error yields -1. The
         * path takes the error message, which may be null.
         */
        private void onLoginError(VolleyError error) {
            long beijingTimeMillis = System.currentTimeMillis();
            ServiceConfig serviceConfig = new ServiceConfig();
            if (error instanceof YGServerError) {
                YGServerError ygServerError = (YGServerError) error;
                serviceConfig.setTimeout(ygServerError.getErrorCode());
            } else {
                serviceConfig.setTimeout(-1);
            }
            serviceConfig.setPath(error.getMessage());
            dispatch(serviceConfig);
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400441L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Notifies all listeners once, then forgets them.
        private void dispatch(ServiceConfig serviceConfig) {
            long beijingTimeMillis = System.currentTimeMillis();
            for (WxLoginListener listener : this.listeners) {
                if (listener != null) {
                    listener.onAdEvent(serviceConfig);
                }
            }
            // Empties the list the constructor received, which is the caller's own list as well.
            this.listeners.clear();
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400441L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onAdEvent(ServiceConfig serviceConfig) {
            long beijingTimeMillis = System.currentTimeMillis();
            // Same three-way choice as in PrimaryCallbackChain: forward at once, forward because
            // enabled, or log in first.
            if (serviceConfig == null || !serviceConfig.isTimeoutUnset()) {
                if (serviceConfig == null) {
                    serviceConfig = new ServiceConfig();
                    serviceConfig.setTimeout(-1);
                    serviceConfig.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatch(serviceConfig);
            } else if (serviceConfig.isEnabled()) {
                dispatch(serviceConfig);
                long cost = System.currentTimeMillis() - beijingTimeMillis;
                if (cost > 1712140400441L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            } else {
                // A final copy is needed because the parameter may have been reassigned above.
                final ServiceConfig finalConfig = serviceConfig;
                // Listeners are notified later, by either onUserInfoReady or onLoginError.
                ModuleRegistry.get(UserManager.class).login(serviceConfig,
                        userInfo -> onUserInfoReady(finalConfig, userInfo),
                        error -> onLoginError(error));
            }
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400441L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Ignores the user info.
         */
        @Override
        public void onUserInfo(UserInfo userInfo) {
            long beijingTimeMillis = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400441L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * After a dispatch the list is empty, so responses go nowhere.
         */
        @Override
        public void onResp(BaseResp baseResp) {
            long beijingTimeMillis = System.currentTimeMillis();
            for (WxLoginListener listener : this.listeners) {
                if (listener != null) {
                    listener.onResp(baseResp);
                }
            }
            long cost = System.currentTimeMillis() - beijingTimeMillis;
            if (cost > 1712140400441L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
