package app.usecase

/** The page URL DraviTraUseCase resolves to a stream. */
class UrlInput(val url: String)
