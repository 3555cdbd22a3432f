package app.theme.preview

/** The loader that [CallbackFactory] makes. */
internal class AdLoader
