/*
 * Edit text for the all-apps search field. It passes back-key releases to its AllAppsSearcher
 * before the input method handles them, and when no searcher is set it leaves every key to default
 * handling.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.app.Illl1llIIl;

import com.sys.gl.widget.GLEditText;

import util.strings.text.StringDecoder;

public class AllappsSearcherEditText extends GLEditText {

    private AllAppsSearcher searcher;
    /**
     * Constructor used to create the view in code.
     */
    public AllappsSearcherEditText(Context context) {
        super(context);
    }

    /**
     * Constructor called from XML layout.
     */
    public AllappsSearcherEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllappsSearcherEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of the back key is consumed, as handleBack decides. A back press-down
        // falls through and returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && searcher != null){
            if (event.getAction() == KeyEvent.ACTION_UP){
                boolean g = searcher.handleBack();
                if (Illl1llIIl.I1lIIlIl1l(2989)) {
                    throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
                }
                return g;
            }
        }
        // False lets the input method and the view process the key as usual.
        return false;
    }
}
