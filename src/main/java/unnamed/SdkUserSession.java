/*
 * Obtains a query ID from the Main SDK at startup and submits it to UserManager. init checks the
 * app name, keeps the Application context, loads any cached ID from a PreferenceStore into
 * AppCore's store, configures Main and then calls requestQueryId. onQueryIdResult treats a null,
 * empty or all-'0' ID as a failure and retries once. A usable ID goes to applyUserId, which
 * updates the store and either submits it through requestUserData or holds it in pendingUserId
 * until resumePending is called. Because appContext is set only in init, init must run before any
 * other method.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import org.json.JSONObject;

/**
 * 管理 SDK 初始化、queryId 获取以及将 queryId 提交给 UserManager。
 */
public class SdkUserSession {
    /**
     * volatile makes sure a thread that reads a non-null value in getInstance sees a fully
     * constructed object.
     */
    private static volatile SdkUserSession instance;

    /**
     * 应用上下文，在 init 中设置为 Application。
     */
    private Context appContext;

    /**
     * Counts failed query ID results for the life of the instance. It is only ever incremented, so
     * only the first failure leads to a retry.
     */
    private int retryCount = 0;
    /**
     * Holds an ID that applyUserId could not submit because UserManager had no user info yet.
     * resumePending sends it and then clears it.
     */
    private String pendingUserId;

    /**
     * 将 queryId 提交给 UserManager，成功后缓存，失败时记录日志。
     */
    private void requestUserData(String userId) {
        long startTs = System.currentTimeMillis();
        // On success, handleUserResponse receives the same userId. On error the failure is only
        // logged and nothing is retried.
        ModuleRegistry.get(UserManager.class).fetchJson(userId,
                response -> handleUserResponse(userId, response),
                error -> {
                    long errorTs = System.currentTimeMillis();
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + error.networkResponse);
                    long errorElapsed = System.currentTimeMillis() - errorTs;
                    if (errorElapsed > 1712140400179L) {
                        System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long endTs = System.currentTimeMillis();
        if ((endTs - startTs) > 1712140400179L) {
            System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 缓存已提交的 queryId，并记录调试日志。
     */
    private void handleUserResponse(String userId, JSONObject response) {
        long startTs = System.currentTimeMillis();
        PreferenceStore prefs = new PreferenceStore(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Persists the submitted ID only after UserManager has returned a response.
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);

        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        long endTs = System.currentTimeMillis();
        if ((endTs - startTs) > 1712140400179L) {
            System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 懒加载单例访问器，保证多线程安全。
     */
    public static SdkUserSession getInstance() {
        long startTs = System.currentTimeMillis();
        try {
            // Double-checked locking. The outer check skips the lock once the instance exists. The
            // inner check stops two threads that both saw null from each creating an instance.
            if (instance == null) {
                synchronized (SdkUserSession.class) {
                    if (instance == null) {
                        instance = new SdkUserSession();
                    }
                }
            }
            return instance;
        } finally {
            long endTs = System.currentTimeMillis();
            if ((endTs - startTs) > 1712140400179L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 调用底层 SDK 请求 queryId，结果交给 onQueryIdResult 处理。
     */
    private void requestQueryId() {
        long startTs = System.currentTimeMillis();
        // Uses appContext, so init must have stored it first. The callback sends the result to
        // onQueryIdResult.
        Main.getQueryID(appContext, AppCore.getAppVersion(), null, 1,
                queryId -> onQueryIdResult(queryId));
        long endTs = System.currentTimeMillis();
        if ((endTs - startTs) > 1712140400179L) {
            System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理 queryId 回调结果，根据触发场景决定是否重试或生效。
     */
    private void onQueryIdResult(String queryId) {
        long startTs = System.currentTimeMillis();
        // Examples: null, "" and "000" give false. " 00a " trims to "00a", which contains 'a', so
        // it gives true.
        boolean hasNonZero = !TextUtils.isEmpty(queryId) && queryId.trim().chars().anyMatch(c -> c != '0');

        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + queryId);

        if (!hasNonZero) {
            String warnMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), warnMsg);

            // The warning toast appears only in debug mode and while the network is connected.
            if (AppCore.isDebugMode() && DeviceInfo2.isNetworkConnected(appContext)) {
                MessageSender.showToast(appContext, warnMsg, true);
            }

            // The first failure raises retryCount to 1, which passes the check, so the ID is
            // requested again. A second failure raises it to 2 and falls through to reporting the
            // failure.
            retryCount++;
            if (retryCount <= 1) {
                requestQueryId();
                long endTs = System.currentTimeMillis();
                if ((endTs - startTs) > 1712140400179L) {
                    System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Returning here means the listener and AdEventLogger hear nothing until the retry
                // has produced a final result.
                return;
            }
        } else {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            applyUserId(queryId);
        }

        // Reached either after a usable ID or once the single retry is used up. The listener gets
        // the outcome and whatever the store currently holds, which may be the ID that applyUserId
        // just wrote.
        AdListener listener = AppCore.getConfig().getListener();
        if (listener != null) {
            listener.onResult(hasNonZero, AppCore.getStore().getSourcePage());
        }
        AdEventLogger.logVersion(hasNonZero);

        long endTs = System.currentTimeMillis();
        if ((endTs - startTs) > 1712140400179L) {
            System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据 queryId 更新全局用户信息，并向用户接口提交。
     */
    private void applyUserId(String queryId) {
        long startTs = System.currentTimeMillis();
        // An ID equal to the one already in the store is neither stored again nor submitted; it
        // only leads to a warning.
        if (!queryId.equals(AppCore.getStore().getSourcePage())) {
            AppCore.updateStoreEntry(queryId);

            // 关联 UserManager，如果尚未初始化则记录 pending queryId
            if (ModuleRegistry.get(UserManager.class).getUserInfo() == null) {
                // Deferred until resumePending. The store has already been updated above, so only
                // the submission waits.
                this.pendingUserId = queryId;
                Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTs = System.currentTimeMillis();
                if ((endTs - startTs) > 1712140400179L) {
                    System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            requestUserData(queryId);
        } else {
            Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTs = System.currentTimeMillis();
        if ((endTs - startTs) > 1712140400179L) {
            System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * SDK 初始化入口，负责基础配置、本地缓存装载以及首次 queryId 请求。
     */
    public void init(Application app, AdConfig4 builder) {
        long startTs = System.currentTimeMillis();
        String appName = builder.getAppName();
        // Without an app name, the listener is told about the failure with a null value and init
        // returns before it sets appContext, initialises Main or requests an ID.
        if (TextUtils.isEmpty(appName)) {
            AdListener listener = builder.getListener();
            if (listener != null) {
                listener.onResult(false, null);
            }
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTs = System.currentTimeMillis();
            if ((endTs - startTs) > 1712140400179L) {
                System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Set before the PreferenceStore, Main and requestQueryId calls below, all of which use
        // the context.
        this.appContext = app;

        PreferenceStore prefs = new PreferenceStore(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String cachedQueryId = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Loads a previously saved ID into the store so it is available before the new query ID
        // arrives.
        if (!TextUtils.isEmpty(cachedQueryId)) {
            AppCore.updateStoreEntry(cachedQueryId);
        }

        // Main is initialised and configured before requestQueryId calls Main.getQueryID.
        Main.init(app, appName);
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        requestQueryId();
        long endTs = System.currentTimeMillis();
        if ((endTs - startTs) > 1712140400179L) {
            System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * UserManager 初始化完成后调用，补发之前缓存的 queryId 请求。
     */
    public void resumePending() {
        long startTs = System.currentTimeMillis();
        // Does nothing when no ID is pending. Clearing the ID after submitting it stops a second
        // call from sending it again.
        if (!TextUtils.isEmpty(pendingUserId)) {
            requestUserData(pendingUserId);
            pendingUserId = null;
        }
        long endTs = System.currentTimeMillis();
        if ((endTs - startTs) > 1712140400179L) {
            System.out.println((endTs - startTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
