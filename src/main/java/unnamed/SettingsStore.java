/*
 * Reads and writes app settings through one shared instance, spread over four places: the
 * PrefsStore3 stats preferences, an MMKV store opened by name through MmkvHelper, the
 * MediaStoreKvStore singleton, and an in-memory map of overrides that lasts only as long as the
 * object. Keys come from StringDecoder.decode, either once in fields or again on every call, so a
 * getter and a setter pair up only through the key each decodes. Privacy state combines a cached
 * flag from the main business service with preference values. setAgreedAndNotify writes the
 * agreement and, when the opt-in flag is set, posts a sticky AgreementEvent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SettingsStore {

    /**
     * Set lazily by getInstance; volatile so that a thread which sees a non-null reference also
     * sees a fully constructed object under double-checked locking.
     */
    private static volatile SettingsStore instance;


    /**
     * Instance keys into overrides, read by isEnabled and isVisible; decoded once when the object
     * is built.
     */
    private final String enabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String visibleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static keys: intKey indexes the level override in overrides, while countKey and storeName
     * name the MMKV counter and its store.
     */
    private static final String intKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Memory only: nothing in this class copies these values to disk, so they reset whenever a new
     * process starts.
     */
    private HashMap<String,Object> overrides = new HashMap<>();

    public static SettingsStore getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (null == instance) {
            synchronized (SettingsStore.class) {
                if (null == instance) {
                    instance = new SettingsStore();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false for a null or empty identifier; otherwise even character codes give true, e.g.
     * '4' is 52 so true, '7' is 55 so false, and a non-digit such as 'a' (97) gives false.
     */
    public static boolean isLastDigitEven(Context context) {
        String deviceId = DeviceParamsBuilder.getDeviceIdentifier(context);
        if (!TextUtils.isEmpty(deviceId)) {
            // character code of the last char; its parity matches the digit's parity
            int lastDigit = Integer.valueOf(deviceId.charAt(deviceId.length() - 1));
            return lastDigit % 2 == 0;
        }
        return false;
    }

    /**
     * Does nothing when the MMKV store is null; on an empty store getCount gives 0, so the first
     * call stores 1.
     */
    public static void incrementCount() {
        MMKV mmkv = MmkvHelper.getMmkv(storeName);
        if (null != mmkv) {
            long count = getCount() + 1;
            mmkv.encode(countKey, count);
        }
    }

    /**
     * Gives 0 both when the MMKV store is null and when countKey has never been written.
     */
    public static long getCount() {
        long count = 0;
        MMKV mmkv = MmkvHelper.getMmkv(storeName);
        if (null != mmkv) {
            count = mmkv.decodeLong(countKey, 0);
        }
        return count;
    }

    /**
     * Writes with putString only; no commit2 or commitAsync follows, unlike the other preference
     * setters here.
     */
    public void saveAccountToken(String token){
        PrefsStore3 statsPrefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        statsPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
    }

    /**
     * True only when hasPrefKey finds its key and isPrivacyAllowed reports false; both calls go
     * through getInstance, so they read the shared instance rather than this object.
     */
    public boolean isReadyForAccess() {
        return getInstance().hasPrefKey() && !getInstance().isPrivacyAllowed();
    }

    public String getSavedText() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        return prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * Reads one string; if it is empty (an unset key reads as ""), one decoded pair is written and
     * committed; else if it equals a decoded comparison value, another pair is written and
     * committed; any other value leaves the preferences untouched.
     */
    public void ensureDefaultValue() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        String currentValue = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(currentValue)) {
            prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            prefs.commit2();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(currentValue)) {
            prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            prefs.commit2();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns false only when the stored string equals the decoded comparison value and true for
     * every other stored value.
     */
    public boolean isDefaultValue() {
        String currentAgree = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication())
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentAgree)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
    }

    /**
     * Returns "" rather than null when the key is unset.
     */
    public String getPrefString() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        return prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
    }

    /**
     * Commits with commitAsync, whereas the other preference setters here use commit2.
     */
    public void setAndCommitString(String value) {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.commitAsync();
    }

    /**
     * Default is null, so callers must handle an unset key, unlike getPrefString which yields "".
     */
    @Nullable
    public String getOptionalString() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        return prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public void setOptIn(boolean value) {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.commit2();
    }

    /**
     * An unset value reads as true.
     */
    public boolean isPrefEnabled() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
    }

    /**
     * Defaults to false; isPrivacyAllowed and setAgreedAndNotify both branch on this flag.
     */
    public boolean isOptedIn() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void saveKeyString(String value) {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.commit2();
    }

    /**
     * Checks presence only, so a stored false or empty string still counts as present.
     */
    public boolean hasPrefKey() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        return prefs.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setBoolPref(boolean value) {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.commit2();
    }

    public void setPrefFlag(boolean value) {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.commit2();
    }

    public void setExtraFlag(boolean value) {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.commit2();
    }

    public boolean isOptedOutPref() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean isExtraFlagSet() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setPrefInt(int value) {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.commit2();
    }

    public int getPrefInt() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        return prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public void setAgreed() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        prefs.commit2();
    }

    /**
     * An unset value reads as true, so this is true until a false is stored.
     */
    public boolean isAllowed() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Returns false unless enabledKey is present in overrides; a present value is cast to Boolean
     * and unboxed.
     */
    public boolean isEnabled() {
        if (overrides.containsKey(enabledKey)) {
            return (Boolean) overrides.get(enabledKey);
        } else {
            return false;
        }
    }

    /**
     * True until setVisibleOverride stores a value.
     */
    public boolean isVisible() {
        if (overrides.containsKey(visibleKey)) {
            return (Boolean) overrides.get(visibleKey);
        } else {
            return true;
        }
    }

    public void setVisibleOverride(boolean visible) {
        overrides.put(visibleKey, visible);
    }

    /**
     * Returns -1 when no override exists, when the stored value is null, or when the cast fails
     * and the ClassCastException is caught; e.g. after setLevelOverride(3) it returns 3.
     */
    public int getLevelOverride() {
        if (overrides.containsKey(intKey)) {
            Object value = overrides.get(intKey);
            if (null != value) {
                try {
                    return (Integer) value;
                } catch (Exception e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    public void setLevelOverride(int value) {
        overrides.put(intKey, value);
    }

    /**
     * Writes to the MMKV store; isStoredFlag reads a boolean from that same store, while
     * isStoredEnabled reads from PrefsStore3 instead.
     */
    public void setStoredBoolean(boolean value) {
        MmkvHelper.getMmkv(storeName)
                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public boolean isStoredEnabled() {
        return PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication())
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean isStoredFlag() {
        return MmkvHelper.getMmkv(storeName)
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public String getStoredValue() {
        return MmkvHelper.getMmkv(storeName)
                .decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setStoredString(String value) {
        MmkvHelper.getMmkv(storeName)
                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getStoredString() {
        return MmkvHelper.getMmkv(storeName)
                .decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getStoredText() {
        return MmkvHelper.getMmkv(storeName)
                .decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gives 0 when the key is unset.
     */
    public long getPrefLong() {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        return prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public void setPrefLong(long value) {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.commit2();
    }

    /**
     * Parses the stored string, or a decoded default, with Integer.parseInt, which throws
     * NumberFormatException on text that is not an int. setConfigInt writes with String.valueOf,
     * so any value round-trips except 0, e.g. setConfigInt(0) then reads back
     * Constants2.widthValue.
     */
    public int getConfigInt() {
        int value = Integer
                .parseInt(MediaStoreKvStore
                        .getInstance().getString(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{})));
        // a stored zero falls back to the default
        if (0 == value) {
            value = Constants2.widthValue;
        }
        return value;
    }

    public void setConfigInt(int value) {
        MediaStoreKvStore.getInstance().putString(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                String.valueOf(value));
    }

    /**
     * Resolution order: a non-null cached flag from the main business service wins outright;
     * otherwise, with isOptedIn true, the stored agreement boolean is returned (true when unset),
     * and with it false the answer is false regardless of any stored agreement.
     */
    public boolean isPrivacyAllowed() {
        Boolean isAllowed =  ComponentManager.Companion.getInstance().getMainBusinessService().getCachedFlag();
        if(isAllowed != null){
            return isAllowed;
        }

        if(isOptedIn()){
            boolean isAgreed = PrefsStore3
                    .getStatsPrefs(AppCommonUtils.getApplication())
                    .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String stringBuilder =
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + "" + isAgreed;
            return isAgreed;
        } else {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
    }

    /**
     * The put and commit2 run before the post, so the value is already written when subscribers
     * get the event. Nothing is posted while the opt-in flag is off; postSticky keeps the last
     * event, so subscribers that register later still receive it.
     */
    public void setAgreedAndNotify(boolean isAgree) {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), isAgree);
        prefs.commit2();
        if(isOptedIn()){
            EventBus.getDefault().postSticky(new AgreementEvent(isAgree));
        }
    }

    public boolean alwaysFalse() {
        return false;
    }

    /**
     * Stale when either date string is empty, otherwise when the day count DateUtils2 computes
     * between them exceeds 55; e.g. a 55-day gap is not stale and 56 is.
     */
    public boolean isStale() {
        String lastDate = PrefsStore3
                .getStatsPrefs(AppCommonUtils.getApplication())
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        String nowDate = DateUtils2.formatDateAsDay(new Date());
        return TextUtils.isEmpty(lastDate) || TextUtils.isEmpty(nowDate) ?
                true :
                DateUtils2.daysBetweenStrings(nowDate, lastDate) > 55;
    }

    /**
     * Stores into the MMKV store named storeName, the same store that getStoredValue,
     * getStoredString and getStoredText read from.
     */
    public void storeSessionId(String value) {
        MmkvHelper.getMmkv(storeName)
                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                value);
    }

    public void storeDeviceId(String value) {
        MmkvHelper.getMmkv(storeName)
                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                value);
    }
}
