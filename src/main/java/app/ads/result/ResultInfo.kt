package app.ads.result

/** The header of the result page: its title and the line under it (none when empty). */
open class ResultInfo(var title: String? = null, var info: String? = null)

/** The header as [ResultAdFactory] builds it. */
typealias ResultAdHolder = ResultInfo

/** The header as [TipContainer] keeps it. */
typealias ResultHeaderBean = ResultInfo
