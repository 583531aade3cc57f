/*
 * Load-more footer whose no-more-data and failure prompt texts a subclass must let callers set.
 */
package unnamed;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 可设置提示文字的加载更多视图
 */
public abstract class PromptLoadMoreView extends LoadMoreView {

    public abstract void setNoMoreDataText(String text);

    public abstract void setFailText(String text);
}
