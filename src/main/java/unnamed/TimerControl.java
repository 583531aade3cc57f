package unnamed;

/**
 * A timer that runs while the app is in use.
 */
public interface TimerControl {
    void start();

    void pause();

    void resume();

    void stop();
}
