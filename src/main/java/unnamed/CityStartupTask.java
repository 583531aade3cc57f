/*
 * Startup component that reports fixed priority and weight values, passes its application to the
 * base holder, and answers city and permission queries. The city is read from the user info held
 * by the UserManager registered in ModuleRegistry. Every method also prints its own elapsed time
 * only when that time exceeds a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class CityStartupTask extends ApplicationHolder implements DeviceInfo4 {
    /**
     * Always returns -1, whatever context is passed. getWeight below does the same.
     */
    @Override
    public int getPriority(Context context) {
        long secondRecord = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }
    @Override
    public void setApplication(Application app) {
        long secondRecord = System.currentTimeMillis();
        super.setApplication(app);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public int getWeight(Context context) {
        long secondRecord = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    @Override
    public String getCurrentCity() {
        long secondRecord = System.currentTimeMillis();
        // 获取当前城市
        UserInfo userInfo = ModuleRegistry.get(UserManager.class).getUserInfo();
        // Null when no user info is available yet, so callers must handle a null city.
        String str1 = (userInfo != null) ? userInfo.getCurrentCity() : null;
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str1;
    }
    /**
     * Answers synchronously on the caller's thread. Boolean.valueOf(String) yields true only for
     * the text true, ignoring case, and yields false for any other text. When the callback is
     * null, nothing is reported.
     */
    @Override
    public void checkPermission(Context context, BidCallback<Boolean> callback) {
        long secondRecord = System.currentTimeMillis();
        if (callback != null) {
            callback.onSuccess(Boolean.valueOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
