/*
 * Takes an AdConfig5 and reports a yes-or-no result through BoolCallback.
 */
package unnamed;

public interface ResultCallbackHolder {
    void process(final AdConfig5 param1, final BoolCallback param2);

    public interface BoolCallback {
        void onResult(boolean param1);
    }
}
