/*
 * Base for lifecycle services; every hook is an empty default, so subclasses override only what
 * they need.
 */
package com.jalbevio.commons;

@SuppressWarnings({"UnusedParameters", "UnnecessaryModifier"})
public abstract class Manager
{
  public void onCreate()
  {}

  public void onDispose()
  {}

  public void onPause()
  {}

  public void update(float deltaTime)
  {}

  public void onResize(int width, int height)
  {}

  public void onResume()
  {}
}
