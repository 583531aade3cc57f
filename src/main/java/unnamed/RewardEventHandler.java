package unnamed;

/** EventBus event the launcher subscribes to (RewardEventHandler in EventBusSubscriberIndex). */
public class RewardEventHandler {
}
