/*
 * A Dialog whose constructor passes only the context to Dialog and ignores the title and items; it
 * stores one ItemClickListener for item callbacks.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandDialog extends Dialog {
    private ItemClickListener itemClickListener;

    public ExpandDialog(Context context, String title, List<ExpandItem> items){
        super(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        long start = System.currentTimeMillis(); this.itemClickListener = itemClickListener; long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140401062l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Callback that receives an ExpandItem; each call to setItemClickListener replaces the
     * listener stored before it.
     */
    public interface ItemClickListener{
        void onItemClick(ExpandItem item);
    }
}
