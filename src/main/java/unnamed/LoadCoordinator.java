/*
 * Keeps loads of one ad unit from running at the same time. Every load call is queued onto one
 * background thread, so doLoad decisions run one after another. A loading request opens a session
 * keyed by its position id, and later non-loading requests for that id join the session's waiting
 * list. When the first request finishes, its listener calls loadAd on each waiting request and
 * drops the session. Other requests mark the id in loadingIds until their own load ends. Listener
 * callbacks touch the same concurrent collections.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoadCoordinator {
    /**
     * Maps position id to a session; each session maps the request that opened it to the requests
     * waiting for it to finish.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>>> sessions = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<String> loadingIds = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static LoadCoordinator getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Returns the first non-null waiting list of the ad unit's session, or null when the id is
     * null or no session or waiter list exists.
     */
    private List<RequestKey> lookupPendingRequests(AdLoadManager2 request) {
        String adUnitId = request.getPositionId();
        if (adUnitId == null) return null;

        if (sessions.containsKey(adUnitId)) {
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> sessionMap = sessions.get(adUnitId);
            if (sessionMap == null || sessionMap.isEmpty()) {
                return null;
            } else {
                for (RequestKey key : sessionMap.keySet()) {
                    CopyOnWriteArrayList<RequestKey> list = sessionMap.get(key);
                    if (list != null) return list;
                }
                return null;
            }
        }
        return null;
    }

    // Reports TRUE when another load for the same ad unit is already under way.
    private void doLoad(AdLoadManager2 request, Callback4<Boolean> result) {
        String adUnitId = request.getPositionId();
        if (TextUtils.isEmpty(adUnitId)) {
            result.onResult(Boolean.FALSE);
            return;
        }

        RequestKey requestKey = new RequestKey();
        RequestKey.setRequest(requestKey, request);

        // A request whose isLoading is true may open a session, unless the id is already in
        // loadingIds or a session with an entry exists, in which case it is turned away.
        if (request.isLoading()) {
            if (loadingIds.contains(adUnitId)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String str2 = request.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                result.onResult(Boolean.TRUE);
            } else {
                ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> sessionMap;
                if (sessions.containsKey(adUnitId)) {
                    sessionMap = sessions.get(adUnitId);
                    if (sessionMap == null) {
                        sessionMap = new ConcurrentHashMap<>();
                    }
                } else {
                    sessionMap = new ConcurrentHashMap<>();
                    sessions.put(adUnitId, sessionMap);
                }

                if (!sessionMap.isEmpty()) {
                    result.onResult(Boolean.TRUE);
                } else {
                    // The empty list becomes the slot that later non-loading requests are appended
                    // to.
                    sessionMap.put(requestKey, new CopyOnWriteArrayList<RequestKey>());
                    AdLoadManager2 innerRequest = RequestKey.getRequest(requestKey);

                    innerRequest.addListener(new LoadListener(request) {
                        @Override
                        public void onAdLoaded() {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String str2 = request.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                            List<RequestKey> list = lookupPendingRequests(request);
                            // Success and failure both release the waiters; when no waiter list is
                            // found the session entry stays in place.
                            if (list == null) return;
                            for (RequestKey key : list) {
                                RequestKey.getRequest(key).loadAd();
                            }
                            sessions.remove(request.getPositionId());
                        }

                        @Override
                        public void onAdFailed(String msg) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String str2 = request.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                            List<RequestKey> list = lookupPendingRequests(request);
                            if (list == null) return;
                            for (RequestKey key : list) {
                                RequestKey.getRequest(key).loadAd();
                            }
                            sessions.remove(request.getPositionId());
                        }
                    });
                    result.onResult(Boolean.FALSE);
                }
            }
        } else {
            // Without an open session, this request runs alone and blocks loading requests for the
            // same id until it ends.
            if (sessions.containsKey(adUnitId)) {
                ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> sessionMap = sessions.get(adUnitId);
                if (sessionMap == null || sessionMap.isEmpty()) {
                    // fall through
                } else {
                    // attach the request to the first existing session
                    for (RequestKey key : sessionMap.keySet()) {
                        CopyOnWriteArrayList<RequestKey> list = sessionMap.get(key);
                        if (list == null) {
                            list = new CopyOnWriteArrayList<>();
                            sessionMap.put(key, list);
                        }
                        list.add(requestKey);
                        result.onResult(Boolean.TRUE);
                        return;
                    }
                }
            }

            // track the ad unit as loading until the load finishes
            AdLoadManager2 innerRequest = RequestKey.getRequest(requestKey);

            // The listener is attached before the id is recorded so that the cleanup is already in
            // place when the id becomes visible.
            innerRequest.addListener(new LoadListener(request) {
                @Override
                public void onAdLoaded() {
                    loadingIds.remove(adUnitId);
                }

                @Override
                public void onAdFailed(String msg) {
                    loadingIds.remove(adUnitId);
                }
            });
            loadingIds.add(adUnitId);
            result.onResult(Boolean.FALSE);
        }
    }

    /**
     * Returns at once; the callback runs later on the coordinator's single executor thread.
     */
    public void load(AdLoadManager2 request, Callback4<Boolean> callback) {
        executor.execute(() -> doLoad(request, callback));
    }

    public static class InstanceHolder {
        private static final LoadCoordinator INSTANCE = new LoadCoordinator();

        private InstanceHolder() {
        }

        public static LoadCoordinator get() {
            return INSTANCE;
        }
    }

    /**
     * Wraps one request so it can serve as a map key. Equality and hash delegate to the wrapped
     * request, so setRequest must run before the key is put in a map.
     */
    public static class RequestKey {
        private AdLoadManager2 request;

        private RequestKey() {
        }

        public static AdLoadManager2 setRequest(RequestKey requestKey, AdLoadManager2 request) {
            requestKey.request = request;
            return requestKey.request;
        }

        public static AdLoadManager2 getRequest(RequestKey requestKey) {
            return requestKey.request;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RequestKey)) return false;
            RequestKey that = (RequestKey) o;
            return request.equals(that.request);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }

    /**
     * Carries the request the listener was registered for.
     */
    public static class LoadListener extends NoOpAdListener2 {
        public final AdLoadManager2 request;

        public LoadListener(AdLoadManager2 request) {
            this.request = request;
        }
    }
}
