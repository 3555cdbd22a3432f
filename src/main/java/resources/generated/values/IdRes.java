package resources.generated.values;

import com.launcher.light.theme3d.R;

/**
 * View ids of the scanner screens' layouts (each the R.id of its name).
 */
public final class IdRes {
    private IdRes() {
    }

    public static final int adFrame = R.id.adFrame;
    public static final int guideline_vertical = R.id.guideline_vertical;
    public static final int iv_action_1 = R.id.iv_action_1;
    public static final int iv_action_2 = R.id.iv_action_2;
    public static final int iv_action_3 = R.id.iv_action_3;
    public static final int iv_action_4 = R.id.iv_action_4;
    public static final int iv_action_5 = R.id.iv_action_5;
    public static final int iv_camera_switch = R.id.iv_camera_switch;
    public static final int iv_empty = R.id.iv_empty;
    public static final int iv_favorite = R.id.iv_favorite;
    public static final int iv_flash = R.id.iv_flash;
    public static final int iv_gallery = R.id.iv_gallery;
    public static final int iv_preview = R.id.iv_preview;
    public static final int iv_rename = R.id.iv_rename;
    public static final int iv_type = R.id.iv_type;
    public static final int layout_favorite = R.id.layout_favorite;
    public static final int layout_rename = R.id.layout_rename;
    public static final int ll_function = R.id.ll_function;
    public static final int preview_view = R.id.preview_view;
    public static final int rv_favorite = R.id.rv_favorite;
    public static final int title = R.id.title;
    public static final int titleView = R.id.titleView;
    public static final int tv_action_1 = R.id.tv_action_1;
    public static final int tv_action_2 = R.id.tv_action_2;
    public static final int tv_action_3 = R.id.tv_action_3;
    public static final int tv_action_4 = R.id.tv_action_4;
    public static final int tv_action_5 = R.id.tv_action_5;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_date = R.id.tv_date;
    public static final int tv_favorite = R.id.tv_favorite;
    public static final int tv_rename = R.id.tv_rename;
    public static final int tv_type = R.id.tv_type;
    public static final int view_line = R.id.view_line;
    public static final int viewfinder_view = R.id.viewfinder_view;
}
