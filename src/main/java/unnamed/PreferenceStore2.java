/*
 * Keeps one string in a PreferenceStore opened under a fixed decoded name and key: saveValue
 * writes it and getValue reads it back. The store is opened when the object is constructed, so
 * AppCore.getApp() must be available by then, and each instance opens its own PreferenceStore.
 */
package unnamed;

public class PreferenceStore2 {

    private final PreferenceStore store = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * What comes back before any saveValue call depends on PreferenceStore.getString.
     */
    public String getValue() {
        long elapsed_startTime = System.currentTimeMillis();
        try {
            return store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long elapsed_endTime = System.currentTimeMillis();
            if (elapsed_endTime - elapsed_startTime > 1712140400185L) {
                String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
        }
    }

    public void saveValue(String newHash) {
        long elapsed_startTime = System.currentTimeMillis();
        try {
            store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), newHash);
        } finally {
            long elapsed_endTime = System.currentTimeMillis();
            if (elapsed_endTime - elapsed_startTime > 1712140400185L) {
                String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
        }
    }
}
