package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.ScreenUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The JSON ad-component bridge gets its placements from the ad provider (AdSlotController) and answers with
 * status codes. The loads stop in AdLoadManager2 while AppCore.init has not run (code 2); the ad events that would
 * follow are fired on the placement's callback, as AdSlotController hands them on. The JSON keys are hidden strings,
 * all "", so the one entry under "" is the placement id, the show mode and both screen shares at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityComponentLoaderTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ActivityComponentLoader loader = new ActivityComponentLoader(activity);
    private final List<Object> codes = new ArrayList<>();

    @Test
    public void pendingTaskRunsOnTheSuccessState() throws Exception {
        AdComponent component = load("reward-1");
        assertTrue(component instanceof AdSlotController);
        assertEquals("reward-1", component.getRequestBuilder().getPlacementId());
        assertEquals("[2]", codes.toString());

        List<String> ran = new ArrayList<>();
        loader.runWhenReady(new JSONObject().put("", "reward-1"), () -> ran.add("task"));
        AdCallback2 events = component.getRequestBuilder().getListener();
        events.onStateChanged(state(701, "no window"));
        // code 5 and the state's name go under one hidden key, so the name is what is left
        assertEquals("[2, no window]", codes.toString());
        assertTrue(ran.isEmpty());
        events.onStateChanged(state(200, null));
        assertEquals("[task]", ran.toString());
    }

    @Test
    public void sizedPlacementLoadsAndShowsInItsShareOfTheScreen() throws Exception {
        AdComponent component = load("1");
        assertEquals("1", component.getRequestBuilder().getPlacementId());
        assertEquals(ScreenUtils.getScreenWidth(), component.getRequestBuilder().getContainer().getWidth());
        assertEquals("[2]", codes.toString());

        Field field = AdSlotController.class.getDeclaredField("adController");
        field.setAccessible(true);
        AdLoadManager2 position = (AdLoadManager2) field.get(component);
        AdData2 created = position.getCallback();
        component.getRequestBuilder().getListener().onAdLoaded();
        loader.showLoadedComponent(new JSONObject().put("", "1"));
        // shown with a container that the show's JSON sizes
        assertNotSame(created, position.getCallback());
        assertEquals(ScreenUtils.getScreenHeight(), position.getCallback().getContainer().getHeight());
        assertEquals("[2, 1]", codes.toString());
    }

    private AdComponent load(String id) throws JSONException {
        return loader.loadComponent(new JSONObject().put("", id), result -> codes.add(code(result)));
    }

    private static Object code(String result) {
        try {
            return new JSONObject(result).get("");
        } catch (JSONException e) {
            throw new AssertionError(result, e);
        }
    }

    private static ActivityStateInfo state(int value, String name) {
        ActivityStateInfo state = new ActivityStateInfo();
        state.setStateValue(value);
        state.setStateName(name);
        return state;
    }
}
