/*
 * Answers the interface's readiness, timeout, version and load calls by forwarding each to the
 * TokenManager singleton. All state therefore lives there, and every instance sees the same token.
 * Readiness means a token is held, and the timeout is the token's remaining seconds.
 */
package unnamed;

public class SdkDelegate extends ApplicationHolder implements MappedSourceThree {

    @Override
    public boolean isReady() {
        long t0 = System.currentTimeMillis();

        boolean b = TokenManager.getInstance().hasToken();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400147L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return b;
    }

    @Override
    public long getTimeout() {
        long t0 = System.currentTimeMillis();

        long timeLength = TokenManager.getInstance().getRemainingSeconds();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400147L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return timeLength;
    }

    @Override
    public void loadAd(String key, LoadCallback listener) {
        long t0 = System.currentTimeMillis();

        // Loading without a slot refreshes the token. The listener goes straight to TokenManager,
        // which decides when it is called.
        TokenManager.getInstance().refresh(key, listener);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400147L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    @Override
    public String getVersionName() {
        long t0 = System.currentTimeMillis();

        // The value returned as the version name is the current token string from TokenManager.
        String token = TokenManager.getInstance().getToken();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400147L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return token;
    }

    @Override
    public void loadAdForSlot(String key, String slotId, LoadCallback listener) {
        long t0 = System.currentTimeMillis();

        // With a slot id, loading performs a TokenManager login instead of a refresh.
        TokenManager.getInstance().login(key, slotId, listener);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400147L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }
}
