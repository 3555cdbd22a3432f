package app.theme.preview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves and pinch-zooms the picture of a {@link WallpaperCropView}: a drag that starts inside the crop frame moves it,
 * two fingers zoom it about the frame's centre; both stay within the limits the view computes, so the frame stays
 * covered.
 */
class TouchHandler implements View.OnTouchListener {
    final WallpaperCropView owner;

    TouchHandler(WallpaperCropView owner) {
        this.owner = owner;
    }

    @Override
    @lombok.SneakyThrows
    public boolean onTouch(View v, MotionEvent event) {
        WallpaperCropView view = this.owner;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.cancelAnimation();
                if (!view.isInsideCrop(event)) {
                    view.activePointer = MotionEvent.INVALID_POINTER_ID;
                    return false;
                }
                view.activePointer = event.getPointerId(0);
                view.startPoint.set(event.getX(), event.getY());
                view.currentPoint.set(event.getX(), event.getY());
                view.startMatrix.set(view.currentMatrix);
                view.savedMatrix.set(view.currentMatrix);
                view.scale = 0f;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    view.scale = WallpaperCropView.getPointerDistance(event);
                    view.startMatrix.set(view.currentMatrix);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && view.scale > 0f) {
                    float[] zoom = view.computeZoom(WallpaperCropView.getPointerDistance(event) / view.scale);
                    view.currentMatrix.set(view.startMatrix);
                    view.currentMatrix.postScale(zoom[0], zoom[0], zoom[3], zoom[4]);
                    view.currentMatrix.postTranslate(zoom[1], zoom[2]);
                    view.invalidate();
                } else if (view.activePointer != MotionEvent.INVALID_POINTER_ID) {
                    int index = event.findPointerIndex(view.activePointer);
                    if (index < 0) {
                        return true;
                    }
                    view.currentPoint.set(event.getX(index), event.getY(index));
                    float[] move = view.clampTranslation(view.currentPoint.x - view.startPoint.x,
                            view.currentPoint.y - view.startPoint.y);
                    view.currentMatrix.set(view.startMatrix);
                    view.currentMatrix.postTranslate(move[0], move[1]);
                    view.invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP: {
                // the zoom ends: the finger left down goes on moving the picture from where it is now
                int up = event.getActionIndex();
                int left = up == 0 ? 1 : 0;
                view.scale = 0f;
                view.activePointer = event.getPointerId(left);
                view.startPoint.set(event.getX(left), event.getY(left));
                view.startMatrix.set(view.currentMatrix);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.activePointer = MotionEvent.INVALID_POINTER_ID;
                view.scale = 0f;
                view.savedMatrix.set(view.currentMatrix);
                return true;
            default:
                return false;
        }
    }
}
