/*
 * Runs cache eviction on the IntentService worker thread. The static start method builds an
 * explicit intent carrying ACTION_START_UPDATE and a string extra, then launches it through
 * ServiceStarter and swallows launch failures. onHandleIntent acts only on intents whose action is
 * ACTION_HANDLE_UPDATE; any other action is ignored. For those intents it reads a millisecond
 * offset from the intent and passes it to CacheStore's evictExpired.
 */
package app.update.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.InvalidObjectException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;

import app.service.launch.ServiceStarter;

import app.database2.CacheStore;

import util.strings.text.StringDecoder;

public class UpdateService extends IntentService {
   /**
    * These flags are static, so one value is shared across every instance and caller in the
    * process.
    */
   public static boolean enabled = true;
   /**
    * 15000 ms is 15 seconds.
    */
   public static long timeoutMillis = 15000L;
   public static boolean running = false;
   public static final String ACTION_START_UPDATE = StringDecoder.decode(new byte[]{});
   public static final String ACTION_HANDLE_UPDATE = StringDecoder.decode(new byte[]{});
   private static final String EXTRA_TIMESTAMP = StringDecoder.decode(new byte[]{});
   PackageManager packageManager = null;
   int attempts = 0;


   public UpdateService() {
      // IntentService uses this name to label its worker thread.
      super(StringDecoder.decode(new byte[]{}));
   }

   @Override
   public void onCreate() {
      try {
         if(I1l11IlI11.I1lIIlIl1l(175010095L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
         } else {
            super.onCreate();
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public static void start(Context context, String value) throws CertificateEncodingException {
      if(IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 251183913L)) {
         throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
      } else {
         Intent intent = new Intent();
         intent.setClass(context, UpdateService.class);
         intent.setAction(ACTION_START_UPDATE);
         // The value is stored as a String extra under EXTRA_TIMESTAMP.
         intent.putExtra(EXTRA_TIMESTAMP, value);

         try {
            ServiceStarter.startSafely(context, intent);
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }

      }
   }

   @Override
   protected void onHandleIntent(Intent intent) {
      // IntentService can deliver a null intent, for example after a process restart; nothing
      // happens in that case.
      if(intent != null) {
         String action = intent.getAction();
         // The constant is on the left so a null action compares false instead of throwing.
         if(ACTION_HANDLE_UPDATE.equals(action)) {
            this.handleIntent(intent);
         }
         if(III1llI11I.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 374426360L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
         }
      }

   }

   private void handleIntent(Intent intent) {
      try {
         if(ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9729)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
         } else {
            // Falls back to one day, 86,400,000 ms, when the intent has no long extra under this
            // key, including when the stored value has another type.
            long offsetMillis = intent.getLongExtra(StringDecoder.decode(new byte[]{}), UpdatePrefs.daysToMillis(1));
            CacheStore cacheStore = CacheStore.getInstance();
            // Runs on the worker thread, so eviction does not block the main thread.
            cacheStore.evictExpired(offsetMillis);
            if(lIll11Illl.I1I1l1IlII(6533)) {
               throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
         }
      } catch (Throwable error) {
         // As in onCreate, this lets checked exceptions out of a method with no throws clause.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
