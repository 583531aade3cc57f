/*
 * Holds an activity and uses it to request one permission through PermissionUtils. On grant, it
 * adds a debug model carrying an item from InformationEdit to the loaded cache and refreshes it.
 * On denial, it shows a toast, preceded by a confirm dialog when any denial is permanent. A static
 * helper compares the source name from DeviceParamsBuilder against decoded strings and the
 * sdkTraceKey constant.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionHelper {
    /**
     * Context for the debug item, the denial dialog and the toast; the shown code assigns it only
     * in the constructor.
     */
    private Activity activity;

    public DebugPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    // Maps the source name to its matching value, or to an empty string when none matches.
    public static String resolveChannel() {
        String channel = DeviceParamsBuilder.getSourceName(true);
        // Branches are tried in order, so the first match wins; most compare with the decoded
        // string as receiver, so a null source name falls through to the empty result.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (Constants2.sdkTraceKey.equals(channel)) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            channel = "";
        }
        return channel;
    }

    public void requestDebugPermission() {
        // The rationale callback always asks to request again, so the prompt is retried whenever a
        // rationale is needed.
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{})).rationale(
                (activity1, shouldRequest) -> shouldRequest.again(true)
        ).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                CacheLoader.loadCache(AppCommonUtils.getApplication())
                        .add(DebugModel.newDebugModel(AppCommonUtils.getApplication(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .appendItem(InformationEdit.createDebugItem(activity)))
                        .refresh();
            }

            @Override
            public void onDenied(List<String> permanentDenied, List<String> denied) {
                // The dialog appears only when at least one permission is permanently denied,
                // while the toast below shows on every denial.
                if (!permanentDenied.isEmpty()) {
                    AppCommonUtils.showConfirmDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
                ToastUtil.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).theme(activity -> ScreenUtils.setFullScreen(activity)).request();
    }

}
