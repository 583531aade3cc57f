/*
 * Keys a task either by a source string or by an ad item. Source keys compare by string equality.
 * Item keys, whose source is null, compare by reference, and hashCode follows the same split
 * through identityHashCode.
 */
package unnamed;

/** Identifies what a dispatched task belongs to: an activity (by its source key) or a shown ad item. */
public class AdIdentity {

    public static class SourceKey {
        public String key;
    }

    private final String source;
    private final Object item;

    private AdIdentity(String source, Object item) {
        this.source = source;
        this.item = item;
    }

    public static AdIdentity ofSource(SourceKey sourceKey) {
        return new AdIdentity(sourceKey.key, null);
    }

    public static AdIdentity ofItem(Object item) {
        return new AdIdentity(null, item);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdIdentity)) return false;
        AdIdentity other = (AdIdentity) o;
        // A source key never equals an item key, because the null-source branch also requires the
        // other source to be null.
        return source != null ? source.equals(other.source) : other.source == null && item == other.item;
    }

    @Override
    public int hashCode() {
        return source != null ? source.hashCode() : System.identityHashCode(item);
    }
}
