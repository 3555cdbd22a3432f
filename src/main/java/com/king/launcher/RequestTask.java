/*
 * Defers one request-handling call as a Runnable. When it runs, it passes the stored record,
 * container view and anchor to the handler that the owner's host returns at that moment.
 */
package com.king.launcher;

class RequestTask implements Runnable {

    final Controller owner;
    final ContentRecord request;
    final WidgetContainerView options;
    final AnchorView context;
    RequestTask(Controller owner, ContentRecord request, WidgetContainerView options, AnchorView context) {
        this.owner = owner;
        this.request = request;
        this.options = options;
        this.context = context;
    }

    @Override
    public void run() {
        owner.host.getRequestHandler().handle(request, options, context);
    }
}
