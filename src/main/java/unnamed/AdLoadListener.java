package unnamed;

/** The host's ad-load listener kept by the SDK config (AdConfig4.getLoadListener). */
public interface AdLoadListener {
}
