/*
 * Drives the consent gate through AppCore.requestPermission with a listener that appends each
 * result code, and an F for each onFinish, to one string. This lets one assertion check the order
 * of all callbacks. Each askConsent call builds a new activity, runs the main looper so the dialog
 * appears, and returns the latest alert dialog. configure() resets the agreement to false before
 * each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** The SDK facade's privacy gate asks for consent until it is given, then lets the host go on at once. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyManagerTest {
    /**
     * Shared by all askConsent calls in a test, so each later assertion includes the earlier
     * results.
     */
    private final StringBuilder results = new StringBuilder();

    @Before
    public void configure() {
        AdSourceConfigManager.init(RuntimeEnvironment.getApplication());
        AppCore.setConfig(new AdConfig4.Builder().build());
        PrivacyManager.getInstance().setPrivacyAgreed(false, false);
    }

    private AlertDialog askConsent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppCore.requestPermission(activity, new ActionListener() {
            @Override
            public void onResult(int result) {
                results.append(result);
            }

            @Override
            public void onFinish() {
                results.append("F");
            }
        });
        // Lets the dialog posted through the main looper appear before it is fetched.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void refusedConsentIsAskedAgainAndGivenConsentIsKept() {
        askConsent().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After refusal the string is "02": two results and no F, so the host is not told to go
        // on.
        assertEquals("02", results.toString());

        askConsent().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Consent appends "01" and then F, giving "0201F".
        assertEquals("0201F", results.toString());

        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // Once consent is kept, no new dialog is shown, so the latest dialog stays the same one,
        // and F is appended at once.
        assertSame(shown, askConsent());
        assertEquals("0201FF", results.toString());
    }
}
