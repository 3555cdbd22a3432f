package scene.event.listener;

import java.io.InvalidClassException;
import java.io.SyncFailedException;
import java.security.InvalidKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateNotYetValidException;

/**
 * Told when the desktop's 3D scene changes (a switch between scenes starts, ends or has happened, the
 * scene is reset or ready), so widgets drawn into the scene can follow it.
 */
public interface SceneListener {
    void onSceneSwitchStart(int from, int to, boolean isVideo, boolean cancel, boolean isNight2Day)
            throws CloneNotSupportedException, CertPathBuilderException;

    void onSceneSwitchEnd(int from, int to, boolean isVideo, boolean cancel, boolean isNight2Day)
            throws InterruptedException, InvalidKeyException;

    void onSceneSwitched(int from, int to)
            throws InvalidClassException, SyncFailedException, CertificateNotYetValidException;

    void onSceneReset();

    void onSceneReady();
}
