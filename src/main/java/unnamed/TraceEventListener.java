/*
 * OkHttp event listener that forwards every stage of an HTTP call to a static ActionDispatcher
 * method, keyed by the request URL. The factory from get() gives each Call its own listener, so
 * the URL captured in callStart belongs to that call alone. callStart must therefore run before
 * any other hook, which OkHttp guarantees by firing it first. The other hooks forward the same URL
 * at DNS, connect, TLS, header, body and end stages, except connectFailed, connectionAcquired and
 * connectionReleased, which only call the base no-op implementation. Every hook also times itself
 * and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 事件监听
 */
public class TraceEventListener extends EventListener {

    /**
     * Holds the URL of the one call this listener serves. It is null until callStart runs, so any
     * dispatcher call made before that would receive null.
     */
    private String url;

    /**
     * Builds a fresh listener for each Call instead of sharing one. A shared instance would let
     * concurrent calls overwrite each other's url field and report events under the wrong key.
     */
    public static Factory get() {
        long secondRecord = System.currentTimeMillis();
        Factory factory = new Factory() {
            @Override
            public EventListener create(Call call) {
                long secondRecord = System.currentTimeMillis();
                TraceEventListener paramTraceEventListener = new TraceEventListener();
                long elapsed = System.currentTimeMillis() - secondRecord;
                if (elapsed > 1712140400584L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return paramTraceEventListener;
            }
        };
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    /**
     * Fires once after a call completes successfully. A failed call gets callFailed instead, so in
     * OkHttp each call ends with only one of notifyTask or recycleTask.
     */
    @Override
    public void callEnd(Call call) {
        long secondRecord = System.currentTimeMillis();
        super.callEnd(call);
        ActionDispatcher.notifyTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reached on failure or cancellation and reports recycleTask for the URL captured at start.
     */
    @Override
    public void callFailed(Call call, IOException ioe) {
        long secondRecord = System.currentTimeMillis();
        super.callFailed(call, ioe);
        ActionDispatcher.recycleTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The first event of every call. It stores the full URL string, including any query, before
     * resetTask so that all later hooks use the same key.
     */
    @Override
    public void callStart(Call call) {
        long secondRecord = System.currentTimeMillis();
        super.callStart(call);
        url = call.request().url().toString();
        ActionDispatcher.resetTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May fire more than once per call when OkHttp tries several routes. When a pooled connection
     * is reused, the connect and TLS events, and so finishTask, stopTask, clearTask and flushTask,
     * do not fire at all.
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long secondRecord = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        ActionDispatcher.finishTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A failed route attempt is not reported to the dispatcher. A retry on another route shows up
     * only as another connectStart.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        long secondRecord = System.currentTimeMillis();
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports stopTask when a new connection attempt begins.
     */
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long secondRecord = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        ActionDispatcher.stopTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Acquiring or releasing a connection reaches only the base no-op listener, so the dispatcher
     * sees neither event.
     */
    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long secondRecord = System.currentTimeMillis();
        super.connectionAcquired(call, connection);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long secondRecord = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * DNS events fire only when a new connection needs a lookup. On a reused connection,
     * releaseTask and resumeTask are skipped for the call.
     */
    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        long secondRecord = System.currentTimeMillis();
        super.dnsEnd(call, domainName, inetAddressList);
        ActionDispatcher.resumeTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports releaseTask just before the host name is resolved.
     */
    @Override
    public void dnsStart(Call call, String domainName) {
        long secondRecord = System.currentTimeMillis();
        super.dnsStart(call, domainName);
        ActionDispatcher.releaseTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Body events fire only for requests that carry a body, for example POST and not GET, so
     * pauseTask and updateTask may never run for a call.
     */
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long secondRecord = System.currentTimeMillis();
        super.requestBodyEnd(call, byteCount);
        ActionDispatcher.updateTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports pauseTask as the request body begins to be written.
     */
    @Override
    public void requestBodyStart(Call call) {
        long secondRecord = System.currentTimeMillis();
        super.requestBodyStart(call);
        ActionDispatcher.pauseTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports suspendTask once the request headers have been written.
     */
    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long secondRecord = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        ActionDispatcher.suspendTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports refreshTask before the request headers are written. For a call this precedes every
     * body and response event.
     */
    @Override
    public void requestHeadersStart(Call call) {
        long secondRecord = System.currentTimeMillis();
        super.requestHeadersStart(call);
        ActionDispatcher.refreshTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports cancelTask once the whole response body has been read. This may come after callEnd
     * would otherwise be expected, because the body is consumed by the caller.
     */
    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long secondRecord = System.currentTimeMillis();
        super.responseBodyEnd(call, byteCount);
        ActionDispatcher.cancelTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports restartTask when reading of the response body starts.
     */
    @Override
    public void responseBodyStart(Call call) {
        long secondRecord = System.currentTimeMillis();
        super.responseBodyStart(call);
        ActionDispatcher.restartTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports destroyTask as soon as the response headers arrive, before any of the body is read.
     */
    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long secondRecord = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        ActionDispatcher.destroyTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports lockTask while waiting for the response headers.
     */
    @Override
    public void responseHeadersStart(Call call) {
        long secondRecord = System.currentTimeMillis();
        super.responseHeadersStart(call);
        ActionDispatcher.lockTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * TLS events fire only for https calls on a new connection, so flushTask and clearTask never
     * run for plain http.
     */
    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long secondRecord = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        ActionDispatcher.flushTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports clearTask when the TLS handshake begins.
     */
    @Override
    public void secureConnectStart(Call call) {
        long secondRecord = System.currentTimeMillis();
        super.secureConnectStart(call);
        ActionDispatcher.clearTask(url);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400584L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
