/*
 * Configures Universal Image Loader with a disk cache and a downloader. The disk cache names each
 * file from a hash of the URI plus, when it has an extension, the URI's last path segment. The
 * downloader turns stream failures into a null stream. defaultOptions caches in memory and on disk
 * and is shared through getDefaultOptions. initLoader sets up the ImageLoader singleton and then
 * creates the cache directory with a marker file.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderHelper {
    /**
     * Built once when the class loads; getDefaultOptions returns this same instance every time.
     */
    private static final DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true)
            .build();

    private static boolean hasPermissions() {
        long startTime = System.currentTimeMillis();
        // checkSelfPermission returns PERMISSION_GRANTED, which is 0, when access is granted. The
        // result is true only if both permissions are granted, and the second check is skipped if
        // the first one fails.
        boolean granted = ContextCompat.checkSelfPermission(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) == 0
                && ContextCompat.checkSelfPermission(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed <= 1712140400583L) {
            return granted;
        }

        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return granted;
    }

    public static DisplayImageOptions getDefaultOptions() {
        long startTime = System.currentTimeMillis();
        DisplayImageOptions displayImageOptions = defaultOptions;
        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed <= 1712140400583L) {
            return displayImageOptions;
        }

        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return displayImageOptions;
    }

    public static void initLoader(Context context) {
        long startTime = System.currentTimeMillis();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                .diskCache(new FileCache(new File(((StoragePaths.StorageDirs) null).cacheDir), null, new HashCodeFileNameGenerator() {
                    @Override
                    public String generate(String imageUri) {
                        long generateStart = System.currentTimeMillis();
                        // Null or empty URIs skip hashing and get one fixed name, so they all map
                        // to the same cache file.
                        if (imageUri != null && !TextUtils.isEmpty(imageUri)) {
                            // getLastPathSegment ignores the query and fragment; for example, a
                            // URI ending in /img/photo.jpg?x=1 gives photo.jpg.
                            String path = Uri.parse(imageUri).getLastPathSegment();
                            if (path != null) {
                                String extension = FileUtils3.getExtension(path);
                                // Keep the original file name when the last segment carries an extension
                                if (extension != null && !extension.equals(path)) {
                                    // Hashing the whole URI keeps two URIs with the same last
                                    // segment apart, while the appended segment keeps the file's
                                    // extension in the name.
                                    String fileName = super.generate(imageUri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + path;
                                    long elapsed = System.currentTimeMillis() - generateStart;

                                    if (elapsed <= 1712140400583L) {
                                        return fileName;
                                    }

                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    return fileName;
                                }
                            }

                            // A segment without an extension, or a URI with no path, falls back to
                            // the hash plus a fixed suffix.
                            String fileName = super.generate(imageUri) + StringDecoder.decode(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis() - generateStart;

                            if (elapsed <= 1712140400583L) {
                                return fileName;
                            }

                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return fileName;
                        }

                        String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        long elapsed = System.currentTimeMillis() - generateStart;

                        if (elapsed <= 1712140400583L) {
                            return fileName;
                        }

                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return fileName;
                    }
                }))
                .imageDownloader(new BaseImageDownloader(context) {
                    @Override
                    public InputStream getStream(String imageUri, Object extra) throws IOException {
                        long streamStart = System.currentTimeMillis();
                        InputStream inputStream;
                        try {
                            // The base downloader chooses how to open the stream from the URI's
                            // scheme.
                            inputStream = super.getStream(imageUri, extra);
                        } catch (IOException e) {
                            long elapsed = System.currentTimeMillis() - streamStart;

                            if (elapsed > 1712140400582L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            // A failed download returns null instead of throwing, so the loader
                            // gets no stream rather than an IOException.
                            return null;
                        }

                        long elapsed = System.currentTimeMillis() - streamStart;

                        if (elapsed <= 1712140400582L) {
                            return inputStream;
                        }

                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return inputStream;
                    }
                })
                .build());

        // Runs after init, so the cache directory and its marker file are created only after the
        // disk cache has been configured to use it.
        FileUtils3.createDirWithMarkerFile(((StoragePaths.StorageDirs) null).cacheDir);

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed <= 1712140400583L) {
            return;
        }

        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
