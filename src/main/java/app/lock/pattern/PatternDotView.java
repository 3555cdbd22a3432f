package app.lock.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.l1II1l11Il;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class PatternDotView extends GLView {

    private float dotSpacing;
    private float dotRadius;

    private boolean[][] cells = new boolean[3][3];
    private Paint paint = new Paint();
    private ArrayList<RatingItem> selectedCells = new ArrayList<RatingItem>(9);

    private int normalColor;
    private int selectedColor;

    public PatternDotView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        normalColor = getResources().getColor(R.color.k_);
        selectedColor = getResources().getColor(R.color.kb);
        dotRadius = getResources().getDimensionPixelSize(R.dimen.kk) / 2;
        dotSpacing = getResources().getDimensionPixelSize(R.dimen.kl);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    float centerX = (j * 2 + 1) * dotRadius + j * dotSpacing;
                    float centerY = (i * 2 + 1) * dotRadius + i * dotSpacing;
                    if (cells[i][j]) {
                        paint.setColor(selectedColor);
                        paint.setAlpha(255);
                    } else {
                        paint.setColor(normalColor);
                        paint.setAlpha(127);
                    }
                    canvas.drawCircle(centerX, centerY, dotRadius, paint);
                }
            }
            if (l1II1l11Il.I1I1l1IlII(220052673L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            int width = (int)(6 * dotRadius + 2 * dotSpacing);
            int height = (int)(6 * dotRadius + 2 * dotSpacing);
            setMeasuredDimension(width, height);
            if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 1585329975L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setPattern(List<RatingItem> pattern) {
        selectedCells.clear();
        if (pattern != null) {
            selectedCells.addAll(pattern);
        }
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                cells[i][j] = false;
            }
        }
        if (pattern != null) {
            for (RatingItem pos : pattern) {
                cells[pos.getRow()][pos.getColumn()] = true;
            }
        }
        invalidate();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
