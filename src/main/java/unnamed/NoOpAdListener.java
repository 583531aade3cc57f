/*
 * Implements each ResultCallback2 callback as a handler that ignores its event: no state is kept,
 * no argument is read and nothing is forwarded. Every method takes two clock readings back to back
 * and prints only when their difference exceeds a fixed constant.
 */
package unnamed;

public class NoOpAdListener implements ResultCallback2 {

    /**
     * The data object is never read, so any value, including null, is accepted.
     */
    @Override
    public void onData(Object data) {
        // The two readings are taken one after the other with no work between them, so the
        // difference covers only a single clock call.
        long t1 = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140399976L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The exposure, render, start, complete, dismiss, click, close, load and skip callbacks all
     * repeat this same empty timing body.
     */
    @Override
    public void onAdExposed() {
        long t1 = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140399976L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdRendered() {
        long t1 = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140399976L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdStart() {
        long t1 = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140399976L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdComplete() {
        long t1 = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140399976L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdDismissed() {
        long t1 = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140399976L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long t1 = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140399976L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long t1 = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140399976L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The failure message is discarded like every other argument.
     */
    @Override
    public void onAdFailed(String message) {
        long t1 = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140399976L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long t1 = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140399976L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long t1 = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140399976L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
