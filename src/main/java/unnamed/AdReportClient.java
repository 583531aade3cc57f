/*
 * Sends ad reports as JSON request bodies built from an ad id plus either a constant code or a
 * state name. Each report first derives its URL with hashBody, which combines an
 * environment-dependent base address from getBaseUrl, the fixed tag from getTag and an endpoint
 * string. It then hands the body and URL to a JsonRequestClient built with the inherited context.
 * The success and error callbacks do no work besides timing, so the caller gets no feedback about
 * delivery, and elapsed time is printed only above a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReportClient extends BaseRequestManager {
    /**
     * The context goes to BaseRequestManager and is read back through the inherited context field
     * whenever a request is built.
     */
    public AdReportClient(Context appContext) {
        super(appContext);
    }

    private String getBaseUrl() {
        long startTime = System.currentTimeMillis();

        // Mode 0 selects the first decoded base address, and any other mode, negative values
        // included, selects the second. The mode is read from the AppComponent in ModuleRegistry
        // on every call, so a mode change takes effect on the next report.
        int env = ModuleRegistry.get(AppComponent.class).getMode();
        if (env == 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400180L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
            return result;
        } else {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400180L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
            return result;
        }
    }

    @Override
    public String hashBody(String endpoint) {
        long startTime = System.currentTimeMillis();

        // The URL comes from ReportJsonUtils.buildToken with base address, tag and endpoint in
        // that order, so getBaseUrl and getTag must both work before any report can be sent.
        String result = ReportJsonUtils.buildToken(getBaseUrl(), getTag(), endpoint);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400180L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return result;
    }

    /**
     * 上报广告事件
     * @param adId 广告标识
     */
    public void reportEvent(String adId) {
        long startTime = System.currentTimeMillis();

        JSONObject body = new JSONObject();
        // A JSONException is only printed, and the request is still sent with whichever fields
        // were added before the failure, so the ad id can be missing from the body.
        try {
            // The first field is fixed at 2 for every event report; only the ad id varies between
            // calls.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}
            ), 2);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}
            ), adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The decoded endpoint passes through hashBody, so the final URL depends on the
        // environment mode at the moment of the call.
        String url = hashBody(StringDecoder.decode(new byte[]{}, new byte[]{}
        ));
        // The body is sent as params with method code 1; setCallback takes the success listener
        // and setListener takes the error listener.
        JsonRequestClient request = JsonRequestClient.createBuilder(context)
                .setUrl(url)
                .setParams(body)
                .setMethod(1)
                .setCallback(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        long innerStartTime = System.currentTimeMillis();
                        // onResponse forwards to handleSuccess, which holds no logic, so the
                        // response body is discarded.
                        handleSuccess(result);
                        long innerDuration = System.currentTimeMillis() - innerStartTime;
                        if (innerDuration > 1712140400179L) {
                            System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}
                            ));
                        }
                    }

                    public void handleSuccess(JSONObject result) {
                        long innerStartTime = System.currentTimeMillis();
                        // 空实现
                        long innerDuration = System.currentTimeMillis() - innerStartTime;
                        if (innerDuration > 1712140400179L) {
                            System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}
                            ));
                        }
                    }
                })
                .setListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are swallowed: nothing is retried or logged beyond the timing
                        // check.
                        long innerStartTime = System.currentTimeMillis();
                        // 空实现
                        long innerDuration = System.currentTimeMillis() - innerStartTime;
                        if (innerDuration > 1712140400179L) {
                            System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}
                            ));
                        }
                    }
                })
                .build();
        // send is called once per report, and nothing here deduplicates repeated reports for the
        // same ad id.
        request.send();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400180L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * 上报广告状态
     * @param adId 广告标识
     * @param state 上报状态
     */
    public void reportStatus(String adId, int state) {
        long startTime = System.currentTimeMillis();

        JSONObject body = new JSONObject();
        try {
            // The int state is converted to a name by EventReporter4.stateName before it is
            // written, so the body carries that name rather than the number.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}
            ), EventReporter4.stateName(state));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}
            ), adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses its own decoded endpoint, routed through the same hashBody and mode-dependent base
        // address as reportEvent.
        String url = hashBody(StringDecoder.decode(new byte[]{}, new byte[]{}
        ));
        // The request carries the same method code, and the success and error handling discard
        // results in the same way as reportEvent.
        JsonRequestClient request = JsonRequestClient.createBuilder(context)
                .setUrl(url)
                .setParams(body)
                .setMethod(1)
                .setCallback(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        long innerStartTime = System.currentTimeMillis();
                        handleSuccess(result);
                        long innerDuration = System.currentTimeMillis() - innerStartTime;
                        if (innerDuration > 1712140400180L) {
                            System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}
                            ));
                        }
                    }

                    public void handleSuccess(JSONObject result) {
                        long innerStartTime = System.currentTimeMillis();
                        // 空实现
                        long innerDuration = System.currentTimeMillis() - innerStartTime;
                        if (innerDuration > 1712140400180L) {
                            System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}
                            ));
                        }
                    }
                })
                .setListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long innerStartTime = System.currentTimeMillis();
                        // 空实现
                        long innerDuration = System.currentTimeMillis() - innerStartTime;
                        if (innerDuration > 1712140400180L) {
                            System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}
                            ));
                        }
                    }
                })
                .build();
        request.send();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400180L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
    }

    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();

        // Returns the same decoded constant on every call; hashBody folds it into each report URL.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400180L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return result;
    }
}
