package app.theme.preview;

import java.io.ByteArrayOutputStream;

/** A byte stream whose buffer can be read without a copy (bytes 0 to size()). */
class ExposedByteBuffer extends ByteArrayOutputStream {
    ExposedByteBuffer() {
        super(256 * 1024);
    }

    byte[] getBuffer() {
        return buf;
    }
}
