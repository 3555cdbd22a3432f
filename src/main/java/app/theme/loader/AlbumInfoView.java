package app.theme.loader;

/** Hears how a wallpaper upload or share ended: the server's answer, or an error message. */
public interface AlbumInfoView {
    void onSuccess(String response);

    void onError(String message);
}
