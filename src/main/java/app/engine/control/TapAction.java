/*
 * One no-argument method, perform, so an implementation can be given as a lambda.
 */
package app.engine.control;

public interface TapAction
{
  void perform();
}
