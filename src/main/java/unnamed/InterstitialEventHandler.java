package unnamed;

/** EventBus event the launcher subscribes to (InterstitialEventHandler in EventBusSubscriberIndex). */
public class InterstitialEventHandler {
}
