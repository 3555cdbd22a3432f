/*
 * Binds the views of the activity_app_security_result layout to typed fields. Both inflate
 * overloads end in bind, which looks up six child views by id in a fixed order. It builds the
 * binding only when every lookup succeeds; otherwise it throws with the resource name of the first
 * id it could not find. getRoot returns the root ConstraintLayout through getRootView. Guard
 * checks in several methods can throw before any work is done.
 */
package app.ui.binding;

import app.increase.receiver.ResId;
import app.increase.receiver.ResLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.io.EOFException;
import java.security.InvalidKeyException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

public final class AppSecurityResultBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  private final ConstraintLayout rootView;

  public final TextView btnSecurityPass;

  public final AppCompatImageView ivSecurityDanger;

  public final ConstraintLayout layoutSecurityDangerList;

  public final RecyclerView rvSecurityDanger;

  public final TextView tvSecurityDangerContent;

  public final TextView tvSecurityPower;

  @Override
  public View getRoot() {
    // Every throwable, checked ones included, is caught and rethrown through sneakyThrow, so
    // getRoot keeps the ViewBinding signature, which declares no checked exceptions.
    try {
      if (Illl1llIIl.I1lIIlIl1l(661)) {
        throw new CRLException(StringDecoder.decode(new byte[] {}));
      }
      ConstraintLayout layout = getRootView();
      if (I1I11II1lI.I1IllIlII1(StringDecoder.decode(new byte[] {}), 161572479L)) {
        throw new InvalidKeyException(StringDecoder.decode(new byte[] {}));
      }
      return layout;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * The only shown caller is bind, and it calls this only after every lookup succeeded, so no
   * field is null once the binding is built.
   */
  private AppSecurityResultBinding(ConstraintLayout rootView, TextView btnSecurityPass,
      AppCompatImageView ivSecurityDanger, ConstraintLayout layoutSecurityDangerList,
      RecyclerView rvSecurityDanger, TextView tvSecurityDangerContent, TextView tvSecurityPower) {
    this.rootView = rootView;
    this.btnSecurityPass = btnSecurityPass;
    this.ivSecurityDanger = ivSecurityDanger;
    this.layoutSecurityDangerList = layoutSecurityDangerList;
    this.rvSecurityDanger = rvSecurityDanger;
    this.tvSecurityDangerContent = tvSecurityDangerContent;
    this.tvSecurityPower = tvSecurityPower;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static AppSecurityResultBinding inflate(LayoutInflater inflater)
      throws EOFException, IllegalAccessException {
    // Unlike the three-argument overload, this one runs guards both before and after delegating.
    // The second guard throws an Error rather than an exception.
    if (lI1l1lIlIl.l1Ill1lll1(217525207L)) {
      throw new IllegalAccessException(StringDecoder.decode(new byte[] {}));
    }
    // Delegates with no parent and attachToParent false, so the returned root is detached from any
    // view tree.
    AppSecurityResultBinding binding = inflate(inflater, null, false);
    if (lI1l1lIlIl.I11l1l1111(4974)) {
      throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[] {}));
    }
    return binding;
  }

  public static AppSecurityResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) throws EOFException {
    // This guard throws EOFException before inflating, which is why the overload declares it.
    if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 8694)) {
      throw new EOFException(StringDecoder.decode(new byte[] {}));
    }
    // false is always passed to the inflater and the attach is done by hand below, so bind always
    // receives the inflated layout's own root. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(ResLayout.activity_app_security_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppSecurityResultBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names exactly the view that
    // was absent. The success path returns from inside the block and never reaches the code after
    // it.
    missingId: {
      id = ResId.btn_security_pass;
      TextView btnSecurityPass = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityPass == null) {
        break missingId;
      }

      id = ResId.iv_security_danger;
      AppCompatImageView ivSecurityDanger = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityDanger == null) {
        break missingId;
      }

      id = ResId.layout_security_danger_list;
      ConstraintLayout layoutSecurityDangerList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityDangerList == null) {
        break missingId;
      }

      id = ResId.rv_security_danger;
      RecyclerView rvSecurityDanger = ViewBindings.findChildViewById(rootView, id);
      if (rvSecurityDanger == null) {
        break missingId;
      }

      id = ResId.tv_security_danger_content;
      TextView tvSecurityDangerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDangerContent == null) {
        break missingId;
      }

      id = ResId.tv_security_power;
      TextView tvSecurityPower = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityPower == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // six children were found.
      return new AppSecurityResultBinding((ConstraintLayout) rootView, btnSecurityPass,
          ivSecurityDanger, layoutSecurityDangerList, rvSecurityDanger, tvSecurityDangerContent,
          tvSecurityPower);
    }
    // Reached only through a break. For example, if only iv_security_danger is absent, id is
    // ResId.iv_security_danger and its full resource name is appended to the text StringDecoder
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}).concat(missingId));
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
    // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
