package unnamed;

/** EventBus event the launcher subscribes to (ExitEventHandler in EventBusSubscriberIndex). */
public class ExitEventHandler {
}
