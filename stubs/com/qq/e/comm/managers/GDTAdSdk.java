// Stand-in for the GDT (Tencent) ad SDK entry point com.qq.e.comm.managers.GDTAdSdk: plain, no network.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public final class GDTAdSdk {
    /** Price (cents) of every ad the stand-in answers with when the request carries no bid; a test may set it. */
    public static int stubPrice = 100;
    /** When a test sets this, every load answers 'no fill'. */
    public static boolean stubNoFill = false;
    /**
     * What the open-or-install dialog finds, as a test sets it: 0 no downloaded app waits (no dialog), 1 one waits
     * to be installed, 2 one waits to be opened (1 and 2 show the dialog).
     */
    public static int stubPendingApp = 0;

    static String appId;
    static Context context;
    private static final GDTAdManger MANAGER = new GDTAdManger();

    private GDTAdSdk() {
    }

    public static void init(Context ctx, String id) {
        context = ctx.getApplicationContext();
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    public static GDTAdManger getGDTAdManger() {
        return MANAGER;
    }

    public static class GDTAdManger {
        private GDTAppDialogClickListener dialogListener;

        public String getBuyerId(Map<String, Object> map) {
            return appId == null ? null : "buyer-" + appId;
        }

        /** Shows the dialog when an app waits (see stubPendingApp) and answers what it found. */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            dialogListener = stubPendingApp == 0 ? null : listener;
            return stubPendingApp;
        }

        /** The user's choice on the shown dialog (1 confirm, else cancel), as a test makes it. */
        public void clickDialogButton(int button) {
            GDTAppDialogClickListener listener = dialogListener;
            dialogListener = null;
            if (listener != null) {
                listener.onButtonClick(button);
            }
        }
    }
}
