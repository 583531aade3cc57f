package unnamed;

/** Told whether an ad's animation or image loaded. */
public interface LoadCallback2 {
    void success();

    void error();
}
