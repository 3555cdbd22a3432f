/*
 * Buffered byte stream that can also take text, encoding it with a CharsetEncoder before buffering
 * the bytes.
 */
package app.stream;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;

public class EncodingOutputStream extends BufferedOutputStream {

    private CharsetEncoder encoder;

    /**
     * The encoder must be set before the first call. Only bytes up to the result's limit are
     * written, because the backing array may be longer.
     */
    public EncodingOutputStream writeText(String str) throws IOException {
        CharBuffer charBuffer = CharBuffer.wrap(str);
        ByteBuffer byteBuffer = encoder.encode(charBuffer);
        byte[] byteArray = byteBuffer.array();
        super.write(byteArray, 0, byteBuffer.limit());
        return this;
    }

    protected EncodingOutputStream() {
        super((java.io.OutputStream) null);
    }

}
