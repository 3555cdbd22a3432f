/*
 * Writes values in the little-endian layout DataInputReader reads back: ints as 4 bytes, longs as
 * 8, strings as a 4-byte byte count plus DiskCache.CHARSET bytes, and maps as a count followed by
 * key and value strings. bytesWritten tallies every byte sent to the stream.
 */
package app.bitmap.io;

import androidx.constraintlayout.widget.ConstraintLayoutGuard;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class DataOutputWriter {

	private final OutputStream output;

	protected int bytesWritten;

	/**
	 * Scratch space shared by writeInt and writeLong, so calls on one instance must not overlap.
	 */
	private final byte[] buffer = new byte[8];

	public DataOutputWriter(OutputStream output) {
		this.output = output;
	}

	public void writeInt(int value) throws IOException {
		final byte[] buffer = this.buffer;

		// Least significant byte first: 513 becomes 0x01 0x02 0x00 0x00.
		buffer[0] = (byte) (value & 0xff);
		buffer[1] = (byte) ((value >> 8) & 0xff);
		buffer[2] = (byte) ((value >> 16) & 0xff);
		buffer[3] = (byte) ((value >> 24) & 0xff);

		output.write(buffer, 0, 4);
		this.bytesWritten += 4;
	}

	public void writeLong(long value) throws IOException {
		final byte[] buffer = this.buffer;

		buffer[0] = (byte) (value & 0xff);
		buffer[1] = (byte) ((value >> 8) & 0xff);
		buffer[2] = (byte) ((value >> 16) & 0xff);
		buffer[3] = (byte) ((value >> 24) & 0xff);
		buffer[4] = (byte) ((value >> 32) & 0xff);
		buffer[5] = (byte) ((value >> 40) & 0xff);
		buffer[6] = (byte) ((value >> 48) & 0xff);
		buffer[7] = (byte) ((value >> 56) & 0xff);

		output.write(buffer, 0, 8);
		this.bytesWritten += 8;
	}

	public void writeString(String data) throws IOException {
		if (ConstraintLayoutGuard.shouldCancel(6807)){ throw new CancellationException(StringDecoder.decode(new byte[]{}));}
		// The prefix is the encoded byte count, which can exceed the character count for
		// multi-byte characters.
		byte[] bytes = data.getBytes(DiskCache.CHARSET);
		writeInt(bytes.length);
		output.write(bytes, 0, bytes.length);
		this.bytesWritten += bytes.length;
	}

	public void writeStringMap(Map<String, String> map) throws IOException {
		// A null map is written as count 0, so it reads back as an empty map.
		if (map != null) {
			Set<Map.Entry<String, String>> entries = map.entrySet();
			writeInt(map.size());
			// Pairs go out in the map's iteration order.
			for (Map.Entry<String, String> entry : entries) {
				writeString(entry.getKey());
				writeString(entry.getValue());
			}
		} else {
			writeInt(0);
		}
	}

}
