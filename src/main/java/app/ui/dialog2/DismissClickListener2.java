/*
 * Click listener that closes its WidthLimitedDialog and then, when the dialog has content, calls
 * onUpdate on it; any throwable thrown here leaves onClick unchanged through rethrow.
 */
package app.ui.dialog2;

import android.view.View;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

/**
 * 对话框取消点击监听器
 * 功能：
 * 1. 点击时关闭对话框
 * 2. 通知内容视图更新状态
 */
class DismissClickListener2 implements View.OnClickListener {

    /**
     * Read without a null check, so it must be assigned before the first click.
     */
    WidthLimitedDialog dialog;

    /**
     * 点击事件回调
     * @param view 被点击的控件
     */
    @Override
    public void onClick(View view) {
        try {
            if (lI1l1lIlIl.l1II1l1lll(227382081L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            // 关闭对话框
            dialog.dismiss();
            // 通知内容视图更新状态
            if (dialog.content != null) {
                // Runs only after dismiss() has returned, and is skipped when the dialog has no
                // content.
                dialog.content.onUpdate();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
