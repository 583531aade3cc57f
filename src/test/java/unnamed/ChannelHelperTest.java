/*
 * Writes minimal APK files to a temporary folder, points the application's sourceDir at one, and
 * asks ChannelHelper and ChannelReader for the channel. One file carries an APK Signing Block
 * holding JSON in a single id-value pair. The other has no block, so ChannelHelper must return the
 * default derived from Constants2.sdkTimeoutMs. setUp nulls both classes' static channel fields so
 * each test reads its own file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The channel written into the APK's signing block; the default channel when there is none. */
@RunWith(RobolectricTestRunner.class)
public class ChannelHelperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both classes keep the channel in static fields; without this reset, the second test
        // would see the value left by the first.
        ChannelHelper.channelId = null;
        ChannelReader.channel = null;
    }

    @Test
    public void readsTheChannelFromTheSigningBlock() throws Exception {
        app.getApplicationInfo().sourceDir = apk("{\"channel\":\"1234\",\"extra\":\"x\"}").getPath();
        assertEquals("1234", ChannelHelper.getChannel(app));
        assertEquals("1234", ChannelReader.getChannel(app));
    }

    @Test
    public void fallsBackToTheDefaultChannelWithoutASigningBlock() throws Exception {
        app.getApplicationInfo().sourceDir = apk(null).getPath();
        assertEquals(String.valueOf(Constants2.sdkTimeoutMs), ChannelHelper.getChannel(app));
    }

    /** A zip whose central directory is preceded by an APK Signing Block holding the channel JSON (if any). */
    private File apk(String channelJson) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        byte[] bytes = zip.toByteArray();
        // A zip without a comment ends in the 22-byte end-of-central-directory record; offset 16
        // in it holds the central directory's start offset, little-endian.
        ByteBuffer eocd = ByteBuffer.wrap(bytes, bytes.length - 22, 22).slice().order(ByteOrder.LITTLE_ENDIAN);
        int cdOffset = eocd.getInt(16);
        byte[] block = new byte[0];
        if (channelJson != null) {
            byte[] value = channelJson.getBytes(StandardCharsets.UTF_8);
            // size counts everything after the leading size field: the 8-byte pair length, the
            // 4-byte id, the value, then the trailing 8-byte size and 16-byte magic (24). A
            // 10-byte value gives 8 + 4 + 10 + 24 = 46, and the buffer adds 8 for the leading
            // size.
            int size = 8 + 4 + value.length + 24;
            ByteBuffer b = ByteBuffer.allocate(8 + size).order(ByteOrder.LITTLE_ENDIAN);
            // The block layout is: size, one pair whose length covers its 4-byte id plus the
            // value, size again, then the magic that ends the block.
            b.putLong(size).putLong(4 + value.length).putInt(0x71777777).put(value).putLong(size)
                    .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
            block = b.array();
            // The block goes in before the central directory, so the recorded offset grows by the
            // block's length; without this, readers would look for the central directory at the
            // old position.
            eocd.putInt(16, cdOffset + block.length);
        }
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        // Entries come first, then the block, then the central directory and end record, which
        // puts the block directly before the central directory.
        apk.write(bytes, 0, cdOffset);
        apk.write(block);
        apk.write(bytes, cdOffset, bytes.length - cdOffset);
        File file = tmp.newFile();
        Files.write(file.toPath(), apk.toByteArray());
        return file;
    }
}
