/*
 * Parses a Volley JSON response into an AdConfig2, marks it with status 200 and reports a login
 * event. It then asks ConfigManager2 to fetch a config string. When that callback arrives,
 * handleResult may set tokenValid. It then either runs the configured strategy, whose
 * ResultCallback delivers later on the main thread, or calls invokeOnLoginSuccess directly with a
 * null outcome. The same AdConfig2 instance is mutated across all of these steps.
 */
package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonResponseListener implements Response.Listener {
    public final AppController appController;


    public JsonResponseListener(AppController appController) {
        this.appController = appController;

    }

    private void handleResult(AdConfig2 config, String result) {
        long start = System.currentTimeMillis();
        // A null or empty string leaves tokenValid as parsed; nothing here ever clears it.
        if (!TextUtils.isEmpty(result)) {
            config.tokenValid = true;
        }

        if (null != AppCore.getConfig().getStrategy()) {
            AppCore.getConfig().getStrategy().process(config, new ResultCallback(this, config));
        } else {
            // The null third argument marks the no-strategy path; the strategy path passes a boxed
            // boolean instead.
            AppController.invokeOnLoginSuccess(this.appController, config, null);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (1712140400111L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onResponse(Object response) {
        long start = System.currentTimeMillis();
        // The cast expects a JSON object request; any other response type throws
        // ClassCastException.
        this.parseResponse((JSONObject)response);
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400111L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void parseResponse(JSONObject response) {
        long start = System.currentTimeMillis();
        Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        AdConfig2 newConfig = AdConfigParser.parseFullConfig(response);
        newConfig.statusCode = 200;
        // userId and tokenValid are read before the fetch, so the login event reports the parsed
        // tokenValid, not the value handleResult may set later.
        String userId = newConfig.userId;
        boolean tokenValid = newConfig.tokenValid;
        AppController.invokeReportLoginEvent(this.appController, StringDecoder.decode(new byte[]{}, new byte[]{}), userId, tokenValid, newConfig.loginMode, newConfig.autoLogin);
        // handleResult runs only when ConfigManager2 invokes this callback, and newConfig is
        // captured for it.
        ConfigManager2.getInstance().fetchConfig(AppCore.getApp().getApplicationContext(), (result) -> {
            this.handleResult(newConfig, result);
        });
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400111L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
