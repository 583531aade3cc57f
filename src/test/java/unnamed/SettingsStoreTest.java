/*
 * Checks SettingsStore's privacy flag together with the sticky AgreementEvent it posts on
 * EventBus, and its MMKV-backed counter. clearSticky removes sticky events after each test, so one
 * test's event cannot be seen by the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Privacy agreement flag and its sticky AgreementEvent, counters in MMKV. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @After
    public void clearSticky() {
        // Sticky events stay on the default bus across tests, so without this the null check in
        // the opt-out test could find an earlier event.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void agreementIsKeptAndAnnounced() {
        SettingsStore store = SettingsStore.getInstance();
        // Opt-in comes first; without it, agreeing is neither announced nor allowed.
        store.setOptIn(true);
        store.setAgreedAndNotify(true);
        assertTrue(EventBus.getDefault().getStickyEvent(AgreementEvent.class).agreed);
        assertTrue(store.isPrivacyAllowed());
    }

    @Test
    public void withoutOptInNothingIsAnnouncedNorAllowed() {
        SettingsStore store = SettingsStore.getInstance();
        // No sticky AgreementEvent may exist after this, so getStickyEvent must return null.
        store.setAgreedAndNotify(false);
        assertNull(EventBus.getDefault().getStickyEvent(AgreementEvent.class));
        assertFalse(store.isPrivacyAllowed());
    }

    @Test
    public void countsInMmkv() {
        // MMKV needs a context before the counter can read or write.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The count is persisted and may already be nonzero, so the check is made against the
        // starting value.
        long before = SettingsStore.getCount();
        SettingsStore.incrementCount();
        SettingsStore.incrementCount();
        assertEquals(before + 2, SettingsStore.getCount());
    }
}
