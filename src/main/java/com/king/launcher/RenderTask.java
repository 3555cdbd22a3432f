/*
 * Callback that updates a drop preview on the renderer's target layout. It finds the nearest area
 * to the drag center, asks the layout to reorder around that cell, then visualizes the drop at the
 * resulting cell and size. The constructor captures the matrix, originX/originY, sizeW/sizeH,
 * view, source and ready flag. apply reads and writes the renderer's shared drag fields
 * targetCell, lastTargetX/Y and the drag mode.
 */
package com.king.launcher;

import com.sys.gl.view.GLView;

import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;

class RenderTask implements Callback {

	final Hotseat renderer;

	float[] matrix;
	int originX;
	int originY;
	int sizeW;
	int sizeH;
	GLView view;
	LauncherHost source;
	boolean ready;

	public RenderTask(Hotseat uiRenderer, float[] am, int originX, int originY, int surfaceW,
			int surfaceH, LauncherHost source, GLView uiView, boolean ready) {
		this.renderer = uiRenderer;
		this.matrix = am;
		this.originX = originX;
		this.originY = originY;
		this.sizeW = surfaceW;
		this.sizeH = surfaceH;
		this.view = uiView;
		this.source = source;
		this.ready = ready;
	}

	@Override
	public void apply(CountdownTimer timer) throws NoSuchProviderException, CertPathBuilderException,
			CertPathValidatorException, CertificateEncodingException, CertificateExpiredException {
		// If the layout aspect or dimensions changed
		boolean changed = false;
		final int[] actualDim = new int[2];

		// The nearest-area result replaces renderer.targetCell and is stored in lastTargetX/Y
		// before the reorder can change it.
		renderer.targetCell = renderer.findNearestArea(
			(int) renderer.dragCenter[0],
			(int) renderer.dragCenter[1],
			originX, originY,
			renderer.targetLayout, renderer.targetCell);
		renderer.lastTargetX = renderer.targetCell[0];
		renderer.lastTargetY = renderer.targetCell[1];
		// performReorder fills actualDim and returns the cell that targetCell is then set to. A
		// negative coordinate in that cell takes the revert branch below.
		renderer.targetCell = renderer.targetLayout.performReorder((int) renderer.dragCenter[0],
			(int) renderer.dragCenter[1],
			originX, originY,
			sizeW, sizeH, view,
			renderer.targetCell, actualDim, 0);
		if (renderer.targetCell[0] < 0 || renderer.targetCell[1] < 0) {
			renderer.targetLayout.revertTempState();
		} else {
			// Drag mode 3 is set only when both cell coordinates are zero or more.
			renderer.setDragMode(3);
		}

		// changed is true when the reordered size differs from the requested sizeW x sizeH, for
		// example a request for 2x2 that returns 1x2.
		changed = actualDim[0] != sizeW || actualDim[1] != sizeH;
		renderer.targetLayout
			.visualizeDropLocation(view, renderer.dragOutline,
				(int) renderer.dragCenter[0],
				(int) renderer.dragCenter[1],
				renderer.targetCell[0],
				renderer.targetCell[1],
				actualDim[0],
				actualDim[1],
				changed, source.getAnchor(),
				source.getBounds());

	}

}
