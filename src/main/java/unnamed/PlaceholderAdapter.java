/*
 * Holds an ad unit ID and does no ad work. loadAd returns without loading anything, and canLoad
 * and canShow answer false for every ad type.
 */
package unnamed;

import android.content.Context;

public class PlaceholderAdapter extends AdLoaderBase {

    private String adUnitId;
    public PlaceholderAdapter(String adUnitId) {
        this.adUnitId = adUnitId;
    }
    @Override
    public void loadAd(Context context, AdConfig4 config) {
        long startTime=System.currentTimeMillis();
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1712140400046L)
        {
            System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdUnitId() {
        long startTime=System.currentTimeMillis();
        // Returns the ID given to the constructor unchanged, which is null if null was passed.
        String result=adUnitId;
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1712140400046L)
        {
            System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    @Override
    public boolean canShow(int adType) {
        long startTime=System.currentTimeMillis();
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1712140400046L)
        {
            System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always false, whatever adType is passed.
        return false;
    }

    @Override
    public boolean canLoad(int adType) {
        long startTime=System.currentTimeMillis();
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1712140400046L)
        {
            System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Like canShow, this is false for any adType, so callers that check it first never load
        // through this adapter.
        return false;
    }
}
