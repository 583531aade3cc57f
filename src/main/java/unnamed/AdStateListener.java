/*
 * Defines four ad lifecycle callbacks: error and load keyed by an ad unit id, progress with an int
 * time, and completion. Their bodies here read none of their arguments and change no state. The
 * class is neither abstract nor final, so it can be used as is or subclassed to override only the
 * callbacks a caller needs.
 */
package unnamed;

public class AdStateListener {
    public void onError(String adUnitId) {

        long s = System.currentTimeMillis();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400102L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
    }

    public void onLoad(String adUnitId) {

        long s = System.currentTimeMillis();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400102L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
    }

    public void onProgress(int time) {

        long s = System.currentTimeMillis();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400102L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
    }

    public void onComplete() {

        long s = System.currentTimeMillis();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400102L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
    }
}
