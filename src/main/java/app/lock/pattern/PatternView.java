package app.lock.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public class PatternView extends View {

    private float dotSpacing;
    private float dotRadius;

    private boolean[][] cells = new boolean[3][3];
    private Paint paint = new Paint();
    private ArrayList<GridPosition> selectedCells = new ArrayList<GridPosition>(9);

    private int normalColor;
    private int selectedColor;

    public PatternView(Context context) {
        super(context);
    }

    public PatternView(Context context, AttributeSet attrs) {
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
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int)(6 * dotRadius + 2 * dotSpacing);
        int height = (int)(6 * dotRadius + 2 * dotSpacing);
        setMeasuredDimension(width, height);
    }

    public void setPattern(List<GridPosition> pattern) throws EOFException, NoSuchFieldException {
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
            for (GridPosition pos : pattern) {
                cells[pos.getRow()][pos.getColumn()] = true;
            }
        }
        invalidate();
    }
}
