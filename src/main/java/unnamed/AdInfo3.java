/*
 * Holds an integer code and a text message for ad callbacks, with getters, setters and a toString
 * that joins both. Each accessor reads the clock before and after its single field access and
 * prints the elapsed milliseconds, followed by a decoded string, to standard output only when that
 * difference exceeds the long constant. The value returned or stored does not depend on that
 * check.
 */
package unnamed;

public class AdInfo3 {
    private int code;
    private String message;

    public String getMessage() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.message;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // The field is copied into str before the elapsed time is measured, so the print branch
        // cannot change the returned message.
        if (currentTimeMillis2 > 1712140400078L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return str;
    }

    public void setMessage(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.message = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400078L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public int getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.code;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400078L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return i;
    }

    public void setCode(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.code = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400078L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds the text from two decoded fragments, the code, the message and a literal closing
        // quote and brace; a null message appears as the word null.
        String str = StringDecoder.decode(new byte[]{},new byte[]{}) + this.code + StringDecoder.decode(new byte[]{},new byte[]{}) + this.message + "'}";
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400078L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return str;
    }

    public AdInfo3(int i, String str) {
        this.code = i;
        this.message = str;
    }

    /**
     * Leaves code at 0 and message null until the setters run; CompositeAdListener.onAdComplete
     * uses this form and then sets both.
     */
    public AdInfo3() {
    }
}
