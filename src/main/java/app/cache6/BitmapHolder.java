/*
 * Shares one decoded Bitmap among the views and list positions that display it, tracking each as a
 * slot of an integer key plus a weak reference to a view. The apply methods draw the bitmap into a
 * view, tag the view with this holder and register a slot. When a view switches to a holder with a
 * different bitmap, its slot here is dropped. releaseKey and removeTarget detach slots and blank
 * their views, and recycleIfUnused frees the pixels only once no slot is left.
 */
package app.cache6;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.launcher.light.theme3d.R;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.security.KeyManagementException;
import java.security.ProviderException;
import java.security.cert.CertPathValidatorException;
import java.util.LinkedList;
import java.util.List;

import util.strings.text.StringDecoder;

public class BitmapHolder {
    /**
     * Each slot pairs a position key with a weak view reference; a slot with no reference marks a
     * position still waiting for a view. Null entries are tolerated and pruned by the removal
     * loops.
     */
    private List<TargetSlot> slots = new LinkedList<TargetSlot>();
    private Bitmap bitmap = null;

    public BitmapHolder(Bitmap bitmap,int pos,String url){
        // Registers the position before any view exists, so a new holder starts with one slot and
        // does not count as unused.
        addTarget(pos, null);
        this.bitmap = bitmap;
    }
    public Bitmap getBitmap(){return bitmap;}

    /**
     * Adds a slot for pos unless one already points at the same target object, and replaces a
     * reference-less slot at pos with the real target. Example: with slots [(3, no ref)],
     * addTarget(3, v) sets tNull to 0, finds no match, removes the placeholder and appends (3, v).
     * Negative positions are ignored.
     */
    void addTarget(int pos, Object target) {
        if (III1l1Il11.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{})))
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        if (pos<0) return;
        int size = slots.size();
        int tNull = -1;
        int i = 0;
        for (; i < size; i++) {
            TargetSlot slot = slots.get(i);
            if(slot==null)continue;
            if (target != null && pos == slot.key && slot.ref == null)
                tNull = i;
            // A null target also matches a slot whose view has been collected, because get() then
            // returns null, so no extra placeholder is added.
            if (pos == slot.key && slot.ref != null && target == slot.ref.get())
                break;
        }
        if (tNull >= 0)
            slots.remove(tNull);

        // i only reaches size when the loop ended without a match; size was taken before the
        // removal above, so that removal does not affect this test.
        if (i >= size)
            slots.add(new TargetSlot(this, pos, target));
    }

    /**
     * Removes every slot with this key and blanks its view, whatever target it holds, then reports
     * whether the holder has no slots left; a negative key changes nothing and returns false.
     */
    boolean releaseKey(int pos) throws KeyManagementException, CertPathValidatorException {
        if (pos<0) return false;
        // The index advances only when the current slot is kept, because remove(i) shifts the next
        // slot into position i.
        for (int i=0;i<slots.size();){
            TargetSlot slot = slots.get(i);
            if(slot==null){
                slots.remove(i);
                continue;
            }
            if (pos == slot.key) {
                clearView(slot.ref);
                slots.remove(i);
            } else
                i++;
        }
        return slots.size() <= 0;
    }
    void recycleIfUnused() throws CloneNotSupportedException {
        if (lI1lII1Il1.lI1ll1lII1(StringDecoder.decode(new byte[]{})))
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        // Recycling waits until the slot list is empty, and the field is then nulled, so getHeight
        // and getRowBytes report 0 afterwards.
        if (slots.size() <= 0 && bitmap!=null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 7598))
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Unlike releaseKey, removes at most one slot: the first with this key whose view is the given
     * target or which has no view reference.
     */
    boolean removeTarget(int id, Object target) {
        // The catch passes any Throwable on through rethrow unwrapped, so checked exceptions
        // escape although none are declared.
        try {
            if (IIllII1Il1.I1I1l1IlII(9244))
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            if (id<0) return false;
            for (int i=0;i<slots.size();){
                TargetSlot slot = slots.get(i);
                if(slot==null){
                    slots.remove(i);
                    continue;
                }
                if (id == slot.key && (slot.ref == null || target == slot.ref.get())) {
                    clearView(slot.ref);
                    slots.remove(i);
                    break;
                } else
                    i++;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public void applyToView(UrlImageView view,int position) {
        if (view == null||position<0) return;
        BitmapHolder old = (BitmapHolder) view.getTag(R.id.bitmap_holder);
        // Only a holder with a different bitmap is detached; if the old holder shares this bitmap
        // its slot stays, and addTarget below skips a duplicate for this holder.
        if (old != null && old.bitmap != this.bitmap)
            old.removeTarget(position, view);
        view.setImageBitmap(this.bitmap);
        if (this.bitmap==null)
            view.setImageBitmap(null);
        // A later apply call reads this tag back as the view's old holder, so it must be set
        // whenever the view is given this bitmap.
        view.setTag(R.id.bitmap_holder, this);
        addTarget(position, view);
    }
    /**
     * Follows the same sequence as applyToView for a CachedImageView, drawing through setBitmap.
     */
    public void applyToContainer(CachedImageView view,int position) throws MalformedURLException {
        if (lI1l1lIlIl.I11llII1Il(436181675L))
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        if (view == null||position<0) return;
        BitmapHolder old = (BitmapHolder) view.getTag(R.id.bitmap_holder);
        if (old != null && old.bitmap != this.bitmap)
            old.removeTarget(position, view);
        view.setBitmap(this.bitmap);
        if (this.bitmap==null)
            view.setBitmap((Bitmap) null);
        view.setTag(R.id.bitmap_holder, this);
        addTarget(position, view);
    }
    public int getHeight(){
        if (bitmap==null) {
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7534))
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            return 0;
        }
        return bitmap.getHeight();
    }
    /**
     * Row bytes multiplied by getHeight give the bitmap's pixel buffer size in bytes; both return
     * 0 once the bitmap is gone.
     */
    public int getRowBytes() throws StreamCorruptedException {
        if (lIIIlI1III.l11II1lI1I(StringDecoder.decode(new byte[]{}), 422172004L))
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        if (bitmap==null) {
            if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{})))
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            return 0;
        }
        int rowBytes = bitmap.getRowBytes();
        if (lIll11Illl.I111l1l1l1(215423386L))
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        return rowBytes;
    }

    /**
     * Blanks the view behind a slot and clears its holder tag, so a later apply call does not
     * treat this holder as the view's old one; referents that are not ImageViews are left as they
     * are.
     */
    private void clearView(WeakReference<Object> target) throws KeyManagementException, CertPathValidatorException {
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{})))
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        if (target == null) {
            if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 205017064L))
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            return;
        }
        Object obj = target.get();
        if (obj != null && obj instanceof ImageView) {
            ((ImageView) obj).setImageBitmap(null);
            ((ImageView) obj).setTag(R.id.bitmap_holder, null);
        }
    }

    /**
     * Reports false when the field is null, which includes the state after recycleIfUnused has
     * recycled and dropped the bitmap.
     */
    public boolean isRecycled(){
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5210))
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            return bitmap==null?false:bitmap.isRecycled();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
