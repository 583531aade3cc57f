/*
 * A load-more footer that supplies its own layout and its loading, end and fail view ids, and
 * overrides the end and failure texts. The setters only store text; convert writes any non-empty
 * stored text into the two text views and then hands the holder to the parent class.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.syhsdk.R;

public class LoadMoreFooterView extends PromptLoadMoreView {
    private String noMoreDataText2;
    private String failPrompt;

    @Override
    public void setNoMoreDataText(String text) {
        noMoreDataText2 = text;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // Null or empty text leaves whatever the layout already shows.
        if (!TextUtils.isEmpty(noMoreDataText2)) {
            holder.setText(R.id.tv_no_more_data, noMoreDataText2);
        }
        if (!TextUtils.isEmpty(failPrompt)) {
            holder.setText(R.id.tv_fail_prompt, failPrompt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.convert(holder);
    }

    @Override
    public void setFailText(String failPrompt) {
        this.failPrompt = failPrompt;
    }

    @Override
    public int getLayoutId() {
        return R.layout.syh_content_cpu_view_simple_load_more2;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }
}
