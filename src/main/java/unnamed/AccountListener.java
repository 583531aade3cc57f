/*
 * Receives the fetched user info, or a failure message.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * 用户信息获取结果
 */
public interface AccountListener {
    void onSuccess(UserInfo userInfo);

    void onFailure(String message);
}
