package unnamed;

/** EventBus event the launcher subscribes to (ConfigEventHandler in EventBusSubscriberIndex). */
public class ConfigEventHandler {
}
