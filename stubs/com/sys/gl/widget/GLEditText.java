/**
 * Stand-in for the GL view toolkit's edit text: a GL text view backed by an ordinary EditText
 * that holds the editable text, the selection and the text watchers.
 */
package com.sys.gl.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.widget.EditText;

public class GLEditText extends GLTextView {
    private final EditText nativeView;

    public GLEditText(Context context) {
        this(context, null, 0);
    }

    public GLEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GLEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        nativeView = new EditText(context);
        nativeView.setText(super.getText());
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public EditText getNativeView() {
        return nativeView;
    }

    @Override
    public CharSequence getText() {
        return nativeView == null ? super.getText() : nativeView.getText();
    }

    @Override
    public void setText(CharSequence text) {
        super.setText(text);
        if (nativeView != null) {
            nativeView.setText(text);
        }
    }

    public Editable getEditableText() {
        return nativeView.getEditableText();
    }

    public void setSelection(int index) {
        nativeView.setSelection(index);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        nativeView.addTextChangedListener(watcher);
    }

    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        nativeView.setCustomSelectionActionModeCallback(callback);
    }

    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (onKeyPreIme(event.getKeyCode(), event)) {
            return true;
        }
        return nativeView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }
}
