package io.cache.journal;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Buffered InputStream that can read newline-terminated lines.
 */
class LineReader implements Closeable {

  private static final int LINE_DEFAULT_CAPACITYBYTES = 80;

  private static final byte LF = '\n';

  private static final byte CR = '\r';

  private final InputStream stream;

  private byte[] buf;

  private int pos;

  private int end;

  final Charset charset;

  /**
   * Constructs a new {@code LineReader} with the default capacity.
      *
      * @param stream  the {@code InputStream} to read data from.
      * @param charset the charset used to decode data. Only the cache's charset is supported.
      * @throws NullPointerException if {@code stream} or {@code charset} is {@code null}.
      * @throws IllegalArgumentException if the specified charset is not supported.
   */
  LineReader(InputStream stream, Charset charset) {
    this(stream, 8192, charset);
  }

  /**
   * Constructs a new {@code LineReader} with the specified capacity and charset.
      *
      * @param stream   the {@code InputStream} to read data from.
      * @param capacity the capacity of the buffer.
      * @param charset the charset used to decode data. Only the cache's charset is supported.
      * @throws NullPointerException if {@code stream} or {@code charset} is {@code null}.
      * @throws IllegalArgumentException if {@code capacity} is negative
      * or the specified charset is not supported.
   */
  LineReader(InputStream stream, int capacity, Charset charset) {
    if (stream == null || charset == null) {
      throw new NullPointerException();
    }
    if (capacity < 0) {
      throw new IllegalArgumentException("capacity <= 0");
    }

    if (!(charset.equals(CacheUtil.charset))) {
      throw new IllegalArgumentException("Unsupported encoding");
    }

    this.stream = stream;
    this.charset = charset;
    this.buf = new byte[capacity];
  }

  /**
   * close stream
   */
  @Override
  public void close() throws IOException {
    synchronized (stream) {
      if (buf != null) {
        buf = null;
        stream.close();
      }
    }
  }

  /**
   * Reads the next line of text data from the underlying {@code InputStream}.
      *
      * @return the string containing the next line.
      * @throws EOFException if the end of the stream has been reached.
      * @throws IOException if the {@code LineReader} is closed or some other I/O error occurs.
   */
  String readLine() throws IOException {
    synchronized (stream) {
      if (buf == null) {
        throw new IOException("LineReader is closed");
      }

      if (pos >= end) {
        fillBuffer();
      }

      for (int ii = pos; ii != end; ++ii) {
        if (buf[ii] == LF) {
          int lineEnd = (ii != pos && buf[ii - 1] == CR) ? ii - 1 : ii;
          String res = new String(buf, pos, lineEnd - pos, charset.name());
          pos = ii + 1;
          return res;
        }
      }

      LineBuffer out = new LineBuffer(this, (end - pos) + LINE_DEFAULT_CAPACITYBYTES);
      for (; ; ) {
        out.write(buf, pos, end - pos);
              // Mark unterminated line in case fillBuffer throws EOFException or IOException.
        end = -1;
        fillBuffer();
              // Try to find LF in the buffer and interpret it as a line.
        for (int ii = pos; ii != end; ++ii) {
          if (buf[ii] == LF) {
            if (ii != pos) {
              out.write(buf, pos, ii - pos);
            }
            pos = ii + 1;
            return out.toString();
          }
        }
      }
    }
  }

  /**
   * Returns true if the stream ended inside a line that had no line terminator.
   */
  boolean hasUnterminatedLine() {
    return end == -1;
  }

  /**
   * Reads new input data into the buffer.
      * Call only with pos == end or end == -1,
      * depending on the desired outcome if the function throws.
   */
  private void fillBuffer() throws IOException {
    int result = stream.read(buf, 0, buf.length);
    if (result == -1) {
      throw new EOFException();
    }
    pos = 0;
    end = result;
  }

}
