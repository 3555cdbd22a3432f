/*
 * Runnable that asks the grid view's controller to show the keyboard, doing nothing while no
 * controller is attached.
 */
package app.search.trending;

class ControllerRefreshTask implements Runnable{
  final TrendingGridView trendingGridView;

  ControllerRefreshTask(TrendingGridView trendingGridView) {
    this.trendingGridView = trendingGridView;
  }

  @Override
  public void run() {
    if(trendingGridView.controller != null) {
      trendingGridView.controller.showKeyboard();
    }
  }
}
