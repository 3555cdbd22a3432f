package app.bitmap.io;

/** Decoding a cached bitmap stopped because its request was cancelled. */
public class DecodeCancelledException extends Exception {
    public DecodeCancelledException() {
        super("decode cancelled");
    }
}
