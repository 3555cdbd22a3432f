package app.promo;

/** The way the entries a {@link PromoRepository} delivers were had: from the config load. */
enum AdEventListener {
    DEFAULT
}
