package common

/** A screen whose content can be loaded again. */
interface RefreshableScreen {
    fun refresh()
}
