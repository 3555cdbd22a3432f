/*
 * Empty marker interface that AnimatedBitmapDrawable implements.
 */
package app.drawable.effect;

public interface AnimationMarker {}
