package app.launcher.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLTextView;

import lombok.SneakyThrows;

/**
 * The row of pages of the {@link OverlayView} (its children, one a page): the current one is shown selected, and a
 * tap on another selects it and tells the {@link PageSelectListener}. Its style sets the labels' colour (2: light
 * labels over the overlay's dark, blurred background; otherwise dark labels).
 */
public class PageIndicator extends GLLinearLayout implements GLView.OnClickListener {

    private PageSelectListener listener;
    private int currentPage = -1;
    private int style;
    private Typeface typeface;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SneakyThrows
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        applyLook();
    }

    public void setListener(PageSelectListener listener) {
        this.listener = listener;
    }

    /** Shows {@code page} as the current one (the listener is not told). */
    public void setCurrentPage(int page) {
        currentPage = page;
        applyLook();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setStyle(int style) {
        this.style = style;
        applyLook();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        applyLook();
    }

    @SneakyThrows
    @Override
    public void onClick(GLView view) {
        int page = indexOfChild(view);
        if (page < 0 || page == currentPage) {
            return;
        }
        setCurrentPage(page);
        if (listener != null) {
            listener.onPageSelected(page);
        }
    }

    private void applyLook() {
        int color = style == 2 ? Color.WHITE : Color.DKGRAY;
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            child.setSelected(i == currentPage);
            if (child instanceof GLTextView) {
                GLTextView label = (GLTextView) child;
                label.setTextColor(color);
                if (typeface != null) {
                    label.setTypeface(typeface);
                }
            }
        }
    }
}
