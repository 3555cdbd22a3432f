/*
 * Holds a single SceneController that is built when this class is first initialized; the private
 * constructor keeps the holder itself from being instantiated.
 */
package app.theme.preview;

class InstanceHolder {
  static SceneController instance=new SceneController();

  private InstanceHolder(){

  }
}
