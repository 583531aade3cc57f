/*
 * Event carrying a single integer price, fixed at construction.
 */
package unnamed;

public class PriceEvent {
    public final int price;

    public PriceEvent(int price) {
        this.price = price;
    }
}
