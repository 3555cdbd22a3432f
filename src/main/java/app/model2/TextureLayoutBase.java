/*
 * Base for layouts that build texture elements. The constructor runs three steps in order: onInit,
 * measure (width and height from the subclass hooks), then loadElements. Because the hooks run
 * inside this constructor, they run before a subclass's field initializers and constructor body.
 * Subclasses fill the elements list, and releaseElements hands each entry back to the texture
 * manager.
 */
package app.model2;

import android.content.Context;

import com.sys.gl.engine.c3dengine.CTextureManager;
import com.sys.gl.engine.vos.TextureElement;

import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.List;

public abstract  class TextureLayoutBase {

    protected Context context;
    protected List<TextureElement> elements;
    protected float width, height;
    /**
     * Not assigned in this class, so getElement returns null until a subclass sets it.
     */
    protected TextureElement element;
    protected CTextureManager textureManager;


    public TextureLayoutBase(Context context, CTextureManager textureManager) throws UnknownHostException, DigestException, NoSuchProviderException, CertificateEncodingException, CertificateParsingException {
        elements = new ArrayList<TextureElement>();
        this.context = context;
        this.textureManager = textureManager;
        // onInit goes first so the measure hooks can use what it prepares, and loadElements goes
        // last so width and height are already set.
        onInit();
        measure();
        loadElements();
    }

    private void measure() throws UnknownHostException, DigestException, CertificateEncodingException {
        width = measureWidth();
        height = measureHeight();
    }

    public TextureElement getElement() {
        return element;
    }

    protected void onInit() {
        //do nothing
    }

    protected abstract void loadElements() throws NoSuchProviderException, CertificateParsingException;

    protected abstract float measureHeight() throws DigestException;

    protected abstract float measureWidth() throws UnknownHostException, CertificateEncodingException;

    public void releaseElements() {
        // Removes entries from the front until the list is empty, so each texture is released once
        // and a second call does nothing.
        while(!elements.isEmpty()) {
            TextureElement element = elements.remove(0);
            textureManager.releaseTexture(element);
        }
    }
}
