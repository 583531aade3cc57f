/*
 * Disk cache for Universal Image Loader that only passes its cache directory, reserve directory
 * and file name generator through to BaseDiskCache, adding no behaviour of its own.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class FileCache extends BaseDiskCache {

	public FileCache(File cacheDir) {
		super(cacheDir);
	}

	public FileCache(File cacheDir, File reserveCacheDir) {
		super(cacheDir, reserveCacheDir);
	}

	public FileCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
		super(cacheDir, reserveCacheDir, fileNameGenerator);
	}
}
