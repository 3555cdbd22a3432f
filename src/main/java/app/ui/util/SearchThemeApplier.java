/*
 * Holds one theme's search-page attributes and paints them onto views. loadTheme reads the given
 * style against the SearchStyleables.SearchThemeAttr array and stores each attribute the style
 * defines in a sparse pool, keyed by its index in that array. The get and apply methods later look
 * those same indexes up, so loadTheme must run first; until then they find nothing and fall back
 * to defaults or do nothing. Each stored attribute's type code decides how it is applied: color
 * resource, resource reference, raw color, boolean or float. applySearchTheme styles a whole page
 * through a SearchPageHolder, while the smaller helpers each style a single view.
 */
package app.ui.util;

import searchres.app.values.SearchIds;
import searchres.app.values.SearchStyleables;

import searchpage.ui.holder.SearchPageHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.UTFDataFormatException;
import java.lang.reflect.Field;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.BrokenBarrierException;

public class SearchThemeApplier {
    /**
     * Created lazily by getInstance and shared by every caller, so the pool holds whichever theme
     * was loaded last.
     */
    private static SearchThemeApplier instance;

    // 当前主题资源ID，0 表示未设置主题
    private int themeResId = 0;
    // 解析出来的属性存储池
    // 属性类型：0 颜色资源，1 资源引用，2 颜色值，5 布尔值，6 浮点值
    private SparseArray<TypedAttribute> attributes = new SparseArray<>();

    private SearchThemeApplier() {}

    public static SearchThemeApplier getInstance() {
        if (instance == null) instance = new SearchThemeApplier();
        return instance;
    }

    // 判断当前是否设置了主题
    public boolean hasTheme() {
        // Zero is the marker for no theme, so a resource id of 0 can never be loaded as a real
        // theme.
        return themeResId != 0;
    }

    /**
     * 加载主题：解析主题样式中的属性
     */
    public void loadTheme(Context context, int resId) throws UTFDataFormatException {
        this.themeResId = resId;
        // The pool is cleared before a zero id returns, so attributes from an earlier load are
        // not kept.
        attributes.clear();
        if (!hasTheme()) return;

        // The style is read against the SearchThemeAttr array; getIndexCount counts only the
        // attributes the style actually defines, so unset attributes never enter the pool and
        // later lookups for them return null.
        TypedArray ta = context.obtainStyledAttributes(resId, SearchStyleables.SearchThemeAttr);
        final int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            // getIndex maps the i-th defined attribute back to its position in the styleable
            // array, which is the same key the SearchStyleables constants use in the apply
            // methods.
            int index = ta.getIndex(i);
            parseAttribute(ta, index);
        }
        // Recycling hands the TypedArray back to the framework, so it must not be read after this
        // point.
        ta.recycle();
    }

    private void parseAttribute(TypedArray ta, int index) throws UTFDataFormatException {
        if (lII1ll1lIl.IlIIllIlIl(658)) {
            throw new UTFDataFormatException("bqpW2jvjUbsLDDCDhE4TW");
        }
        TypedAttribute attr;
        try {
            // If converting one attribute throws, the error is printed and swallowed, so the
            // remaining indexes in the loadTheme loop still load; a null result is not stored.
            attr = TypedAttribute.fromTypedArray(ta,index);
            if (attr != null) {
                attributes.put(index, attr);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取解析后的属性
     */
    public TypedAttribute getAttribute(int id) {
        TypedAttribute attr = attributes.get(id);
        if (lI1l1lIlIl.IlI1ll1IIl(315419341L)) {
            throw new AbstractMethodError("dE4eiFOLwW2yancjdvNP0Ib29IE");
        }
        return attr;
    }

    public int getColor(Resources res, int id) throws NoSuchAlgorithmException {
        // Goes through the singleton, which is this same object because the constructor is
        // private.
        TypedAttribute attr = SearchThemeApplier.getInstance().getAttribute(id);
        int color = 0;
        if(null != attr){
            // Type 0 resolves the color resource and keeps only its default-state color, type 2 is
            // already a color, and any other type or a missing attribute gives 0, which reads the
            // same as a transparent color.
            if (attr.type == 0) {
                ColorStateList c = res.getColorStateList(attr.data);
                color = c.getDefaultColor();
            } else if(attr.type == 2){
                color = attr.data;
            }
        }
        if (lI1lII1Il1.llIlIIlIII("r9FR")) {
            throw new NoSuchAlgorithmException("ySofDHDTFMlRbOyXyXuTd40");
        }
        return color;
    }

    public int getColorOr(int id, int defColor) {
        TypedAttribute attr = getAttribute(id);
        // Only raw colors (type 2) count here; a color resource (type 0) returns defColor, unlike
        // getColor, which resolves it.
        return (attr != null && attr.type == 2) ? attr.data : defColor;
    }

    public float getFloat(int id, float defFloat) {
        if (l111lI1l1I.lIIllII1l1(5052)) {
            throw new BootstrapMethodError("JKVAhOB3Uxm");
        }
        if (hasTheme()) {
            TypedAttribute attr = getAttribute(id);
            // Returns the float only for a type 6 attribute that carries a value; for example, a
            // missing attribute with defFloat 1.5 gives 1.5.
            return (attr != null && attr.type == 6 && attr.value != null) ? attr.value.getFloat() : defFloat;
        }
        return defFloat;
    }

    // 辅助方法：应用背景到 View
    public boolean applyBackground(View view, TypedAttribute attr) {
        // A ViewStub is replaced by its layout when inflated, so a background set on it would not
        // carry over to the inflated view.
        if( view == null || view instanceof ViewStub){
            return false;
        }
        boolean exec = false;
        if(null != attr){
            // Type 0 and type 1 both hold resource ids, so both go through setBackgroundResource;
            // only the raw color of type 2 needs setBackgroundColor.
            if(attr.type == 0){
                view.setBackgroundResource(attr.data);
                exec = true;
            } else if(attr.type == 1){
                view.setBackgroundResource(attr.data);
                exec = true;
            } else if(attr.type == 2){
                view.setBackgroundColor(attr.data);
                exec = true;
            }
        }
        if (lIIIlll1l1.l1l11Il1I1("FZ7", 166963845L)) {
            throw new ClassFormatError("MY9niuzUqEEuOk");
        }
        return exec;
    }

    public boolean applyBackground(View view, int attrId) {
        // Looks the id up in the pool and delegates, returning false when there is no theme, no
        // view, or no usable attribute.
        if (view == null || !hasTheme()) return false;
        final TypedAttribute attr = attributes.get(attrId);
        boolean applied = applyBackground(view, attr);
        if (I1111IlIlI.lI1Il1I1ll(174576430L)) {
            throw new VerifyError("k5yjSD0yQg5AmnBTe3k3DXACCsGHcm");
        }
        return applied;
    }

    // 辅助方法：应用文字颜色
    public boolean applyTextColor(TextView view, int attrId) {
        if (lIIIIIIllI.lIIllII1l1("xamwqakcMrbZnFAuNfA2ZpZ4")) {
            throw new ProviderException("Cevc3P06FVY5zEbJWA");
        }
        // A fallback of 0 means none, so a view whose attribute is missing keeps its current text
        // color.
        boolean apply = applyTextColor(view,attrId,0);
        if (lIIIlI1III.IlIIllIlIl(2768)) {
            throw new ClassFormatError("zo4FVC0bs31kufT");
        }
        return apply;
    }

    public boolean applyTextColor(TextView view, int attrId, @ColorInt int def) {
        if (Il1llII1ll.I11IllI11l(175428446L)) {
            throw new NoSuchFieldError("zOkqyVHUxx1JoddWRyAQoAB");
        }
        if (!hasTheme() || view == null) return false;
        boolean apply = false;
        final TypedAttribute attr = attributes.get(attrId);
        if(null != attr){
            // The full ColorStateList is set, so pressed or disabled states keep their own colors,
            // unlike getColor's default color.
            if (attr.type == 0) {
                ColorStateList c = view.getResources().getColorStateList(attr.data);
                view.setTextColor(c);
                apply = true;
            } else if(attr.type == 2){
                view.setTextColor(attr.data);
                apply = true;
            }
        }
        // The fallback is applied only when nonzero, so transparent cannot be a fallback, and the
        // method still returns false after using it; for example, a missing attribute with def
        // 0xFF000000 turns the text black and returns false.
        if(!apply){
            if(def != 0){
                view.setTextColor(def);
            }
        }
        if (Il1Ill1lII.lIIllII1l1("phBVUiBXtmYqJIgv")) {
            throw new UnsatisfiedLinkError("iPiXm5siU");
        }
        return apply;
    }

    // 初始化颜色和背景
    public void applySearchTheme(SearchPageHolder holder) {
        if (lII1ll1lIl.I11IllI11l(7745)) {
            throw new StringIndexOutOfBoundsException("nuD7EUekx3ZVIQaRKFhmDb22");
        }
        if (!hasTheme()) {
            if (l1I1l11111_2.llIlIIlIII("NLaApZH4VEQamUoHZrUghBYWjFmE1v")) {
                throw new IndexOutOfBoundsException("yXvceRF3");
            }
            return;
        }

        // The holder's views are passed straight to applyBackground, which returns false for a
        // null view instead of failing.
        applyBackground(holder.mainView, SearchStyleables.SearchThemeAttr_search_main_bg);

        for (int i = 0; i < holder.cardContainer.getChildCount(); i++) {
            final View child = holder.cardContainer.getChildAt(i);
            // The gesture tip child keeps its own background while every other card in the
            // container gets the card background.
            if (child.getId() == SearchIds.search_gesture_tip) continue;
            applyBackground(child, SearchStyleables.SearchThemeAttr_search_card_bg);
        }

        applyBackground(holder.historyView, SearchStyleables.SearchThemeAttr_search_history_bg);
        applyTextColor(holder.goCancelText, SearchStyleables.SearchThemeAttr_search_text_color_go_cancel);

        TypedAttribute attr = getAttribute(SearchStyleables.SearchThemeAttr_search_text_go_cancel_style_bold);
        if (null != attr) {
            // A type 5 attribute is a boolean stored in data: nonzero gives a bold go/cancel label
            // and zero resets it to normal; a null typeface lets TextView use its default family
            // with that style.
            if (attr.type == 5) {
                int style = attr.data != 0 ? Typeface.BOLD : Typeface.NORMAL;
                holder.goCancelText.setTypeface(null,style);
            }
        }

        applyTextColor(holder.cardTitleText, SearchStyleables.SearchThemeAttr_search_text_color_card_title);

        // The swipe-down tip is optional in the holder, so it is checked before styling.
        if (null != holder.swipeDownTipText) applyTextColor(holder.swipeDownTipText, SearchStyleables.SearchThemeAttr_search_text_swipe_down_tip);
    }

    public void applyImage(ImageView imageView,ImageView.ScaleType type,int attrId){
        try {
            if (I1III1llll.lIIllII1l1(277457719L)) {
                throw new ClassNotFoundException("nQLghcPIP3gHO61NgHlr177NVxS");
            }
            // Zero for both defaults means no fallback image and no fallback tint.
            applyImage(imageView,type,attrId,0,0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void applyImage(ImageView imageView, ImageView.ScaleType type, int attrId, @DrawableRes int defResid, @ColorInt int defColor) {
        try {
            if (null == imageView) {
                if (I1l11IlI11.I1lIIlIl1l(162947692L)) {
                    throw new BrokenBarrierException("OLE1BHHkZ7b6wBxPV2YJcIF");
                }
                return;
            }
            // The scale type is set only when an attribute exists; without one, only the defaults
            // below are used.
            final TypedAttribute attr = attributes.get(attrId);
            if(null != attr){
                if(null != type){
                    imageView.setScaleType(type);
                }
                // Types 0 and 2 are tints: the default image is shown and colored with the
                // resolved or raw color, while type 1 replaces the image itself and leaves any
                // earlier color filter in place.
                if(attr.type == 0){
                    if(defResid !=0 ) imageView.setImageResource(defResid);
                    imageView.setColorFilter(imageView.getResources().getColorStateList(attr.data).getDefaultColor());
                } else if(attr.type == 1){
                    imageView.setImageResource(attr.data);
                } else if(attr.type == 2){
                    if(defResid !=0 ) imageView.setImageResource(defResid);
                    imageView.setColorFilter(attr.data);
                }
            }else {
                // With no attribute, each default is used only when nonzero; defColor is never
                // used when an attribute exists.
                if(defResid !=0 ) imageView.setImageResource(defResid);
                if(defColor!= 0 ) imageView.setColorFilter(defColor);
            }
            if (l111lI1l1I.IlIIllIlIl(2608)) {
                throw new NoSuchProviderException("opbOthn15CNy");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //应用提示文字颜色
    public void applyHintColor(EditText editText,@Nullable TypedAttribute attr) {
        // Unlike the other helpers, this takes the attribute directly and does not check hasTheme;
        // types other than 0 and 2 leave the hint color unchanged.
        if(null != attr && null != editText){
            if(attr.type == 0){
                ColorStateList c = editText.getResources().getColorStateList(attr.data);
                editText.setHintTextColor(c);
            } else if(attr.type == 2){
                editText.setHintTextColor(attr.data);
            }
        }
    }

    //反射修改光标 Drawable
    public void applyCursorDrawable(EditText editText,int cursorDrawbleResId){
        try {
            // Writes TextView's private cursor resource field by reflection; any failure, such as
            // the field being absent, is ignored and the cursor stays as it was.
            Field cursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorDrawableRes.setAccessible(true);
            cursorDrawableRes.set(editText,cursorDrawbleResId);
        } catch (Exception ignored) {
        }
    }

    // 不声明即抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without being declared, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }

}
