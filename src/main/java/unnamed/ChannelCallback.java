package unnamed;

/** Told the channel answer (AdConfig5) that decides whether the privacy dialog must be shown. */
public interface ChannelCallback {
    void onResult(AdConfig5 result);
}
