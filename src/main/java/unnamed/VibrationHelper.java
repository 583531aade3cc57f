/*
 * Static helpers that fetch the system Vibrator from a Context and start either a pattern or a
 * single timed vibration.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

/**
 * 振动助手
 */
public class VibrationHelper {

    /**
     * 按模式振动
     *
     * @param pattern            按照这个节奏来振动
     * @param repeatPatternIndex 从这个节奏开始循环，-1代表不循环，0代表无限循环，1，2，3按照对应的位置开始循环
     */
    public static void vibratePattern(Context context, long[] pattern, boolean repeat, int repeatPatternIndex) {
        Vibrator vibrate = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When repeat is false, the index becomes -1, so the pattern plays once whatever
        // repeatPatternIndex holds.
        vibrate.vibrate(pattern, repeat ? repeatPatternIndex : -1);
    }

    /**
     * 震动一段
     */
    public static void vibrate2(Context context, long time) {
        Vibrator vibrate = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        vibrate.vibrate(time);
    }
}
