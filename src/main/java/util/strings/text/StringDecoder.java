package util.strings.text;

public final class StringDecoder {
	private StringDecoder() {}

	public static native String decode(byte[] data);
}
