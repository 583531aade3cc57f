package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A placement's rule counts the days from the user's first login, as ComponentManager's user provider gives it. */
@RunWith(RobolectricTestRunner.class)
public class AdFrequencyManagerTest {

    private final MMKV store = MmkvHelper.getMmkv("");

    /** The user config as ConfigManager2 caches it; the MMKV id and key are hidden strings (md5's algorithm name too). */
    private void cacheUserConfig(int daysSinceFirstLogin) {
        ConfigBean config = new ConfigBean();
        config.timestamp = System.currentTimeMillis() - daysSinceFirstLogin * 24 * 3600 * 1000L;
        store.putString("" + Md5Utils.md5(DeviceParamsBuilder.getSourceName(DebugConfig.isDebug())), JSON.toJSONString(config));
        ConfigManager2.reset();
    }

    @Test
    public void placementIsShownOnlyWithinTheRulesDays() throws Exception {
        // the device id, which picks the user group, is read only after consent
        SettingsStore.getInstance().setOptIn(true);
        // the rule's separators are hidden (""), so each character is one field: 3 days, 9 shows a day
        String rules = "[{\"adPlacement\":\"p1\",\"userGroup\":\"" + CodeUtil.deviceCodeDigit() + "\",\"dayAndTimes\":\"39\"}]";
        AdFrequencyManager.getInstance().updateRules(rules);
        // the rules are kept in the background under the same hidden key as the user config: let that happen first
        for (int i = 0; i < 500 && !rules.equals(store.decodeString("")); i++) {
            Thread.sleep(10);
        }

        cacheUserConfig(1);
        assertTrue(AdFrequencyManager.getInstance().shouldShow("p1"));
        cacheUserConfig(10);
        assertFalse(AdFrequencyManager.getInstance().shouldShow("p1"));
    }
}
