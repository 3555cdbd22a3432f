package app.engine.control;

/** The images a {@link TextTexture} draws with; the texture is ready once they are loaded. */
public interface ImageSet {
    boolean isLoaded();
}
