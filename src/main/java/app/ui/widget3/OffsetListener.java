package app.ui.widget3;

/** Told by a LetterSidebar which letter was touched and how far the sidebar has slid in (0..1). */
public interface OffsetListener {
    void selectPosition(int position);

    void setShadeAlpha(float alpha);
}
