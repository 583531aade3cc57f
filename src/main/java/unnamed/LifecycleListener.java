/*
 * Callback contract for pausing, resuming and querying a running state.
 */
package unnamed;

public abstract interface LifecycleListener
{
  public abstract void onPause();

  public abstract void onResume();

  public abstract boolean isRunning();
}
