package app.resources.ids;

import com.launcher.light.theme3d.R;

/** The icons of the scanner's actions and history screens (each the drawable resource of its name). */
public final class ActionIcons {
    private ActionIcons() {
    }

    public static final int bg_favorite_btn = R.drawable.bg_favorite_btn;
    public static final int bg_rename_btn = R.drawable.bg_rename_btn;
    public static final int ic_action_add = R.drawable.ic_action_add;
    public static final int ic_action_amazon = R.drawable.ic_action_amazon;
    public static final int ic_action_call = R.drawable.ic_action_call;
    public static final int ic_action_copy = R.drawable.ic_action_copy;
    public static final int ic_action_ebay = R.drawable.ic_action_ebay;
    public static final int ic_action_email = R.drawable.ic_action_email;
    public static final int ic_action_mms = R.drawable.ic_action_mms;
    public static final int ic_action_open = R.drawable.ic_action_open;
    public static final int ic_action_search = R.drawable.ic_action_search;
    public static final int ic_action_share = R.drawable.ic_action_share;
    public static final int ic_action_sms = R.drawable.ic_action_sms;
    public static final int ic_favorite = R.drawable.ic_favorite;
    public static final int ic_favorite_btn = R.drawable.ic_favorite_btn;
    public static final int ic_favorited = R.drawable.ic_favorited;
    public static final int ic_favorited_btn = R.drawable.ic_favorited_btn;
    public static final int ic_flash_closed = R.drawable.ic_flash_closed;
    public static final int ic_flash_open = R.drawable.ic_flash_open;
    public static final int ic_launcher_splash = R.drawable.ic_launcher_splash;
    public static final int ic_type_barcode = R.drawable.ic_type_barcode;
    public static final int ic_type_email = R.drawable.ic_type_email;
    public static final int ic_type_message = R.drawable.ic_type_message;
    public static final int ic_type_phone = R.drawable.ic_type_phone;
    public static final int ic_type_text = R.drawable.ic_type_text;
    public static final int ic_type_url = R.drawable.ic_type_url;
    public static final int shape_ffffff_r10 = R.drawable.shape_ffffff_r10;
}
