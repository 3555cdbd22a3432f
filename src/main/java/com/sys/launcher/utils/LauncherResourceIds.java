package com.sys.launcher.utils;

public class LauncherResourceIds {
    // app.titlebar.dialog.TitleBar and FontButton
    public static final int[] TitleBar = com.launcher.light.theme3d.R.styleable.TitleBar;
    public static final int TitleBar_titleText = com.launcher.light.theme3d.R.styleable.TitleBar_titleText;
    public static final int TitleBar_centerTitleText = com.launcher.light.theme3d.R.styleable.TitleBar_centerTitleText;
    public static final int TitleBar_actionItemText = com.launcher.light.theme3d.R.styleable.TitleBar_actionItemText;
    public static final int TitleBar_actionItemIconFirst = com.launcher.light.theme3d.R.styleable.TitleBar_actionItemIconFirst;
    public static final int TitleBar_actionItemIconSecond = com.launcher.light.theme3d.R.styleable.TitleBar_actionItemIconSecond;
    public static final int TitleBar_customLayout = com.launcher.light.theme3d.R.styleable.TitleBar_customLayout;
    public static final int[] TypefacedButton = com.launcher.light.theme3d.R.styleable.TypefacedButton;
    public static final int TypefacedButton_button_font = com.launcher.light.theme3d.R.styleable.TypefacedButton_button_font;
    public static final int TypefacedButton_button_bold = com.launcher.light.theme3d.R.styleable.TypefacedButton_button_bold;
    public static final int TypefacedButton_all_caps = com.launcher.light.theme3d.R.styleable.TypefacedButton_all_caps;
    /** Read from a TypefacedButton array (FontButton), so its index there. */
    public static final int TypefacedTextView_roboto_font = com.launcher.light.theme3d.R.styleable.TypefacedButton_roboto_font;
    // ui.ratio.RatioImageView
    public static final int[] RatioImageView = com.launcher.light.theme3d.R.styleable.RatioImageView;
    public static final int RatioImageView_ratio = com.launcher.light.theme3d.R.styleable.RatioImageView_ratio;
    // customitem.CleanGarbageIconViewGif: gif resource at index 0, paused at index 1
    public static final int[] GifView = com.launcher.light.theme3d.R.styleable.GifView;
}
