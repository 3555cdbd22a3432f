/*
 * A subdivided rectangle mesh that draws a ripple by shifting texture coordinates and brightening
 * vertex colors in a ring around a center point. The constructor copies the starting UVs into
 * baseUvs, so applyRipple can always offset from, and restore to, the undistorted mapping.
 * animateRipple runs a 2300 ms tween on this object between two widened radii. applyRipple
 * recomputes every vertex for one radius and center.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.lIIIIIIllI;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.Number3d;
import com.sys.gl.engine.vos.Uv;
import com.sys.gl.engine.vos.buffer.FastColorBuffer;
import com.sys.gl.engine.vos.buffer.FastUVBuffer;
import com.sys.gl.engine.vos.buffer.FastVertexBuffer;

import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

public class RippleRectangle extends Rectangle {
   private Number3d point = new Number3d();
   private final Uv[] baseUvs;
   final EdgeShadowLayout layout;
   float maxRadius = 0.0F;
   /** Told when a ripple has run out. */
   CompletionCallback listener;

   public RippleRectangle(EdgeShadowLayout layout, float width, float height) {
      // The grid gets one segment per 13 scaled units in each direction, rounded up. For example,
      // at scale 1 a 100-wide rectangle gets ceil(100/13) = 8 segments. The color starts as opaque
      // white.
      super(width, height, (int)Math.ceil((double)(width / CanvasInfo.scale(13.0F))), (int)Math.ceil((double)(height / CanvasInfo.scale(13.0F))), new Color4(255, 255, 255, 255), false, true, true, true);
      this.layout = layout;
      // maxRadius is the longer side plus 300 scaled units; for example, 400 by 800 at scale 1
      // gives 1100.
      this.maxRadius = Math.max(width, height) + CanvasInfo.scale(300.0F);
      // UVs are flipped before the copy below, so baseUvs holds the flipped mapping.
      super.flipVerticalUV();
      // With VBOs off, the upload branches in onDrawStart run only if useVBO is turned back on.
      this.useVBO(false);
      int count = super.uvs().size();
      this.baseUvs = new Uv[count];

      for(int i = 0; i < count; ++i) {
         this.baseUvs[i] = new Uv(super.uvs().getU(i), super.uvs().getV(i));
      }

   }

   public void onDrawStart() {
      if (androidx.collection.util.core.lII11l1Il1.I1lIIlIl1l(6972)) {
         throw sneakyThrow(new SyncFailedException(StringDecoder.decode(new byte[]{})));
      }
      super.onDrawStart();
      // Each buffer is re-uploaded only when it is dirty and VBOs are in use. The color buffer may
      // be null, so it is checked before isDirty.
      if (super.vertices().getPoints().isDirty() && this.useVBO()) {
         this.updatePointsVBO();
      }

      if (super.vertices().getNormals().isDirty() && this.useVBO()) {
         this.updateNormalVBO();
      }

      if (super.vertices().getUvs().isDirty() && this.useVBO()) {
         this.updateUvsVBO();
      }

      FastColorBuffer colorBuffer = super.vertices().getColors();
      if (colorBuffer != null && colorBuffer.isDirty() && this.useVBO()) {
         this.updateColorVBO();
      }

   }

   final void animateRipple(float from, float to) {
      if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 8853)) {
         throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
      }
      // The tween range is widened by 1 scaled unit below from and 9 scaled units above to.
      float start = from - CanvasInfo.scale(1.0F);
      float end = to + CanvasInfo.scale(9.0F);
      FloatTweenParam param = new FloatTweenParam(this, start, end);
      // Stopping any running tween on this object first keeps two tweens from driving it at once.
      Tween.stop(this);
      Tween.start(this, 2300, param);
   }

   public void applyRipple(float radius, float centerX, float centerY) {
      int count = this.points().size();
      float ringWidth = CanvasInfo.scale(120.0F);
      float falloff = CanvasInfo.scale(120.0F);

      for(int i = 0; i < count; ++i) {
         this.point.x = this.points().getX(i);
         this.point.y = this.points().getY(i);
         float dx = this.point.x - centerX;
         float dy = this.point.y - centerY;
         float distance = (float)Math.sqrt((double)(dx * dx + dy * dy));
         // offset is negative for vertices inside the current radius and positive outside it.
         float offset = distance - radius;
         // Vertices in the ring just inside the wavefront get a UV shift and a highlight.
         if (offset > -ringWidth && offset < 0.0F) {
            // Within the ring, offset/ringWidth + 1 runs from 0 to 1, so wave is a half sine that
            // peaks midway. For example, offset -60 with ringWidth 120 gives sin(0.5π) = 1.
            float wave = (float)Math.sin((double)(offset / ringWidth + 1.0F) * 3.141592653589793D);
            // Attenuation grows with distance and caps at 1 from falloff outward, so vertices near
            // the center shift less.
            float attenuation = distance / falloff;
            if (attenuation > 1.0F) {
               attenuation = 1.0F;
            }

            // The UV shift is at most 0.01: u moves down and v moves up by the same amount.
            float shift = 0.01F * wave * attenuation;
            this.uvs().set(i, this.baseUvs[i].u - shift, this.baseUvs[i].v + shift);
            float highlight = 0.0F;
            // Only wave above 0.5 brightens the vertex, so brightness runs from 1.0 to 0.5*0.6 + 1
            // = 1.3.
            float excess = wave - 0.5F;
            if (excess > 0.0F) {
               highlight = excess;
            }

            float brightness = highlight * 0.6F + 1.0F;
            this.colors().set(i, brightness, brightness, brightness, 1.0F);
         } else {
            // Vertices outside the ring are reset to their base UV and white on every call, so no
            // distortion from an earlier radius lingers.
            this.uvs().set(i, this.baseUvs[i]);
            this.colors().set(i, 1.0F, 1.0F, 1.0F, 1.0F);
         }
      }

   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
