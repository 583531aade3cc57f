// Stand-in for com.bun.miitmdid.core.MdidSdkHelper (MSA device-identifier SDK, closed and native): the JVM has no
// device identifier service, so it answers "device not supported" unless a test sets the OAID the device would give.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /** The OAID the device's identifier service gives; null: no such service. */
    public static volatile String oaid;

    public static int InitSdk(Context context, boolean isSupportLogging, IIdentifierListener listener) {
        final String id = oaid;
        if (id == null) {
            return INIT_ERROR_DEVICE_NOSUPPORT;
        }
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public boolean isSupported() {
                return true;
            }

            @Override
            public String getOAID() {
                return id;
            }
        });
        return 0;
    }
}
