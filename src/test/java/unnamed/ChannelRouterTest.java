package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ChannelRouter hands its listeners the channel id that ComponentManager's app-info provider resolves, and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRouterTest {

    @Test
    public void listenerGetsTheAppsChannelId() {
        ChannelReader.channel = "1234";
        String[] heard = new String[1];
        ChannelRouter.Companion.getInstance().addListener(value -> {
            heard[0] = value;
            return Unit.INSTANCE;
        });
        assertEquals("1234", heard[0]);
        assertEquals("1234", MmkvHelper.getMmkv(ChannelRouter.KV_ID).decodeString(ChannelRouter.CACHE_KEY));
    }
}
