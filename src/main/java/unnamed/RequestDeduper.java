/*
 * Skips sending a test result through the ad request manager when it was already sent successfully
 * or is still in flight. Each result is keyed by its owner concatenated with its test name. A
 * persistent boolean in an MMKV store marks succeeded keys, and an in-memory list tracks pending
 * ones. The success callback persists the flag and releases the key, while the error callback only
 * releases it, so a later call retries.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class RequestDeduper {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RequestDeduper instance;

    // Keys of requests currently in flight
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();
    /**
     * Name of the MMKV store holding the success flags, resolved once when the class loads.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private RequestDeduper() {
    }

    /**
     * If the store is unavailable, no flag is written but the key is still released, so the same
     * result can be sent again.
     */
    private void onSuccess(String key, TestResult testResult, JSONObject jsonObject) {
        MMKV mmkv = MmkvHelper.getMmkv(storeName);
        if (mmkv != null)
            mmkv.encode(key, true);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logmessage1 = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                testResult.toString() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        pendingKeys.remove(key);
    }

    /**
     * Writes nothing persistent, so the next call to request for this result sends it again.
     */
    private void onError(TestResult testResult, String key, VolleyError volleyError) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logmessage2 = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                testResult.toString() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                volleyError.getMessage();
        pendingKeys.remove(key);
    }

    /**
     * The outer check avoids locking after creation, and the inner check stops two racing threads
     * from each constructing an instance.
     */
    public static RequestDeduper getInstance() {
        if (instance == null)
            synchronized (RequestDeduper.class) {
                if (instance == null)
                    instance = new RequestDeduper();
            }
        return instance;
    }

    public void request(TestResult testResult) {
        // There is no separator, so owner "ab" with test "c" and owner "a" with test "bc" both
        // give key "abc" and share one flag.
        String key = testResult.owner + testResult.testName;

        try {
            // Already sent successfully before
            MMKV mmkv = MmkvHelper.getMmkv(storeName);
            // decodeBool yields false for a missing key, so results never sent pass this check,
            // and a null store skips the persistent check entirely.
            if (mmkv != null && mmkv.decodeBool(key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logmessage3 = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        testResult.toString() +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }

            if (pendingKeys.contains(key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logmessage4 = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        testResult.toString() +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }

            // Marked pending before sending so the key is present when either callback removes it.
            pendingKeys.add(key);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logmessage5 = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    testResult.toString() +
                    StringDecoder.decode(new byte[]{}, new byte[]{});

            AdRequestManager.getInstance().sendRequest(testResult,
                    jsonObject -> onSuccess(key, testResult, jsonObject),
                    volleyError -> onError(testResult, key, volleyError)
            );
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logmessage6 = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    testResult.toString() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    e.getMessage();
            // Releases the key if anything above throws, so a failed attempt does not block later
            // ones.
            pendingKeys.remove(key);
        }
    }
}
