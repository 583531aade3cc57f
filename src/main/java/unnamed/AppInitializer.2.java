/*
 * Runs preparation, then base initialization, then builds the ad parameters and passes them to the
 * component reached through ComponentManager.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

public class AppInitializer extends BaseInitializer {

    public AppInitializer(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        new InitPreparer().prepare();
        super.initialize();
        AdParams mAdParams = new AdParams();
        mAdParams.enableDebug = false;
        // Debug is on only when the device is in group five and the SDK version differs from the
        // decoded constant.
        if (DeviceFilter.isGroupFiveDevice(context)) {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Constants2.sdkVersion)){
                mAdParams.enableDebug = false;
            } else {
                mAdParams.enableDebug = true;
            }
        }
        mAdParams.debugConfig = DebugConfig.getInstance();
        (mAdParams.flagState = new FlagState()).activateAll();
        ComponentManager.iIll.iIll().l11I().liiIlll(mAdParams);
    }
}
