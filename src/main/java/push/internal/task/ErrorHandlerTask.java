package push.internal.task;

/** On the main thread after the push request failed: the loader reports the failure (1003) for its scenes. */
class ErrorHandlerTask implements Runnable {
    final CallbackAdapter owner;

    ErrorHandlerTask(CallbackAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        InternalPushLoader loader = owner.owner;
        loader.dispatchResult(null, loader.combineSceneFlags(loader.sceneList), 1003);
    }
}
