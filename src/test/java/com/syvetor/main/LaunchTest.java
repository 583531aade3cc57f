/*
 * Stores consent first, then creates MainActivity and gathers the visible text of its decor view
 * depth-first; that text must not be empty. The view is then laid out at 480 by 800, drawn into a
 * bitmap, saved as a PNG, and checked for more than one colour.
 */
package com.syvetor.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.SettingsStore;

/**
 * Boots the Application and creates the launcher for a user who gave consent before; prints what the launcher shows and
 * writes target/launcher.png, drawn in native graphics mode so that it shows the launcher's text. Under the hidden strings
 * the launcher goes no further (README, "What the start runs").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherShowsItsScreen() throws Exception {
        // Set before the build, so the activity's create step already sees the consent.
        SettingsStore.getInstance().setAgreedAndNotify(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        View root = activity.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        collectText(root, shown);
        System.out.println("Launcher shows:\n" + shown);
        assertFalse(shown.toString().trim().isEmpty());
        // Exact measure specs give the decor view the same 480 by 800 size as the bitmap, because
        // no real window has laid it out.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target folder does not exist; try-with-resources closes
        // the stream even when compress fails, and quality 100 has no effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream(new File("target", "launcher.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue("the picture shows more than its background", hasTwoColours(bitmap));
    }

    private static boolean hasTwoColours(Bitmap bitmap) {
        // Takes the bottom-left pixel as the background colour.
        int background = bitmap.getPixel(0, bitmap.getHeight() - 1);
        // Scans row by row and stops at the first pixel that differs; a one-colour picture costs
        // all 384,000 reads and gives false.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) != background) return true;
            }
        }
        return false;
    }

    private static void collectText(View view, StringBuilder out) {
        // A view that is not VISIBLE hides its whole subtree, because the return comes before the
        // recursion.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews add nothing, so blank labels cannot make the collected text look
        // non-empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), out);
        }
    }
}
