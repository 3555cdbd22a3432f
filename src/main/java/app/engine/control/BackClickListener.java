/*
 * Forwards a single tap on its 3D object to the owning CarouselView's logState.
 */
package app.engine.control;

import android.view.MotionEvent;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.c3dengine.primitives.Object3d;

class BackClickListener extends MouseEventListener
{
   final CarouselView owner;

   BackClickListener(final CarouselView owner, final Object3d object)
   {
      super(object);
      this.owner = owner;
   }

   @Override
   public boolean onSingleTapUp(final MotionEvent e)
   {
      // True only when the tap's x exceeds half of CanvasInfo.k; with k at 1080, x 600 gives true
      // and x 540 gives false.
      owner.logState(e.getX() > CanvasInfo.k / 2.0f);
      return true;
   }
}
