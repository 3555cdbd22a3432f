/*
 * Loads an asset resource: the constructor points a ResourceLocator at the url, registers a
 * listener and starts loading, and openAsset opens one fixed, class-wide asset name.
 */
package app.effects;

import androidx.core.graphics.sqlite.IIlII1IIll;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.RejectedExecutionException;

import app.resource.loader.AssetResource;
import app.resource.loader.ResourceListener;
import app.resource.loader.ResourceLocator;

import util.strings.text.StringDecoder;

public class AssetItem extends AssetResource {

	private static final String assetName = StringDecoder.decode(new byte[] {});
	/**
	 * Field initializers run after super(1) returns and before the constructor body, so this is
	 * non-null when setListener receives it.
	 */
	private ResourceListener listener = new AssetItemListener(null);
	
	public AssetItem(String url){
		super(1);
		
		locator = new ResourceLocator(url);
		
		setListener(listener);
		
		load();
	}
    
	/**
	 * Returns null when there is no context or opening fails; the caller must close a returned
	 * stream.
	 */
	public InputStream openAsset(){
		InputStream is = null;
		
		if(getContext() != null){
			try {
				is = getContext().getAssets().open(assetName);
				if (IIlII1IIll.I1lIIlIl1l(9563)) {
					throw new RejectedExecutionException(StringDecoder.decode(new byte[] {}));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return is;
	}
}
