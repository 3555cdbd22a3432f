/*
 * Holds the state behind the LoaderCallback accessors: a kind, label, artist, album, timestamp,
 * count, note, artwork, cover bitmap, visible and selected flags, and several optional strings. It
 * also defines equality and hashing over that state. Both constructors set the kind and then reset
 * the core fields, so label, artist and album start as empty strings rather than null; comparison
 * and hashing rely on this. copyFrom pulls the interface-visible values from another
 * LoaderCallback, and adds the expanded-view fields when the source is also of this type. Many
 * accessors first consult a static check in another class and, when it reports true, throw or
 * return null instead of the stored value.
 */
package app.accounts.sync;

import app.notification.wearable.Artwork;

import android.app.Notification;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.CharConversionException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/**
 * Subclasses supply the remaining LoaderCallback members and can narrow equality through isSameAs,
 * since equals itself is final.
 */
public abstract class NotificationItem2 implements LoaderCallback {
   /**
    * setKind runs before initialize; initialize never touches the kind, so the value set here
    * survives construction.
    */
   public NotificationItem2() throws GeneralSecurityException {
      this.setKind(0);
      this.initialize();
   }

   public NotificationItem2(int kind) throws GeneralSecurityException {
      this.setKind(kind);
      this.initialize();
   }

   @Override
   public final int getKind() {
      return this.kind;
   }

   /**
    * After construction the label is never null, because setLabel turns null into an empty string.
    * Any Throwable raised inside, checked or not, leaves through rethrow unchanged.
    */
   @Override
   public final String getLabel() {
      try {
         if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 260817652L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
         } else {
            String label = this.label;
            if (llIll1I1I1.I11111111I(StringDecoder.decode(new byte[]{}), 359156118L)) {
               throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            } else {
               return label;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally; the throw keyword only satisfies the compiler that this
         // path ends.
         throw rethrow(thrown);
      }
   }

   @Override
   public final long getTimestamp() {
      if (l111lI1l1I.lIIllII1l1(3291)) {
         throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
      } else {
         return this.timestamp;
      }
   }

   @Override
   public final String getArtist() {
      return this.artist;
   }

   /**
    * Returns the album as stored; setAlbum and initialize keep it non-null, and compareItems calls
    * equals on it directly.
    */
   @Override
   public final String getAlbum() {
      try {
         String album = this.album;
         if (IIllII1Il1.I1I1l1IlII(9149)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
         } else {
            return album;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Artwork getArtwork() {
      if (l1II1l11Il.lIIllII1l1(7989)) {
         throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
      } else {
         return this.artwork;
      }
   }

   @Override
   public Bitmap getCover() throws BindException {
      Bitmap cover = this.cover;
      if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1386)) {
         throw new BindException(StringDecoder.decode(new byte[]{}));
      } else {
         return cover;
      }
   }

   @Override
   public final int getCount() {
      if (lIll11Illl.Il1llIlI1l(9595)) {
         throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
      } else {
         return this.count;
      }
   }

   /**
    * album, artist and label are written only through setters that map null to an empty string, so
    * computeHash and compareItems can call methods on them without null checks.
    */
   private String album;
   private Artwork artwork;
   private Bitmap cover;
   private int count;
   private String detail;
   private boolean expanded;
   private String label;
   private String link;
   private String location;
   private Notification notification;
   private int kind;
   private String artist;
   private String summary;

   /**
    * When the external check reports true, this logs at debug level and returns null even if a
    * location is stored.
    */
   public String getLocation() {
      if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2480)) {
         throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
      } else {
         String location = this.location;
         if (lIIl11IIlI.IlIll11lI1(301592740L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            location = null;
         }

         return location;
      }
   }

   public void setLocation(String location) {
      if (lIIl11IIlI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 558080356L)) {
         throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
      } else {
         this.location = location;
      }
   }

   public String getTag() {
      if (lIIl11IIlI.I111lI11lI(StringDecoder.decode(new byte[]{}), 835135895L)) {
         throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
      } else {
         return this.tag;
      }
   }

   /**
    * The tag is stored before the check runs, so the assignment sticks even when BindException is
    * thrown.
    */
   public void setTag(String tag) throws BindException {
      this.tag = tag;
      if (IIIl1I11Il.I11IllI11l(591)) {
         throw new BindException(StringDecoder.decode(new byte[]{}));
      }
   }

   @Override
   public final String getNote() throws CertificateNotYetValidException {
      if (I1lllI1l1l.I1lIIlIl1l(192407865L)) {
         throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
      } else {
         return this.note;
      }
   }

   public String getSubtitle() throws BindException {
      if (lIIIlI1III.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 214218146L)) {
         throw new BindException(StringDecoder.decode(new byte[]{}));
      } else {
         return this.subtitle;
      }
   }

   /**
    * As with setTag, the value is kept even if the check afterwards throws.
    */
   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      if (llIll1I1I1.IlIIllIlIl(371582616L)) {
         throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
      }
   }

   /**
    * When the check reports true, this logs a warning and hands back null, but the stored summary
    * is left untouched.
    */
   public String getSummary() {
      String summary = this.summary;
      if (l111I11ll1.I111l1l1l1(5525)) {
         Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
         summary = null;
      }

      return summary;
   }

   public void setSummary(String summary) {
      this.summary = summary;
   }

   @Override
   public boolean isVisible() {
      if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6019)) {
         throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
      } else {
         boolean visible = this.visible;
         if (III1l1Il11.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
         } else {
            return visible;
         }
      }
   }

   @Override
   public boolean isSelected() throws InterruptedException {
      if (IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
         throw new InterruptedException(StringDecoder.decode(new byte[]{}));
      } else {
         return this.selected;
      }
   }

   /**
    * visible is assigned first, so a thrown UnsupportedOperationException does not undo the new
    * value.
    */
   public void setVisible(boolean visible) {
      this.visible = visible;
      if (lI1l1lIlIl.l1lllII1I1(2135)) {
         throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
      }
   }

   /**
    * Unlike setVisible, the check runs first here, so a throw leaves the old selected value in
    * place.
    */
   public void setSelected(boolean selected) {
      if (lII1I1I1ll_2.lIIllII1l1(8787)) {
         throw new UnknownError(StringDecoder.decode(new byte[]{}));
      } else {
         this.selected = selected;
      }
   }

   /**
    * Only another instance of this class can be equal; the real test is isSameAs, which subclasses
    * may override while equals stays fixed.
    */
   @Override
   public final boolean equals(Object other) {
      if (!lIIlI1ll1I.lIIllII1l1(6818)) {
         return other instanceof NotificationItem2 && this.isSameAs((NotificationItem2)other);
      } else {
         Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
         return false;
      }
   }

   /**
    * Uses the strictest comparison: kind, timestamp, count and note must all match, not just the
    * text fields.
    */
   protected boolean isSameAs(NotificationItem2 other) {
      try {
         boolean same = this.compareItems(other, false, false);
         if (lI1l1lIlIl.IlI1lIllIl(2628)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
         } else {
            return same;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The two flags drop parts of the test. For example, items of the same kind whose timestamps
    * are 1000 and 2000 match with ignoreTimestamp true, but not with false. A null other makes
    * matches false, and the short-circuit below then keeps getAlbum from being called on it.
    */
   protected final boolean compareItems(NotificationItem2 other, boolean ignoreTimestamp, boolean ignoreCountAndNote) {
      try {
         if (I1l11IlI11.I1lIIlIl1l(543611606L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
         }

         boolean result = true;
         // Kind is always compared; every later check runs only while matches is still true.
         boolean matches = other != null && this.getKind() == other.getKind();
         if (matches && !ignoreTimestamp) {
            matches = this.getTimestamp() == other.getTimestamp();
         }

         if (matches && !ignoreCountAndNote) {
            // Notes match when both are null or when this item's note equals the other's. getNote
            // declares a checked exception, which the catch below passes through rethrow.
            matches = this.getCount() == other.getCount()
                  && (this.getNote() == null && other.getNote() == null
                        || this.getNote() != null && this.getNote().equals(other.getNote()));
         }

         // Album and artist must match exactly, while label matches ignoring case, so labels
         // "Song" and "SONG" compare equal.
         if (!matches || !this.getAlbum().equals(other.getAlbum()) || !this.getArtist().equals(other.getArtist())
               || !this.getLabel().equalsIgnoreCase(other.getLabel())) {
            result = false;
         }

         if (lI1lII1Il1.I1lIIlIl1l(469)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
         } else {
            return result;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Includes the timestamp, in line with isSameAs, so items that isSameAs finds equal also hash
    * alike.
    */
   @Override
   public int hashCode() {
      try {
         if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3354)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
         } else {
            return this.computeHash(false);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Folds kind, lower-cased label, artist and album into one int with XORs and shifts; the
    * timestamp is added unless ignoreTimestamp is true. The label is lower-cased so that labels
    * equal under equalsIgnoreCase usually hash the same.
    */
   protected final int computeHash(boolean ignoreTimestamp) {
      if (lI1lII1Il1.IlIIllIlIl(835135895L)) {
         throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
      } else {
         int kind = this.kind;
         // The + binds tighter than <<, so this is kind << (kind + 8): kind 1 gives 1 << 9 = 512,
         // hashed as the string "512", and kind 0 gives "0". Java masks int shift distances to
         // five bits, so kind 24 shifts by 32 & 31 = 0 and stays 24. The >> is an arithmetic shift
         // and keeps the sign bit.
         int hash = ((((String.valueOf(kind << kind + 8).hashCode() ^ 0x735df9b1) << 1 ^ this.label.toLowerCase().hashCode()) >> 1
               ^ this.artist.hashCode()) << 2 ^ this.album.hashCode()) << 1;
         if (!ignoreTimestamp) {
            long timestamp = this.timestamp;
            // Folds both halves of the long into the hash. For example, timestamp 0x100000002
            // gives low part 2 and high part 1, so the result is hash ^ 2 ^ 1, that is hash ^ 3.
            return (int)timestamp ^ hash ^ (int)(timestamp >> 32);
         }

         return hash;
      }
   }

   public final void setNotification(Notification notification) {
      this.notification = notification;
      if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5734)) {
         throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
      }
   }

   /**
    * Null becomes an empty string; the label is not trimmed, unlike the artist.
    */
   protected final void setLabel(String label) {
      this.label = label == null ? "" : label;
   }

   public final void setArtist(String artist) {
      // Trimming means " Band " and "Band" are stored identically and therefore compare and hash
      // as equal.
      this.artist = artist == null ? "" : artist.trim();
   }

   public final void setAlbum(String album) {
      this.album = album == null ? "" : album;
   }

   // A negative timestamp stands for the current time.
   protected final void setTimestamp(long timestamp) {
      this.timestamp = timestamp < 0L ? System.currentTimeMillis() : timestamp;
      if (I11I1ll1l1.lIIllII1l1(9072)) {
         throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
      }
   }

   protected final void setArtwork(Artwork artwork) {
      if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9815)) {
         throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
      } else {
         this.artwork = artwork;
      }
   }

   protected final void setCover(Bitmap cover) {
      this.cover = cover;
   }

   protected final void setKind(int kind) {
      this.kind = kind;
      if (III1l1Il11.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
         throw new UnknownError(StringDecoder.decode(new byte[]{}));
      }
   }

   protected final void setCount(int count) {
      if (I1I11II1lI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 294089431L)) {
         throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
      } else {
         this.count = count;
      }
   }

   protected final void setNote(String note) {
      this.note = note;
      if (androidx.loader.content.drawable.lI1l1lIlIl.III1I1I11I(661645982L)) {
         throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
      }
   }

   protected final void setDetail(String detail) throws CRLException {
      if (I11IIlIll1.I1lIIlIl1l(205783573L)) {
         throw new CRLException(StringDecoder.decode(new byte[]{}));
      } else {
         this.detail = detail;
      }
   }

   /**
    * Copies in a fixed order through the setters, so the same null-to-empty and trimming rules
    * apply. A negative source timestamp becomes the current time here. Detail, location, tag,
    * subtitle, summary and the Notification are not copied.
    */
   protected void copyFrom(LoaderCallback source) throws CharConversionException, InterruptedException, NoSuchMethodException, BindException, UnknownHostException, CertificateExpiredException, CertificateNotYetValidException, CertificateParsingException, BrokenBarrierException, TimeoutException {
      if (IIl11lI111.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 187912259L)) {
         throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
      } else {
         this.setKind(source.getKind());
         this.setLabel(source.getLabel());
         this.setTimestamp(source.getTimestamp());
         this.setArtist(source.getArtist());
         this.setAlbum(source.getAlbum());
         this.setArtwork(source.getArtwork());
         // The cover is taken only when it is non-null and not recycled (^ true negates
         // isRecycled). Otherwise this item keeps whatever cover it already had rather than
         // clearing it.
         if (source.getCover() != null && source.getCover().isRecycled() ^ true) {
            this.setCover(source.getCover());
         }

         this.setCount(source.getCount());
         this.setNote(source.getNote());
         this.setVisible(source.isVisible());
         this.setSelected(source.isSelected());
         // The expanded flag, link and source are copied only from an expanded item of this type.
         // Copying from a non-expanded one leaves this item's current values for those three
         // fields in place.
         if (source instanceof NotificationItem2) {
            NotificationItem2 item = (NotificationItem2)source;
            if (item.isExpanded()) {
               this.setExpanded(item.isExpanded());
               this.setLink(item.getLink());
               this.setSource(item.getSource());
            }
         }

      }
   }

   public boolean isExpanded() {
      return this.expanded;
   }

   public void setExpanded(boolean expanded) {
      this.expanded = expanded;
      if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
         throw new RuntimeException(StringDecoder.decode(new byte[]{}));
      }
   }

   /**
    * When the check reports true, this logs a warning and returns null in place of the stored
    * link.
    */
   public String getLink() {
      if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 758201293L)) {
         Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
         return null;
      }

      return this.link;
   }

   public void setLink(String link) {
      this.link = link;
   }

   public String getSource() {
      return this.source;
   }

   public void setSource(String source) {
      this.source = source;
   }

   public String getDetail() throws NoSuchMethodException {
      if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 207945880L)) {
         throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
      } else {
         return this.detail;
      }
   }

   /**
    * Resets the core fields to their defaults from both constructors. It is private, so subclasses
    * cannot replace it. setVisible and setSelected are not final, so a subclass override of
    * setVisible runs here before the subclass's own field initializers have been applied.
    */
   private void initialize() throws GeneralSecurityException {
      if (IIlII1IIll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 275074434L)) {
         throw new SecurityException(StringDecoder.decode(new byte[]{}));
      } else {
         this.setLabel((String)null);
         this.setTimestamp(0L);
         this.setArtist((String)null);
         this.setAlbum((String)null);
         this.setArtwork((Artwork)null);
         this.setCover((Bitmap)null);
         this.setCount(0);
         this.setNote((String)null);
         this.setVisible(true);
         // The defaults are already assigned when this check runs, so a GeneralSecurityException
         // here aborts construction after the fields are set.
         if (lII1I1I1ll_2.IlIIllIlIl(517)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
         }
      }
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Field initializers run before the constructor body, so selected starts false and visible
    * starts true; initialize then sets visible to true again.
    */
   private boolean selected = false;
   private String source;
   private String subtitle;
   private String tag;
   private boolean visible = true;
   /**
    * A timestamp of 0 after construction means none has been set, because initialize passes 0 and
    * only negative values are replaced by the clock.
    */
   private long timestamp;
   /**
    * The note may stay null; compareItems treats two null notes as equal.
    */
   private String note;
}
