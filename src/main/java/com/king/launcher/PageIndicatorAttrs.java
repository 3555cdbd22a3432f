package com.king.launcher;

import com.launcher.light.theme3d.R;

/**
 * The app's custom view attributes: each array is the styleable of its name, each index the
 * place of one attribute in it (res/values/attrs.xml).
 */
public final class PageIndicatorAttrs {
    private PageIndicatorAttrs() {}

    public static final int[] AllAppsHotLineView = R.styleable.AllAppsHotLineView;
    public static final int[] CommonRatingBar = R.styleable.CommonRatingBar;
    public static final int[] GifView = R.styleable.GifView;
    public static final int[] GuideIcon = R.styleable.GuideIcon;
    public static final int[] HorzontalSliderView = R.styleable.HorzontalSliderView;
    public static final int[] IconPreference = R.styleable.IconPreference;
    public static final int[] ImageRatioLayout = R.styleable.ImageRatioLayout;
    public static final int[] IndicatorView = R.styleable.IndicatorView;
    public static final int[] KNoPaddingTextView = R.styleable.KNoPaddingTextView;
    public static final int[] KPref = R.styleable.KPref;
    public static final int[] MaterialCalendarView = R.styleable.MaterialCalendarView;
    public static final int[] NCRippleViewStyleable = R.styleable.NCRippleViewStyleable;
    public static final int[] PageIndicator = R.styleable.PageIndicator;
    public static final int[] ProgressButton = R.styleable.ProgressButton;
    public static final int[] RobotoTextView = R.styleable.RobotoTextView;
    public static final int[] RotateTextView = R.styleable.RotateTextView;
    public static final int[] RoundProgressbar = R.styleable.RoundProgressbar;
    public static final int[] ScalableLayout = R.styleable.ScalableLayout;
    public static final int[] WidgetMinVerticalMarginFrameLayout = R.styleable.WidgetMinVerticalMarginFrameLayout;
    public static final int[] WidgetSlideLayout = R.styleable.WidgetSlideLayout;
    public static final int WidgetSlideLayout_wsl_header_offset = R.styleable.WidgetSlideLayout_wsl_header_offset;
    public static final int WidgetSlideLayout_wsl_drag_enabled = R.styleable.WidgetSlideLayout_wsl_drag_enabled;
}
