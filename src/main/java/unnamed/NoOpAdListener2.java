/*
 * Answers all thirteen callbacks it overrides by ignoring the event: no method reads its argument,
 * stores state or calls anything else. Each method only reads currentTimeMillis twice, subtracts,
 * and prints when the gap exceeds 1712140399975 ms. The class has no fields, so sharing one
 * instance among several callers causes no interaction between them.
 */
package unnamed;

/**
 * 无操作的广告监听器
 */
public class NoOpAdListener2 implements AdErrorListener {

    @Override
    public void onRequest(AdInfo3 info) {
        long millis = System.currentTimeMillis();
        // Two readings taken back to back typically differ by 0 or 1 ms. A gap of 0 stays below
        // 1712140399975, so the println is skipped.
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResponse(AdInfo3 info) {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdStart() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdComplete() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdRendered() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEvent(AdData3 data) {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdExposed() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdDismissed() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String message) {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
