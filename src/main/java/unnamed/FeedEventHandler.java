package unnamed;

/** EventBus event the launcher subscribes to (FeedEventHandler in EventBusSubscriberIndex). */
public class FeedEventHandler {
}
