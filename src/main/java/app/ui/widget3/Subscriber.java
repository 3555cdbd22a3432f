package app.ui.widget3;

/** Given the callback of each new subscription (its values are pushed to that callback). */
interface Subscriber {
    void onNext(Object caller);
}
