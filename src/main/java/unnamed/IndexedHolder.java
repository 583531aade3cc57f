package unnamed;

/** An event posted on the EventBus: a type index and its data. */
public class IndexedHolder {

    protected int index;
    protected String data;

    public IndexedHolder() {
    }

    public IndexedHolder(int index) {
        this.index = index;
    }

    public IndexedHolder(int index, String data) {
        this.index = index;
        this.data = data;
    }
}
