package app.pager;

import com.sys.gl.view.GLView;

/** Told when an item of the folder-edit carousel was toggled, to enable or disable its apply button. */
public interface ButtonStateListener {
    void updateButtonState(GLView v);
}
