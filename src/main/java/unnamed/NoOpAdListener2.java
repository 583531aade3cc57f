package unnamed;

/**
 * 无操作的广告监听器
 */
public class NoOpAdListener2 implements AdErrorListener {

    @Override
    public void onAdShown(AdInfo3 info) {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdRendered(AdInfo3 info) {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdRequested() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdExpired() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdInitialized() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdDataReady(AdData3 data) {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdReset() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399975L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdPaused() {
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
