package unnamed;

/** EventBus event the launcher subscribes to (BannerEventHandler in EventBusSubscriberIndex). */
public class BannerEventHandler {
}
