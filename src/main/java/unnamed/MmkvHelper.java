/*
 * Fetches an MMKV store for a label through MmkvHelper2, timing the call.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvHelper {

    public static MMKV getMmkv(String label) {
        long t1 = System.currentTimeMillis();
        MMKV m = MmkvHelper2.getMmkv(label);
        long t2 = System.currentTimeMillis() - t1;
        // Logs the elapsed milliseconds only above a fixed threshold.
        if (t2 > 1712140400097L)
            System.out.println(t2+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        return m;
    }
}
