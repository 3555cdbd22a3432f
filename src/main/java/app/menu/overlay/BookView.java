package app.menu.overlay;

import com.sys.gl.view.GLView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.SneakyThrows;

/**
 * The overlay menu's 3D book: its pages (PageCard, filled by PageRenderer) stand in a row in a PageContainer of the
 * GL scene. The page in front is where the SmoothScroller stands; the others turn away to its left and right. Each
 * frame the container steps the scroller and lays the pages out (PageContainer.onDrawStart), the farthest page drawn
 * first (TextureOrderComparator). The listener hears of the page that settles in front and of the scroll state
 * (0 idle, 2 settling).
 */
public class BookView {

    /** Told when a page settles in front and when scrolling starts or stops. */
    public interface OnPageChangeListener {
        void onPageSelected(int index);

        void onScrollStateChanged(int state);
    }

    /** Degrees a page beside the front one is turned by. */
    private static final float SIDE_ANGLE = 60.0F;
    /** How far behind the front page the side pages stand. */
    private static final float SIDE_DEPTH = 120.0F;

    final GLView view;
    final PageRenderer renderer;
    final SmoothScroller animation;
    final PageContainer container;
    OnPageChangeListener pageListener;
    /** Width of a page (PageCard's width). */
    float pageWidth = 275.0F;

    private final List<PageCard> pages = new ArrayList<>();
    private final List<PageItem> items = new ArrayList<>();
    private final TextureOrderComparator drawOrder = new TextureOrderComparator(this);

    @SneakyThrows
    public BookView(GLView view, PageRenderer renderer) {
        this.view = view;
        this.renderer = renderer;
        this.animation = new SmoothScroller(this);
        this.container = new PageContainer(this);
        int count = renderer.getPageCount();
        animation.setPageCount(count);
        for (int i = 0; i < count; i++) {
            PageCard page = renderer.loadPage(i, null, container);
            PageItem item = new PageItem();
            page.setListener(item);
            pages.add(page);
            items.add(item);
            container.addChild(page);
        }
    }

    public PageContainer getContainer() {
        return container;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageListener = listener;
    }

    public int getPageCount() {
        return pages.size();
    }

    public int getCurrentPage() {
        return animation.getPageIndex();
    }

    /** Drags the book by a distance in pixels of the GL view (positive moves the pages to the right). */
    public void dragBy(float distance) {
        animation.moveTo(animation.getPosition() - distance / pageWidth);
        view.invalidate();
    }

    /** Lets the book go with a speed in pixels per second; it settles on a page. */
    @SneakyThrows
    public void fling(float velocity) {
        animation.fling(velocity);
        view.invalidate();
    }

    /** Turns the given number of pages (positive goes back). */
    public void scrollBy(float pages) {
        animation.scrollBy(pages);
        view.invalidate();
    }

    /** Places each page by its offset from the scroller's position, and orders them farthest first. */
    @SuppressWarnings("unchecked")
    void layoutPages() {
        float position = animation.getPosition();
        for (int i = 0; i < pages.size(); i++) {
            PageCard page = pages.get(i);
            float offset = i - position;
            float side = Math.max(-1.0F, Math.min(1.0F, offset));
            items.get(i).offset = offset;
            page.position().x = offset * pageWidth * 0.6F;
            page.position().z = -Math.abs(side) * SIDE_DEPTH;
            page.rotation().y = -side * SIDE_ANGLE;
            page.applyFold(offset);
        }
        List<PageCard> order = new ArrayList<>(pages);
        Collections.sort(order, (a, b) -> drawOrder.compare(a.getListener(), b.getListener()));
        for (PageCard page : order) {
            container.removeChild(page);
            container.addChild(page);
        }
    }
}
