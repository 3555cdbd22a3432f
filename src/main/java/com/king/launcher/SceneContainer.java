/*
 * 3D container tied to a SampledBitmapView. The constructor posts a LoaderActionTask to the
 * CEngine queue, and addModelChild adds a child ItemListButton built from the same model.
 */
package com.king.launcher;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

public class SceneContainer extends Object3dContainer {
    final SampledBitmapView model;

    public SceneContainer(SampledBitmapView model) {
        this.model = model;
        // The task is posted, not run here; it gets this container and the model and runs later
        // from the engine's queue.
        CEngine.getInstance().post(new LoaderActionTask(this, model));
    }

    public void addModelChild() throws NoSuchMethodException, KeyManagementException, KeyStoreException, CertificateParsingException {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.l1lI1lIlll(6399)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        // Each call builds and adds a new button, so calling twice adds two children.
        addChild(new ItemListButton(this.model));
    }
}
