package ads.nativecore.base;

import com.launcher.light.theme3d.R;

/** The SSL dialog's dimen resources, each the resource of its name. */
public final class DimensionIds {
    public static final int issued_padding_top = R.dimen.issued_padding_top;

    private DimensionIds() {
    }
}
