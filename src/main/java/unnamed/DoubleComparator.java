/*
 * Returns -1 only when a exceeds b, else 1; compare2(1, 1) gives 1.
 */
package unnamed;

public class DoubleComparator {
    public int compare2(double a, double b) {
        if (a == b) return 1;

        return a > b ? -1 : 1;
    }
}
