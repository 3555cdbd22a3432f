/*
 * Sends a request body and, when the request's cached flag is set, reports each written position
 * to the owning task through notifyProgress with mode 0. bytesSent keeps the last reported
 * position, so a second writeTo on the same entity writes the data again but reports no progress.
 */
package app.async.task;

import ads.nativecore.AppContextHolder;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.ByteArrayEntity;

// Writes the content in blocks and reports upload progress after each block
class ChunkedByteArrayEntity extends ByteArrayEntity {
    private HttpRequest request;
    private BaseAsyncTask task;
    private int bytesSent = 0;

    public ChunkedByteArrayEntity(byte[] b, HttpRequest request, BaseAsyncTask task) {
        super(b);
        this.request = request;
        this.task = task;
    }

    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        long total = content.length;
        int configuredBlockSize = ShowSlotOneRunnable.getChunkSize(AppContextHolder.getAppContext().getApplicationContext());
        // Block size is the configured chunk size, raised to a minimum of 1024 bytes.
        int blockSize = configuredBlockSize > 1024 ? configuredBlockSize : 1024;
        // A body no larger than one block goes out in a single write with one report of total over
        // total.
        if (total <= blockSize) {
            super.writeTo(outstream);
            if (total > bytesSent && request.isCached()) {
                if (task != null) {
                    task.notifyProgress(0, total, total);
                }
            }
            bytesSent = (int) total;
            return;
        }
        int offset = 0;
        // For example, 3000 bytes in 1024-byte blocks writes two full blocks and reports 1024 and
        // 2048, then writes the 952-byte tail and reports 3000, with a 10 ms pause after each
        // write.
        while ((total - offset) >= blockSize) {
            outstream.write(content, offset, blockSize);
            offset += blockSize;
            if (total > bytesSent && request.isCached()) {
                if (task != null) {
                    task.notifyProgress(0, offset, total);
                }
            }
            bytesSent = offset;
            try {
                Thread.sleep(10);
            } catch (InterruptedException exception) {
            }
        }
        // This tail write runs even when it is zero bytes long, as with 2048 bytes in 1024-byte
        // blocks.
        outstream.write(content, offset, (int) (total - offset));
        if (total > bytesSent && request.isCached()) {
            if (task != null) {
                task.notifyProgress(0, total, total);
            }
        }
        bytesSent = (int) total;
        try {
            Thread.sleep(10);
        } catch (InterruptedException exception) {
        }
        outstream.flush();
    }
}
