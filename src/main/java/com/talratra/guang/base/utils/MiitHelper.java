/*
 * Obtains the device OAID through the MSA identifier SDK and reports to one AppIdsUpdater.
 * requestIds starts the SDK with this object as its listener and reports a bad start code at once.
 * OnSupport turns the SDK's answer into onSuccess with a non-empty id or onFailure with -1.
 */
package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/** Asks the MSA identifier SDK for the device's OAID and hands the outcome to its AppIdsUpdater. */
public class MiitHelper implements IIdentifierListener {
    /** The SDK answers later, through OnSupport. */
    private static final int INIT_RESULT_DELAY = 1008614;
    private static final int FAILURE_CODE = -1;

    private final AppIdsUpdater listener;

    public MiitHelper(AppIdsUpdater listener) {
        this.listener = listener;
    }

    public void requestIds(Context context) {
        int code;
        // Any throw from InitSdk, including an error for a missing SDK class, is turned into
        // FAILURE_CODE instead of propagating.
        try {
            code = MdidSdkHelper.InitSdk(context, true, this);
        } catch (Throwable t) {
            code = FAILURE_CODE;
        }
        // 0 and INIT_RESULT_DELAY produce no report here; any other code, such as -1 from the
        // catch, goes to onFailure unchanged. A null listener makes the call silent.
        if (code != 0 && code != INIT_RESULT_DELAY && listener != null) {
            listener.onFailure(code);
        }
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (listener == null) {
            return;
        }
        String oaid = supplier == null ? null : supplier.getOAID();
        // A supported device that yields a null or empty OAID still counts as failure, so
        // onSuccess only receives a non-empty id, as its @NonNull requires.
        if (isSupport && !TextUtils.isEmpty(oaid)) {
            listener.onSuccess(oaid);
        } else {
            listener.onFailure(FAILURE_CODE);
        }
    }

    public interface AppIdsUpdater {
        void onSuccess(@NonNull String id);

        void onFailure(int resultCode);
    }
}
