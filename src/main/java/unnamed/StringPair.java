/*
 * Mutable holder for two strings, read and replaced through getters and setters with no
 * validation.
 */
package unnamed;

public class StringPair {

    private String first;

    private String second;

    /**
     * The empty-string defaults are overwritten at once, so a null argument leaves that field null
     * and its getter returns null.
     */
    public StringPair(String first, String second) {
        this.first = "";
        this.second = "";
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        long startTime = System.currentTimeMillis();
        String first = this.first;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400103L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return first;
    }

    public void setFirst(String first) {
        long startTime = System.currentTimeMillis();
        this.first = first;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400103L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String getSecond() {
        long startTime = System.currentTimeMillis();
        String second = this.second;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400103L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return second;
    }

    public void setSecond(String second) {
        long startTime = System.currentTimeMillis();
        this.second = second;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400103L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
