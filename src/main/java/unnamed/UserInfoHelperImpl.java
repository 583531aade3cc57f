/*
 * One instance is created when the class loads and shared through getInstance; the class adds no
 * members of its own.
 */
package unnamed;

/** The app's UserInfoHelper. */
public class UserInfoHelperImpl implements UserInfoHelper {

    private static final UserInfoHelperImpl INSTANCE = new UserInfoHelperImpl();

    public static UserInfoHelperImpl getInstance() {
        return INSTANCE;
    }
}
