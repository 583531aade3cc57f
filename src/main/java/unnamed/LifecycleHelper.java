/*
 * Attaches a LifecycleObserver to an activity's lifecycle, picking the lifecycle source by
 * activity type. For a FragmentActivity, bindToActivity picks FragmentActivityBinder, which uses
 * the activity's own Lifecycle. For any other activity it picks ActivityBinder, which hosts a
 * headless LifecycleFragment under a fixed tag and observes that fragment's Lifecycle. The
 * returned Binder2 is the handle that later removal goes through, so callers keep it to undo the
 * binding.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleHelper {

    /**
     * Hides which lifecycle source is used, so callers add and remove observers the same way for
     * either kind of activity.
     */
    public interface Binder2 {
        void bind(LifecycleObserver observer);
        void unbind(LifecycleObserver observer);
    }

    public static final class FragmentActivityBinder implements Binder2 {
        private final FragmentActivity activity;

        public FragmentActivityBinder(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void bind(LifecycleObserver observer) {
long _trace_start = System.currentTimeMillis();
            activity.getLifecycle().addObserver(observer);

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140399973L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

        @Override
        public void unbind(LifecycleObserver observer) {
long _trace_start = System.currentTimeMillis();
            activity.getLifecycle().removeObserver(observer);

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140399973L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}
    }

    public static final class ActivityBinder implements Binder2 {
        /**
         * Used both to find an existing LifecycleFragment and to add a new one, so repeated binds
         * on one activity reuse a single fragment.
         */
        private static final String fragmentTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        private final Activity activity;

        public ActivityBinder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void bind(LifecycleObserver observer) {
long _trace_start = System.currentTimeMillis();
            // A transaction is begun on every call, but it is committed only when a new fragment
            // has to be added.
            android.app.FragmentTransaction transaction = this.activity.getFragmentManager().beginTransaction();
            android.app.Fragment lifecycleFragment = this.activity.getFragmentManager().findFragmentByTag(fragmentTag);
            if (lifecycleFragment == null) {
                lifecycleFragment = new LifecycleFragment();
                transaction.add(lifecycleFragment, fragmentTag);
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state.
                transaction.commitAllowingStateLoss();
            }

            // This cast relies on LifecycleFragment implementing LifecycleOwner.
            Lifecycle lifecycle = ((LifecycleOwner)lifecycleFragment).getLifecycle();
            // Observers of this type are handed the fragment's Lifecycle before they are added to
            // it.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver)observer).setLifecycle(lifecycle);
            }

            lifecycle.addObserver(observer);

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140399974L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

        @Override
        public void unbind(LifecycleObserver observer) {
long _trace_start = System.currentTimeMillis();
            // If no fragment carries the tag, nothing was bound through it and the call does
            // nothing.
            android.app.Fragment fragment = this.activity.getFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment != null) {
                ((LifecycleOwner)fragment).getLifecycle().removeObserver(observer);
            }

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140399974L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}
    }

    // Removes the observer through the given binder, if any.
    public static void attachObserver(Binder2 binder, LifecycleObserver observer) {
long _trace_start = System.currentTimeMillis();
        // A null binder, for example when binding never took place, is ignored.
        if (binder != null) {
            binder.unbind(observer);
        }

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140399974L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

    public static Binder2 bindToActivity(Activity activity, LifecycleObserver observer) {
long _trace_start = System.currentTimeMillis();
        Object binder;
        // A FragmentActivity is itself a LifecycleOwner, so it needs no helper fragment.
        if (activity instanceof FragmentActivity) {
            binder = new FragmentActivityBinder((FragmentActivity)activity);
        } else {
            binder = new ActivityBinder(activity);
        }

        ((Binder2)binder).bind(observer);

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140399974L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
return (Binder2)binder;
}
}
