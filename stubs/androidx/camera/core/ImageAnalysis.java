// Stand-in for CameraX (androidx.camera, not served by the registry): there is no camera here.
package androidx.camera.core;

import java.util.concurrent.Executor;

/** The frame analysis use case; without a camera its analyzer is never called. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    private final int outputImageFormat;
    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(int outputImageFormat, int backpressureStrategy) {
        this.outputImageFormat = outputImageFormat;
        this.backpressureStrategy = backpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    /** Receives each frame the camera produces. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int outputImageFormat = OUTPUT_IMAGE_FORMAT_YUV_420_888;
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setOutputImageFormat(int outputImageFormat) {
            this.outputImageFormat = outputImageFormat;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(outputImageFormat, backpressureStrategy);
        }
    }
}
