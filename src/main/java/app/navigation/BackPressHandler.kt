package app.navigation

/** Gets the back key before the activity: true when it used it. */
interface BackPressHandler {
    fun handleBackPress(): Boolean
}
