/*
 * ScrollView whose three constructors each build a GestureDetector with a GestureListener wrapping
 * a ScrollNotifyTask. That task shows the keyboard through the controller. The controller is
 * assigned later by setController and stays null until then, a case ScrollNotifyTask checks for.
 */
package app.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.ScrollView;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.loader.content.drawable.III111I111;

import util.strings.text.StringDecoder;

import java.io.FileNotFoundException;

import lombok.SneakyThrows;

public class SearchScrollView extends ScrollView {
    private GestureDetector gestureDetector;
    /**
     * Package-visible so ScrollNotifyTask can read it directly each time it runs.
     */
    SearchView controller;

    public SearchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    public SearchScrollView(Context context) {
        super(context);
        initGestureDetector();
    }

    public SearchScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGestureDetector();
    }

    @SneakyThrows
    public void setController(SearchView controller) {
        if (lI1l1lIlIl.l1111ll1lI(5423)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        this.controller = controller;
        if (III111I111.I111l1l1l1(6452)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The task reads the controller only when it runs, so setting the controller after
     * construction still takes effect for gestures.
     */
    private void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new GestureListener(new ScrollNotifyTask(this)));
    }
}
