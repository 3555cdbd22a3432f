package app.ads3

/** The default action FallbackController.sendDefault sends: action 2 (after the preload action's 1). */
internal object PageSizeAction : (SettingsState) -> Unit {
    override fun invoke(state: SettingsState) {
        state.first = 2
    }
}
