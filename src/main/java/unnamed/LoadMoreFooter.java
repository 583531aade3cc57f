/*
 * Configures a recycler adapter's load-more footer. It names the layout and the ids of its
 * loading, failed and end views. On each bind it writes prompt texts into that layout before
 * handing the holder to the base class, and texts given through the setters replace the decoded
 * defaults only when non-empty.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

public class LoadMoreFooter extends PromptLoadMoreView {
    /**
     * Null until setFailText is called, which leaves the default failure prompt shown.
     */
    private String failText2;
    private String noMoreDataText3;

    @Override
    public void setNoMoreDataText(String noMoreDataText) {
        this.noMoreDataText3 = noMoreDataText;
    }

    @Override
    public void setFailText(String failText) {
        this.failText2 = failText;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder) {
        // Defaults are written first on every bind, so a recycled holder is reset before any
        // custom text overwrites it.
        baseViewHolder.setText(R.id.tv_no_more_data, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!TextUtils.isEmpty(noMoreDataText3)){
            baseViewHolder.setText(R.id.tv_no_more_data, noMoreDataText3);
        }
        baseViewHolder.setText(R.id.tv_fail_prompt, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!TextUtils.isEmpty(failText2)){
            // The custom failure text still gets a decoded suffix appended.
            baseViewHolder.setText(R.id.tv_fail_prompt, failText2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        baseViewHolder.setText(R.id.loading_text, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Runs after all labels are set, so the base class works on a fully labelled holder.
        super.convert(baseViewHolder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
