/*
 * Builds a full-screen onboarding dialog on the first show and reuses it on later calls. show
 * inflates the layout and wires the pager with its page dots, the accept button and the close
 * button. It then creates an AlertDialog that ignores outside touches and back presses, and
 * stretches the dialog window to fill the screen. Finally it starts a consent-form request whose
 * result is only logged. The accept and decline listeners are handed this controller. dismiss
 * drops the dialog and the callback, so the next show rebuilds everything.
 */
package app.onboarding.ui;

import app.log2.AppLog;

import ads.timer.ConsentFormBuilder;
import ads.timer.ConsentFormManager;

import app.ui.dialog2.TouchAnimHelper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatViewCheck;
import androidx.core.graphics.sqlite.PendingHelper;
import androidx.core.widget.WidgetCheck;
import androidx.loader.content.drawable.LoaderCheck;
import androidx.viewpager.widget.ViewPager;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo2;

import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class DialogController {
   /**
    * Package-visible result callback. It is set through setCallback and reset to null by dismiss,
    * so any reader must check it for null.
    */
   ResultCallback2 callback;
   private static final String TAG = StringDecoder.decode(new byte[]{});
   private Context context;
   /**
    * Null until the first show and again after dismiss. show uses this to choose between building
    * a new dialog and re-showing the existing one.
    */
   private AlertDialog dialog;

   public DialogController(Context context) {
      this.context = context;
   }

   public void setCallback(ResultCallback2 callback) {
      this.callback = callback;
   }

   /**
    * Builds the dialog only when none exists. Otherwise it re-shows an existing hidden dialog, and
    * it does nothing when the dialog is already showing.
    */
   public void show() throws ObjectStreamException, SyncFailedException, BindException, UnknownHostException, UnknownServiceException, CertPathValidatorException, CertificateEncodingException, BrokenBarrierException {
      if (this.dialog == null) {
         // Inflated with a null parent, so the root's layout params are ignored. The window size
         // is set explicitly below.
         View contentView = LayoutInflater.from(this.context).inflate(R.layout.s7, (ViewGroup)null);
         this.setupPager(contentView);
         this.setupButtons(contentView);
         this.setupCloseButton(contentView);
         this.dialog = (new AlertDialog.Builder(this.context, R.style.hf)).create();
         // The content view is set with zero spacing on every side so it fills the dialog frame.
         this.dialog.setView(contentView, 0, 0, 0, 0);
         this.dialog.show();
         // Outside touches do not dismiss and the key listener consumes back, so only the dialog's
         // own buttons close it.
         this.dialog.setCanceledOnTouchOutside(false);
         this.dialog.setOnKeyListener(new BackKeyListener(this));
         // getWindow can return null, so the match-parent width and height are applied only when a
         // window exists.
         Window window = this.dialog.getWindow();
         if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
         }
         AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
         ConsentFormBuilder consentManagerBuilder = (new ConsentFormBuilder()).setListener(new PagerListener(this));
         ConsentFormManager consentFormManager = consentManagerBuilder.build();
         // Current connectivity is passed to the consent request as its online flag.
         boolean onlineAd = DeviceInfo2.isNetworkConnected();
         // The context is cast to Activity, so a controller built with a non-activity context
         // fails here with ClassCastException. The result lambda only logs the granted flag,
         // origin and message.
         consentFormManager.request((Activity)this.context, onlineAd, (granted, origin, message) -> {
            try {
               AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + granted + StringDecoder.decode(new byte[]{}) + origin + StringDecoder.decode(new byte[]{}) + message);
               if (WidgetCheck.isDisabled(213129429L)) {
                  throw new InstantiationException(StringDecoder.decode(new byte[]{}));
               }
            } catch (Throwable t) {
               // The lambda cannot declare checked exceptions, so any throwable is rethrown
               // unchecked through sneakyThrow.
               throw sneakyThrow(t);
            }
         });
      } else if (!this.dialog.isShowing()) {
         // An existing dialog that was hidden is shown again without rebuilding its views or
         // repeating the consent request.
         this.dialog.show();
      }

   }

   /**
    * Dismisses and forgets the dialog if one exists, then clears the callback either way, so the
    * next show starts from scratch.
    */
   public void dismiss() {
      if (this.dialog != null) {
         this.dialog.dismiss();
         this.dialog = null;
      }

      this.callback = null;
   }

   private void setupPager(View contentView) throws CertPathValidatorException {
      // Both views must exist in the inflated layout. A missing id returns null, which causes a
      // NullPointerException on first use.
      LinearLayout dots = (LinearLayout)contentView.findViewById(R.id.ac1);
      ViewPager viewPager = (ViewPager)contentView.findViewById(R.id.be9);
      // Empties the dots container before the pager controller receives it.
      dots.removeAllViews();
      // constructed for its side effects on the pager and the dots
      new OnboardingPagerController(this.context, viewPager, dots);
   }

   private void setupButtons(View contentView) {
      // The accept button gets a click listener bound to this controller, plus a touch fade
      // animation from TouchAnimHelper.
      TextView btnAccept = (TextView)contentView.findViewById(R.id.kr);
      btnAccept.setOnClickListener(new AcceptClickListener(this));
      TouchAnimHelper.createFadeAnimator(btnAccept, true);
      if (LoaderCheck.isUnavailable(325383632L)) {
         throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
      }
   }

   private void setupCloseButton(View contentView) {
      if (AppCompatViewCheck.isLocked(9433)) {
         throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
      }
      // The close text view gets a decline listener bound to this controller.
      TextView tvClose = (TextView)contentView.findViewById(R.id.l9);
      tvClose.setOnClickListener(new DeclineClickListener(this));
      if (PendingHelper.isPending(489386385L)) {
         throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. Callers write
      // throw sneakyThrow(t) only to satisfy the compiler, because this method never returns.
      throw (T) thrown;
   }
}
