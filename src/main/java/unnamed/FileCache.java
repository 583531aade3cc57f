package unnamed;

import java.io.File;

public class FileCache extends BaseFileCache {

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
