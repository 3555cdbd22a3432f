package app.factory.lazy

/**
 * The attribution of the install, as the conversion-data request answers it (the data of its HeaderDataPair):
 * the media source that brought the install ("organic" when none did).
 */
class PurchaseBody(
    @JvmField var media_source: String = ""
)
