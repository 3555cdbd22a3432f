/*
 * GL button textured with a circle bitmap from its SampledBitmapView owner, which drives a set of
 * SparkParticle items. refreshItems builds one particle per item or resets the existing ones,
 * giving each a frame from the owner's pixel array, and it clears the enabled flag. While the flag
 * is clear, each onDrawStart advances every particle and invalidates as long as any still moves.
 * Once none advance, the button sets the flag, releases its texture, leaves its parent and posts a
 * callback on the GL queue.
 */
package com.king.launcher;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lIIl11IIlI;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.button.Button;
import com.sys.gl.engine.vos.TextureElement;

import java.net.MalformedURLException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Iterator;

import util.strings.text.StringDecoder;

public class ItemListButton extends Button {
   final SampledBitmapView owner;
   private boolean enabled = true;
   private ArrayList<SparkParticle> items = new ArrayList();
   private TextureElement texture;

   public ItemListButton(SampledBitmapView owner1) throws NoSuchMethodException, KeyManagementException, KeyStoreException {
      super(48, 32, 32, 32, null, true);
      // The texture is bound to the owner's circle bitmap before the button uses it, and
      // refreshItems runs last, after owner is assigned.
      this.texture = new TextureElement(0, true);
      this.owner = owner1;
      CEngine.getTextureManager().bind(this.texture, owner1.createCircleBitmap());
      this.texture(this.texture);
      this.useVBO(false);
      this.refreshItems();
   }

   public void refreshItems() throws NoSuchMethodException, KeyManagementException, KeyStoreException {
      byte start = 0;
      // Clearing the flag restarts the particle pass that onDrawStart runs on each frame.
      this.enabled = false;
      int i;
      if (this.items.size() == 0) {
         int length = this.owner.pixels.length;

         for (i = 0; i < this.getItemCount(); ++i) {
            SparkParticle particle = new SparkParticle(this.owner, this.getItem(i));
            // The modulo wraps frames around the pixel array: with 5 pixel entries, item 7 gets
            // frame 2.
            particle.setFrame(this.owner.pixels[i % length]);
            this.items.add(particle);
         }
      } else {
         i = this.items.size();

         for (int j = start; j < i; ++j) {
            SparkParticle particle = this.items.get(j);
            particle.reset();
            // The reuse path indexes pixels by j directly, so the pixel array must hold at least
            // as many entries as there are particles.
            particle.setFrame(this.owner.pixels[j]);
         }
      }

      if (Ill11l1I1I.IlIIllIlIl(4925)) {
         throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
      }
   }

   public void onDrawStart() {
      super.onDrawStart();
      if (!this.enabled) {
         boolean busy = false;

         boolean advanced;
         // The |= operator does not short-circuit, so every particle advances on each frame, and
         // busy ends true if any advance returned true.
         for (Iterator<SparkParticle> iterator = this.items.iterator(); iterator.hasNext(); busy |= advanced) {
            advanced = iterator.next().advance();
         }

         if (busy) {
            this.invalidate();
         } else {
            // The flag is set before removal so that later draws skip the particle pass once the
            // button is gone.
            this.enabled = true;
            this.releaseAndRemove();
            CallbackRunnable callback = new CallbackRunnable(this);
            CEngine.getGLQueue().post(callback);
         }
      }
   }

   private void releaseAndRemove() {
      try {
         if (lIIl11IIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 438571116L)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
         }

         this.cleanTexture();
         this.removeFromParent();
         if (androidx.core.graphics.sqlite.lI1l1lIlIl.I1lIIllI1I(161513214L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }

   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
