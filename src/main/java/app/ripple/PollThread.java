/*
 * Polling thread that checks the controller every 50 ms until it is dismissed. On the first pass
 * where the controller's activity is on top, it marks it visible and schedules message 0 after
 * delayMillis, replacing any pending one. Once a visible activity is no longer on top, it sends
 * message 1 and stops.
 */
package app.ripple;

class PollThread extends Thread {
    final DefaultLauncherPrompt controller;
    final long delayMillis;

    PollThread(DefaultLauncherPrompt controller, long delayMillis) {
        this.controller = controller;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        while (!controller.dismissed) {
            if (controller.isTopActivity()) {
                if (!controller.visible) {
                    controller.visible = true;
                    controller.handler.removeMessages(0);
                    controller.handler.sendEmptyMessageDelayed(0, delayMillis);
                }
            } else if (controller.visible) {
                controller.handler.sendEmptyMessage(1);
                break;
            }

            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt is only printed. The loop keeps running and exits only through
                // dismissed or the break.
                e.printStackTrace();
            }
        }
    }
}
