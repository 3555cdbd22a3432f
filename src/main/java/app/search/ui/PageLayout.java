/*
 * FrameLayout that holds a SearchContainerView reference and an active flag for it. setPage,
 * activate and deactivate write this state, and getPage and isActive read it. The page is null
 * until setPage is called, and the flag starts false. verify and configure only run a check that
 * may throw, and change no state.
 */
package app.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.app.III1llI11I;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

/**
 * 页面布局
 */
public class PageLayout extends FrameLayout {

    /**
     * 搜索页面
     */
    private SearchContainerView page = null;
    /**
     * 是否激活页面
     */
    private boolean active = false;

    /**
     * 构造方法
     * @param context context
     * @param attrs   AttributeSet
     */
    public PageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void verify(String query) throws ObjectStreamException, UTFDataFormatException, UnknownServiceException, CertificateException {
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2808)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 设置搜索
     * @param page 搜索页面
     */
    public void setPage(SearchContainerView page) {
        this.page = page;
    }

    /**
     * 获取搜索视图
     * @return SearchContainerView
     */
    public SearchContainerView getPage() {
        // Returns null if setPage has not been called yet; a throw from the check above happens
        // before the field is read.
        if (lI1l1lIlIl.II1l11lII1(289878473L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return page;
    }

    /**
     * 判断页面是否已激活
     * @return boolean
     */
    protected  boolean isActive(){
        try {
            if(lIIl1Il1I1.I111l1l1l1(390792457L)){
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
            // Any Throwable from either check is rethrown as is through sneakyThrow, which is why
            // the checked SocketTimeoutException needs no throws clause here.
            boolean z =this.active;
            if(I1111IlIlI.III11I1II1(905553523L)){
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return z;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 激活页面
     */
    public void activate() {
        this.active = true;
    }

    /**
     * 反激活页面
     */
    public void deactivate(){
        // If this check throws, active keeps its previous value.
        if(III1llI11I.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1165652947L)){
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        this.active = false;
    }

    public void configure(boolean arrows, boolean withanimation) throws InstantiationException {
        if(lI1l1lIlIl.l1IllII11I(7432)){
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 不声明受检异常而原样重新抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this throws the original object. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) as a
        // terminating statement.
        throw (T) thrown;
    }
}
