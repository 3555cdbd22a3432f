/*
 * Contract for drag-related child views. buildChildren turns a DragObject, a GLView and a list of
 * ViewEntry items into SlidingView children. applyLayout applies a layout to a GLView for a
 * DragObject, using two flags and an int.
 */
package com.king.launcher;

import com.sys.gl.view.GLView;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.security.cert.CertPathValidatorException;
import java.util.List;

public interface ChildrenProvider {
    List<SlidingView> buildChildren(DragObject dragObject, GLView view, List<ViewEntry> entries) throws EOFException, InvalidClassException, NotActiveException, CertPathValidatorException;

    void applyLayout(GLView view, DragObject dragObject, boolean first, boolean second, int value);
}
