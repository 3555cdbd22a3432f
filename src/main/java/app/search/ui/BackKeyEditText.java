/*
 * An EditText that lets one registered callback take the Back key before the input method handles
 * it. Without a callback, Back behaves as usual.
 */
package app.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.appcompat.app.l1IIlII11I;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class BackKeyEditText extends EditText {

    private Callback backKeyListener;

    public BackKeyEditText(Context context) {
        super(context);
    }

    public BackKeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackKeyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the key-up of Back is claimed, so the matching key-down still passes on. With no
     * listener set, the method returns false and the keyboard handles Back as usual.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (backKeyListener != null) {
                backKeyListener.invoke();
                return true; // 拦截事件，不继续传递
            }
        }
        return false; // 其他按键继续传递
    }

    // 设置返回键监听
    public void setOnBackKeyListener(Callback listener) {
        // Replaces any earlier listener. Passing null brings back the default Back handling.
        this.backKeyListener = listener;
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 8676)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }
}
