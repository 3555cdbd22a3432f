// Stand-in for androidx.camera.view.PreviewView (CameraX camera-view), which the registry does not serve.
// Without a camera it is a plain, empty frame: no preview is ever shown in it.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The surface provider a Preview draws on; with no camera nothing is ever drawn. */
    public androidx.camera.core.Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    private final androidx.camera.core.Preview.SurfaceProvider surfaceProvider = new androidx.camera.core.Preview.SurfaceProvider() {
    };
}
