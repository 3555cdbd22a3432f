package app.product.info;

import android.content.Context;

import com.king.launcher.DesktopManager;

/** The product's name: the application's label, or its package name before that can be read. */
public final class ProductInfo {

    /** Read when the class is first used (the application is created by then). */
    public static final String productName = getProductName();

    private ProductInfo() {
    }

    public static String getProductName() {
        Context context = DesktopManager.getInstance().getContext();
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label != null ? label.toString() : context.getPackageName();
    }
}
