package unnamed;

/** Whether the SDK writes its logs (set from the SDK config at start). */
public class LogSwitch {
    public static boolean enabled;
}
