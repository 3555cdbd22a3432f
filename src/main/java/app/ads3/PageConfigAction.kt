package app.ads3

/**
 * The flag action FallbackController.sendFlag sends: action 4, the flag as 1 (on) or 2 (off), and whether a switch
 * action went out since the last start (FallbackController.isEnabled), as SettingsConfigurer (action 3) sends them.
 */
internal class PageConfigAction(private val flag: Boolean) : (SettingsState) -> Unit {
    override fun invoke(state: SettingsState) {
        state.first = 4
        state.fourth = if (flag) 1 else 2
        state.second = if (FallbackController.isEnabled()) 2 else 1
    }
}
