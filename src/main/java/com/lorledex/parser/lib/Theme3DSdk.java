/*
 * Public facade that creates one Theme3DProxy in its constructor and forwards each call to it
 * unchanged. The expected order is setEntityNode and setResourceMap, then initialize, then pause,
 * resume and engine-state calls while running, and destroy last. The host supplies an
 * IResourceCallBack that resolves paths, loads bitmaps and learns when resources are released.
 */
package com.lorledex.parser.lib;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorledex.parser.lib.element.ElementEffectCore;
import com.lorledex.parser.lib.element.ElementWallpaper;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import theme_lorledex.model.EntityNode;
import theme_lorledex.script.ScriptEngine;

public class Theme3DSdk {
    
    private Theme3DProxy proxy;
    

    public Theme3DSdk(Context context, IResourceCallBack callBack) {
        proxy = new Theme3DProxy(context, callBack);
        
    }
    
    public Theme3DProxy getProxy() {
        return proxy;
    }
    
    public void setScriptEnabled(boolean enable) {
        proxy.setScriptEnabled(enable);
    }
    
    public void pause() {
        proxy.onPause();
    }
    
    public void resume() {
        proxy.onResume();
    }
    
    public void destroy() throws NoSuchAlgorithmException {
        proxy.onDestroy();
    }
    
    public boolean initialize(boolean defaultTheme) {
        return proxy.initialize(defaultTheme);
    }
    
    public void onEngineStateChanged() {
        proxy.onEngineStateChanged();
    }
    
    public ElementWallpaper getWallpaper() {
        return proxy.getWallpaper();
    }
    
    public ElementEffectCore getEffectCore() {
        return proxy.getEffectCore();
    }
    
    public ScriptEngine getScriptEngine() {
        return proxy.getScriptEngine();
    }
    
    public void setResourceMap(HashMap<String, Object> entityMap) {
        proxy.setResourceMap(entityMap);
    }
    
    public String getAttribute(String name) {
        return proxy.getAttribute(name);
    }
    
    public void setEntityNode(EntityNode entityNode) {
        proxy.setEntityNode(entityNode);
    }
    
    
    /**
     * Host-side resource access used by Theme3DRes. resolvePath answers live-image requests under
     * the "live_images" id, and loadBitmap serves non-local bitmaps under "3d_model". onRelease is
     * called once, when the resources are released.
     */
    public static interface IResourceCallBack {
        
        public String resolvePath(String cmtid, String path);
        public Bitmap loadBitmap(String cmtid, String fileName);
        public void onRelease() throws NoSuchAlgorithmException;
        
     }
}
