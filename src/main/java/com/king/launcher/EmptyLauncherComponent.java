/*
 * An EdgeToEdgeActivity subclass that adds no members of its own.
 */
package com.king.launcher;

import app.ui.window.EdgeToEdgeActivity;

public class EmptyLauncherComponent extends EdgeToEdgeActivity {}
