package unnamed;

/**
 * Takes one value (a consumer).
 */
public interface AdCallback5<T> {

    void accept(T value);
}
