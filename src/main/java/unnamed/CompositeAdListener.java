/*
 * Fans ad callbacks out to an optional primary listener and then to each entry of a listener list,
 * so one object can be registered wherever an AdErrorListener is expected. Every forwarding method
 * reads primary and the list at call time, skips null references, tolerates a null list, and calls
 * the primary before the list entries in iteration order. The AdErrorListener-only callbacks
 * onResponse and onEvent reach just the targets that implement that interface, while the base
 * callbacks reach all non-null targets. An exception thrown by a target propagates and stops
 * delivery to every target after it.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener implements AdErrorListener {
    /**
     * Optional first recipient of every callback. It can be replaced through setPrimary, and calls
     * made after the swap go to the new target.
     */
    private AdEventListener primary;
    /**
     * Kept as the same reference passed to the constructor, so later changes to the caller's list
     * change who receives callbacks. A null list means only primary is notified.
     */
    private final List<AdEventListener> listeners;

    public CompositeAdListener(List<AdEventListener> list) {
        // Delegates with no primary, so only list entries receive callbacks until setPrimary is
        // called.
        this(null, list);
    }

    public void setPrimary(AdEventListener adEventListener) {
        long start = System.currentTimeMillis();
        // Passing null detaches the primary without touching the list.
        this.primary = adEventListener;
        long currentTimeMillis = System.currentTimeMillis() - start;
        if (currentTimeMillis > 1712140399975L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onRequest(AdInfo3 info) {
        long currentTimeMillis = System.currentTimeMillis();
        // onRequest is paired with onAdComplete for each target: an AdErrorListener first gets
        // onRequest(info), and then every non-null target, whatever its type, gets onAdComplete.
        if (this.primary != null) {
            AdEventListener adEventListener = this.primary;
            if (adEventListener instanceof AdErrorListener) {
                ((AdErrorListener) adEventListener).onRequest(info);
            }
            // primary is read again here, so onAdComplete goes to whatever the field holds after
            // the onRequest call above; the second null check covers that callback having called
            // setPrimary(null).
            final AdEventListener primary = this.primary;
            if (primary != null) {
                primary.onAdComplete();
            }
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                if (adEventListener2 != null) {
                    // Entries that only implement the base interface skip onRequest but still
                    // receive onAdComplete.
                    if (adEventListener2 instanceof AdErrorListener) {
                        ((AdErrorListener) adEventListener2).onRequest(info);
                    }
                    adEventListener2.onAdComplete();
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onResponse(AdInfo3 info) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = this.primary;
        // onResponse does not exist on the base interface, so targets that are not AdErrorListener
        // get nothing here.
        if (adEventListener != null && (adEventListener instanceof AdErrorListener)) {
            ((AdErrorListener) adEventListener).onResponse(info);
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                // The negated condition lets through only non-null entries that implement
                // AdErrorListener.
                if (!(adEventListener2 == null || !(adEventListener2 instanceof AdErrorListener))) {
                    ((AdErrorListener) adEventListener2).onResponse(info);
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onAdComplete() {
        long currentTimeMillis = System.currentTimeMillis();
        // Turns a completion signal into a request carrying code -500 and an empty message,
        // delivered through onRequest. For example, with an AdErrorListener primary and one plain
        // list entry, the primary receives onRequest with code -500 followed by onAdComplete, and
        // the entry receives only onAdComplete.
        AdInfo3 adInfo = new AdInfo3();
        adInfo.setCode(-500);
        adInfo.setMessage("");
        onRequest(adInfo);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onAdDismissed() {
        long currentTimeMillis = System.currentTimeMillis();
        // The remaining base callbacks share one shape: primary first, then each non-null list
        // entry, with no type check because these methods belong to the base listener interface.
        AdEventListener adEventListener = this.primary;
        if (adEventListener != null) {
            adEventListener.onAdDismissed();
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                if (adEventListener2 != null) {
                    adEventListener2.onAdDismissed();
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onAdStart() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = this.primary;
        if (adEventListener != null) {
            adEventListener.onAdStart();
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                if (adEventListener2 != null) {
                    adEventListener2.onAdStart();
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onEvent(AdData3 adData) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = this.primary;
        // Like onResponse, the event reaches only AdErrorListener targets. The same adData object
        // is handed to each target, so changes one target makes are visible to the next.
        if (adEventListener != null && (adEventListener instanceof AdErrorListener)) {
            ((AdErrorListener) adEventListener).onEvent(adData);
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                if (adEventListener2 != null && (adEventListener2 instanceof AdErrorListener)) {
                    ((AdErrorListener) adEventListener2).onEvent(adData);
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onAdRendered() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = this.primary;
        if (adEventListener != null) {
            adEventListener.onAdRendered();
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                if (adEventListener2 != null) {
                    adEventListener2.onAdRendered();
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onAdExposed() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = this.primary;
        if (adEventListener != null) {
            adEventListener.onAdExposed();
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                if (adEventListener2 != null) {
                    adEventListener2.onAdExposed();
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = this.primary;
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                if (adEventListener2 != null) {
                    adEventListener2.onAdClicked();
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = this.primary;
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                if (adEventListener2 != null) {
                    adEventListener2.onAdClosed();
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = this.primary;
        if (adEventListener != null) {
            // The failure text is passed to each target as given, including null.
            adEventListener.onAdFailed(str);
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                if (adEventListener2 != null) {
                    adEventListener2.onAdFailed(str);
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = this.primary;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                if (adEventListener2 != null) {
                    adEventListener2.onAdLoaded();
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = this.primary;
        if (adEventListener != null) {
            adEventListener.onSkippedVideo();
        }
        List<AdEventListener> list = this.listeners;
        if (list != null) {
            for (AdEventListener adEventListener2 : list) {
                if (adEventListener2 != null) {
                    adEventListener2.onSkippedVideo();
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399976L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * The primary may be null, and the list may be null or contain nulls; the forwarding methods
     * check both before each call.
     */
    public CompositeAdListener(AdEventListener adEventListener, List<AdEventListener> list) {
        this.primary = adEventListener;
        this.listeners = list;
    }
}
