/*
 * Requests one permission through PermissionUtils and, when it is granted, adds two debug entries
 * to the debug-tool cache and refreshes it. The rationale callback always asks again, and the
 * request screen is themed full screen. A denial always shows a toast, and also a confirm dialog
 * when any permission was denied forever.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionRequester {

    public static void requestAndShow(Activity hostActivity) {
        PermissionUtils.permission(StringDecoder.decode(
                new byte[] {},
                new byte[] {}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                            List<String> permissionsDenied) {
                        // The confirm dialog appears only for permissions denied forever, since
                        // Android will no longer prompt for those. The toast below is shown on
                        // every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppCommonUtils.showConfirmDialog(hostActivity,
                                    StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {}), false);
                        }
                        ToastUtil.showToast(hostActivity,
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}));
                    }

                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // 信息展示
                        DebugModel informationModel = InformationDisplay.buildModel(hostActivity);
                        // The second entry pairs a decoded label with a callback that opens
                        // SdkInformationDisplay.showSdkInfo for the host activity.
                        DebugModel sdkDebugModel = DebugModel.newDebugModel(hostActivity,
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                () -> SdkInformationDisplay.showSdkInfo(hostActivity));
                        // Both models are added to the cache loaded for the application, and
                        // refresh() is called only after both adds.
                        CacheLoader.loadCache(AppCommonUtils.getApplication())
                                .add(informationModel)
                                .add(sdkDebugModel)
                                .refresh();
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }
}
