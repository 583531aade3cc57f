package unnamed;

/** Told when an AppBarLayout in the page reaches or leaves its fully expanded / fully collapsed state. */
public interface OffsetCallback {
    void onOffsetStateChanged(boolean expanded, boolean collapsed);
}
