package app.increase.receiver;

import com.launcher.light.theme3d.R;

/** The view ids of the result and security-scan screens. */
public final class ResId {
    public static final int btn_security_pass = R.id.btn_security_pass;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_close_super_card = R.id.iv_close_super_card;
    public static final int iv_security_danger = R.id.iv_security_danger;
    public static final int layout_result = R.id.layout_result;
    public static final int layout_security_danger_list = R.id.layout_security_danger_list;
    public static final int ll_resultScreen_detail_infor = R.id.ll_resultScreen_detail_infor;
    public static final int lottieWifi = R.id.lottieWifi;
    public static final int lottieWifiProcess = R.id.lottieWifiProcess;
    public static final int lottie_security_process = R.id.lottie_security_process;
    public static final int lottie_security_scanning = R.id.lottie_security_scanning;
    public static final int resultScreen_animateDone = R.id.resultScreen_animateDone;
    public static final int resultScreen_animateDone_theme = R.id.resultScreen_animateDone_theme;
    public static final int resultScreen_animateLoadFirst = R.id.resultScreen_animateLoadFirst;
    public static final int resultScreen_ctBgFeature = R.id.resultScreen_ctBgFeature;
    public static final int resultScreen_header = R.id.resultScreen_header;
    public static final int resultScreen_imvOptimized = R.id.resultScreen_imvOptimized;
    public static final int resultScreen_llBgText = R.id.resultScreen_llBgText;
    public static final int resultScreen_llBgTextAfter = R.id.resultScreen_llBgTextAfter;
    public static final int resultScreen_ln_describe_app = R.id.resultScreen_ln_describe_app;
    public static final int resultScreen_src_detail_infor = R.id.resultScreen_src_detail_infor;
    public static final int resultScreen_tvDes = R.id.resultScreen_tvDes;
    public static final int resultScreen_tvDes1 = R.id.resultScreen_tvDes1;
    public static final int resultScreen_tvStatus = R.id.resultScreen_tvStatus;
    public static final int resultScreen_tvStatus1 = R.id.resultScreen_tvStatus1;
    public static final int resultScreen_tvStatus_theme = R.id.resultScreen_tvStatus_theme;
    public static final int rv_security_danger = R.id.rv_security_danger;
    public static final int tv_process_tip = R.id.tv_process_tip;
    public static final int tv_security_danger_content = R.id.tv_security_danger_content;
    public static final int tv_security_package_name = R.id.tv_security_package_name;
    public static final int tv_security_power = R.id.tv_security_power;
    public static final int tv_tip = R.id.tv_tip;
    public static final int tv_title = R.id.tv_title;
    public static final int viewBootomColor = R.id.viewBootomColor;

    private ResId() {
    }
}
