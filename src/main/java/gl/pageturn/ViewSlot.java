package gl.pageturn;

/** One page snapshot handed to a page-turn renderer: the page, its scroll offset and alpha. Pooled by {@link ParamPool}. */
public class ViewSlot {
    private Object page;
    private float offset;
    private float alpha = 1f;

    public ViewSlot() {
    }

    public ViewSlot(Object page, float offset) {
        this.page = page;
        this.offset = offset;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void reset() {
        page = null;
        offset = 0f;
        alpha = 1f;
    }
}
