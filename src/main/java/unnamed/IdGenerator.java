package unnamed;

import java.util.Random;
import java.util.UUID;

/**
 * Ids for reports: a unique id per event/request, and a random per-session code.
 */
public final class IdGenerator {

    private static final Random RANDOM = new Random();

    public static String generateUniqueId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static int randomCode() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }
}
