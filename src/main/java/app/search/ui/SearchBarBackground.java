package app.search.ui;

import app.ui.util.SearchThemeApplier;
import app.ui.util.TypedAttribute;

import ads.nativecore.ColorIds;
import ads.nativecore.DimenIds;
import ads.nativecore.DrawableIds;
import ads.nativecore.StyleableIds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatWindowCheck;
import androidx.core.graphics.sqlite.SqliteCompatCheck;
import androidx.core.widget.WidgetCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckG;

import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

/**
 * Search bar background view.
 * 
 * <p>Responsibilities:
 * - Draw the background as a circle or a rounded rect depending on the current radius
 * - Apply theme colors
 */
public abstract class SearchBarBackground extends View {
    
    protected int outerRadius;
    protected int innerRadius;
    protected int baseRadius;
    protected int radiusAssist;
    protected int innerSmallRadius; // 39% of outerRadius
    
    protected int circleRadius;
    protected int cornerThreshold;
    protected int alpha;
    protected float waveProgress;
    
    private Paint paint;
    protected boolean waveEnabled = false;
    
    private RectF bounds; // Reused in onDraw
    private float cornerRadius; // Corner radius for rounded corners
    private float centerX, centerY; // Center coordinates for circle drawing
    
    // Background color from theme
    private int backgroundColor = 0; // 0 means no color set
    
    public SearchBarBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        
        // Get color from theme and store it (but don't apply to background yet)
        TypedAttribute themedAttr = 
            SearchThemeApplier.getInstance().getAttribute(
                StyleableIds.SearchThemeAttr_search_edit_text_bg);
        if (themedAttr != null) {
            if (themedAttr.type == 0) {
                backgroundColor = getResources().getColorStateList(themedAttr.data).getDefaultColor();
            } else if (themedAttr.type == 2) {
                backgroundColor = themedAttr.data;
            }
        }
        // Paint uses the theme color, or white when none is set
        paint.setColor(backgroundColor != 0 ? backgroundColor : getResources().getColor(ColorIds.white));
    }
    
    /**
     * Update the view background color while the background shape is not drawn.
     * Uses white when requested, otherwise the theme color.
     */
    public void updateBackgroundColor(boolean isLightTheme) {
        // Only update while not in expanded state
        if (isExpanded()) return;
        
        // Apply color from theme if available
        if (backgroundColor != 0) {
            int colorToApply = backgroundColor;
            if (isLightTheme) {
                colorToApply = getResources().getColor(ColorIds.white);
            }
            setBackgroundColor(colorToApply);
        }
    }
    
    /**
     * Whether the view is in expanded state and draws its background shape
     */
    protected abstract boolean isExpanded();
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // Only draw the background shape when expanded
        if (isExpanded()) {
            // Save canvas state and clip to bounds
            canvas.save();
            canvas.clipRect(bounds);
            
            int actualRadius = circleRadius;
            
            // If radius < cornerThreshold, draw circle
            // When actualRadius >= cornerThreshold, draw rect with rounded corners
            if (actualRadius < cornerThreshold) {
                // Draw circle
                canvas.drawCircle(centerX, centerY, actualRadius, paint);
            } else {
                // Draw rounded rect with the full corner radius
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            }
            
            canvas.restore();
        }
        if (AppCompatWindowCheck.isTagged(StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }
    
    protected void updateBounds() throws CertificateNotYetValidException {
        int w = getWidth();
        int h = getHeight();
        
        // Calculate corner radius for rounded corners
        cornerRadius = getResources().getDimensionPixelSize(DimenIds.search_bar_bg_cornor_radius);
        
        radiusAssist = getResources().getDimensionPixelSize(DimenIds.search_bar_circle_redius_assit);
        baseRadius = Math.max(w, h) / 2;
        outerRadius = baseRadius + radiusAssist;
        innerSmallRadius = (int)(outerRadius * 0.39f);
        
        innerRadius = (int)(outerRadius * 0.61f);
        
        // Calculate center for circle drawing
        centerX = w / 2.0f;
        centerY = h / 2.0f;
        
        // Bounds used by onDraw for clipping and the rounded rect
        bounds = new RectF(0, 0, w, h);
        if (SqliteCompatCheck.isPairTagged(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
    }
    
    protected void setWaveAlpha(int alpha) {
        try {
            if (LoaderDrawableCheckG.isSeedSet(233346794L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            this.alpha = Math.max(0, Math.min(255, alpha));
            paint.setAlpha(this.alpha);
            if (WidgetCheck.isTagged(StringDecoder.decode(new byte[]{}))) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    public void setPrepareWaveBackground() {
        setBackgroundResource(DrawableIds.search_edit_bg);
        GradientDrawable background = (GradientDrawable) getBackground();
        int colorToApply = backgroundColor != 0 ? backgroundColor : getResources().getColor(ColorIds.white);
        background.setColor(colorToApply);
    }
    
    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
