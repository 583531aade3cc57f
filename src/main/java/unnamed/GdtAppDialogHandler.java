/*
 * Shows the ad SDK's open-or-install app dialog, turns the user's choice into an INSTALL, OPEN or
 * NO_APP outcome on a GdtApkCallback, and reports each step as an event. showOpenOrInstallDialog
 * stores the SDK's return value in the shared static lastDialogResult. The button listener later
 * goes through handleConfirmClick or handleCancelClick to performConfirmedAction or
 * performCancelledAction, which read that stored value to choose between install and open. Each
 * reported event carries two numbers: the dialog status (0, 1 or 2) and the button, where -100
 * marks the dialog being shown, 0 a confirm and 1 a cancel.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtAppDialogHandler {

    /**
     * Static and shared by every call, so a second dialog shown before the first is answered
     * overwrites the value the first dialog's listener will read; -100 is the value before any
     * dialog has been shown.
     */
    private static int lastDialogResult = -100;

    /**
     * Entered from the dialog listener for any button value other than 1; the actual cancel
     * handling is done by performCancelledAction.
     */
    public static void handleCancelClick(
            GdtApkCallback callback) {
        long time1 = System.currentTimeMillis();
        performCancelledAction(callback);
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1712140400465L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Builds a two-field JSON object and dispatches it through EventReporter7; if a put throws
     * JSONException the trace is printed and nothing is dispatched, since the dispatch sits in the
     * same try block.
     */
    private static void reportInstallStatus(int dialogStatus , int dialogButton) {
        long time1 = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogStatus);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogButton);
            EventReporter7.getInstance(AppCore.getApp()).dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1712140400465L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleConfirmClick(
            GdtApkCallback callback) {
        long time1 = System.currentTimeMillis();
        performConfirmedAction(callback);
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1712140400465L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showOpenOrInstallDialog(GdtApkCallback callback) {
        long time1 = System.currentTimeMillis();
        // The SDK call's int result is stored here before the switch below reads it, and the
        // listener's later callbacks read this same field to decide install versus open.
        lastDialogResult = GDTAdSdk
                .getGDTAdManger()
                .showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
                    @Override
                    public void onButtonClick(int buttonClicked) {
                        long time1 = System.currentTimeMillis();
                        // Only button 1 counts as confirm; every other value, not just one
                        // specific cancel code, takes the cancel path.
                        if (buttonClicked == 1) {
                            handleConfirmClick(callback);
                        } else {
                            handleCancelClick(callback);
                        }
                        long time2 = System.currentTimeMillis();
                        if (time2 - time1 > 1712140400465L) {
                            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        // report the value returned by the dialog call
        switch (lastDialogResult) {
            case 0:
                callback.cancel(GdtApkType.Type.NO_APP);
                reportInstallStatus(0,-100);
                break;
            case 1:
                reportInstallStatus(1,-100);
                break;
            case 2:
                reportInstallStatus(2,-100);
                break;
            default:
                break;
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1712140400465L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * After the user confirmed the open-or-install dialog,
     * this method will decide which one to do.
     *
     * @param callback who will be called back after the action done.
     */
    private static void performConfirmedAction(final GdtApkCallback callback) {
        long time1 = System.currentTimeMillis();
        // Only a stored result of 1 means install; 2, 0 or the initial -100 all fall through to
        // OPEN, which is reported as status 2.
        if (lastDialogResult == 1) {
            callback.onResult(GdtApkType.Type.INSTALL);
            reportInstallStatus(1,0);
        } else {
            callback.onResult(GdtApkType.Type.OPEN);
            reportInstallStatus(2,0);
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1712140400465L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * After the user cancelled the open-or-install dialog,
     * this method will cancel the action.
     *
     * @param callback who will be called back after the action done.
     */
    private static void performCancelledAction(GdtApkCallback callback) {
        long time1 = System.currentTimeMillis();
        // Uses the same mapping as performConfirmedAction, but the callback is cancelled instead
        // of given a result, and the button field is reported as 1.
        if (lastDialogResult == 1) {
            callback.cancel(GdtApkType.Type.INSTALL);
            reportInstallStatus(1,1);
        } else {
            callback.cancel(GdtApkType.Type.OPEN);
            reportInstallStatus(2,1);
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1712140400465L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
