package app.ads.loader2

/** A tab that a page shows only where it can be made ([OptionalTabFactory]). */
class OptionalTab
