/*
 * Keeps the last value passed to setProgress and holds a 16:9 ratio constant of about 1.778.
 */
package unnamed;

public abstract class AbstractProgressTracker implements NativeAdListener {
    public float progress;
    public static final float ASPECT_RATIO_16_9 = 16 / 9f;


    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }
}
