/*
 * Forwards setValue and getTextView to the BannerListenerInterface it wraps; that same object is
 * also passed to the NativeAdViewWrapper parent constructor.
 */
package unnamed;

import android.widget.TextView;

public class TextViewWrapper extends NativeAdViewWrapper implements BannerListenerInterface {
    public final BannerListenerInterface delegate;

    public TextViewWrapper(BannerListenerInterface delegate){
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public void setValue(int progress){
        // The progress value passes to the delegate unchanged, and this class keeps no state
        // besides the delegate.
        long start = System.currentTimeMillis(); delegate.setValue(progress); long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140400450l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    @Override
    public TextView getTextView(){
        long start = System.currentTimeMillis(); TextView textView = delegate.getTextView(); long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140400450l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));} return textView;
    }
}
