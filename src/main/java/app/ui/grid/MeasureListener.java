package app.ui.grid;

/** Told when a ColumnGridView has been measured. */
public interface MeasureListener {
    void onMeasured();
}
