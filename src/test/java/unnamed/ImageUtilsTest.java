/*
 * Decodes a three-byte file that isn't a valid image, then scans Linux's /proc/self/fd to check
 * that no descriptor of the process still points at that file. The check needs a system with
 * /proc.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    @Test
    public void decodeLeavesTheFileClosed() throws Exception {
        File file = File.createTempFile("pic", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The result is ignored: only whether the file was closed matters.
        ImageUtils.decodeSampledBitmap(file.getPath(), 1, 1);
        long open;
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            open = fds.filter(fd -> {
                try {
                    // Each fd entry is a symlink to the open file's path; entries that can't be
                    // read count as no match.
                    return Files.readSymbolicLink(fd).equals(file.toPath());
                } catch (Exception e) {
                    return false;
                }
            }).count();
        }
        assertEquals(0, open);
    }
}
