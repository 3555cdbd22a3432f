package app.theme.banner;

/** Told when a bottom dialog ({@link BottomDialog}) has gone away. */
interface ActionListener {
    void onFinished();
}
