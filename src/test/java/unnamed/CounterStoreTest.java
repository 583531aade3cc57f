/*
 * Checks CounterStore's daily and total foreground counts, which it keeps in an MMKV store. Before
 * each test the Robolectric clock is set to real time, and the store opened under the name
 * StringDecoder yields is cleared, so counts start from nothing. The second test ages the saved
 * record by two days and writes it back as fastjson JSON. It then expects the next record to
 * restart the daily count while the total keeps growing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily foreground counter kept by CounterStore (HBMainBusinessService records it at each start). */
@RunWith(RobolectricTestRunner.class)
public class CounterStoreTest {

    private MMKV store;

    @Before
    public void clear() {
        // DateUtils reads Robolectric's clock: set it to the real time the store writes
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // MMKV must be initialized with a context before any instance is opened.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        store = MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.clearAll();
    }

    @Test
    public void countsTodayAndInAll() {
        CounterStore.INSTANCE.recordToday();
        CounterStore.INSTANCE.recordToday();
        ForegroundInfo info = CounterStore.INSTANCE.loadRecord();
        assertEquals(2, info.count);
        assertEquals(2, info.total);
    }

    @Test
    public void todaysCountStartsAgainOnANewDay() {
        CounterStore.INSTANCE.recordToday();
        ForegroundInfo stale = CounterStore.INSTANCE.loadRecord();
        stale.lastTime = System.currentTimeMillis() - 2 * 24 * 3600_000L;
        // The record is found by its value, the JSON string containing lastTime, and that entry is
        // overwritten with the aged copy.
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            if (entry.getValue() instanceof String && ((String) entry.getValue()).contains("lastTime")) {
                store.encode(entry.getKey(), JSON.toJSONString(stale));
            }
        }
        CounterStore.INSTANCE.recordToday();
        ForegroundInfo info = CounterStore.INSTANCE.loadRecord();
        // The first record gives count 1 and total 1. After aging, the next record falls on a
        // later day, so count restarts at 1 while total becomes 2.
        assertEquals(1, info.count);
        assertEquals(2, info.total);
    }
}
