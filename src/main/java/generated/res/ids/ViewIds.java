package generated.res.ids;

import com.launcher.light.theme3d.R;

/** The alert dialog's (app.dialog.AlertController) id resources, each the resource of its name. */
public final class ViewIds {
    public static final int alertTitle = R.id.alertTitle;
    public static final int alertTitle2 = R.id.alertTitle2;
    public static final int bottom_solid_split_line = R.id.bottom_solid_split_line;
    public static final int btn2_solid_split_line = R.id.btn2_solid_split_line;
    public static final int btn3_solid_split_line = R.id.btn3_solid_split_line;
    public static final int button1 = R.id.button1;
    public static final int button2 = R.id.button2;
    public static final int button3 = R.id.button3;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int contentPanel = R.id.contentPanel;
    public static final int customPanel = R.id.customPanel;
    public static final int custom_view = R.id.custom_view;
    public static final int horizontalScrollView = R.id.horizontalScrollView;
    public static final int logo1 = R.id.logo1;
    public static final int logo2 = R.id.logo2;
    public static final int message = R.id.message;
    public static final int message2 = R.id.message2;
    public static final int parentPanel = R.id.parentPanel;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollView2 = R.id.scrollView2;
    public static final int text1 = R.id.text1;
    public static final int title_template = R.id.title_template;
    public static final int topPanel = R.id.topPanel;

    private ViewIds() {
    }
}
