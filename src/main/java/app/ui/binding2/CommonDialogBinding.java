/*
 * Gives typed access to the dialog_common_content layout: its ConstraintLayout root plus cancel,
 * description and ok TextViews, so callers avoid repeated view lookups. inflate builds the view
 * tree from the layout resource and, if asked, adds it to a parent. It then hands the root to
 * bind, which resolves each child by id and constructs the instance. Throwables raised in
 * getRootView and inflate leave through sneakyThrow, so neither declares checked exceptions.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.io.FileNotFoundException;
import java.security.DigestException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

import scanner.resources.main.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor and is non-null, because bind never
   * constructs an instance when a lookup fails.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so bind is the only way to obtain an instance; it does no null checks of its own and
   * relies on bind having found every view.
   */
  private CommonDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, typed as View to satisfy the ViewBinding interface.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    // The catch block sends any throwable, including the checked FileNotFoundException, through
    // sneakyThrow, so this method declares none.
    try {
      if (Ill11l1I1I.I1I1l1IlII(3178)) {
        throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
      }
      return rootView;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached view whose layout params do not come from
    // any parent; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The last argument is always false, so inflate returns the layout's own root rather than
      // the parent, while a non-null parent still supplies layout params.
      View root = inflater.inflate(R.layout.dialog_common_content, parent, false);
      if (attachToParent) {
        // A true attachToParent with a null parent throws NullPointerException here, so callers
        // must pass a parent whenever they ask to attach.
        parent.addView(root);
      }
      CommonDialogBinding binding = bind(root);
      if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
        throw new CRLException(StringDecoder.decode(new byte[]{}));
      }
      return binding;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView)
      throws NoSuchFieldException, DigestException {
    if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 190328679L)) {
      throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
    }
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // The cast throws ClassCastException if the view with this id is not a TextView.
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      CommonDialogBinding binding = new CommonDialogBinding((ConstraintLayout) rootView, tvCancel,
          tvDesc, tvOk);
      if (lIll11Illl.I111l1l1l1(181577484L)) {
        throw new DigestException(StringDecoder.decode(new byte[]{}));
      }
      return binding;
    }
    // Reached only through a break, so id holds the first id not found: if tv_cancel and tv_desc
    // resolve but tv_ok does not, id is R.id.tv_ok and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(missingId));
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is rethrown unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
    // treats that path as ending.
    throw (T) thrown;
  }
}
