/*
 * Runnable that asks the note editor's input method manager to show the soft keyboard for its text
 * field, with no flags.
 */
package app.itemlist;

class KeyboardShowTask implements Runnable {

  final NoteEditActivity activity;

  KeyboardShowTask(NoteEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.inputMethodManager.showSoftInput(this.activity.editText, 0);
  }

}
