package app.promo;

/** The way the entries a {@link ResultHandler} takes were had: from the config load. */
enum ResultType {
    DEFAULT
}
