/*
 * A thin IndexedHolder subclass: each constructor forwards to the matching super constructor, and
 * it adds the constant DEFAULT_TYPE of 0.
 */
package unnamed;

public class DefaultAdSource extends IndexedHolder {

    public static final int DEFAULT_TYPE = 0;

    public DefaultAdSource() {
        super();
    }

    public DefaultAdSource(int source) {
        super(source);
    }

    public DefaultAdSource(int source, String model) {
        super(source, model);
    }
}
