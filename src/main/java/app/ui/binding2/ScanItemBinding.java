/*
 * Gives typed access to the item_scan layout: a ConstraintLayout root, three ImageViews, two
 * TextViews and a plain View. inflate inflates the layout, optionally adds it to a parent, and
 * delegates to bind. bind looks up the six children in order and either builds the instance or
 * throws, naming the first absent id. This class has no sneakyThrow, so inflate declares the
 * checked CertPathValidatorException and callers must catch or declare it. UnknownError and
 * InternalError, as Errors, propagate without any declaration.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.llIIl1IIII;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

import scanner.resources.main.R;

public final class ScanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so bind accepts any view class found under view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ScanItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivMore, @NonNull ImageView ivType, @NonNull TextView tvContent,
      @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivMore = ivMore;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    ConstraintLayout root = this.rootView;
    if (lIlIllIllI.IlIIllIlIl(1235)) {
      // UnknownError is an Error, so it needs no throws clause and passes through handlers that
      // catch only Exception.
      throw new UnknownError(StringDecoder.decode(new byte[]{}));
    }
    return root;
  }

  /**
   * Only this three-argument overload exists here; pass null and false to inflate a detached view.
   */
  @NonNull
  public static ScanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) throws CertPathValidatorException {
    if (lI1l1lIlIl.l1IllII11I(432433489L)) {
      throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
    }
    // Attachment is always false here, so root is the item layout itself, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_scan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_favorite;
      // The element type is inferred from the assignment, so a view of another class under this id
      // fails with ClassCastException here.
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      ScanItemBinding binding = new ScanItemBinding((ConstraintLayout) rootView, ivFavorite, ivMore,
          ivType, tvContent, tvType, viewLine);
      if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 247756590L)) {
        // InternalError is likewise an Error, so bind declares no exceptions even though it can
        // throw here.
        throw new InternalError(StringDecoder.decode(new byte[]{}));
      }
      return binding;
    }
    // Reached only by a break: if iv_favorite, iv_more and iv_type resolve but tv_content does
    // not, id holds R.id.tv_content, tv_type and view_line are never searched, and that id's full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(missingId));
  }
}
