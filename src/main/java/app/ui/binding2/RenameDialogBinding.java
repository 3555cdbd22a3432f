/*
 * Gives typed access to the dialog_rename layout: a ConstraintLayout root holding an EditText and
 * cancel and ok TextViews. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind resolves the three children by id in a fixed order and fails with the
 * resource name of the first missing one. Unlike CommonDialogBinding, neither inflate nor bind
 * declares checked exceptions, and only getRootView routes throwables through sneakyThrow.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lllIlllll1_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

import scanner.resources.main.R;

public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContext;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private RenameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContext,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etContext = etContext;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    ConstraintLayout layout = getRootView();
    if (l11I11I11l.I111l1l1l1(305198683L)) {
      // ArrayIndexOutOfBoundsException is unchecked, so getRoot needs no catch block, unlike
      // getRootView below.
      throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
    }
    return layout;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    try {
      // CertificateExpiredException is checked, so the surrounding catch rethrows it through
      // sneakyThrow to keep it out of the method's signature.
      if (lllIlllll1_2.IlIll11lI1(4652)) {
        throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
      }
      return rootView;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must add the view to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately on the next line
    // so that root stays the layout's own root view.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // These ids are camelCase (etContext, tvCancel, tvOk), unlike the snake_case ids in
      // CommonDialogBinding, so dialog_rename must declare them with exactly these names.
      id = R.id.etContext;
      // findChildViewById is generic, so EditText is inferred from the assignment; a view of
      // another type still fails with ClassCastException here.
      EditText etContext = ViewBindings.findChildViewById(rootView, id);
      if (etContext == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RenameDialogBinding((ConstraintLayout) rootView, etContext, tvCancel, tvOk);
    }
    // If etContext resolves but tvCancel does not, id holds R.id.tvCancel, tvOk is never looked
    // up, and that id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(missingId));
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
