package unnamed;

/** A page laid out in a CoordinatorLayout that holds a pull-to-refresh layout. */
public interface CoordinatorConfigurator {

    RefreshLayout getRefreshLayout();

    /** The page's pull-to-refresh layout. */
    interface RefreshLayout {
        void setEnableNestedScroll(boolean enabled);
    }
}
