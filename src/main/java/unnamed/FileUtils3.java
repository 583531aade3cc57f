/*
 * Static helpers for Android apps that move data between files, streams, assets, zip and gzip
 * archives, external storage and MediaStore documents, plus small string and size formatters.
 * Writes to the external text file go from appendExternalText or overwriteExternalText into
 * writeExternalText and then writeTextToExternalStorage. readExternalStorageFile rebuilds the same
 * path from pathSeparator and a fixed folder name to read it back. prepareFile clears and
 * recreates targets for saveBitmap and writeBytesToFile, getDocumentUri supplies the entry URI for
 * writeToMediaStore and readUriContent, and getSize and getFolderSize recurse into each other. The
 * only shared state is the three string fields, fixed at class load, and most methods time
 * themselves and print the elapsed milliseconds only above a fixed threshold, without changing
 * their results.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils3{
    
	/**
	 * Separator placed between the external storage root, a fixed subfolder and the file name by
	 * both writeTextToExternalStorage and readExternalStorageFile; the two must build the same
	 * string so a written file is found again.
	 */
	public final static String pathSeparator = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String logTag = StringDecoder.decode(new byte[]{},new byte[]{});
	/**
	 * Sentinel that isNotDefaultValue compares against; it is private and assigned once when the
	 * class loads.
	 */
	private static String defaultValue = StringDecoder.decode(new byte[]{},new byte[]{});
	
	/**
	 * Returns the absolute path for a file named by path inside an app-private directory obtained
	 * from getDir, creating the folder if it is missing. An existing file there is deleted and
	 * recreated empty, so old content is gone before copyAssetToCache writes; a missing file is
	 * not created here and is left for the caller's FileOutputStream. An IOException is printed
	 * and the target path is still returned.
	 */
	private static String prepareCacheFile(final Context context, final String path){
		long time = System.currentTimeMillis();
		
		StringDecoder.decode(new byte[]{},new byte[]{});
		final String inAppDir = StringDecoder.decode(new byte[]{},new byte[]{});
		final String outFileName = path;

		String folderPath = context.getDir(inAppDir, Context.MODE_PRIVATE).getAbsolutePath();
		File folder = new File(folderPath);
		File outFile = folder;

		try {
			if (!folder.exists()) {
				folder.mkdirs();
			}
			// outFile points at the target name before exists() is checked, so the returned path
			// names the target even when delete or createNewFile fails.
			outFile = new File(folderPath + File.separator + outFileName);
			if (outFile.exists()) {
				outFile.delete();
				outFile.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		String outFilePath = outFile.getAbsolutePath();

		Log.i(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + outFilePath);

		// Elapsed milliseconds are printed only when they exceed the fixed threshold; the same
		// pattern ends most methods here and never alters what they return.
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return outFilePath;
	}


	/**
	 * Extracts the archive at zipFileInAssets, which ZipFile opens as a filesystem path, into
	 * destination. Entries with an empty name or containing the excluded part are skipped, and so
	 * is any entry whose resolved path falls outside destination. Directory entries become
	 * folders; file entries get their parent folders created and are then copied in 1 KB chunks.
	 * IOExceptions are not caught and reach the caller.
	 */
	public static void unzipFile(String zipFileInAssets, String destination) throws Exception {
		
		long time = System.currentTimeMillis();
		//解压zip
		ZipFile zipFile = new ZipFile(zipFileInAssets);
		Enumeration<? extends ZipEntry> eEntries = zipFile.entries();
		while (eEntries.hasMoreElements()) {
			ZipEntry zipEntry = eEntries.nextElement();
			String zipEntryName = zipEntry.getName();
			// skip entries whose name contains the excluded part
			if(!TextUtils.isEmpty(zipEntryName) && !zipEntryName.contains(StringDecoder.decode(new byte[]{},new byte[]{}))){
				// The entry name is appended as stored, so a name with ".." segments is only
				// resolved by the canonical check that follows.
				String entryPath = destination + File.separator + zipEntryName;
				// Skipping here keeps every write under destination: with destination "/d/out" and
				// entry "../x" the canonical path is "/d/x", which lacks the "/d/out/" prefix and
				// is passed over.
				if(!isInsideDirectory(new File(destination), new File(entryPath))){
					continue;
				}
				if(zipEntry.isDirectory()){
					File zipEntryFile = new File(entryPath);
					if(!zipEntryFile.exists()){
						zipEntryFile.mkdirs();
					}
				}else{
					// Cuts entryPath at its last separator to get the parent folder, e.g.
					// "/d/out/a/b.txt" gives "/d/out/a", so a file entry whose directory entry
					// comes later or is absent still has a folder to land in.
					String filePath = entryPath.substring(0, entryPath.lastIndexOf(File.separator));
					File file = new File(filePath); 
					if(!file.exists()){
						file.mkdirs();
					}
					
					// FileOutputStream truncates an existing file, so extracting again replaces
					// earlier contents rather than appending to them.
					BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(destination + File.separator + zipEntryName));
					BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(zipEntry));  
					byte[] cache = new byte[1024];  
					for (int bytesRead = bis.read(cache); bytesRead != -1; bytesRead = bis.read(cache)) {  
						bos.write(cache, 0, bytesRead);  
					}  
					bos.close();  
				}
			}
		}
		zipFile.close();
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	/**
	 * Tells whether file is dir itself or lies beneath it, after getCanonicalPath resolves "." and
	 * ".." and follows symbolic links in both. The separator-terminated prefix stops a sibling
	 * such as "/d/outside" from matching "/d/out", which a bare startsWith would accept. A failing
	 * canonical resolution throws IOException, which unzipFile passes on.
	 */
	private static boolean isInsideDirectory(File dir, File file) throws IOException {
		String dirPath = dir.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
		return filePath.equals(dirPath) || filePath.startsWith(prefix);
	}
	

	/**
	 * Writes bitmap to path in the given format at quality 100 and returns what compress reports.
	 * A null or recycled bitmap returns false without touching the file. prepareFile first deletes
	 * any old file and creates an empty one with its parent folders, so a failed compress can
	 * leave an empty or partial file behind. Exceptions are printed and give false.
	 */
	public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format){
		long time = System.currentTimeMillis();
		
		if(bitmap!=null && !bitmap.isRecycled()){
			boolean flag = false;
			try {
				prepareFile(path, false);
				OutputStream fOut = new FileOutputStream(path);	
				flag = bitmap.compress(format, 100, fOut);
				fOut.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			return flag;
		}else{
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			return false;
		}
	}

	
	//复制assets文件到应用私有目录中，返回文件的路径
	public static String copyAssetToCache(Context context, String path){
		// Copies the asset at path into the private folder chosen by prepareCacheFile, under the
		// same name, and returns that absolute path. The result is null only when the asset cannot
		// be opened, because the path is assigned right after; once assigned it is returned even
		// if a later write fails. Both streams are closed again in finally, and closing outStream
		// a second time after the normal close has no effect.
		long time = System.currentTimeMillis();
		InputStream inStream = null;
		FileOutputStream outStream = null;
		String outFilePath = null;
	    try {
	        inStream = context.getAssets().open(path);
	        outFilePath = prepareCacheFile(context, path);
	        outStream = new FileOutputStream(new File(outFilePath));
	        //copy
	    	byte[] buffer = new byte[1024];
	        for (int n = inStream.read(buffer); n != -1; n = inStream.read(buffer)) {
	        	outStream.write(buffer, 0, n);
	        	outStream.flush();
	        }
	    	outStream.close();
	    } catch (IOException e) {
	            e.printStackTrace(); 
	    }finally{
	    	 try {
	            if (inStream != null) inStream.close();
	            if (outStream != null) outStream.close();
	    	 } catch (IOException e) {
	                e.printStackTrace();
	    	 }
	    }
	    
	    long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		
		return outFilePath;
	}
	
	
	
	//文件复制
	public static boolean copyFileToFile(File srcFile, File dstFile){
		// Copies srcFile into dstFile through writeStreamToFile, which deletes the old destination
		// and syncs the new one to storage. The inner finally closes the source even when the copy
		// throws. A source that cannot be opened or any escaping IOException gives false;
		// otherwise the result is what writeStreamToFile reported.
		long time = System.currentTimeMillis();
		boolean flag = false;
		try{
				InputStream inStream = new FileInputStream(srcFile);
				boolean written;
				try {
					written = writeStreamToFile(inStream, dstFile);
				}finally{
					inStream.close();
				}
				flag = written;
		}catch(IOException e){
		}	
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return flag;
	}


	//删除文件
	public static boolean deleteFile(String fileName){
		// Deletes one file or an empty directory. A null, empty or all-whitespace name and a path
		// that does not exist both give false; otherwise the result is File.delete's, which is
		// false for a non-empty directory. deleteDirectory uses this for regular files.
		long time = System.currentTimeMillis();
		boolean flag = false;
		if (fileName != null && !"".equals(fileName.trim())) {
			File file = new File(fileName);
			if (file.exists()){
				flag = file.delete();
			}
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return flag;
	}

	/**
	 * Appends text to file inside a Runnable handed to SerialExecutor.getInstance().runOnWorker,
	 * so this method returns before the write happens and the caller gets no result. The work is
	 * writeText in append mode, which creates missing parent folders and the file. file and text
	 * are final so the anonymous Runnable can capture them; the inner timer measures only the
	 * write.
	 */
	public static void appendTextAsync(final String file,final String text){
		long time = System.currentTimeMillis();
		
		SerialExecutor.getInstance().runOnWorker(new Runnable() {
			@Override
			public void run() {
				long time = System.currentTimeMillis();
				
				writeText(file, text, true);
				
				long costTime = System.currentTimeMillis() - time;
				if(costTime>1712140400592L)
					System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			}
		});
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	}
	
	/**
	 * Removes a directory tree depth first after adding a trailing separator; a missing path or a
	 * non-directory gives false. Files go through deleteFile and subfolders through recursion, and
	 * the loop stops at the first failure, returning false with the remaining entries left in
	 * place. The folder itself is deleted only when every child succeeded, and that delete's
	 * result is returned.
	 */
	public static boolean deleteDirectory(String path){
		long time = System.currentTimeMillis();
		
		if (!path.endsWith(File.separator)) path = path + File.separator;
		File dirFile = new File(path);
		if (!dirFile.exists() || !dirFile.isDirectory()){
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			return false;
		}

		boolean flag = true;
		File[] files = dirFile.listFiles();
		for (int i = 0; i < files.length; i++){
			if (files[i].isFile()){
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag) break;
			}else{
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag) break;
			}
		}
		if (!flag) {
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			return false;
		}

		boolean deleted = dirFile.delete();
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return deleted;
	}
	
	
	/**
	 * Returns str without the text from its last dot onward, so "photo.tar.gz" gives "photo.tar"
	 * and ".bashrc" gives "". A string with no dot comes back unchanged and null gives null,
	 * whereas dropExtension returns "" when there is no dot.
	 */
	public static String stripExtension (String str) {
		long time = System.currentTimeMillis();
		
		if (str == null){
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			return null;
		}

		int pos = str.lastIndexOf('.');
		if (pos == -1) return str;

		
		String s = str.substring(0, pos);
		
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return s;
	}
	

	/**
	 * Copies the asset named fileName into the app's files directory through openFileOutput in
	 * private mode, replacing any older copy, and returns that file's path under getFilesDir. The
	 * path is built after the copy whatever its outcome, so it does not by itself show that the
	 * copy succeeded. openFileOutput accepts a bare name only and throws IllegalArgumentException
	 * for one containing a path separator.
	 */
	public static String copyAssetToFilesDir(Context context, String fileName){
		long time = System.currentTimeMillis();
		InputStream inStream = null;
		FileOutputStream outStream = null;
		String outFilePath = null;
	    try {
	        inStream = context.getAssets().open(fileName);
	        outStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
	    	byte[] buffer = new byte[1024];
	        for (int n = inStream.read(buffer); n != -1; n = inStream.read(buffer)) {
	        	outStream.write(buffer, 0, n);
	        	outStream.flush();
	        }
	    	outStream.close();
	    } catch (IOException e) {
	            e.printStackTrace(); 
	    }finally{
	    	 try {
	            if (inStream != null) inStream.close();
	            if (outStream != null) outStream.close();
	    	 } catch (IOException e) {
	                e.printStackTrace();
	    	 }
	    }
	    outFilePath = new File(context.getFilesDir(), fileName).getPath();
	    
	    long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return outFilePath;
	}

	/**
	 * Returns input gzip-compressed in memory. toByteArray is read only after the finally block
	 * because closing the GZIPOutputStream finishes the deflater and writes the gzip trailer;
	 * reading earlier would give incomplete data. A write error is printed and the bytes produced
	 * so far are still returned; output is null only if the ByteArrayOutputStream was never made.
	 */
	public static byte[] gzipCompress(byte[] input) {
		long time = System.currentTimeMillis();
		
		GZIPOutputStream zipOutputStream = null;
		ByteArrayOutputStream outputStream = null;
		byte[] output = null;
		try {
			outputStream = new ByteArrayOutputStream();
			zipOutputStream = new GZIPOutputStream(outputStream);
			zipOutputStream.write(input);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (zipOutputStream != null)
				try {
					zipOutputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			if (outputStream != null)
				try {
					outputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
		if (outputStream != null)
			output = outputStream.toByteArray();
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return output;
	}
	
	/**
	 * Reads the whole stream as text with a charset name chosen from its first bytes and returns
	 * the lines each followed by "\n", so a last line without a newline gains one. An empty stream
	 * gives "". Read errors are printed and the text gathered so far is returned. Closing the
	 * reader also closes inputStream.
	 */
	public static String readTextFromStream(InputStream inputStream){
		long time = System.currentTimeMillis();
		BufferedReader reader = null;
		String ret = "";
		try {
			BufferedInputStream is = new BufferedInputStream(inputStream);
			// mark(4) lets reset() rewind after the three-byte peek, so the reader starts at the
			// first byte; any marker bytes are handed to the reader rather than skipped.
			is.mark(4);
			
			// pick the charset from the byte order mark
			byte[] first3 = new byte[3];
		    // A stream shorter than three bytes leaves the rest of first3 zero, so it falls
		    // through to the last branch; a single read may also return fewer bytes than exist.
		    is.read(first3);
		    is.reset();
	        
		    // Only this first branch looks at the third byte; the others test just the first two,
		    // in the order FF FE, FE FF, FF FF, and anything else takes the last branch.
		    if(first3[0]==(byte)(0xEF) && first3[1]==(byte)(0xBB) && first3[2]==(byte)(0xBF)){
		    	reader = new BufferedReader(
		    			new InputStreamReader(is, StringDecoder.decode(new byte[]{},new byte[]{})));
			}else if(first3[0]==(byte)(0xFF) && first3[1]==(byte)(0xFE)){
				reader = new BufferedReader(
		    			new InputStreamReader(is, StringDecoder.decode(new byte[]{},new byte[]{})));
			}else if(first3[0]==(byte)(0xFE) && first3[1]==(byte)(0xFF)){
				reader = new BufferedReader(
		    			new InputStreamReader(is, StringDecoder.decode(new byte[]{},new byte[]{})));
			}else if(first3[0]==(byte)(0xFF) && first3[1]==(byte)(0xFF)){
				reader = new BufferedReader(
		    			new InputStreamReader(is, StringDecoder.decode(new byte[]{},new byte[]{})));
			}else{
				reader = new BufferedReader(
		    			new InputStreamReader(is, StringDecoder.decode(new byte[]{},new byte[]{})));
			}
			String line = null;
			while ((line = reader.readLine()) != null) {
				ret = ret + line + "\n";
			}
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			try {
				if(reader!=null) reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return ret;
	}

	/**
	 * Copies input to output in 4 KB chunks until read returns -1 and returns the byte count.
	 * Neither stream is flushed or closed here. The count is an int, so it wraps negative once
	 * more than Integer.MAX_VALUE bytes pass through.
	 */
	public static int copyStream(InputStream input, OutputStream output) throws IOException{
		long time = System.currentTimeMillis();
		
		final int EOF = -1;
		byte[] buffer = new byte[4096];
		int count = 0;
		int n = 0;
		while (EOF != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return count;
	}
	
	/**
	 * Appends text followed by bottomEndLine to fileName in the fixed external storage subfolder,
	 * via writeExternalText in append mode, and returns whether both write and close succeeded.
	 */
	public static boolean appendExternalText(Context context,String fileName,String text,String bottomEndLine){
		long time = System.currentTimeMillis();
		boolean flag = writeExternalText(context, fileName,text,true,bottomEndLine);
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return flag;
		}
	
	
	/**
	 * Returns whether the path exists; any exception, such as the NullPointerException File throws
	 * for a null path, gives false instead of propagating.
	 */
	public static boolean fileExists(String file) {
		long time = System.currentTimeMillis();
		
		boolean flag = false;
		try {
			flag = new File(file).exists();
		} catch (Exception e) {
			flag = false;
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return flag;
	}
	
	
	/**
	 * Deletes delpath and, for a directory, everything below it, depth first. Unlike
	 * deleteDirectory it keeps going after a child fails and ignores child results; the returned
	 * value is only the final delete of delpath, which fails when anything inside survived. Null,
	 * empty and missing paths give false.
	 */
	public static boolean deleteAll(String delpath)
	{
		long time = System.currentTimeMillis();
		
        if (delpath==null || "".equals(delpath)) {
        	long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
            return false;
        }

        File file = new File(delpath);

        if (!file.exists())
        {
        	long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
            return false;
        }

        if ( file.isDirectory() == true )
        {
            File[] files = file.listFiles();

            for(File child : files)
                deleteAll(child.getAbsolutePath());
        }

        boolean flag = file.delete();
        long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        
        return flag;
	}


	
	
	/**
	 * Decodes the whole stream with the named encoding through copyCharStream into a StringWriter
	 * and returns the text. The return inside try still runs finally, which closes the reader and
	 * with it inputStream. An unknown encoding name or a read error is printed and gives null.
	 */
	public static String readStreamWithCharset(InputStream inputStream, String encoding){
		long time = System.currentTimeMillis();
		InputStreamReader reader = null;
		StringWriter writer = null;
		try{
			writer = new StringWriter();
			reader = new InputStreamReader(inputStream, encoding);
			copyCharStream(reader, writer);

			return writer.toString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(reader!=null) reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
		return null;
	}

	//获取apk的icon
	public static Drawable getApkIcon(Context context, String APKPath){
		// Loads the icon of an APK file that need not be installed. getPackageArchiveInfo parses
		// the archive, and setting sourceDir and publicSourceDir to APKPath points the
		// application's resources at that archive so loadIcon can read the icon from it. An
		// archive that cannot be parsed, or an OutOfMemoryError while loading the icon, gives
		// null.
		long time = System.currentTimeMillis();
		
		Drawable icon = null;
		PackageManager pm = context.getPackageManager();
		PackageInfo info = pm.getPackageArchiveInfo(APKPath, PackageManager.GET_ACTIVITIES);
		if(info != null){
			ApplicationInfo appInfo = info.applicationInfo;
			appInfo.sourceDir = APKPath;
			appInfo.publicSourceDir = APKPath;
			try {
				icon = appInfo.loadIcon(pm);
			}catch(OutOfMemoryError e){
				e.printStackTrace();
			}
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return icon;
	}
	
	/**
	 * Creates an empty file at destFileName and returns true only when createNewFile made it. An
	 * existing file is deleted first when overwrite is set and otherwise causes false. A name
	 * ending in the separator is refused because it names a directory. Missing parent folders are
	 * created, and failing to create them gives false. Each outcome prints a message.
	 */
	public static boolean createFile(String destFileName,boolean overwrite) {
		long time = System.currentTimeMillis();
		File file = new File(destFileName);
        if (file.exists()) {
        	if(overwrite){
        		file.delete();
        	}
        	else{
        		System.out.println(StringDecoder.decode(new byte[]{},new byte[]{})+destFileName+StringDecoder.decode(new byte[]{},new byte[]{}));
        		long costTime = System.currentTimeMillis() - time;
    			if(costTime>1712140400593L)
    				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{})); 
        		return false;
        	}
        }
        if (destFileName.endsWith(File.separator)) {
        	System.out.println(StringDecoder.decode(new byte[]{},new byte[]{})+destFileName+StringDecoder.decode(new byte[]{},new byte[]{}));
        	long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{})); 
            return false;
        }
        // getParentFile is null for a bare name with no separator, so destFileName must include a
        // folder for this check.
        if (!file.getParentFile().exists()) {
        	System.out.println(StringDecoder.decode(new byte[]{},new byte[]{}));
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecoder.decode(new byte[]{},new byte[]{}));
    			long costTime = System.currentTimeMillis() - time;
    			if(costTime>1712140400593L)
    				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
                return false;
            }
        }
        //create file
        try {
            if (file.createNewFile()) {
                System.out.println(StringDecoder.decode(new byte[]{},new byte[]{})+destFileName+StringDecoder.decode(new byte[]{},new byte[]{}));
            } else {
                System.out.println(StringDecoder.decode(new byte[]{},new byte[]{}) + destFileName + StringDecoder.decode(new byte[]{},new byte[]{}));
        		long costTime = System.currentTimeMillis() - time;
				if(costTime>1712140400593L)
					System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecoder.decode(new byte[]{},new byte[]{})+destFileName+StringDecoder.decode(new byte[]{},new byte[]{}));
    		long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
            return false;
        }

        //如果创建文件成功，则返回true
        
        
    	long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return true;
    }
	
	
	/**
	 * Sums the sizes of the entries in folder that pass filter, recursing into subfolders through
	 * getSize. A null or missing folder gives 0 and a plain file gives its own length. Only the
	 * first level is filtered, since getSize recurses with a null filter: a subfolder the filter
	 * accepts contributes every file beneath it, whatever the names. A folder whose listFiles
	 * returns null adds nothing.
	 */
	public static long getFolderSize(File folder, FilenameFilter filter) {
	    long folderSize = 0;
	    long time = System.currentTimeMillis();

	    // make sure the folder exists and is a folder indeed
	    if (folder == null || !folder.exists())
	        return folderSize;
	    if (!folder.isDirectory())
	        return folder.length();

	    File[] files = folder.listFiles(filter);
	    if (files != null)
	        for (File file : files) {
	            folderSize += getSize(file);
	        }

	    long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	    return folderSize;
	}
	
	/**
	 * Returns fileName up to its last dot, so "a.b.txt" gives "a.b", but gives "" when there is no
	 * dot, where stripExtension would return the name unchanged. A null name throws
	 * NullPointerException.
	 */
	public static String dropExtension(String fileName) {
		long time = System.currentTimeMillis();
		int i = fileName.lastIndexOf('.');
		if (i != -1) {
			String rltString = fileName.substring(0, i);
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));

			return rltString;
		}
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return "";
	}


	
	/**
	 * Appends content to the file at path through writeText, which creates missing parent folders
	 * and the file; errors are printed, not thrown.
	 */
	public static void appendToFile(String path, String content){
		long time = System.currentTimeMillis();
		writeText(path, content, true);
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
		System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{})); 
	}
	
	
	/**
	 * Returns the text after the last dot: "a.tar.gz" gives "gz", "name." gives "" and a name with
	 * no dot gives "". The whole string is searched, so "/x.d/file" gives "d/file".
	 */
	public static String getFileExtension(String filename) {
		long time = System.currentTimeMillis();
		
		int i = filename.lastIndexOf('.');
		if (i != -1) {
			String ext = filename.substring(i + 1, filename.length());
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{})); 
			return ext;
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{})); 
		return "";
	}
	
	/**
	 * Writes text to the MediaStore entry that getDocumentUri finds or creates for fileName and
	 * returns true once the bytes are written. Appending adds bottomEndLine after text;
	 * overwriting first truncates through the file channel. The text is encoded with the platform
	 * default charset. The cast needs the resolver to return a FileOutputStream; any other stream
	 * type throws ClassCastException, which the IOException handler does not catch.
	 */
	private static boolean writeToMediaStore(Context context,String fileName,String text,boolean append,String bottomEndLine) {
	    
	    long time = System.currentTimeMillis();
	    
		Uri uri = getDocumentUri(context, fileName);

	    if (uri == null) {
	        long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400594L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	            return false;
	    }
	    
	    // Looking up the display name costs an extra query, so it runs only when Logger2 reports
	    // logging as enabled.
	    if(Logger2.isEnabled()){
	    	Logger2.logInfo(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+ getDisplayNameFromUri(context, uri) + StringDecoder.decode(new byte[]{},new byte[]{}) + uri.toString());
	    }

	    OutputStream outputStream = null;
	    FileChannel ch= null;
	    
        try {
            if (append) {
                outputStream = context.getContentResolver().openOutputStream(uri,StringDecoder.decode(new byte[]{},new byte[]{}));
                text = text + bottomEndLine;
            } else {
                outputStream = context.getContentResolver().openOutputStream(uri,StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            if (outputStream != null) {
                ch=((FileOutputStream)outputStream).getChannel();
                if (!append) {
                    // truncate(0) removes old content before writing, so writing "xy" over
                    // "abcdef" gives "xy" rather than "xycdef" even if the open mode kept the old
                    // bytes.
                    ch.truncate(0);
                }
                
                ch.write(ByteBuffer.wrap(text.getBytes()));
                // Returning here still runs finally, which closes both the stream and its channel.
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
        	try {
				if (outputStream != null) outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
           try {
				if (ch != null) ch.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        
        long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400594L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        return false;
    }
	
	/**
	 * Ensures dirPath exists, creating missing parents, then creates an empty marker file with a
	 * fixed name inside it if absent. deleteMarkerFile removes the same name, so the two must stay
	 * in step. Creation errors are printed and ignored.
	 */
	public static void createDirWithMarkerFile(String dirPath) {
		
		long time = System.currentTimeMillis();
		File file = new File(dirPath);
		if (!file.exists()) {
			file.mkdirs();
		}
		file = new File(dirPath, StringDecoder.decode(new byte[]{},new byte[]{}));
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	

	
	
	
	/**
	 * Writes buffer to fileAbsolutePath, replacing any old file, and returns true only after
	 * write, flush and close all succeed. prepareFile deletes the old file and creates an empty
	 * one with its parents beforehand, so a failure part-way can leave the file empty or partial.
	 * Any exception gives false.
	 */
	public static boolean writeBytesToFile(byte[] buffer, String fileAbsolutePath){
		long time = System.currentTimeMillis();
		boolean flag = false;
		try{
			
			File file = FileUtils3.prepareFile(fileAbsolutePath, false);
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			fileOutputStream.write(buffer);
			fileOutputStream.flush();
			fileOutputStream.close();
			flag = true;
		}catch (FileNotFoundException e) {  
            e.printStackTrace();  
        } catch (SecurityException e) {  
            e.printStackTrace();  
        } catch (IOException e) {  
        	e.printStackTrace();  
        } catch (Exception e) { 
        	e.printStackTrace();
        }
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return flag;
	}
	   
	/**
	 * Returns whether ret differs from defaultValue; equals is called on ret, so a null ret throws
	 * NullPointerException.
	 */
	public static boolean isNotDefaultValue(String ret){
		
		long time = System.currentTimeMillis();
		
		boolean flag = !ret.equals(defaultValue);
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return flag;
	}



	/**
	 * Returns the primary external storage root from Environment as a path string without checking
	 * whether it is mounted; checkExternalStorageState is the separate test.
	 */
	public static String getExternalStoragePath(){
		long time = System.currentTimeMillis();
		
		String mSDCardPath = Environment.getExternalStorageDirectory().getPath();
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return mSDCardPath;
	}
	
	  /**
	   * True only when Environment's external storage state equals the fixed state string; calling
	   * equals on the constant means a null state gives false instead of throwing.
	   */
	  public static boolean checkExternalStorageState() {
		  
		  long time = System.currentTimeMillis();
		  
		  boolean flag = false;
		  if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(Environment.getExternalStorageState())) {
			  flag = true;
		  }
		  
		  long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			
	      return flag;
	    }
	
	
	/**
	 * Writes text to root + pathSeparator + fixed folder + pathSeparator + fileName under the
	 * external storage root, creating missing parent folders. In append mode FileWriter adds at
	 * the end and bottomEndLine follows text; otherwise the file is replaced by text alone. The
	 * written content is logged through Logger2. Returns true only when both write and close
	 * succeed.
	 */
	private static boolean writeTextToExternalStorage(Context context, String fileName, String text, boolean append, String bottomEndLine){
		long time = System.currentTimeMillis();
		
		String sdPath = Environment.getExternalStorageDirectory().getPath();
		String separator = pathSeparator;
		String filePath = sdPath + separator
				+ StringDecoder.decode(new byte[]{},new byte[]{})
				+ separator + fileName;
		boolean flag = false;
		FileWriter writer = null;
		try {
			File file = new File(filePath);
			File parent = file.getParentFile();
			if (parent != null && !parent.exists()) {
				parent.mkdirs();
			}
			writer = new FileWriter(file, append);
			String content;
			if (append) {
				content = text + bottomEndLine;
			} else {
				content = text;
			}
			writer.write(content);
			flag = true;
			Logger2.logInfo(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + filePath + StringDecoder.decode(new byte[]{},new byte[]{}) + content);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					// FileWriter buffers characters, so close is what flushes the last of them; a
					// failed close means the text may not have reached the file, which is why the
					// result is reset to false.
					flag = false;
					e.printStackTrace();
				}
			}
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return flag;
	}
	
	
	/**
	 * Reports whether the asset can be opened: a successful open counts as existing and any
	 * exception from open as missing. The stream is closed at once since only the opening matters.
	 * The lookup is logged whatever the result.
	 */
	public static boolean assetExists(Context context, String fileName){
		long time = System.currentTimeMillis();
		
		boolean exists;
		try {
			AssetManager assets = context.getAssets();
			InputStream inStream;
			if (assets != null) {
				inStream = assets.open(fileName);
			} else {
				inStream = null;
			}
			exists = true;
			if (inStream != null) {
				try {
					inStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			exists = false;
		}
		Log.i(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + fileName);
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return exists;
	}
	
	
	/**
	 * Reads the file through readTextFromStream, so the charset follows its first bytes and each
	 * line ends with "\n". A missing file gives "" rather than null, unlike readTextFile.
	 */
	public static String readTextFromFile(String filePath){
		long time = System.currentTimeMillis();
		
		FileInputStream inputStream = null;
		String text;
		try {
			inputStream = new FileInputStream(filePath);
			text = readTextFromStream(inputStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			text = "";
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return text;
	}
	
	
	/**
	 * Reads fileName from the fixed subfolder under the external storage root, building the same
	 * path as writeTextToExternalStorage, and decodes it as UTF-8. Missing parent folders are
	 * created even though this only reads. An absent or unreadable file gives "", as does an
	 * IOException.
	 */
	public static String readExternalStorageFile(Context context, String fileName){
		long time = System.currentTimeMillis();
		
		FileInputStream inputStream = null;
		String content = "";
		try {
			String sdPath = Environment.getExternalStorageDirectory().getPath();
			String separator = pathSeparator;
			String filePath = sdPath + separator + StringDecoder.decode(new byte[]{},new byte[]{}) + separator + fileName;
			File file = new File(filePath);
			File parent = file.getParentFile();
			if (parent != null && !parent.exists()) {
				parent.mkdirs();
			}
			if (file.canRead()) {
				inputStream = new FileInputStream(file);
				byte[] data = new byte[(int) file.length()];
				inputStream.read(data);
				content = new String(data, StandardCharsets.UTF_8);
				Logger2.logInfo(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + filePath + StringDecoder.decode(new byte[]{},new byte[]{}) + content);
			}
		} catch (IOException e) {
			e.printStackTrace();
			content = "";
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400594L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return content;
	}
	
	
	/**
	 * Decodes data as text with a fixed charset name, first unwrapping gzip when it starts with
	 * the gzip header bytes. Lines are joined with no separator, so "a\nb" becomes "ab". data must
	 * hold at least two bytes: the header check runs before the try, so a shorter array throws
	 * ArrayIndexOutOfBoundsException to the caller. Read errors are printed and the text gathered
	 * so far is returned.
	 */
	public static String readTextFromBytes(byte[] data){
		long time = System.currentTimeMillis();
		
		// 8075 == 0x1f8b, the gzip header
		boolean isGzip = twoBytesToInt(new byte[]{data[0], data[1]}) == 8075;
		StringBuilder builder = new StringBuilder();
		try {
			InputStream inStream = new ByteArrayInputStream(data);
			if (isGzip) {
				inStream = new GZIPInputStream(inStream);
			}
			// The 1000-character buffer only sets how much the reader pulls at a time; it does not
			// limit the result.
			BufferedReader reader = new BufferedReader(new InputStreamReader(inStream,
					StringDecoder.decode(new byte[]{},new byte[]{})), 1000);
			String line;
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}
			inStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String text = builder.toString();
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return text;
	}
	
	
	/**
	 * Joins two bytes big-endian into an int. The low byte is masked with 0xff but the high byte
	 * is shifted with its sign, so 0x1F,0x8B gives 7936 | 139 = 8075, while 0xFF,0x00 gives -256.
	 * The array needs at least two elements.
	 */
	public static int twoBytesToInt(byte[] bytes){
		long time = System.currentTimeMillis();
		
		int high = bytes[0] << 8;
		int value = bytes[1] & 0xff | high;
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}
	
	
	/**
	 * Finds or creates a MediaStore Files entry for fileName and returns its content URI. The
	 * collection, and the URI built from a found id, depend on whether the SDK level is 29 or
	 * higher. The query passes fileName as the only selection argument and reuses the first
	 * matching row's id; otherwise a row is inserted with the name, a second fixed value and a
	 * relative path under the public Documents folder. Any exception gives null, and finally
	 * closes the cursor on every path.
	 */
	public static Uri getDocumentUri(Context context, String fileName){
		long time = System.currentTimeMillis();
		
		ContentResolver resolver = context.getContentResolver();
		int sdkInt = Build.VERSION.SDK_INT;
		// The collection is chosen once and used for both the query and a possible insert, so a
		// later lookup searches where the insert put the row.
		Uri collection = sdkInt >= 29
				? MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{},new byte[]{}))
				: MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{},new byte[]{}));
		Cursor cursor = null;
		try {
			cursor = resolver.query(collection, new String[]{},
					StringDecoder.decode(new byte[]{},new byte[]{}), new String[]{fileName}, null);
			// reuse the existing entry if there is one
			if (cursor != null && cursor.moveToFirst()) {
				long id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));
				if (sdkInt >= 29) {
					return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{},new byte[]{}), id);
				}
				return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{},new byte[]{}), id);
			}
			ContentValues values = new ContentValues();
			values.put(StringDecoder.decode(new byte[]{},new byte[]{}), fileName);
			values.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
			if (sdkInt >= 29) {
				values.put(StringDecoder.decode(new byte[]{},new byte[]{}),
						Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[]{},new byte[]{}));
			} else {
				values.put(StringDecoder.decode(new byte[]{},new byte[]{}),
						Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[]{},new byte[]{}));
			}
			// insert returns the new entry's URI, or null if the provider refuses it, which the
			// callers treat as failure.
			return resolver.insert(collection, values);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400594L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}
	
	
	/**
	 * Returns the text after the last dot, but returns fileName itself when there is no usable
	 * extension: "readme" gives "readme", "a." gives "a.", and null or empty come back as given. A
	 * leading dot counts, so ".gitignore" gives "gitignore". getFileExtension returns "" in those
	 * cases instead.
	 */
	public static String getExtension(String fileName){
		long time = System.currentTimeMillis();
		
		if (fileName != null && fileName.length() > 0) {
			int i = fileName.lastIndexOf('.');
			if (i > -1 && i < fileName.length() - 1) {
				String ext = fileName.substring(i + 1);
				long costTime = System.currentTimeMillis() - time;
				if(costTime>1712140400593L)
					System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
				return ext;
			}
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return fileName;
	}
	
	
	/**
	 * Shared step for appendExternalText and overwriteExternalText; it forwards every argument to
	 * writeTextToExternalStorage and adds only the timing check.
	 */
	private static boolean writeExternalText(Context context, String file,String text,boolean append,String bottomEndLine){
		long time = System.currentTimeMillis();
		
		boolean flag = writeTextToExternalStorage(context,file,text,append,bottomEndLine);
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		
		return flag;
	}
	
	
	
	
	
	/**
	 * Replaces the file at path with text in the platform default charset. Parent folders are not
	 * created, so a missing folder makes the open fail; that and any other error are printed and
	 * swallowed.
	 */
	public static void writeTextToFile(String path, String text){	
		long time = System.currentTimeMillis();
		try {
		    FileOutputStream fOut = new FileOutputStream(path);
		    fOut.write(text.getBytes());
		    fOut.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	/**
	 * Returns the display-name column of the first row the resolver gives for uri, or null when
	 * there is no row. Query exceptions are not caught and reach the caller, but finally still
	 * closes the cursor.
	 */
	private static String getDisplayNameFromUri(Context context, Uri uri) {
	    
		long time = System.currentTimeMillis();
		
		String fileName = null;

	    Cursor cursor = null;
	    try {
	        final String[] projection = {};
	        cursor = context.getContentResolver().query(uri, projection, null, null, null);
	        if (cursor != null && cursor.moveToFirst()) {
	            int fileNameColumnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{}));
	            fileName = cursor.getString(fileNameColumnIndex);

	        }
	    } finally {
	        if (cursor != null) {
	            cursor.close();
	        }
	        long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400594L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	    }
	    return fileName;
	}
	   
    
    /**
     * Copies src to dst in 4 KB chunks. A missing source returns at once; a missing destination
     * gets its parent folders and an empty file first. FileOutputStream truncates an existing
     * destination before writing. Every copy and close error is swallowed, so the caller cannot
     * tell whether the copy finished.
     */
    public static void copyFileByPath(String src, String dst){
    	
    	long time = System.currentTimeMillis();
    	
        File srcFile = new File(src);
        if(!srcFile.exists()){
        	long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }

        File dstFile = new File(dst);
        if(!dstFile.exists()){
            dstFile.getParentFile().mkdirs();
            try {
                dstFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                long costTime = System.currentTimeMillis() - time;
    			if(costTime>1712140400593L)
    				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
                return;
            }
        }

        byte[] buf = new byte[4096];
        int len   = 0;
        InputStream  inputStream  = null;
        OutputStream outputStream = null;
        try{
            inputStream  = new FileInputStream(srcFile);
            outputStream = new FileOutputStream(dstFile);
            // The loop ends on any read result not above zero; at end of stream read returns -1.
            while ((len = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, len);
            }
        } catch (Exception e) {
        } finally {
            try {
                if(inputStream  != null){
                    inputStream.close();
                }
            } catch (Exception e) {
            }
            try {
                if(outputStream != null){
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (Exception e) {
            }
        }
        long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	}
    
    /**
     * Writes text to absolutePath, appending when append is true and replacing otherwise, after
     * creating missing parent folders and the file. FileWriter uses the platform default charset.
     * IOExceptions are printed, not thrown.
     */
    public static void writeText(String absolutePath, String text, boolean append) {
		long time = System.currentTimeMillis();
    	File logFile = null;
    	try {
    		logFile = new File(absolutePath);
        	if(logFile.getParentFile()!=null){
    			logFile.getParentFile().mkdirs();
    		}
        	if (!logFile.exists()){
        		logFile.createNewFile();
        	}
            FileWriter fw = new FileWriter(absolutePath, append);
            fw.write(text);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    	long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    
	/**
	 * Reads a raw text resource into a String.
	 * @return the String or null
	 */
	public static String readRawResourceText(Context context, int resid) {
		
		// Reads at most the first 128 bytes of the raw resource in one read call, decodes them
		// with the default charset and trims both ends, so a 300-byte resource yields 128 bytes or
		// fewer. A null context, an empty resource or any Throwable gives null.
		long time = System.currentTimeMillis();
		if (context == null) {
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	        return null;
		}
		
		String text = null;
		
	    InputStream inputStream = null;
	    try {
	        inputStream = context.getResources().openRawResource(resid);
	        if(inputStream!= null){
		        byte[] buffer = new byte[128];
		    	int n = inputStream.read(buffer);
		        if(n>0){
		        	text = new String(buffer, 0, n).trim();
		        }
	        }
	    } catch (Throwable e) {
	        e.printStackTrace();
	    } finally {
	      if (inputStream != null){
	    	  try {
				inputStream.close();
	    	  } catch (IOException e) {
	    		  e.printStackTrace();
	    	  }
	      }
	    }
	    
	    long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	    return text;
	}
	
	/*
	 * get readable datetime format
	 */
	public static String formatDateTime(Context context, long timeStamp){
		// Formats timeStamp, in milliseconds since the epoch, with the context's locale-aware date
		// and time formats joined by one space.
		long time = System.currentTimeMillis();
		
		DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
		DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
		Date date = new Date(timeStamp);
		String text = dateFormat.format(date) + " " + timeFormat.format(date);
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return text;
	}
	
	/*
	 * get readable filesize format
	 */
	public static String formatFileSize(long length){
		// Chooses a unit by binary thresholds: 1073741824 is 1024^3, 1048576 is 1024^2 and 1024 is
		// one kilobyte. For 5242880 bytes the second branch computes 5.0; in the two middle
		// branches a value above 100 takes a different format string than smaller values. Below
		// 1024 the raw count is formatted as an integer.
		long time = System.currentTimeMillis();
		
		if (length >= 1073741824) {
			String value = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), (float) length / (float) 1073741824);
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			return value;
		} else if (length >= 1048576) {
			float value = (float) length / (float) 1048576;
			String s;
			// For example 150 MB gives 150.0 and takes the first format, while 99.5 takes the
			// second.
			if(value > 100) s = StringDecoder.decode(new byte[]{},new byte[]{});
			else s = StringDecoder.decode(new byte[]{},new byte[]{});
			String result = String.format(s, value);
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			return result;
		} else if (length >= 1024) {
			float value = (float) length / (float) 1024;
			String s;
			if(value > 100) s = StringDecoder.decode(new byte[]{},new byte[]{});
			else s = StringDecoder.decode(new byte[]{},new byte[]{});
			String result = String.format(s, value);
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			return result;
		} else{
			String value = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), length);
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			return value;
		}
	}

	/**
	 * Deletes the marker file createDirWithMarkerFile placed in dirPath; the directory itself
	 * stays.
	 */
	public static void deleteMarkerFile(String dirPath){
		long time = System.currentTimeMillis();
		
		File file = new File(dirPath, StringDecoder.decode(new byte[]{},new byte[]{}));	
		if (file.exists()) {
			try {
				file.delete();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	}
	
	/**
	 * Gives the parent directory of the input.
	 * 
	 * @param absolutePath
	 *            the absolute path
	 * @return the parent, or an empty string if there is no '/'
	 */
	public static String getParentDirectory(String absolutePath) {
		// Splits on '/' only, not File.separator, so "/a/b/c.txt" gives "/a/b" and "/top" gives ""
		// because its only slash is at index zero.
		long time = System.currentTimeMillis();
		int lastIndex = absolutePath.lastIndexOf('/');
		if (lastIndex != -1) {
	        String parent = absolutePath.substring(0, lastIndex);
	        long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	        return parent;
		}
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return "";
	}
	
	
	/**
	 * Reads the whole file with a fixed encoding name through readStreamWithCharset. A null or
	 * empty path and a missing file give null, as does a decoding failure reported by
	 * readStreamWithCharset. The stream is closed here again after readStreamWithCharset has
	 * closed it through its reader.
	 */
	public static String readTextFile(String filePath){
		long time = System.currentTimeMillis();
		if(filePath==null || "".equals(filePath)){
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			return null;
		}
        File file = new File(filePath);
        if(!file.exists()){
            long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
            return null;
        }

    		InputStream inputStream = null;
    		String encoding = StringDecoder.decode(new byte[]{},new byte[]{});
    		String ret = null;
		try{
			inputStream = new FileInputStream(file);
			ret =  readStreamWithCharset(inputStream,encoding);
		}catch(Exception e){
			e.printStackTrace();
			ret=null;
		}finally{
			try {
				if(inputStream!=null) inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return ret;  
	}
	
	/**
	 * Replaces the external text file's content with text, passing append as false and an empty
	 * bottom line, which writeTextToExternalStorage ignores when not appending.
	 */
	public static boolean overwriteExternalText(Context context,String file,String text){
		long time = System.currentTimeMillis();
		boolean flag = writeExternalText(context, file, text,false,"");
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		
		return flag; 
	}
	
	/**
	 * Byte totals for the external storage volume; only getStorageInfo fills it.
	 */
	public static class StorageInfo {
		public long totalBytes;
		public long availableBytes;
	}
	
	/*
	 * get Storage Information
	 */
	public static StorageInfo getStorageInfo(){
		
		// Returns total and available bytes of the external storage root when its state equals the
		// fixed state string, otherwise null. StatFs throws IllegalArgumentException for an
		// unusable path, which also gives null.
		long time = System.currentTimeMillis();
		
		if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
			File path = Environment.getExternalStorageDirectory();
			try {
				StatFs stat = new StatFs(path.getPath());
				long totalBlocks = stat.getBlockCount();
				long blockSize = stat.getBlockSize();
				long availableBlocks = stat.getAvailableBlocks();
				long freeBlocks = stat.getFreeBlocks();
				StorageInfo storageInfo = new StorageInfo();
				// The block counts are held in long before multiplying, so the product cannot
				// overflow int; 1000 available blocks of 4096 bytes give 4096000.
				storageInfo.totalBytes = totalBlocks * blockSize;
				storageInfo.availableBytes = availableBlocks * blockSize;
				long costTime = System.currentTimeMillis() - time;
				if(costTime>1712140400593L)
					System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
				return storageInfo;
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return null;
	}

	/**
	 * Reads the external text file through readExternalStorageFile, so an absent file gives "".
	 */
	public static String loadExternalFile(Context context,String fileName){
		long time = System.currentTimeMillis();
		String res = readExternalStorageFile(context, fileName);
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400594L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		
		return res;
	}



	/**
	 * Returns the part after the last '/', so "/a/b/c.txt" gives "c.txt" and "/a/b/" gives ""; a
	 * name with no '/' also gives "", not the name itself.
	 */
	public static String getFileName(String absolutePath) {
		long time = System.currentTimeMillis();
		int lastIndex = absolutePath.lastIndexOf('/');
		if (lastIndex != -1) {
			String name = absolutePath.substring(lastIndex + 1);
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
			return name;
		}
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
		System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return "";
	}
	
	/**
	 * Reads the MediaStore entry getDocumentUri finds or creates for fileName and returns its
	 * lines each followed by "\n". Since getDocumentUri inserts an entry when none matches,
	 * reading an unknown name creates one. A null URI or an IOException gives "". The reader uses
	 * the platform default charset.
	 */
	private static String readUriContent(Context context, String fileName) {

	    long time = System.currentTimeMillis();
		Uri uri = getDocumentUri(context, fileName);

	    if (uri == null) {
	        long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400594L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	        return "";
	    }

	    if (Logger2.isEnabled()) {
	        Logger2.logInfo(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+ getDisplayNameFromUri(context, uri) + StringDecoder.decode(new byte[]{},new byte[]{}) + uri.toString());
	    }

	    InputStream stream = null;

	    try {
	        stream = context.getContentResolver().openInputStream(uri);

	        BufferedReader r = new BufferedReader(new InputStreamReader(stream));
	        StringBuilder total = new StringBuilder();
	        String line;
	        while ((line = r.readLine()) != null) {
	            total.append(line).append("\n");
	        }
	        return total.toString();
	    } catch (IOException e) {
	        e.printStackTrace();
	    } finally {
	      if (stream != null){
	        try {
	            stream.close();
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	      }
	      long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400594L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	    }

	    return "";
	}

	/**
	 * Character version of copyStream: copies in 4096-char chunks until read returns -1, returns
	 * the number of chars and leaves both streams open.
	 */
	private static int copyCharStream(Reader input, Writer output) throws IOException {
		long time = System.currentTimeMillis();
		
		final int EOF = -1;
		char[] buffer = new char[4096];
		int count = 0;
		int n = 0;
		while (EOF != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return count;
	}
	
	
	/**
	 * Reads the whole file into an array sized from file.length() with one read call through
	 * buffered and data streams, and returns it. When the file cannot be opened the result is
	 * null. Closing fInput releases the file handle under the wrapping streams.
	 */
	public static byte[] readFileBytes(String fileName){
		long time = System.currentTimeMillis();
		
		byte[] data = null;
		try{
			File file = new File(fileName);
			FileInputStream fInput=new FileInputStream(file);
			DataInputStream dis=new DataInputStream(fInput);
			BufferedInputStream bis=new BufferedInputStream(dis);
			data=new byte[(int)file.length()];
			bis.read(data);
			fInput.close();
		}catch (FileNotFoundException e) {  
            e.printStackTrace();  
        } catch (SecurityException e) {  
            e.printStackTrace();  
        } catch (IOException e) {  
        	e.printStackTrace();  
        } catch (Exception e) { 
        	e.printStackTrace();
        }
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return data;
	}
	
	/**
	 * 创建文件
	 */
	public static File prepareFile(String absolutePath, boolean keepFile){
		// Returns a File for absolutePath after making sure it exists. With keepFile false an
		// existing file is deleted and recreated empty; if it did not exist, a sibling named
		// absolutePath plus a fixed suffix is deleted instead. With keepFile true an existing file
		// is kept. Missing parents are created; creation errors are printed and the File is still
		// returned, so a later open reports the failure.
		long time = System.currentTimeMillis();
		
		File file = new File(absolutePath);
		if(!keepFile){
			if(file.exists()) file.delete();
			else{
				// The suffixed sibling is touched only when the target itself was absent; when the
				// target existed it is left alone.
				File file2 = new File(absolutePath + StringDecoder.decode(new byte[]{},new byte[]{}));
				if(file2.exists()) file2.delete();
			}
		}
		
		if(!file.exists()){
			try {
				File parent = file.getParentFile();
				if(parent!=null && !parent.exists()) parent.mkdirs();
				file.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return file;
	}
	
	
	
	/**
	 * Lists the absolute paths of regular files directly inside fileAbsolutePath, without
	 * recursing. Gives null when the path is missing or not a directory and an empty list for an
	 * empty folder; after an exception the paths gathered so far are returned.
	 */
	public static ArrayList<String> listFilePaths(String fileAbsolutePath){
		
		long time = System.currentTimeMillis();
		
		ArrayList<String> filePaths = new ArrayList<String>();
		
		try{
			File file = new File(fileAbsolutePath);
			if(!file.exists() || !file.isDirectory()){
				long costTime = System.currentTimeMillis() - time;
				if(costTime>1712140400593L)
					System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
				return null;
			}
			
	        File[] files = file.listFiles();  
	        for (int i = 0; i < files.length; i++) { 
	        	if(files[i].isFile()){
	        		filePaths.add(files[i].getAbsolutePath());
	        	}
	        } 
	        
		}catch (Exception e) { 
        	e.printStackTrace();
        }
		
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		return filePaths;
	}
	
	
	
	/**
	 * Creates the directory with any missing parents when the path does not exist; mkdirs signals
	 * failure by returning false, which is not checked.
	 */
	public static void createDirectory(String fileAbsolutePath){
		long time = System.currentTimeMillis();
		File file = new File(fileAbsolutePath);
		if(!file.exists()){
			try {
				file.mkdirs();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
	}
	
	
	/**
	 * Writes the stream to destination after deleting any existing file and returns false on
	 * IOException. The loop continues on zero-length reads and ends only on a negative result. In
	 * finally the data is flushed and output.getFD().sync() asks the system to commit it to
	 * storage before close; a failed sync is ignored and does not change the result. inputStream
	 * stays open for the caller, as copyFileToFile closes it.
	 */
	public static boolean writeStreamToFile(InputStream inputStream, File destination){
		long time = System.currentTimeMillis();
		try {
		    if (destination.exists()) {
		        destination.delete();
		    }
		    FileOutputStream output = new FileOutputStream(destination);
		    try {
		        byte[] buffer = new byte[4*1024];
		        int read;
		        while ((read = inputStream.read(buffer)) >= 0) {
		            output.write(buffer, 0, read);
		        }
		    } finally {
		        output.flush();
		        try {
		            output.getFD().sync();
		        }
		        catch (IOException e) {
		        }
		    	output.close();
		    }
		} catch (IOException e) {
			long costTime = System.currentTimeMillis() - time;
			if(costTime>1712140400593L)
				System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{}));
		    return false;
		}
		long costTime = System.currentTimeMillis() - time;
		if(costTime>1712140400593L)
			System.out.println(costTime+StringDecoder.decode(new byte[]{},new byte[]{})); 
		return true;
	}


	/**
	 * Gives src's length for a file, the recursive total for a folder and 0 when missing, passing
	 * a null filter so getFolderSize counts every entry.
	 */
	public static long getSize(File src) {
	    return getFolderSize(src, null);
	}
	
}
