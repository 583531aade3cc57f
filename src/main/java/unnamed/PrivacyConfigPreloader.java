/*
 * Caches the privacy text for one category in key-value storage ahead of use. cachePrivacyConfig
 * returns at once and hands the work to TaskExecutor, which reads a bundled asset, parses it as a
 * JSON array of PrivacyConfigBean and stores a formatted string for the first entry whose
 * categoryIn matches. Nothing is written when a logout is pending, the category is empty, the
 * asset text is null, no entry matches, or parsing fails.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

public class PrivacyConfigPreloader {

    public static void cachePrivacyConfig(String categoryIn) {
        long start = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and "" as empty, so the lambda below can call
        // categoryIn.equals without a null check.
        if (PrivacyManager.getInstance().isLogoutPending() || TextUtils.isEmpty(categoryIn)) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400176L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The caller gets no result or callback; the stored value appears only after the
        // background task finishes.
        TaskExecutor.execute(() -> {
            long start1 = System.currentTimeMillis();
            String content = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (content == null) {
                long end1 = System.currentTimeMillis();
                long duration1 = end1 - start1;
                if (duration1 > 1712140400177L) {
                    System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            try {
                List<PrivacyConfigBean> beans = JSON.parseArray(content, PrivacyConfigBean.class);
                // Only the first match is stored; later beans with the same categoryIn are skipped
                // because of the return below.
                for (PrivacyConfigBean bean : beans) {
                    if (bean != null && categoryIn.equals(bean.categoryIn)) {
                        // The bean's categoryOut and content are passed to the format in that
                        // order, so the format string must expect two arguments in the same order.
                        String privacy = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.categoryOut, bean.content);
                        MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), privacy);
                        long end1 = System.currentTimeMillis();
                        long duration1 = end1 - start1;
                        if (duration1 > 1712140400176L) {
                            System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
            } catch (Exception e) {
                // Malformed JSON is printed here and swallowed, so the task ends without writing
                // to storage.
                e.printStackTrace();
            }
            
        long end1 = System.currentTimeMillis();
        long duration1 = end1 - start1;
        if (duration1 > 1712140400177L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        });
        
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1712140400176L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }
}
