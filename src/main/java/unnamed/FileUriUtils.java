/*
 * Builds file Uris and attaches them to Intents, switching on Android N. From N on, files are
 * shared as FileProvider content Uris with a read grant and an optional write grant. Below N they
 * go out as plain file Uris with no grant flags. The FileProvider authority is the package name
 * plus a suffix from StringDecoder, and FileProvider requires it to match a provider declared by
 * the app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils{

	private FileUriUtils() {
	}

	public static Uri getFileUri(Context context, File file) {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getUriForFile(context, file) : Uri.fromFile(file);
	}

	public static void setIntentData(Context context, Intent intent, String type, File file, boolean isWritable) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.setDataAndType(getUriForFile(context, file), type);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			if (isWritable) {
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			}
		} else {
			intent.setDataAndType(Uri.fromFile(file), type);
		}
	}

	/**
	 * Joins basePath and fileName with the platform separator. It creates missing parent folders
	 * and the file only when the file is absent. Failures are printed and the File is still
	 * returned, so callers can't assume it exists.
	 */
	public static File createFile(final String basePath, final String fileName) {
		File file = new File(basePath + File.separator + fileName);
		if (!file.exists()) {
			try {
				File parentFolder = file.getParentFile();
				if (parentFolder != null && !parentFolder.exists()) {
					parentFolder.mkdirs();
				}
				file.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return file;
	}

	/**
	 * Adds only the grant flags and leaves the Intent's data unchanged, for Intents whose Uri is
	 * set elsewhere.
	 */
	public static void grantUriPermissions(Intent intent, boolean isWritable) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			if (isWritable) {
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			}
		}
	}

	public static Uri getUriForFile(Context context, File file) {
		return FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
	}

	/**
	 * Below N no flags are added, so the given Uri is sent to the receiver as it is.
	 */
	public static void setDataAndType(Intent intent, String mimeType, Uri uri, boolean isWritable) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			if (isWritable) {
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			}
		}
		intent.setDataAndType(uri, mimeType);
	}
}
