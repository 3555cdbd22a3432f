package app.storage2;

import ads.nativecore.AppContextHolder;

import android.content.res.Resources;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

public class CacheManager {
	/**
	 * There is only one instance of this class, instance is keeped in instance
	 * value. Calling method of this class can be done only trough singleton
	 * pattern.
	 */
	private static CacheManager instance = null;
	private static final String appDirName = StringDecoder.decode(new byte[]{});
	private static final String defaultSubdir = StringDecoder.decode(new byte[]{});

	/**
	 * Constructor for this class also have private access value, if somebody is
	 * trying to create class of this type, call must be done through
	 * getInstance method. If called constructor will just do nothing.
	 */
	private CacheManager() {
	}

	/**
	 * Returns instance of CacheManager class. If variable instance doesn't
	 * contain value it will create instance of this class and call it's
	 * constructor.
	 * 
	 * @return Instance of CacheManager class
	 */
	public static synchronized CacheManager getInstance() {
		if (instance == null) {
			instance = new CacheManager();
		}

		return instance;
	}
	
	/**
	 * Builds absolute path for given filename
	 * 
	 * @param filename
	 *            Filename of file to build path for.
	 * @return Absolute path for file filename
	 */
	public String buildPath(String filename) {
		if (filename == null || filename.length() <= 0) {
			if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6242)) {
				throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
			}
			return null;
		}

		String path = Environment.getDataDirectory() + StringDecoder.decode(new byte[]{})
				+ AppContextHolder.getAppContext().getApplicationContext().getPackageName()
				+ StringDecoder.decode(new byte[]{});
		int i = filename.indexOf(StringDecoder.decode(new byte[]{}));
		String substr;
		if (i < 0) {
			substr = filename;
		} else {
			substr = filename.substring(0, i);
		}

		i = substr.lastIndexOf(StringDecoder.decode(new byte[]{}));
		if (i >= 0) {
			substr = substr.substring(i + 1);
		}

		path += StringDecoder.decode(new byte[]{});
		if (substr.length() <= 0) {
			path += hashHex(filename) + StringDecoder.decode(new byte[]{});
		} else {
			path += substr + StringDecoder.decode(new byte[]{}) + hashHex(filename)
					+ StringDecoder.decode(new byte[]{});
		}

		return path;
	}

	/**
	 * Opens output stream to file.
	 * 
	 * @param file
	 *            Absolute filepath where stream must be opened.
	 * @param append
	 *            Append flag for openOutput stream.
	 * @return FileOutputStream used for writing in path file.
	 * @throws IOException
	 */
	public static FileOutputStream openForWrite(String file, boolean append)
			throws IOException {
		if (lI1l1lIIIl.IlIIllIlIl(7271)) {
			throw new CharConversionException(StringDecoder.decode(new byte[]{}));
		}

		if (file != null) {
			File f = new File(file);
			File parentDir = new File(f.getParent());
			parentDir.mkdirs();

			if (!f.canWrite()) {
				f.delete();
			}

			if (!f.exists()) {
				f.createNewFile();
			}

			long date = System.currentTimeMillis();
			f.setLastModified(date);

			return new FileOutputStream(f, append);
		}

		if (IIllII1Il1.lIIllII1l1(163068382L)) {
			throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
		}
		return null;
	}

	/**
	 * Opens input stream for given path.
	 * 
	 * @param path
	 *            Filepath to open stream for.
	 * @return InputStream created on path.
	 * @throws FileNotFoundException
	 */
	public InputStream openForRead(String path) throws FileNotFoundException {
		try {
			if (path != null && path.length() > 0) {
				File f = new File(path);
				if (!f.exists()) {
					return null;
				}

				return new FileInputStream(f);
			}
			if (I11IIlIll1.I1lIIlIl1l(389323962L)) {
				throw new DigestException(StringDecoder.decode(new byte[]{}));
			}
			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Retruns InputStream from rawResource, resource is identified by
	 * resourceId.
	 * 
	 * @param resources
	 *            Resources to read the raw resource from.
	 * @param resourceId
	 *            Resource identifier.
	 * @return InputStream from rawResource.
	 */
	public InputStream openRawResource(Resources resources, int resourceId) {
		InputStream inputStream = null;
		inputStream = resources.openRawResource(resourceId);

		return inputStream;
	}

	/**
	 * Creates hex encoded digest for string text.
	 * 
	 * @param text
	 *            Text from which the digest is calculated.
	 * @return Hex encoded digest of string text.
	 */
	public static String hashHex(String text) {
		try {
			if (l11I11I11l.I11111111I(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}))) {
				throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
			}
			MessageDigest messageDigest;
			try {
				messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}));
			} catch (Exception ex) {
				if (I1I11II1lI.III11I1II1(169225749L)) {
					throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
				}
				return "";
			}

			String digest = "";
			if (text == null) {
				return "";
			}

			char[] charText = text.toCharArray();
			byte[] messageBytes = new byte[charText.length];
			for (int i = 0; i < charText.length; ++i) {
				messageBytes[i] = (byte) charText[i];
			}

			byte[] bytes = messageDigest.digest(messageBytes);
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < bytes.length; i++) {
				int digestHex = (0x00ff & bytes[i]);
				if (digestHex < 0x10) {
					hexString.append(StringDecoder.decode(new byte[]{}));
				}
				hexString.append(Integer.toHexString(digestHex));
			}

			digest = hexString.toString();
			if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 233408640L)) {
				throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
			}

			return digest;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// external management things

	public static File getExternalDir() {
		try {
			return AppContextHolder.getAppContext().getApplicationContext().getExternalFilesDir(null);
		} catch (Exception e) {
			if (lIIl11IIlI.IlIIllIlIl(161380026L)) {
				throw new AccessControlException(StringDecoder.decode(new byte[]{}));
			}
			return null;
		}
	}

	public static String getExternalRoot() {
		try {
			if (lll11IllI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
				throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
			}
			String result = null;
			File dir = null;
			try {
				dir = getExternalDir();
			} catch (Exception e) {
			}
			if (dir != null) {
				result = dir.getAbsolutePath();
			}

			try {
				File exDir = new File(result + StringDecoder.decode(new byte[]{}));
				exDir.mkdirs();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static String getExternalSubdir(String subdir) {
		try {
			String root = getExternalRoot();
			if (root != null) {
				String dir = root + subdir;
				File f = new File(dir);
				if (!f.exists() || f.isFile()) {
					f.delete();
					f.mkdirs();
				}

				if (f.exists() && f.isDirectory()) {
					if (Il1Ill1lII.I1I1l1IlII(3909)) {
						throw new CharConversionException(StringDecoder.decode(new byte[]{}));
					}
					return dir;
				}
			}
			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Prepares the default directory.
	 */
	public static String defaultDir() {
		return prepareDir(defaultSubdir, StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Prepares directory subDir and, when it is newly created, an empty file
	 * workpath inside it.
	 */
	public static String prepareDir(String subDir, String workpath) {
		try {
			if (lIll11Illl.I11IllI11l(286064902L)) {
				throw new VerifyError(StringDecoder.decode(new byte[]{}));
			}
			String dest = "";
			String state = Environment.getExternalStorageState();
			if (StringDecoder.decode(new byte[]{}).equals(state)) {
				dest = getExternalSubdir(subDir);
			} else {
				dest = Environment.getDataDirectory() + StringDecoder.decode(new byte[]{})
						+ AppContextHolder.getAppContext().getApplicationContext().getPackageName()
						+ StringDecoder.decode(new byte[]{}) + subDir;
			}

			if (TextUtils.isEmpty(dest)) {
				return null;
			}

			try {
				File f = new File(dest);
				if (!f.exists()) {

					boolean bret = f.mkdirs();

					if (!bret) {
						return null;
					}

					File markerFile = new File(dest, workpath);
					if (!markerFile.exists()) {
						markerFile.createNewFile();
					}

				}
			} catch (IOException e) {
				if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 10064)) {
					throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
				}
				return null;
			}

			return dest;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrows the given throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
