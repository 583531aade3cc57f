/*
 * Writes 15 through one AdConfigStore instance and reads it through a second, fresh instance. The
 * value therefore has to come from storage, not from instance state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved display interval, kept across starts. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigStoreTest {

    @Test
    public void savedValue_isReadBackAfterRestart() throws Exception {
        // MMKV is initialized first so that the instances created below can read and write it.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The constructor is reached through reflection with access forced, so new instances can
        // be made outside the class.
        Constructor<AdConfigStore> create = AdConfigStore.class.getDeclaredConstructor();
        create.setAccessible(true);
        create.newInstance().setSavedValue(15);

        assertEquals(15, create.newInstance().getSavedValue());
    }
}
