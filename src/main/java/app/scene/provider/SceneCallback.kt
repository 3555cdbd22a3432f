/*
 * Contract for reacting to a Scene opening or closing and for reporting its Int state.
 */
package app.scene.provider

interface SceneCallback {
    fun onSceneOpened(scene: Scene)
    fun onSceneClosed(scene: Scene)
    fun getSceneState(scene: Scene): Int
}
