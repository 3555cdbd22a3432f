package app.model2;

/** Told when a tween has reached its end. */
public interface TweenListener {

    void onTweenFinished();
}
