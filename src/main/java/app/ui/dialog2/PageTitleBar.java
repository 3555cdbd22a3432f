/*
 * Shows a row of tab titles described by a list of TitleTabInfo, each pointing at a layout, a text
 * view and a marker view by id. setTitleInfo must come before setTitleData, selectPage or any
 * click, because those read titles without a null check. selectPage highlights one tab and resets
 * every other one. onFinishInflate makes this view the click listener for each child of R.id.ps,
 * and onClick maps a clicked id back to a tab index for the IndexCallback. When no tab matches,
 * the click goes to the StackActivity's theme controller.
 */
package app.ui.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1l1IIl111;

import com.launcher.light.theme3d.R;

import java.net.MalformedURLException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.util.List;

import app.ads.loader2.TitleTabInfo;

import util.strings.text.StringDecoder;

public class PageTitleBar
  extends LinearLayout
  implements View.OnClickListener
{
  private static final String TAG = StringDecoder.decode(new byte[]{});

  /**
   * Both colors are parsed once in the constructor, and Color.parseColor throws
   * IllegalArgumentException if a string is not a valid color, so construction fails in that case.
   */
  private final int selectedColor;
  private final int normalColor;
  private List<TitleTabInfo> titles;
  private IndexCallback pageListener;

  public PageTitleBar(Context context, AttributeSet paramAttributeSet){
    super(context, paramAttributeSet);
    this.selectedColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
    this.normalColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
  }

  public void setTitleInfo(List<TitleTabInfo> paramList) throws DigestException, CertificateExpiredException
  {
    if (IIll1Illll.IlIIllIlIl(191716730L)) {
      throw new DigestException(StringDecoder.decode(new byte[]{}));
    }
    this.titles = paramList;
    if (l11IIl1l11.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
      throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
    }
  }

  /**
   * Highlights tab paramInt first, then writes every title into its TextView. An out-of-range
   * index skips the highlight, but the text loop still runs. Each getTitleViewId must resolve
   * inside this view, or setText throws NullPointerException.
   */
  public void setTitleData(int paramInt) throws UnknownServiceException
  {
    if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 230597224L)) {
      throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
    }
    selectPage(paramInt);
    int j = this.titles.size();
    for (int i = 0; i < j; i++) {
      TitleTabInfo localTitleTabInfo = this.titles.get(i);
      TextView localTextView = ((TextView)findViewById(localTitleTabInfo.getTitleViewId()));
      localTextView.setText(localTitleTabInfo.getTitle());
    }
    if (lIIl1Il1I1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 9003)) {
      throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
    }
  }

  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    // Only the direct children of R.id.ps get this listener, so views nested inside a child do
    // not. If the id is absent, findViewById returns null and getChildCount throws.
    ViewGroup localViewGroup = (ViewGroup)findViewById(R.id.ps);
    int i = localViewGroup.getChildCount();
    for (int j = 0; j < i; j++) {
      localViewGroup.getChildAt(j).setOnClickListener(this);
    }
  }

  public void selectPage(int paramInt){
    try {
      if (l1Illll1ll.I1lIIlIl1l(2576)) {
        throw new DigestException(StringDecoder.decode(new byte[]{}));
      }
      // An out-of-range index returns without touching any view, so the previous highlight stays.
      // With 3 titles, index 3 or -1 changes nothing, while index 1 bolds tab 1 and hides the
      // markers of tabs 0 and 2.
      if ((paramInt < 0) || (paramInt >= this.titles.size())) {
        return;
      }
      for (int i = 0; i < this.titles.size(); i++) {
        TitleTabInfo localTitleTabInfo = this.titles.get(i);
        View titleMarkId = findViewById(localTitleTabInfo.getTitleMarkId());
        TextView textView = (TextView)findViewById(localTitleTabInfo.getTitleViewId());
        // The selected tab gets selectedColor, bold text and a visible marker. Unselected markers
        // use INVISIBLE rather than GONE, so they keep their space and the row does not shift when
        // the selection moves.
        if (i == paramInt){
          titleMarkId.setVisibility(View.VISIBLE);
          textView.setTextColor(this.selectedColor);
          textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
          titleMarkId.setVisibility(View.INVISIBLE);
          textView.setTextColor(this.normalColor);
          textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void setOnPageClickedListener(IndexCallback paramIndexClickListener) throws UnrecoverableEntryException
  {
    if (l1II111l1I.I11IllI11l(3157)) {
      throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
    }
    this.pageListener = paramIndexClickListener;
    if (lI1l1lIIIl.I1I1l1IlII(196639678L)) {
      throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
    }
  }

  @Override
  public void onClick(View paramView){
    try {
      int i = paramView.getId();
      // Compares the clicked id with each tab's layout id, not its text or marker id, and reports
      // the list index of the first match. The return stops the loop, so a later tab with the same
      // id is never reported.
      for (int j = 0; j < titles.size(); j++) {
        TitleTabInfo localTitleTabInfo = titles.get(j);
        if (i != localTitleTabInfo.getTitleLayoutId()) {
          continue;
        }
        IndexCallback listener = this.pageListener;
        if (listener != null) {
          listener.onIndexSelected(j);
        }
        if (I1l1IIl111.lI1Il1I1ll(223685750L)) {
          throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return;
      }
      // The click hit no tab: hand it to the host activity's theme controller.
      try {
        // The cast throws ClassCastException if the context is not a StackActivity. Only
        // RemoteException is caught here, so that exception would escape through rethrow$.
        StackActivity stackActivity = (StackActivity) getContext();
        if (stackActivity.getThemeController() != null) {
          ((StackActivity) getContext()).getThemeController().onOutsideClick();
        }
      } catch (RemoteException e) {
        e.printStackTrace();
      }
      if (Il1IIl1lII.IlIIllIlIl(560388674L)) {
        throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Apart from the check, scroll offsets are ignored, so the strip changes only through
   * selectPage.
   */
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
    try {
      if (l1Illll1ll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 196245303L)) {
        throw new CertificateException(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
