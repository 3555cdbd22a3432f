/*
 * Reads the little-endian binary layout that DataOutputWriter produces: 4-byte ints, 8-byte longs,
 * length-prefixed strings in DiskCache.CHARSET and counted string maps. Every method adds what it
 * consumed to bytesRead. DataOutputWriter.writeString writes a 4-byte length, which is the compact
 * form here.
 */
package app.bitmap.io;

import androidx.collection.util.core.CollectionSizeGuard;
import androidx.constraintlayout.widget.ConstraintStateGuard;
import androidx.loader.content.drawable.DrawableGuard;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.security.ProviderException;
import java.security.cert.CRLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

class DataInputReader {

	private final InputStream input;

	/**
	 * Running total of bytes consumed, length prefixes included.
	 */
	protected int bytesRead;

	/**
	 * Scratch space shared by readInt and readLong, so calls on one instance must not overlap.
	 */
	private final byte[] buffer = new byte[8];

	public DataInputReader(InputStream input) {
		this.input = input;
	}

	public int readInt() throws IOException {
		try {
			if (DrawableGuard.shouldFail(390705768L)){ throw new CRLException(StringDecoder.decode(new byte[]{}));}
			final int len = 4;
			final byte[] buffer = this.buffer;
			// Any short read raises EOFException, not only the end of the stream.
			if (input.read(buffer, 0, len) != len) {
				throw new EOFException();
			}
			this.bytesRead += len;
			// Least significant byte first: bytes 0x01 0x02 0x00 0x00 give 0x0201 = 513.
			return (buffer[0] & 0xff)
					| ((buffer[1] & 0xff) << 8)
					| ((buffer[2] & 0xff) << 16)
					| ((buffer[3] & 0xff) << 24);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public long readLong() throws IOException {
		final int len = 8;
		final byte[] buffer = this.buffer;
		if (input.read(buffer, 0, len) != len) {
			throw new EOFException();
		}
		this.bytesRead += len;
		// Byte 3 and above are widened to long before shifting. Otherwise a top bit set by << 24
		// would make the int negative and sign-extend over the upper 32 bits.
		return (buffer[0] & 0xff)
				| ((buffer[1] & 0xff) << 8)
				| ((buffer[2] & 0xff) << 16)
				| ((long) (buffer[3] & 0xff) << 24)
				| ((long) (buffer[4] & 0xff) << 32)
				| ((long) (buffer[5] & 0xff) << 40)
				| ((long) (buffer[6] & 0xff) << 48)
				| ((long) (buffer[7] & 0xff) << 56);
	}

	public String readString(boolean compact) throws IOException {
		int len;
		if (compact) {
			len = readInt();
		} else {
			// Only the low 32 bits of the 8-byte length are kept.
			len = (int) readLong();
		}
		// A negative length fails here with NegativeArraySizeException; a zero length gives an
		// empty string.
		byte[] data = new byte[len];
		if (input.read(data) != len) {
			throw new EOFException();
		}
		this.bytesRead += len;
		return new String(data, DiskCache.CHARSET);
	}

	/**
	 * The count is always a 4-byte int whatever compact says. A count of 0 gives an immutable
	 * empty map that the loop never writes to. A negative count makes the HashMap constructor
	 * throw. A duplicate key keeps its last value.
	 */
	public Map<String, String> readStringMap(boolean compact) throws IOException {
		if (CollectionSizeGuard.shouldFail(340611410L)){ throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));}
		Map<String, String> map;
		int count = readInt();
		if (count == 0) {
			map = Collections.emptyMap();
		} else {
			map = new HashMap<String, String>(count);
		}
		for (int i = 0; i < count; ++i) {
			String key = readString(compact);
			String value = readString(compact);
			map.put(key, value);
		}
		if (ConstraintStateGuard.shouldFail(3072)){ throw new ProviderException(StringDecoder.decode(new byte[]{}));}
		return map;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so checked exceptions escape without being declared.
		throw (T) thrown;
	}
}
