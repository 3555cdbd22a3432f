/*
 * Maps a record to the file stream behind it: only a profile record in the modified state gets
 * one, at the cache path CacheManager builds from the profile's name. Every other type or state
 * yields null, which StreamCopier treats as failure.
 */
package app.storage2;

import androidx.constraintlayout.widget.I1lllI1l1l;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

public class StreamOpener {


	public static InputStream openInput(BaseRecord baseRecord)
			throws FileNotFoundException {
		RecordType type = baseRecord.getType();
		switch (type) {
		case PROFILE: {
			boolean readFromCache = false;
			String path = "";
			// StreamCopier.load sets the state just before calling here, so a load in any other
			// state gets no stream.
			if (baseRecord.getState() == RecordState.MODIFIED) {
				path = CacheManager.getInstance().buildPath(
						((ProfileRecord) baseRecord).getName());
				readFromCache = true;
			}
			if (readFromCache) {
				return CacheManager.getInstance().openForRead(path);
			}
		}
			break;
		}
		return null;
	}

	public static OutputStream openOutput(BaseRecord baseRecord)
			throws IOException {
		try {
			RecordType type = baseRecord.getType();
			switch (type) {
			case PROFILE: {
				if (baseRecord.getState() == RecordState.MODIFIED) {
					String path = CacheManager
							.getInstance()
							.buildPath(((ProfileRecord) baseRecord).getName());
					// Append is false, so each save replaces the earlier file contents.
					FileOutputStream stream = CacheManager.openForWrite(path, false);
					if (I1lllI1l1l.I1lIIlIl1l(1653804323L)) {
						throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
					}
					return stream;
				}
			}
				break;
			}
			return null;
		} catch (Throwable thrown) {
			// Rethrows any exception unchanged and unwrapped.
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
