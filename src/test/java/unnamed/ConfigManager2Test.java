/*
 * Exercises the ConfigManager2 singleton through its user-id report, its Alipay login and bind,
 * and its config answer handler. setUp resets the stats prefs and enables SensorsData collection,
 * so the reported event is recorded. The user-id test reads the newest recorded event and the
 * stored pref. The login test expects both listeners to get onError before the calls return. The
 * last test reaches the private pending-callback list and onConfigResponse by reflection and feeds
 * an empty JSONObject.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ConfigManager2 (whose push service and account service ComponentManager finds) reports the user id;
 * its Alipay and WeChat logins go to LoginManager.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigManager2Test {

    @Before
    public void setUp() {
        PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication()).clearEdits();
        // The user-id test reads the event list that this shared instance keeps, so collection is
        // enabled before each test.
        SensorsDataAPI.sharedInstance().enableDataCollect();
    }

    @Test
    public void userIdIsReportedAndKeptWhenNoAlipayAccountIsBound() throws Exception {
        ConfigManager2.getInstance().reportUserId("u7");

        // The newest event is last, so the check reads index size() - 1 and stays valid if other
        // events were recorded first.
        List<SensorsDataAPI.Event> events = SensorsDataAPI.sharedInstance().events;
        // event name and property key are hidden strings ("")
        assertEquals("u7", events.get(events.size() - 1).properties.getString(""));
        assertEquals("u7", PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication()).getString("", null));
    }

    /** Whether Alipay and WeChat are installed is asked of hidden package names (""), so neither login starts. */
    @Test
    public void loginsAnswerAnErrorWhenTheAppIsNotInstalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Index 0 holds the login's outcome and index 1 the bind's, so one listener's callback
        // can't hide a missing callback on the other.
        String[] outcome = new String[2];
        ConfigManager2.getInstance().loginAlipay(activity, new AlipayAuthListener() {
            @Override
            public void onSuccess(AlipayAuthBean authBean) {
                outcome[0] = "success";
            }

            @Override
            public void onCancel() {
                outcome[0] = "cancel";
            }

            @Override
            public void onError(String message) {
                outcome[0] = "error";
            }
        });
        ConfigManager2.getInstance().bindAlipay(activity, new ResultListener() {
            @Override
            public void onResult(AuthResult authResult) {
                outcome[1] = "result";
            }

            @Override
            public void onCancel() {
                outcome[1] = "cancel";
            }

            @Override
            public void onError(String errMsg) {
                outcome[1] = "error";
            }
        });
        // These checks run right after the calls, so they pass only if onError arrived on this
        // thread before the calls returned.
        assertEquals("error", outcome[0]);
        assertEquals("error", outcome[1]);
    }

    /** An answer without a config body fails the listeners waiting for it. */
    @Test
    @SuppressWarnings("unchecked")
    public void anAnswerWithoutAConfigFailsTheWaitingListeners() throws Exception {
        ConfigManager2 manager = ConfigManager2.getInstance();
        String[] outcome = new String[1];
        // pendingCallbacks is private; reflection adds a listener to that list as if a config
        // request were waiting for its answer.
        Field pending = ConfigManager2.class.getDeclaredField("pendingCallbacks");
        pending.setAccessible(true);
        ((List<ConfigListener>) pending.get(manager)).add(new ConfigListener() {
            @Override
            public void onSuccess(ConfigBean config) {
                outcome[0] = "success";
            }

            @Override
            public void onError(String message) {
                outcome[0] = "error";
            }
        });
        Method onConfigResponse = ConfigManager2.class.getDeclaredMethod("onConfigResponse", JSONObject.class);
        onConfigResponse.setAccessible(true);
        // An empty JSONObject has no config body; an exception thrown inside the handler comes
        // back wrapped in InvocationTargetException.
        onConfigResponse.invoke(manager, new JSONObject());
        assertEquals("error", outcome[0]);
    }
}
