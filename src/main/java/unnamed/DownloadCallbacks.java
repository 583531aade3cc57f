/*
 * Groups two listener contracts: one stores and reports an int speed, the other receives timing
 * events.
 */
package unnamed;

public interface DownloadCallbacks {

	interface SpeedListener {
		void setSpeed(int speed);

		int getSpeed();
	}

	interface TimeListener {
		void start(long time);

		void update(long time);

		void reset();

		void end(long time);
	}
}
