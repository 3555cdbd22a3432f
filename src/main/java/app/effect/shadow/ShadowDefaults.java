package app.effect.shadow;

/** The shadow under the desktop icons' labels. */
public final class ShadowDefaults {

    private ShadowDefaults() {
    }

    /** Its blur radius, offsets (pixels) and colour (translucent black). */
    public static final class Values {
        public static final float radius = 4.0f;
        public static final float dx = 0.0f;
        public static final float dy = 2.0f;
        public static final int color = 0x8A000000;

        private Values() {
        }
    }
}
