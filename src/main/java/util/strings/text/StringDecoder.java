package util.strings.text;

import java.nio.charset.StandardCharsets;

/**
 * The project's hidden strings come here with their bytes removed. Nothing is decoded:
 * each method gives back what it is handed as text.
 */
public final class StringDecoder {
	private StringDecoder() {}

	public static String decode(byte[] data) {
		return new String(data, StandardCharsets.UTF_8);
	}

	public static String a(byte[] data) {
		return decode(data);
	}

	public static String decrypt(byte[] data) {
		return decode(data);
	}

	public static String decodeString(byte[] data) {
		return decode(data);
	}

	public static String tr(byte[] data) {
		return decode(data);
	}

	public static String extractOid(byte[] data) {
		return decode(data);
	}

	public static String ToDo(String text) {
		return text;
	}
}
