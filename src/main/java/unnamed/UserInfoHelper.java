package unnamed;

/** The main module's access to the user's info. */
public interface UserInfoHelper {
}
