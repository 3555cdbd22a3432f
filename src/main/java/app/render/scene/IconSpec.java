package app.render.scene;

/** One 3D icon model of a theme (application, folder or all-apps icon): its model file and scale. */
class IconSpec {
    /** The model file, with the theme's folder prefix. */
    String image;
    float scale = 1.0f;
}
