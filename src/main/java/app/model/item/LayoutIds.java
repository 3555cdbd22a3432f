package app.model.item;

import com.launcher.light.theme3d.R;

/** The layouts of the native ad styles. */
public final class LayoutIds {
    public static final int native_ad_style1 = R.layout.native_ad_style1;
    public static final int native_ad_style2 = R.layout.native_ad_style2;
    public static final int native_ad_style3 = R.layout.native_ad_style3;
    public static final int native_ad_style4 = R.layout.native_ad_style4;
    public static final int native_ad_style8 = R.layout.native_ad_style8;
    public static final int native_ad_style9 = R.layout.native_ad_style9;
    public static final int native_ad_style10 = R.layout.native_ad_style10;
    public static final int native_ad_style11 = R.layout.native_ad_style11;
    public static final int splash_native_ad_new = R.layout.splash_native_ad_new;

    private LayoutIds() {
    }
}
