package app.actions

/**
 * Implemented by an activity whose toolbar shows the current screen's title.
 */
interface ToolbarBehaviour {
    fun showTitle(title: String?)
}
