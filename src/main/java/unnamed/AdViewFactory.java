/*
 * Builds an AdFilter as a FilterChain constructed with null.
 */
package unnamed;

public class AdViewFactory {


    public AdFilter create(){
        return new FilterChain(
                null
        );
    }

}
