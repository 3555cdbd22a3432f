/** Stand-in for the GL view toolkit's render properties handed to hardware-draw hooks; carries nothing. */
package com.sys.gl.engine.view;

public class RenderProperties {
}
