/*
 * Playback contract: prepare, limit playback to a start and end range, play, pause, release.
 */
package app.loading;

import java.io.EOFException;
import java.io.NotSerializableException;

public interface MediaControl {
    void prepare();
    void setRange(long start, long end);

    void play();

    void pause();

    void release() throws EOFException, NotSerializableException;
}
