/*
 * Opens a debug menu after a runtime permission is granted. The request re-asks whenever the
 * permission library wants to show a rationale, and it shows its request screen in full screen.
 * Once the permission is granted, the menu is built from a cached manager loaded for the
 * application. Several debug models are appended to that manager, plus an optional one from the
 * component provider, and the manager is then refreshed. If the permission is denied, the user
 * gets a toast, and also a confirm dialog when the denial is permanent.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugMenu {

    public static void showDebugMenu(final Activity activity) {
        // The chain only sets up the rationale, callbacks and theme; nothing is asked of the user
        // until the final request() call.
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // Passing true continues the request after the rationale step, so the user
                        // is simply prompted again.
                        shouldRequest.again(true);
                    }
                }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {

                DebugModel processAndAccountCard = InformationDisplay.getDebugModel(activity);
                DebugModel debugModel = new DebugCreateRoute().getDebugModel(activity);
                DebugModel jumpModel = new DebugCreateJump().getDebugModel(activity);
                DebugModel jumpModelAd = new DebugCreateJumpAd().getDebugModel(activity);
                DebugModel modifyCategory = InformationEdit.getDebugModel(activity);

                // The first section is built on the spot around the editing item; the others come
                // from models prepared just above. Each add returns the manager, so all sections
                // are appended in this exact order.
                DebugModelManager manager = CacheLoader.loadCache(AppCommonUtils.getApplication())
                        .add(DebugModel.newDebugModel(AppCommonUtils.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .appendItem(InformationEdit.getEditItem(activity))
                        )
                        .add(jumpModelAd)
                        .add(processAndAccountCard)
                        .add(debugModel)
                        .add(jumpModel)
                        .add(modifyCategory)
                        .add(FunctionSwitch.getDebugModel());

                DebugModel componentDebugModel = ComponentManager.Companion.getInstance().getDebugProvider().getDebugModel();
                // The component provider may have no debug model, so it is appended only when
                // present.
                if (componentDebugModel != null) {
                    manager.add(componentDebugModel);
                }

                // Refresh runs last so that it sees every section added above, including the
                // optional component one.
                manager.refresh();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever,
                                 List<String> permissionsDenied) {
                // The dialog appears only when at least one permission was denied for good; the
                // toast below is shown on every denial.
                if (!permissionsDeniedForever.isEmpty()) {
                    AppCommonUtils.showConfirmDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            false);
                }
                ToastUtil.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).theme(ScreenUtils::setFullScreen).request();
    }

}
