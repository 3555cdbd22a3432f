package com.sys.launcher.utils;

import com.launcher.light.theme3d.R;

/** The view ids the dialogs and the title bar look up, each the id of its name. */
public final class ViewIds {
    public static final int bg = R.id.bg;
    public static final int common_title_bar_action_icon_item_root = R.id.common_title_bar_action_icon_item_root;
    public static final int common_title_bar_action_item = R.id.common_title_bar_action_item;
    public static final int common_title_bar_action_point = R.id.common_title_bar_action_point;
    public static final int common_title_bar_center_root = R.id.common_title_bar_center_root;
    public static final int common_title_bar_center_title = R.id.common_title_bar_center_title;
    public static final int common_title_bar_left_action = R.id.common_title_bar_left_action;
    public static final int common_title_bar_left_title = R.id.common_title_bar_left_title;
    public static final int common_title_bar_right_first_action_item = R.id.common_title_bar_right_first_action_item;
    public static final int common_title_bar_right_second_action_item = R.id.common_title_bar_right_second_action_item;
    public static final int common_title_bar_right_text_action_item = R.id.common_title_bar_right_text_action_item;
    public static final int dialer_btn_cancel = R.id.dialer_btn_cancel;
    public static final int dialer_btn_confirm = R.id.dialer_btn_confirm;
    public static final int dialer_confirm_msg_text = R.id.dialer_confirm_msg_text;
    public static final int iv_close = R.id.iv_close;
    public static final int perm_desc = R.id.perm_desc;
    public static final int perm_ok = R.id.perm_ok;

    private ViewIds() {
    }
}
