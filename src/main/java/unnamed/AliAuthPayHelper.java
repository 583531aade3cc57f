/*
 * Handles login and payment through the payment SDK's AuthTask and PayTask, and reports each step
 * as an analytics event through AppCore.trackEvent. Login returns the stored user id when
 * UserManager already reports a login. Otherwise requestAuthInfo fetches an encrypted auth URL
 * through RemoteApi, handleAuthInfo decrypts and adjusts it, and authWithUrl runs the blocking
 * startAuthTask on TaskExecutor. Its result is handled on the main thread and posted to the server
 * before the callback hears of success. Payment runs payV2 on the executor, maps the result to
 * PayCallback codes on the main thread and posts non-success results back through authService,
 * which setApplication must create first.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets its application context from ApplicationHolder and exposes login, pay and openUrl through
 * AuthPayApi; all other members are internal steps of those flows.
 */
public class AliAuthPayHelper extends ApplicationHolder implements AuthPayApi {

    /**
     * Used only by requestAuthInfo when it drops a throttled request.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Time in milliseconds of the last auth-info request that was let through; zero until the
     * first one. Read and written only in requestAuthInfo.
     */
    private long lastAuthTime;
    /**
     * Created in setApplication and null before then, so login (when not yet logged in) and failed
     * payments depend on setApplication having run.
     */
    private RemoteApi authService;

    /**
     * Static pass-through to sendAuthLog, called from the result handlers inside startAuthTask's
     * main-thread Runnable.
     */
    public static void trackAuth(AliAuthPayHelper helper, boolean success, String message, String accountId, String transcriptId) {
        long j;
        long currentTime = System.currentTimeMillis();
        helper.sendAuthLog(success, message, accountId, transcriptId);
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds one JSON event with the status, the message and a fixed extra field, adding the
     * account and transcript ids only when non-empty. On JSONException the trace is printed and
     * the partly filled event is still tracked. This class uses status 1 before auth starts, 2
     * after the SDK reports the expected status, and 3 for failures.
     */
    private void sendPayLog(int status, String message, String accountId, String transcriptId) {
        long j;
        long currentTime = System.currentTimeMillis();
        JSONObject event = new JSONObject();
        try {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(accountId)) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountId);
            }
            if (!TextUtils.isEmpty(transcriptId)) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), transcriptId);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AppCore.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Notifies the caller before logging, so the callback gets the error even if event tracking is
     * slow.
     */
    private void failAuth(String errorMessage, AuthCallback callback) {
        long j;
        long currentTime = System.currentTimeMillis();
        callback.onError(errorMessage);
        sendPayLog(3, errorMessage, null, null);
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called only from authWithUrl on a TaskExecutor thread, because authV2 blocks until the user
     * finishes. Every outcome reaches the callback through ThreadDispatcher.postToMainThread.
     */
    private void startAuthTask(final Activity activity, String url, final AuthCallback callback) {
        long j;
        long currentTime = System.currentTimeMillis();
        try {
            // Checks that a required class can be loaded; ClassNotFoundException skips the SDK
            // call and goes to the catch block below.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both branches log status 1 and differ only in the message, which depends on whether
            // the app is installed; auth continues either way.
            if (PackageUtils.isAlipayInstalled(activity.getApplicationContext())) {
                sendPayLog(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            } else {
                sendPayLog(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            }

            // Blocks this worker thread until the auth screen returns its result map.
            final Map authResult = new AuthTask(activity).authV2(url, true);
            ThreadDispatcher.postToMainThread(new Runnable() {
                public void run() {
                    long j2 = System.currentTimeMillis();
                    // The parser's getTitle value is the status that is checked; getImageUrl and
                    // getDesc supply the response message and account id that are sent to the
                    // server.
                    final AdConfigParser2 parser = new AdConfigParser2(authResult, true);
                    String status = parser.getTitle();
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
                    // On the expected status the callback is not resolved here; it waits for the
                    // server's reply to postWithListeners, which routes to onAuthSuccess or
                    // onAuthError.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{})
                            .equals(status)) {
                        final String responseMessage = parser.getImageUrl();
                        final String accountId = parser.getDesc();
                        sendPayLog(2, StringDecoder.decode(new byte[]{}, new byte[]{}), accountId, responseMessage);
                        RemoteApi remoteAuthService = getAuthService(AliAuthPayHelper.this);
                        AuthCallback effectiveCallback = callback;
                        remoteAuthService.postWithListeners(responseMessage, accountId,
                                jSONObject -> onAuthSuccess(accountId, effectiveCallback, responseMessage, jSONObject),
                                volleyError -> onAuthError(effectiveCallback, accountId, responseMessage, volleyError));
                    } else {
                        // For any other status the callback gets a message containing the status,
                        // while the logged event also includes parser.getUrl().
                        String info = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), status, parser.getUrl());
                        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
                        sendPayLog(3, info, null, null);
                    }
                    if ((j2 = (System.currentTimeMillis() - j2)) > 1712140400437L) {
                        System.out.println(String.valueOf(j2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Passes the VolleyError text to both the log and the callback, then records a
                // failed auth event that carries the ids returned by the SDK.
                private void onAuthError(AuthCallback callback, String accountId, String responseMessage, VolleyError volleyError) {
                    long j;
                    long currentTime = System.currentTimeMillis();
                    String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.toString();
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
                    callback.onError(errorMessage);
                    trackAuth(AliAuthPayHelper.this, false, errorMessage, accountId, responseMessage);
                    if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400437L) {
                        System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The server's JSON reply is not read. The account id is stored as the session id
                // before the callback runs, so code in the callback already sees it in
                // UserManager.
                private void onAuthSuccess(String accountId, AuthCallback callback, String responseMessage, JSONObject jSONObject) {
                    String logMsg;
                    long j;
                    long currentTime = System.currentTimeMillis();
                    ModuleRegistry.get(UserManager.class).setSessionId(accountId);
                    TextValue authState = new TextValue();
                    authState.setValue(accountId);
                    callback.onSuccess(authState);
                    logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
                    trackAuth(AliAuthPayHelper.this, true, logMsg, accountId, responseMessage);
                    if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400437L) {
                        System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException exception) {
            // Posted to the main thread so this error reaches the callback on the same thread as
            // the other outcomes.
            ThreadDispatcher.postToMainThread(new Runnable() {
                public void run() {
                    long j;
                    long currentTime = System.currentTimeMillis();
                    String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    callback.onError(logMsg);
                    sendPayLog(3, logMsg, null, null);
                    if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400437L) {
                        System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * The VolleyError is ignored; the caller gets a fixed message and a status 3 event.
     */
    private void failAuthInfo(AuthCallback callback, VolleyError volleyError) {
        long j;
        long currentTime = System.currentTimeMillis();
        failAuth(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once; the auth flow and its callbacks continue on the executor and then the main
     * thread.
     */
    private void authWithUrl(Activity activity, String url, AuthCallback authCallback) {
        long j;
        long currentTime = System.currentTimeMillis();
        TaskExecutor.execute(() -> startAuthTask(activity, url, authCallback));
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on a TaskExecutor thread started by pay, because payV2 blocks until the payment screen
     * closes.
     */
    private void startPayTask(final Activity activity, String url, final PayCallback payCallback, final String transcriptId) {
        long j;
        long currentTime = System.currentTimeMillis();
        try {
            // If this class check fails, onError(501) is called directly on the executor thread,
            // unlike the other outcomes, which are posted to the main thread.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The order string from pay is passed unchanged; the returned map holds the status,
            // the message and a result entry.
            final Map payResult = new PayTask(activity).payV2(url, true);
            ThreadDispatcher.postToMainThread(new Runnable() {
                public void run() {
                    long j;
                    long currentTime = System.currentTimeMillis();
                    // A null result map gives onError(502).
                    if (payResult != null) {
                        String resultStatus = (String) payResult.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String resultMessage = (String) payResult.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Any status other than the success constant is parsed as the error code,
                        // for example "123" gives onError(123, message). A status that is not
                        // numeric, or a missing one (parseInt throws on null), gives onError(500)
                        // instead.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
                            payCallback.onSuccess();
                        } else {
                            try {
                                payCallback.onError(Integer.parseInt(resultStatus), resultMessage);
                            } catch (Exception e) {
                                payCallback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // Runs only on the failure path and after the callback; any exception
                            // is swallowed so it cannot change the outcome already reported.
                            try {
                                persistAuthResult(AliAuthPayHelper.this, (String) payResult.get(StringDecoder.decode(new byte[]{}, new byte[]{})), transcriptId);
                            } catch (Exception exception) {
                            }
                        }
                    } else {
                        payCallback.onError(502, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400437L) {
                        System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException exception) {
            payCallback.onError(501, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as sendPayLog but with a boolean success flag and no fixed extra field; empty ids
     * are left out.
     */
    private void sendAuthLog(boolean success, String message, String accountId, String accountToken) {
        long j;
        long currentTime = System.currentTimeMillis();
        JSONObject event = new JSONObject();
        try {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            if (!TextUtils.isEmpty(accountId)) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountId);
            }
            if (!TextUtils.isEmpty(accountToken)) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountToken);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AppCore.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static pass-through to persistResult, used by the pay result handler.
     */
    public static void persistAuthResult(AliAuthPayHelper helper, String response, String transcriptId) {
        long j;
        long currentTime = System.currentTimeMillis();
        helper.persistResult(response, transcriptId);
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static pass-through to sendPayLog with the same argument order.
     */
    public static void reportPayStatus(AliAuthPayHelper helper, int status, String message, String accountId, String accountToken) {
        long j;
        long currentTime = System.currentTimeMillis();
        helper.sendPayLog(status, message, accountId, accountToken);
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the field as it is, which is null if setApplication has not run yet.
     */
    public static RemoteApi getAuthService(AliAuthPayHelper helper) {
        long j;
        long currentTime = System.currentTimeMillis();
        RemoteApi remoteAuthService = helper.authService;
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remoteAuthService;
    }

    /**
     * Drops requests less than 1000 ms after the last accepted one. For example, with lastAuthTime
     * at 10000 and now at 10400, the gap of 400 is logged and the callback is never called; at
     * 11000 the request goes ahead. A lastAuthTime of 0 always goes ahead.
     */
    private void requestAuthInfo(final Activity activity, final boolean useStatic, final AuthCallback callback) {
        long j;
        long currentTime = System.currentTimeMillis();
        if (!(this.lastAuthTime == 0 || System.currentTimeMillis() - this.lastAuthTime >= 1000)) {
            Logger2.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
                System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Stamped before the asynchronous fetch, so a second login within a second is dropped
            // even while the first request is still in flight.
            this.lastAuthTime = System.currentTimeMillis();
            this.authService.fetchData(
                    jSONObject -> handleAuthInfo(useStatic, activity, callback, jSONObject),
                    volleyError -> failAuthInfo(callback, volleyError));
            if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
                System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A null reply or one without the expected key fails with status 3. Otherwise the value is
     * decrypted with TextCodec into the auth URL, and the auth starts on the executor.
     */
    private void handleAuthInfo(boolean useStatic, Activity activity, AuthCallback callback, JSONObject jSONObject) {
        long j;
        long currentTime = System.currentTimeMillis();
        try {
            if (jSONObject != null && jSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String url = TextCodec.decryptString(jSONObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // A suffix is appended only if the URL does not already contain the marker;
                // useStatic chooses which of the two suffixes is used.
                if (!url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (useStatic) {
                        url = url + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        url = url + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                authWithUrl(activity, url, callback);
            } else {
                failAuth(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
            // The JSONException from getString takes the same failure path as a missing key, so
            // the callback is always resolved.
            failAuth(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null or empty response is skipped. Otherwise the response is parsed as JSON, a code is
     * read from a nested object, and the raw response and transcript id are posted only when that
     * code differs from the success constant. Parse errors are printed and nothing is posted.
     */
    private void persistResult(String response, String transcriptId) {
        long j;
        long currentTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(response)) {
            try {
                String statusCode = new JSONObject(response).getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String successCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!successCode.equals(statusCode)) {
                    this.authService.postWithDefaultListeners(response, transcriptId);
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A logged-in user gets an immediate success that carries the stored user id, plus an auth
     * event, with no network call. Otherwise the throttled server flow starts.
     */
    @Override
    public void login(Activity activity, boolean useStatic, AuthCallback callback) {
        long j;
        long currentTime = System.currentTimeMillis();
        UserManager userManager = ModuleRegistry.get(UserManager.class);
        if (userManager.isLoggedIn()) {
            sendAuthLog(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    userManager.getUserInfo()
                            .getAliUserId(),
                    null);
            TextValue loginState = new TextValue();
            loginState.setValue(userManager.getUserInfo()
                    .getAliUserId());
            callback.onSuccess(loginState);
            if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
                System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        requestAuthInfo(activity, useStatic, callback);
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The order info becomes the payV2 argument; the method returns before the payment finishes.
     */
    @Override
    public void pay(Activity activity, String orderInfo, String transcriptId, PayCallback callback) {
        long j;
        long currentTime = System.currentTimeMillis();
        TaskExecutor.execute(() -> startPayTask(activity, orderInfo, callback, transcriptId));
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * The superclass call runs first; authService is then built from appContext, the context held
     * by ApplicationHolder.
     */
    @Override
    public void setApplication(Application application) {
        long j;
        long currentTime = System.currentTimeMillis();
        super.setApplication(application);
        this.authService = new RemoteApi(appContext);
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity work when the context
     * is not an Activity.
     */
    @Override
    public void openUrl(Context context, String url) {
        long j;
        long currentTime = System.currentTimeMillis();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(268435456);
        context.startActivity(intent);
        if ((j = (System.currentTimeMillis() - currentTime)) > 1712140400438L) {
            System.out.println(String.valueOf(j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
