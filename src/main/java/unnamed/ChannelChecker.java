/*
 * Decides channel membership for the running app. isSpecialChannel lets a non-null default flag
 * from the main business service decide first, and only then compares the application's channel
 * name against five constants. getChannelList returns four constants. isAllowedChannel checks the
 * SDK channel name against a list.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelChecker {

    public static boolean isSpecialChannel() {
        // A non-null flag decides the result outright; the channel name is read only when the flag
        // is null.
        Boolean configured = ComponentManager.Companion.getInstance().getMainBusinessService().getDefaultFlag();
        if (configured != null) {
            return configured;
        }

        String channel = ChannelHelper.getChannel(AppCommonUtils.getApplication());

        // equals is called on the constant, so a null channel gives false at each check instead of
        // throwing; a match with any of the five constants returns true.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }

        return false;
    }

    public static List<String> getChannelList() {
        ArrayList<String> channels = new ArrayList<String>();
        // Each call builds a new mutable list, so a caller that changes it does not affect later
        // calls.
        channels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        channels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        channels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        channels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return channels;
    }

    public static boolean isAllowedChannel() {
        String currentSdkChannel = Constants2.sdkChannelName; //当前sdk渠道
        List<String> allowedChannels = Arrays.asList(new String[]{});
        // Returns false at the first entry equal to sdkChannelName and true when no entry matches.
        for (String allowedChannel : allowedChannels) {
            if (currentSdkChannel.equals(allowedChannel)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentSdkChannel
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentSdkChannel
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }
}
