/*
 * Keeps a counter and an enabled flag in atomics, loaded from MMKV when the single instance is
 * built and written back as they change. activate turns the flag on in memory at once and reports
 * it through EventTracker; only a successful report stores it, while a failed one switches it off
 * again in memory so a later activate can retry. Callers reach the object through getInstance,
 * which returns the one instance held by InstanceHolder.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class PersistedState {

	private final static String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	private final static String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

	/**
	 * Atomics give lock-free single-step reads, sets and increments.
	 */
	private final AtomicLong counter = new AtomicLong(0);
	private final AtomicBoolean enabled = new AtomicBoolean(false);

	/**
	 * Error path of activate: clears only the in-memory flag and leaves the stored value as it
	 * was.
	 */
	private void onRequestError(final VolleyError err) {
		long start = System.currentTimeMillis();

		this.enabled.set(false);

		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400045L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static PersistedState getInstance() {
		long start = System.currentTimeMillis();
		PersistedState instance = InstanceHolder.getInstance();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400044L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return instance;
	}

	/** Holds the single shared instance. */
	public static class InstanceHolder {
		/**
		 * Built on first use of InstanceHolder; the JVM initializes a class once, so every caller
		 * gets this object.
		 */
		private static final PersistedState INSTANCE = new PersistedState();

		private InstanceHolder() {
		}

		public static PersistedState getInstance() {
			long start = System.currentTimeMillis();
			PersistedState instance = INSTANCE;
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1712140400044L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return instance;
		}
	}

	/**
	 * Writes memory and MMKV together so the flag survives a restart.
	 */
	public void setEnabled(boolean value) {
		long start = System.currentTimeMillis();

		this.enabled.set(value);
		MMKV mmkv = MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
		mmkv.encode(flagKey, value);
		Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400045L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

	}

	public void activate() {
		long start = System.currentTimeMillis();
		// The constructor is private and only InstanceHolder calls it, so getInstance() is this
		// object. Setting the flag before reporting makes a second activate skip the report while
		// the first is pending.
		if (!getInstance().isEnabled()) {
			this.enabled.set(true);
			JSONObject body = new JSONObject();

			try {
				body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
				// Success stores the flag via setEnabled; failure runs onRequestError, which
				// clears it in memory.
				EventTracker.getInstance().reportWithCallback(body, (response) -> {
					long callbackStart = System.currentTimeMillis();
					PersistedState.getInstance().setEnabled(true);
					long callbackElapsed = System.currentTimeMillis() - callbackStart;
					if (callbackElapsed > 1712140400045L) {
						System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}

				}, (error) -> {
					PersistedState.this.onRequestError(error);
				});
			} catch (JSONException e) {
				// The checked JSONException from put is rethrown unchecked.
				RuntimeException wrapped = new RuntimeException(e);
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1712140400045L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				throw wrapped;
			}
		}

		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400045L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

	}

	public long getCounter() {
		long start = System.currentTimeMillis();
		Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.counter);
		long value = this.counter.get();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400045L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return value;
	}

	public boolean isEnabled() {
		long start = System.currentTimeMillis();
		boolean value = this.enabled.get();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400045L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return value;
	}

	public void incrementCounter() {
		long start = System.currentTimeMillis();
		// incrementAndGet returns the new value, so what is stored is the number just produced:
		// starting from 0, the first call writes 1.
		long value = this.counter.incrementAndGet();
		MMKV mmkv = MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
		mmkv.encode(countKey, value);
		Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400045L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

	}

	/**
	 * With nothing saved, starts from 0 and false.
	 */
	private PersistedState() {
		MMKV mmkv = MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
		this.counter.set(mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
		this.enabled.set(mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
	}

}
