/*
 * Event carrying whether the user agreed; the flag cannot change after construction.
 */
package unnamed;

public class AgreementEvent {
    public final boolean agreed;

    public AgreementEvent(boolean agreed) {
        this.agreed = agreed;
    }
}
