/*
 * Holds ad display state in a singleton: an in-memory boolean map plus two PrefsStore3 stores, one
 * for stats and one for ads. reset writes the current server time as a formatted string.
 * recordShow and isBlocked add to and look up a stored set of types. setBlockedTypes and
 * countMatches write and compare another stored set. Each preference method fetches its store from
 * the application on every call and saves with commitAsync.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PrefsStore implements AdDisplayController {
    /**
     * In memory only, so values are lost when the process ends; written by setEnabled and read
     * through getBoolean.
     */
    private Map<String, Boolean> store = new HashMap<>();

    private boolean getBoolean(String key, boolean defValue) {
        // 1. Check if the key exists in the map.
        if (!store.containsKey(key)) {
            return defValue;
        }

        // 2. Check if the value is null. This handles cases where a key might exist but have a null value.
        if (store.get(key) == null) {
            return defValue;
        }

        // 3. Unbox the Boolean to a primitive boolean.
        return store.get(key).booleanValue();
    }

    private PrefsStore() {

    }

    /**
     * The nested holder's INSTANCE is created once, when the holder class is first initialized,
     * which happens on the first getInstance call.
     */
    public static class Holder {
        private static final PrefsStore INSTANCE = new PrefsStore();

        private Holder() {
        }

        public static PrefsStore getInstance() {
            return INSTANCE;
        }
    }

    public static PrefsStore getInstance() {
        return Holder.getInstance();
    }

    @Override
    public void reset() {
        PrefsStore3 prefsStore = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        // Store the current time
        prefsStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.formatWithStyle(new Date(ServerClock.getServerTime()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        prefsStore.commitAsync();
    }

    @Override
    public void setEnabled(boolean enable) {
        store.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enable);
    }

    @Override
    public int countMatches(Set<String> blockList) {
        PrefsStore3 prefsStore = PrefsStore3.getAdPrefs(AppCommonUtils.getApplication());
        // Returns how many entries of blockList are not in the stored set
        Set<String> blocked = prefsStore.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        // removeAll changes the caller's set. Given {a,b,c} with stored {b}, blockList becomes
        // {a,c} and 2 is returned. A null set returns 0.
        if (blockList != null) {
            blockList.removeAll(blocked);
            return blockList.size();
        }
        return 0;
    }

    @Override
    public void recordShow(String adType) {
        PrefsStore3 prefsStore = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        // Adds the type to a new HashSet copy of the stored set and writes that copy back; a type
        // already present leaves the set the same size.
        Set<String> adList = new HashSet<>(prefsStore.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>()));
        adList.add(adType);
        prefsStore.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), adList);
        prefsStore.commitAsync();
    }

    @Override
    public boolean isBlocked(String adType) {
        PrefsStore3 prefsStore = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        Set<String> adList = prefsStore.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        return adList.contains(adType);
    }

    @Override
    public String getCurrentType() {
        return PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication()).getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
    }

    @Override
    public void setBlockedTypes(Set<String> types) {
        // A null set is ignored, so the stored set stays as it was.
        if (types == null)
            return;
        PrefsStore3 prefs = PrefsStore3.getAdPrefs(AppCommonUtils.getApplication());
        prefs.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), types);
        prefs.commitAsync();
    }

    @Override
    public boolean isLimitReached() {
        // Returns true when the map holds no non-null value for the key, such as before any write.
        return getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
    }
}
