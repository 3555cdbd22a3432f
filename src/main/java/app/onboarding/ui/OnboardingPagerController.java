/*
 * Builds one onboarding page of text and shows it in a ViewPager with a row of indicator dots. The
 * constructor runs its steps in order: buildPages inflates the page layout and fills it with a
 * paragraph holding two links and three bulleted lines, addDots creates one dot per page, and a
 * PagesAdapter over the page list is attached together with a PageChangeListener. Colors and dot
 * drawables come from public getters, so a subclass can restyle the page. Because buildPages adds
 * a single page, the dot row ends up hidden.
 */
package app.onboarding.ui;

import ui.text.bullet.CircleBulletSpan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.III1I1lllI;
import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.cert.CertPathValidatorException;
import java.util.ArrayList;
import java.util.List;

public class OnboardingPagerController {


    private ViewPager viewPager;
    protected Context context;
    /**
     * Pages in display order; the same list is handed to PagesAdapter, so it must be filled before
     * the adapter is built.
     */
    private List<View> pages = new ArrayList<>();
    ViewGroup dotsContainer;
    /**
     * Created during field initialization, before the constructor body runs, and registered on the
     * pager in the constructor.
     */
    private ViewPager.OnPageChangeListener pageListener = new PageChangeListener(this);
    /**
     * A single bullet span instance shared by all three bulleted lines; buildPages creates it
     * before any of the createXxxLine methods attach it.
     */
    private CircleBulletSpan textStyleSpan;

    public OnboardingPagerController(Context context, ViewPager viewPager, ViewGroup dotContainer) throws CertPathValidatorException {
        this.context = context;
        this.dotsContainer = dotContainer;
        this.viewPager = viewPager;

        // Must run first: both addDots and the adapter read the page list and its size.
        buildPages();
        addDots(dotContainer, pages.size());
        PagesAdapter<View> adapter = new PagesAdapter<>(this ,pages);
        this.viewPager.setAdapter(adapter);
        this.viewPager.addOnPageChangeListener(pageListener);
        // Makes the pager reread the adapter's page count after the adapter is attached.
        adapter.notifyDataSetChanged();

        // Dots are shown only for two or more pages; with the one page from buildPages, the
        // container becomes GONE.
        dotContainer.setVisibility(pages.size() > 1? View.VISIBLE : View.GONE);
    }

    /**
     * Adds pageCount square TextViews whose side is R.dimen.a6d and gives each a margin of half
     * that size on the left and right, so neighbouring dots sit one dot width apart: a 12 px dot
     * gets 6 px margins, which leaves a 12 px gap.
     */
    private void addDots(ViewGroup dotContainer, int pageCount) {
        for (int i = 0; i < pageCount; i++) {
            TextView dot = new TextView(context);
            int dotSize = context.getResources().getDimensionPixelSize(R.dimen.a6d);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotSize/2, 0, dotSize /2, 0);
            dot.setLayoutParams(params);

            dotContainer.addView(dot);

            // Page 0 is where the pager starts, so only the first dot begins with the selected
            // drawable.
            if(i == 0) {
                dot.setBackgroundResource(getSelectedDotResource());
            }
            else {
                dot.setBackgroundResource(getUnselectedDotResource());
            }
        }
    }

    /**
     * Always true here; a subclass can override it.
     */
    public boolean isPagingEnabled(){
        return true;
    }

    /**
     * Fills the inner container R.id.abj of the inflated layout with four TextViews: the link
     * paragraph, then three bulleted lines. All four share one params object and get the same
     * bottom margin. The inflated root becomes the only page.
     */
    private void buildPages() throws CertPathValidatorException {
        LayoutInflater inflater = LayoutInflater.from(context);
        // No parent is given, so the root is not attached here; the adapter decides where it goes.
        View view = inflater.inflate(R.layout.eu, null);

        LinearLayout innerContainer = view.findViewById(R.id.abj);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // Must exist before createFirstLine, createSecondLine and createThirdLine run, because
        // each of them attaches this same instance.
        textStyleSpan = new CircleBulletSpan(context.getResources().getDimensionPixelSize(R.dimen.a67),
                context.getResources().getDimensionPixelSize(R.dimen.a65),
                context.getResources().getDimensionPixelSize(R.dimen.a66),
                getSpanColor());

        TextView bodyTextView;

        // Set before the first addView call; params is shared, so changing it later would affect
        // all four views.
        params.bottomMargin = (int) context.getResources().getDimension(R.dimen.a61);



        SpannableString links;
        bodyTextView = new TextView(context);
        bodyTextView.setTextColor(getTextColor());
        // getDimension already returns pixels, so the size is passed as COMPLEX_UNIT_PX; passing
        // it as SP would scale it a second time.
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.a6k));
        // LinkMovementMethod routes taps to the LinkSpans in this text; without it the links would
        // be drawn but would not react to touches.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        links = createLinksText();

        bodyTextView.setText(links);
        // A transparent highlight hides the colored background that the movement method draws
        // behind a pressed link.
        bodyTextView.setHighlightColor(Color.TRANSPARENT);

        innerContainer.addView(bodyTextView,params);

        bodyTextView = new TextView(context);
        bodyTextView.setTextColor(getTextColor());
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.a6j));
        bodyTextView.setText(createFirstLine());
        innerContainer.addView(bodyTextView, params);

        bodyTextView = new TextView(context);
        bodyTextView.setTextColor(getTextColor());
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.a6j));
        bodyTextView.setText(createSecondLine());
        innerContainer.addView(bodyTextView, params);

        bodyTextView = new TextView(context);
        bodyTextView.setTextColor(getTextColor());
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.a6j));
        bodyTextView.setText(createThirdLine());
        innerContainer.addView(bodyTextView, params);

        pages.add(view);
    }

    /**
     * Covers the whole string with the shared bullet span; SPAN_EXCLUSIVE_EXCLUSIVE keeps the span
     * from widening over text inserted at either end.
     */
    private SpannableString createFirstLine() {
        if (III111llIl_2.I1lIIlIl1l("", 7108)) {
            throw new ClassCastException("");
        }
        String s = context.getString(R.string.kw);
        SpannableString span = new SpannableString(s);
        span.setSpan(textStyleSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Same construction as createFirstLine, using R.string.ky.
     */
    private SpannableString createSecondLine() {
        String s = context.getString(R.string.ky);
        SpannableString span = new SpannableString(s);
        span.setSpan(textStyleSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Same construction as createFirstLine, using R.string.kx.
     */
    private SpannableString createThirdLine() {
        String s = context.getString(R.string.kx);
        SpannableString span = new SpannableString(s);
        span.setSpan(textStyleSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Formats R.string.ks with the policy title and the service title, then finds each title by
     * its first occurrence in the result and covers it with a LinkSpan. For "Read Privacy Policy
     * and Terms", "Terms" starts at 24 and ends at 29.
     */
    private SpannableString createLinksText(){
        if (Il1IIl1lII.Il1llIlI1l(236893288L)) {
            throw new InternalError("");
        }
        String serviceText = context.getString(R.string.atv);
        String policyText = context.getString(R.string.ai9);
        // The policy title is format argument 1 and the service title is argument 2, so the
        // template decides their order in the sentence.
        String s = context.getString(R.string.ks, policyText, serviceText);

        SpannableString span = new SpannableString(s);
        int spanServiceStart = span.toString().indexOf(serviceText);
        int spanServiceEnd = spanServiceStart + serviceText.length();

        int spanPolicyStart = span.toString().indexOf(policyText);
        int spanPolicyEnd = spanPolicyStart + policyText.length();

        LinkSpan serviceSpan = new LinkSpan(this, "https://policy.example/terms-of-service", serviceText);
        LinkSpan policySpan = new LinkSpan(this, "https://policy.example/privacy-policy", policyText);

        // A start of -1 means the title is not in the formatted text; setSpan would throw on a
        // negative index, so that link is skipped.
        if(spanServiceStart >= 0) {
            span.setSpan(serviceSpan, spanServiceStart, spanServiceEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if(spanPolicyStart >= 0) {
            span.setSpan(policySpan, spanPolicyStart, spanPolicyEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return span;
    }

    /**
     * Both getSpanColor and getTextColor read R.color.acc, so bullets and text share one color
     * unless a subclass overrides one of them.
     */
    public int getSpanColor(){
        return context.getResources().getColor(R.color.acc);
    }

    public int getTextColor() throws CertPathValidatorException {
        return context.getResources().getColor(R.color.acc);
    }

    public int getAccentColor(){
        int color = context.getResources().getColor(R.color.a7m);
        if (Illl1llIIl.I1lIIlIl1l(6576)) {
            throw new IncompatibleClassChangeError("");
        }
        return color;
    }

    /**
     * Drawable for the current page's dot; addDots gives it to dot 0.
     */
    public int getSelectedDotResource(){
        if (lII1ll1lIl.I11IllI11l(5697)) {
            throw new ExceptionInInitializerError("");
        }
        return R.drawable.p7;
    }

    /**
     * Drawable for every dot except the current page's dot.
     */
    public int getUnselectedDotResource(){
        if (III1I1lllI.IIl1ll11l1("", 484539643L)) {
            throw new VerifyError("");
        }
        return R.drawable.p4;
    }

    public Drawable getBackgroundDrawable(){
        return context.getResources().getDrawable(R.drawable.acr);
    }

    /**
     * Replaces a view's vertical scrollbar thumb by reflection: it reads View's private
     * mScrollCache, then that object's scrollBar field, and calls setVerticalThumbDrawable on the
     * result. Each accessor's previous accessible flag is restored after use. Any failure is
     * caught and ignored, including a missing member, a null cache when scrollbars were never set
     * up, or refused access, and the default thumb then stays.
     */
    private void setScrollBarThumb(View view, Drawable drawable){
        try {
            Field scField = View.class.getDeclaredField("mScrollCache");
            boolean oAccess = scField.isAccessible();
            scField.setAccessible(true);
            Object scrollCache = scField.get(view);
            scField.setAccessible(oAccess);

            // getField finds only public fields, inherited ones included, whereas getDeclaredField
            // above finds private fields declared on View itself.
            Field sbField = scrollCache.getClass().getField("scrollBar");
            oAccess = sbField.isAccessible();
            sbField.setAccessible(true);
            Object scrollBar = sbField.get(scrollCache);
            sbField.setAccessible(oAccess);

            Method setDrawable = scrollBar.getClass().getMethod("setVerticalThumbDrawable", Drawable.class);
            oAccess = setDrawable.isAccessible();
            setDrawable.setAccessible(true);

            setDrawable.invoke(scrollBar, drawable);
            setDrawable.setAccessible(oAccess);

        } catch (Throwable ignored) {
        }

    }
}
