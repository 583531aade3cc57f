/*
 * Follows the BaseRecyclerViewAdapterHelper footer flow: it inflates the footer's own layout,
 * wraps it in a BaseViewHolder, sets the end text and STATUS_END, then calls convert. Afterwards
 * the text view must hold the caller's text, the end view must be visible and the loading view
 * gone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.syvetor.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list footer shows the caller's end text and only the view of the current load state. */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreFooterTest {

    @Test
    public void endStateShowsTheCallersText() {
        LoadMoreFooter footer = new LoadMoreFooter();
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(footer.getLayoutId(), null);
        BaseViewHolder holder = new BaseViewHolder(view);
        // Text and status are set before convert, because convert is what applies them to the
        // views.
        footer.setNoMoreDataText("No more");
        footer.setLoadMoreStatus(LoadMoreView.STATUS_END);
        // LoadMoreView.convert switches on the current status and sets the visibility of the
        // loading, fail and end views.
        footer.convert(holder);

        assertEquals("No more", ((TextView) view.findViewById(R.id.tv_no_more_data)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(footer.getLoadEndViewId()).getVisibility());
        assertEquals(View.GONE, view.findViewById(footer.getLoadingViewId()).getVisibility());
    }
}
