/*
 * Drives the open-or-install dialog through the stubbed GDTAdSdk. The static stubPendingApp
 * decides which app, if any, is waiting, and clickDialogButton stands in for the user's tap. The
 * callback records each answer as "go TYPE" or "cancel TYPE" in call order, so each test asserts
 * the whole sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The open-or-install dialog answers with the user's choice, or at once when no app waits. */
@RunWith(RobolectricTestRunner.class)
public class GdtAppDialogHandlerTest {
    /**
     * Answers in the order the handler gave them.
     */
    private final List<String> answers = new ArrayList<>();
    private final GdtApkCallback callback = new GdtApkCallback() {
        @Override
        public void onResult(GdtApkType.Type type) {
            answers.add("go " + type);
        }

        @Override
        public void cancel(GdtApkType.Type type) {
            answers.add("cancel " + type);
        }
    };

    @After
    public void reset() {
        // stubPendingApp is static and survives between tests, so it goes back to 0 here; the
        // no-app test depends on that value.
        GDTAdSdk.stubPendingApp = 0;
    }

    @Test
    public void theUsersChoiceDecidesBetweenInstallAndOpen() {
        GDTAdSdk.stubPendingApp = 1;
        GdtAppDialogHandler.showOpenOrInstallDialog(callback);
        // With pending app 1, pressing button 1 is expected to give "go INSTALL".
        GDTAdSdk.getGDTAdManger().clickDialogButton(1);
        GDTAdSdk.stubPendingApp = 2;
        GdtAppDialogHandler.showOpenOrInstallDialog(callback);
        // With pending app 2, pressing button 2 is expected to give "cancel OPEN".
        GDTAdSdk.getGDTAdManger().clickDialogButton(2);

        assertEquals(Arrays.asList("go INSTALL", "cancel OPEN"), answers);
    }

    @Test
    public void withNoWaitingAppTheCallerHearsAtOnce() {
        // No button is pressed here: the cancel has to arrive during the call itself.
        GdtAppDialogHandler.showOpenOrInstallDialog(callback);

        assertEquals(Collections.singletonList("cancel NO_APP"), answers);
    }
}
