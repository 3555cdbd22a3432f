package app.async.workers;

/**
 * A state posted on the event bus (app.queue.EventBus): the channel registry queues it and hands it to every
 * listener of every channel. Kinds of state extend it (app.model.labels.TaggedItem, CaptionedItem, ...).
 */
public class StateHolder {
}
