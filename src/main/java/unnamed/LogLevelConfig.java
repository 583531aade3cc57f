/*
 * Holds a log threshold that starts at 100 and may be lowered to a value from 2 to 7 when a
 * decoded string matches one of six decoded names. meetsLevel then passes any level at or above
 * that threshold.
 */
package unnamed;

public class LogLevelConfig {
    private int level;
    private final int limit;
    private final boolean enabled;
    private final boolean ready;
    public LogLevelConfig(){
        limit = 100;
        level = 100;
        enabled = false;
        ready = true;
        // Runs last, so the default of 100 is already set and stays in place when no name matches.
        parseLevel();
    }
    private synchronized void parseLevel()
    {
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (s != null) {
            // Checks run from 7 down to 2 and the first match returns, so a string equal to
            // several names gets the highest level.
            if (s.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 7;
                return;
            }
            if (s.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 6;
                return;
            }
            if (s.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 5;
                return;
            }
            if (s.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 4;
                return;
            }
            if (s.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 3;
                return;
            }
            if (s.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 2;
            }
        }
    }
    /**
     * With the threshold at 4, levels 4 through 7 pass and 3 fails. With the default 100, none of
     * the parsed levels pass.
     */
    public final boolean meetsLevel(int level)
    {
        return level >= this.level;
    }
    public final boolean isSupported()
    {
        return true;
    }
    public final boolean isDisabled()
    {
        return false;
    }
}
