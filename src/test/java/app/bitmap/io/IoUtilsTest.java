package app.bitmap.io;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public class IoUtilsTest {

    /** A stream that hands over its bytes a few at a time is read to the length asked for. */
    @Test
    public void aStreamReadInPiecesGivesAllItsBytes() throws Exception {
        byte[] data = {1, 2, 3, 4, 5};
        FilterInputStream slow = new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return super.read(b, off, Math.min(len, 2));
            }
        };

        assertArrayEquals(data, IoUtils.readBytes(slow, 5));
    }
}
