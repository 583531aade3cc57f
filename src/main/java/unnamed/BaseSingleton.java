package unnamed;

/** Base of the SDK's singletons: each subclass holds its one instance in a holder class. */
public abstract class BaseSingleton {

    protected BaseSingleton() {
    }
}
