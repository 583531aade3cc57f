/*
 * Holds a score, a map from string keys to double values, several strings, a count, an int flag
 * and an AdCallback. Instances are usually assembled through SnapshotBuilder, whose build() copies
 * each staged value in through the public static setters, and those setters can still change a
 * snapshot afterwards. The flag is compared against four state constants, and the page checks can
 * only answer true while the flag equals STATE_ACTIVE.
 */
package unnamed;

import java.util.Map;

public class Snapshot
{
    /**
     * Values meant for flag; only STATE_ACTIVE affects isFlagSet, hasPages and hasNoPages, while
     * describeState distinguishes all four.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_CLOSED = 3;

    private Double score;
    private Map<String, Double> pages;
    private String label;
    private String name;
    private int flag;
    private int count;
    private AdCallback source;
    private String code;

    public Map<String, Double> getPages() { return pages; }

    public AdCallback getSource() { return source; }

    public String getLabel() { return label; }

    public String getCode() {
        return code;
    }

    public Double getScore() {
        return score;
    }

    public boolean isFlagSet() { return flag == STATE_ACTIVE; }

    public int getFlag() {
        return flag;
    }

    public boolean hasPages()
    {
        // Needs both an active flag and a non-empty map; the null test comes before size(), so a
        // null map gives false instead of throwing.
        return isFlagSet() && getPages() != null && getPages().size() != 0;
    }

    public int getCount() {
        return count;
    }

    public boolean hasNoPages()
    {
        // Not the negation of hasPages: with flag 2 (PAUSED) and an empty map both return false,
        // and only when flag is 1 is exactly one of them true.
        return isFlagSet() && (getPages() == null || getPages().size() == 0);
    }

    public String getName() {
        return name;
    }

    /**
     * Each static setter assigns the field on the given snapshot and returns the assigned value; a
     * null snapshot throws NullPointerException.
     */
    public static int setFlag(Snapshot snapshot, int flag) {
        return snapshot.flag = flag;
    }

    public static String setLabel(Snapshot snapshot, String label) {
        return snapshot.label = label;
    }

    public static Double setScore(Snapshot snapshot, Double score) {
        return snapshot.score = score;
    }

    public static int setCount(Snapshot snapshot, int count) {
        return snapshot.count = count;
    }

    public static AdCallback setSource(Snapshot snapshot, AdCallback source) {
        return snapshot.source = source;
    }

    public static SnapshotBuilder newBuilder() {
        return new SnapshotBuilder();
    }

    public static String setCode(Snapshot snapshot, String code) {
        return snapshot.code = code;
    }

    /**
     * Takes a raw Map, so no key or value types are checked here; build() passes the builder's
     * typed map.
     */
    public static Map setPages(Snapshot snapshot, Map map) {
        return snapshot.pages = map;
    }

    public static String setName(Snapshot snapshot, String name) {
        return snapshot.name = name;
    }

    /**
     * Same test as isFlagSet, but on a bare int, so it works without a Snapshot instance.
     */
    public static boolean isActiveState(int flag) {
        return flag == STATE_ACTIVE;
    }

    public static String describeState(int state) {
        if (state == STATE_IDLE) return StringDecoder.decode(new byte[] {}, new byte[] {});
        else if (state == STATE_ACTIVE) return StringDecoder.decode(new byte[] {}, new byte[] {});
        else if (state == STATE_PAUSED) return StringDecoder.decode(new byte[] {}, new byte[] {});
        else if (state == STATE_CLOSED) return StringDecoder.decode(new byte[] {}, new byte[] {});
        // Any state outside 0 to 3 gives the empty string.
        return "";
    }

    /**
     * Stages values for a Snapshot; each with method returns this builder for chaining, and the
     * private constructor leaves newBuilder() as the only way to get one.
     */
    public static final class SnapshotBuilder
    {
        private AdCallback source;
        private Double score;
        private Map<String, Double> pages;
        private int count;
        private String name;
        private String code;
        private String label;
        private int flag;

        private SnapshotBuilder() { }

        public SnapshotBuilder withCode(String publisherID) {
            this.code = publisherID;
            return this;
        }

        public SnapshotBuilder withSource(AdCallback source) {
            this.source = source;
            return this;
        }

        public SnapshotBuilder withCount(int count) {
            this.count = count;
            return this;
        }

        public SnapshotBuilder withName(String offer) {
            this.name = offer;
            return this;
        }

        public SnapshotBuilder withPages(Map<String, Double> pages) {
            this.pages = pages;
            return this;
        }

        /**
         * Copies all eight staged fields into a new Snapshot. Fields never set stay null or 0, so
         * a snapshot built without withFlag has flag 0 (STATE_IDLE) and hasPages returns false.
         * The map reference itself is stored, so later changes to that map show through the
         * snapshot.
         */
        public Snapshot build() {
            Snapshot snapshot = new Snapshot();
            setSource(snapshot, this.source);
            setScore(snapshot, this.score);
            setPages(snapshot, this.pages);
            setCount(snapshot, this.count);
            setName(snapshot, this.name);
            setCode(snapshot, this.code);
            setLabel(snapshot, this.label);
            setFlag(snapshot, this.flag);
            return snapshot;
        }

        public SnapshotBuilder withScore(Double score) {
            this.score = score;
            return this;
        }

        public SnapshotBuilder withLabel(String label)
        {
            this.label = label;
            return this;
        }

        public SnapshotBuilder withFlag(int flag)
        {
            this.flag = flag;
            return this;
        }
    }
}
