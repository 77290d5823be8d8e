package app.base

/** Something a screen shows over its content (a drawer, an open ad) that it closes before handing over. */
interface DrawerController {
    fun close()
}
