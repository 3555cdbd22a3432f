package app.loading;

import android.opengl.GLES20;

import java.security.cert.CertificateExpiredException;

/**
 * The first stage of the loading effect: a dim backdrop under the ring that darkens while the
 * effect plays and clears again as it fades out.
 */
class BackgroundStage extends AbstractLoader {
    private static final float MAX_ALPHA = 0.4f;
    private static final float STEP = 0.03f;

    private float alpha;

    BackgroundStage(ProgressRenderer renderer) {
        super(renderer);
        // No textures to load: an empty set marks the stage ready.
        this.sampleBuffer = new int[0];
    }

    @Override
    public boolean hasData() {
        return false;
    }

    @Override
    public void onValuesUpdated(float[] projection) throws CertificateExpiredException {
        if (isStopping()) {
            alpha = Math.max(0f, alpha - STEP);
        } else {
            alpha = Math.min(MAX_ALPHA, alpha + STEP);
        }
        GLES20.glClearColor(0f, 0f, 0f, alpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
