/*
 * Handles a JSON message body by reading one field. When that field equals a fixed action, it
 * opens the activity class from the app config, if one is set, and reports the body as handled.
 * Bodies that are not valid JSON or that carry another action give false. Elapsed time is printed
 * when it passes a threshold.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonIntentHandler extends BaseJsonHandler {

    @Override
    public boolean canHandle(Context context, String body) {
        long start = System.currentTimeMillis();

        try {
            JSONObject jo = new JSONObject(body);
            // optString gives an empty string for a missing key, which the isEmpty check then
            // rejects.
            String act = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (!TextUtils.isEmpty(act)
                    && act.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (AppCore.getConfig() != null && AppCore.getConfig().getActivityClass() != null) {
                    Intent intent = new Intent(context, AppCore.getConfig().getActivityClass());
                    // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context
                    // that is not itself an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                long end = System.currentTimeMillis();
                if (end - start > 1712140400085L) {
                    System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // A matching action returns true even when no activity class is configured and
                // nothing is started.
                return true;
            }
        } catch (Exception e) {
            // a body that cannot be handled counts as not handled
        }

        long end = System.currentTimeMillis();
        if (end - start > 1712140400085L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
