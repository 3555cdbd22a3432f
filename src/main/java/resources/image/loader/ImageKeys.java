package resources.image.loader;

/** The names the theme's pictures are kept under in {@link ImageLoader}. */
public final class ImageKeys {
    public static final String PRIMARY_DRAWABLE = "primary_drawable";
    public static final String PRIMARY_BITMAP = "primary_bitmap";
    public static final String SECONDARY_BITMAP = "secondary_bitmap";
    public static final String FOLDER_DRAWABLE = "folder_drawable";

    private ImageKeys() {
    }
}
