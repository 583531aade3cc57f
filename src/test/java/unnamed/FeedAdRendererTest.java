package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A JSON feed slot gets its placement from the ad service (AdSlotController) with its own container; the load
 * stops in AdLoadManager2 while AppCore.init has not run (code 2), and closing the slot goes through the placement's
 * loader manager back to the page (code 4). The JSON keys are hidden strings, all "".
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdRendererTest {

    @Test
    public void feedSlotLoadsShowsAndCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedAdContainerView page = new FeedAdContainerView(activity);
        activity.setContentView(page);
        FeedAdRenderer renderer = new FeedAdRenderer(page, activity);
        List<Integer> codes = new ArrayList<>();
        JSONObject slot = new JSONObject().put("", "feed-1");

        AdComponent feed = renderer.createComponent(slot, result -> codes.add(code(result)));
        assertTrue(feed instanceof AdSlotController);
        assertEquals("feed-1", feed.getRequestBuilder().getPlacementId());
        assertEquals("[2]", codes.toString());

        renderer.showComponent(slot);
        assertEquals(View.INVISIBLE, feed.getRequestBuilder().getContainer().getVisibility());
        assertTrue(renderer.closeComponent(slot));
        assertEquals("[2, 4]", codes.toString());
    }

    private static int code(String result) {
        try {
            return new JSONObject(result).getInt("");
        } catch (JSONException e) {
            throw new AssertionError(result, e);
        }
    }
}
