/** Stand-in for the parameters of a graphics command, released when the command is done. */
package com.sys.gl.engine.command;

public interface IGraphicsCommandParams {
    void release();
}
