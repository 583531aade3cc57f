package unnamed;

/**
 * The analytics module (looked up in ModuleRegistry): when the user's counting period started.
 */
public interface AnalyticsService extends AppContextHolder {
    long getStartTime();
}
