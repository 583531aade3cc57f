package unnamed;

/**
 * An ad listener that also takes the detail of what happened: the failure or show information (code and message)
 * and the reward data a network hands back.
 */
public interface AdErrorListener extends AdEventListener {
    void onRequest(AdInfo3 info);

    void onResponse(AdInfo3 info);

    void onEvent(AdData3 data);
}
