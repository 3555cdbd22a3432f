/*
 * Binds the activity_result_page layout to typed fields for the result screen.
 * inflate(LayoutInflater) calls the three-argument inflate, which inflates detached and then calls
 * bind. bind looks up twenty required views by id in a fixed order. It reuses the root itself as
 * resultScreenLayout and wraps the header view in a nested TitleBarBinding. If any lookup fails,
 * bind throws with that id's resource name; the methods that must match ViewBinding catch checked
 * exceptions from their guards and rethrow them undeclared through sneakyThrow.
 */
package app.ui.binding;

import app.increase.receiver.ResId;
import app.increase.receiver.ResLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public final class ResultPageBinding implements ViewBinding {
  /**
   * This is the same object as resultScreenLayout, because bind passes the cast rootView for both.
   */
  private final RelativeLayout rootView;

  public final ImageView ivCloseSuperCard;

  public final RelativeLayout layoutResult;

  public final LinearLayout llResultScreenDetailInfor;

  public final ImageView resultScreenAnimateDone;

  public final ImageView resultScreenAnimateDoneTheme;

  public final LottieAnimationView resultScreenAnimateLoadFirst;

  /**
   * This field is not looked up by id; bind assigns the root view itself here.
   */
  public final RelativeLayout resultScreenLayout;

  public final LinearLayout resultScreenCtBgFeature;

  /**
   * A nested binding rather than a view. The header's own children are reached through this
   * object, which TitleBarBinding.bind builds from the header view.
   */
  public final TitleBarBinding resultScreenHeader;

  public final ImageView resultScreenImvOptimized;

  public final LinearLayout resultScreenLlBgText;

  public final LinearLayout resultScreenLlBgTextAfter;

  public final ConstraintLayout resultScreenLnDescribeApp;

  public final NestedScrollView resultScreenSrcDetailInfor;

  public final TextView resultScreenTvDes;

  public final TextView resultScreenTvDes1;

  public final TextView resultScreenTvStatus;

  public final TextView resultScreenTvStatus1;

  public final TextView resultScreenTvStatusTheme;

  public final TextView tvTip;

  public final View viewBottomColor;

  @Override
  public View getRoot() {
    // getRootView declares InvalidClassException, so this try/catch with sneakyThrow lets getRoot
    // satisfy ViewBinding without a throws clause.
    try {
      RelativeLayout layout = getRootView();
      // The guard runs after the root is read, so a throw here discards a root that was already
      // obtained.
      if (lIIl11IIlI.lI1Il1I1ll(StringDecoder.decode(new byte[] {}))) {
        throw new NotActiveException(StringDecoder.decode(new byte[] {}));
      }
      return layout;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * The only shown caller is bind, and it calls this only after all twenty lookups succeeded. It
   * also passes the same root object for rootView and resultScreenLayout.
   */
  private ResultPageBinding(RelativeLayout rootView, ImageView ivCloseSuperCard,
      RelativeLayout layoutResult, LinearLayout llResultScreenDetailInfor,
      ImageView resultScreenAnimateDone, ImageView resultScreenAnimateDoneTheme,
      LottieAnimationView resultScreenAnimateLoadFirst, RelativeLayout resultScreenLayout,
      LinearLayout resultScreenCtBgFeature, TitleBarBinding resultScreenHeader,
      ImageView resultScreenImvOptimized, LinearLayout resultScreenLlBgText,
      LinearLayout resultScreenLlBgTextAfter, ConstraintLayout resultScreenLnDescribeApp,
      NestedScrollView resultScreenSrcDetailInfor, TextView resultScreenTvDes,
      TextView resultScreenTvDes1, TextView resultScreenTvStatus, TextView resultScreenTvStatus1,
      TextView resultScreenTvStatusTheme, TextView tvTip, View viewBottomColor) {
    this.rootView = rootView;
    this.ivCloseSuperCard = ivCloseSuperCard;
    this.layoutResult = layoutResult;
    this.llResultScreenDetailInfor = llResultScreenDetailInfor;
    this.resultScreenAnimateDone = resultScreenAnimateDone;
    this.resultScreenAnimateDoneTheme = resultScreenAnimateDoneTheme;
    this.resultScreenAnimateLoadFirst = resultScreenAnimateLoadFirst;
    this.resultScreenLayout = resultScreenLayout;
    this.resultScreenCtBgFeature = resultScreenCtBgFeature;
    this.resultScreenHeader = resultScreenHeader;
    this.resultScreenImvOptimized = resultScreenImvOptimized;
    this.resultScreenLlBgText = resultScreenLlBgText;
    this.resultScreenLlBgTextAfter = resultScreenLlBgTextAfter;
    this.resultScreenLnDescribeApp = resultScreenLnDescribeApp;
    this.resultScreenSrcDetailInfor = resultScreenSrcDetailInfor;
    this.resultScreenTvDes = resultScreenTvDes;
    this.resultScreenTvDes1 = resultScreenTvDes1;
    this.resultScreenTvStatus = resultScreenTvStatus;
    this.resultScreenTvStatus1 = resultScreenTvStatus1;
    this.resultScreenTvStatusTheme = resultScreenTvStatusTheme;
    this.tvTip = tvTip;
    this.viewBottomColor = viewBottomColor;
  }

  /**
   * Callers other than getRoot must handle the declared InvalidClassException thrown by the second
   * guard. The first guard throws the unchecked ArrayIndexOutOfBoundsException.
   */
  public RelativeLayout getRootView() throws InvalidClassException {
    if (I1l11IlI11.I1lIIlIl1l(198478882L)) {
      throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
    }
    RelativeLayout rootView = this.rootView;
    if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[] {}))) {
      throw new InvalidClassException(StringDecoder.decode(new byte[] {}));
    }
    return rootView;
  }

  public static ResultPageBinding inflate(LayoutInflater inflater) {
    // The three-argument inflate declares EOFException, and the guard throws the checked
    // CertPathBuilderException. Catching Throwable and rethrowing through sneakyThrow lets this
    // overload declare neither.
    try {
      if (l1I1l11111_2.Il1llIlI1l(167583406L)) {
        throw new CertPathBuilderException(StringDecoder.decode(new byte[] {}));
      }
      // Inflates with no parent, so the returned root is detached and has no parent-supplied
      // layout params.
      return inflate(inflater, null, false);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public static ResultPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) throws EOFException {
    // attachToParent is applied by hand rather than passed to the inflater, because inflating with
    // attach enabled would return the parent instead of the layout's root, and bind needs the
    // root. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(ResLayout.activity_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind declares EOFException, which is why this overload must declare it too.
    return bind(root);
  }

  /**
   * EOFException is declared only for the guard below. A missing view instead leads to the
   * unchecked NullPointerException at the end.
   */
  public static ResultPageBinding bind(View rootView) throws EOFException {
    if (lI1l1lIlIl.l11lI1l111(264897218L)) {
      throw new EOFException(StringDecoder.decode(new byte[] {}));
    }
    int id;
    // Each lookup writes id before searching, so after a break id names exactly the absent view.
    // The success path returns from inside the block.
    missingId: {
      id = ResId.iv_close_super_card;
      ImageView ivCloseSuperCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSuperCard == null) {
        break missingId;
      }

      id = ResId.layout_result;
      RelativeLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = ResId.ll_resultScreen_detail_infor;
      LinearLayout llResultScreenDetailInfor = ViewBindings.findChildViewById(rootView, id);
      if (llResultScreenDetailInfor == null) {
        break missingId;
      }

      id = ResId.resultScreen_animateDone;
      ImageView resultScreenAnimateDone = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenAnimateDone == null) {
        break missingId;
      }

      id = ResId.resultScreen_animateDone_theme;
      ImageView resultScreenAnimateDoneTheme = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenAnimateDoneTheme == null) {
        break missingId;
      }

      id = ResId.resultScreen_animateLoadFirst;
      LottieAnimationView resultScreenAnimateLoadFirst = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenAnimateLoadFirst == null) {
        break missingId;
      }

      // The root is cast without any lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout resultScreenLayout = (RelativeLayout) rootView;

      id = ResId.resultScreen_ctBgFeature;
      LinearLayout resultScreenCtBgFeature = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenCtBgFeature == null) {
        break missingId;
      }

      id = ResId.resultScreen_header;
      // Looked up as a plain View because it is bound as a TitleBarBinding next. Only its presence
      // is checked at this point.
      View resultScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenHeader == null) {
        break missingId;
      }
      // Whatever TitleBarBinding.bind throws for the header's children propagates from here
      // unchanged, rather than going through the missing-id path below.
      TitleBarBinding binding_resultScreenHeader = TitleBarBinding.bind(resultScreenHeader);

      id = ResId.resultScreen_imvOptimized;
      ImageView resultScreenImvOptimized = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenImvOptimized == null) {
        break missingId;
      }

      id = ResId.resultScreen_llBgText;
      LinearLayout resultScreenLlBgText = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenLlBgText == null) {
        break missingId;
      }

      id = ResId.resultScreen_llBgTextAfter;
      LinearLayout resultScreenLlBgTextAfter = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenLlBgTextAfter == null) {
        break missingId;
      }

      id = ResId.resultScreen_ln_describe_app;
      ConstraintLayout resultScreenLnDescribeApp = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenLnDescribeApp == null) {
        break missingId;
      }

      id = ResId.resultScreen_src_detail_infor;
      NestedScrollView resultScreenSrcDetailInfor = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenSrcDetailInfor == null) {
        break missingId;
      }

      id = ResId.resultScreen_tvDes;
      TextView resultScreenTvDes = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenTvDes == null) {
        break missingId;
      }

      id = ResId.resultScreen_tvDes1;
      TextView resultScreenTvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenTvDes1 == null) {
        break missingId;
      }

      id = ResId.resultScreen_tvStatus;
      TextView resultScreenTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenTvStatus == null) {
        break missingId;
      }

      id = ResId.resultScreen_tvStatus1;
      TextView resultScreenTvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenTvStatus1 == null) {
        break missingId;
      }

      id = ResId.resultScreen_tvStatus_theme;
      TextView resultScreenTvStatusTheme = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenTvStatusTheme == null) {
        break missingId;
      }

      id = ResId.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The id is spelled viewBootomColor while the field is viewBottomColor. Renaming either side
      // must keep this lookup matched to the layout's actual id.
      id = ResId.viewBootomColor;
      View viewBottomColor = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomColor == null) {
        break missingId;
      }

      // The argument order must match the private constructor exactly. Neighbouring parameters
      // often share a type (six TextViews in a row, for example), so a swap would still compile
      // but bind views to the wrong fields.
      return new ResultPageBinding((RelativeLayout) rootView, ivCloseSuperCard, layoutResult, llResultScreenDetailInfor, resultScreenAnimateDone, resultScreenAnimateDoneTheme, resultScreenAnimateLoadFirst, resultScreenLayout, resultScreenCtBgFeature, binding_resultScreenHeader, resultScreenImvOptimized, resultScreenLlBgText, resultScreenLlBgTextAfter, resultScreenLnDescribeApp, resultScreenSrcDetailInfor, resultScreenTvDes, resultScreenTvDes1, resultScreenTvStatus, resultScreenTvStatus1, resultScreenTvStatusTheme, tvTip, viewBottomColor);
    }
    // Reached only through a break. For example, if only tv_tip is absent, every earlier lookup
    // succeeds, id is ResId.tv_tip, and its full resource name is appended to the text
    // StringDecoder returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}).concat(missingId));
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to the erased T lets the original throwable leave unchanged. The declared
    // RuntimeException return exists only so callers can write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
