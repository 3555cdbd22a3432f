package app.ads.result

/**
 * Which layout the result page takes for a source ([TipContainer.show]'s style index): 1 is the result card alone;
 * the others add promoted item cards, which this build has no data for, so every source gets 1.
 */
object ResultStyleResolver {
    @JvmStatic
    fun resolveStyle(source: String?): Int {
        return 1
    }
}
