/*
 * MMKV is initialized before each test. The tests check that KeyValueStore's long round-trips and
 * lands in the MMKV instance whose id StringDecoder yields, that stores with different ids don't
 * share keys, and that PrefsStore3.clearAll empties every opened store, KeyValueStore's included.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MMKV-backed stores opened through MmkvHelper (AppCore.initSdkComponents initializes MMKV). */
@RunWith(RobolectricTestRunner.class)
public class KeyValueStoreTest {

    @Before
    public void init() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Every getMmkv call needs MMKV to be initialized first.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keepsValuesPerStoreId() {
        KeyValueStore.putLong(42L);
        assertEquals(42L, KeyValueStore.getLongValue());
        // Reads the same value directly from the store KeyValueStore writes to.
        assertEquals(42L, MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(""));
        MmkvHelper.getMmkv("a").encode("k", "1");
        // "b" was never given "k", so null here shows the ids are separate stores.
        assertNull(MmkvHelper.getMmkv("b").decodeString("k"));
        assertEquals("1", MmkvHelper.getMmkv("a").getString("k", null));
    }

    @Test
    public void clearAllEmptiesEveryOpenedStore() {
        MmkvHelper.getMmkv("a").encode("k", 1);
        KeyValueStore.putLong(7L);
        PrefsStore3.clearAll(RuntimeEnvironment.getApplication());
        // MMKV decodes a missing key as 0, so 0 means the key was removed.
        assertEquals(0, MmkvHelper.getMmkv("a").decodeInt("k"));
        assertEquals(0L, KeyValueStore.getLongValue());
    }
}
