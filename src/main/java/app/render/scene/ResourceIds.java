package app.render.scene;

import com.launcher.light.theme3d.R;

/** Drawables the 3D scene and its page-turn effects load as textures. */
public final class ResourceIds {
    private ResourceIds() {}

    /** The frame drawn around a page by the ribbon page-turn effect. */
    public static final int desktop_frame = R.drawable.desktop_frame;
}
