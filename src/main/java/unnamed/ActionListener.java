package unnamed;

/** Told how the privacy gate went (0 shown, 1 agreed, 2 refused) and when the caller may go on. */
public interface ActionListener {
    void onResult(int result);

    void onFinish();
}
