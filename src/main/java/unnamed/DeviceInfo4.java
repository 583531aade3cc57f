package unnamed;

import android.content.Context;

/** The city/location module (ModuleRegistry key), implemented by CityStartupTask. */
public interface DeviceInfo4 extends AppContextHolder {

    int getPriority(Context context);

    int getWeight(Context context);

    String getCurrentCity();

    void checkPermission(Context context, BidCallback<Boolean> callback);
}
