package app.theme.preview;

public interface ResultCallback2 {
    void onResult(DataItem dataItem, long wallpaperSize);
}
