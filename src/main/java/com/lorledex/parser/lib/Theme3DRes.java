/*
 * Finds theme resources either as files under a base path or through a tag-info map and a host
 * callback. A version above 1 switches to local files, read as basePath plus the resource name.
 * Otherwise streams and text come from the path stored in each tag info, and bitmaps and
 * live-image paths come from the callback. release drops the map and notifies the callback once.
 */
package com.lorledex.parser.lib;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sys.gl.engine.c3dengine.CEngine;
import com.lorledex.parser.lib.theme.ThemeCMTTagInfo;
import com.lorledex.parser.lib.theme.ThemeFileUtils;

import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class Theme3DRes {
    
    private boolean useLocalFiles = false;
    private HashMap<String, Object> tagInfos;
    private Theme3DSdk.IResourceCallBack callBack;
    private String basePath;
    
    public Theme3DRes(Theme3DSdk.IResourceCallBack callBack) {
        this.callBack = callBack;
    }
    
    public void setBasePath(String basePath) {
        // The suffix is appended here, so "res" becomes "res/theme/" and local names are joined to
        // it directly. It must be set before any local read.
        this.basePath = basePath + "/theme/";
    }
    
    public String getBasePath() {
        return basePath;
    }
    
    public void setTagInfos(HashMap<String, Object> tagInfos) {
        this.tagInfos = tagInfos;
    }
    
    public void release() throws NoSuchAlgorithmException {
        if (tagInfos !=  null) {
            tagInfos = null;
        }

        // The callback is notified once and then cleared. After that, repeat calls do nothing and
        // path and bitmap requests return null.
        if (callBack != null ) {
            callBack.onRelease();
            callBack = null;
        }
    }
    
    // Themes with a version above 1 read their files from basePath.
    public void enableLocalFiles(int version) {
        // Only turns local files on; a later lower version never turns them off.
        if (version > 1) {
            useLocalFiles = true;
        }
    }
    
    private String requestResource(String cmtid, String path) {
        if (callBack != null) {
            return callBack.resolvePath(cmtid, path);
        }
        return null;
    }
    
    public String getLiveImagePath(String relativePath) {
        return requestResource("live_images", relativePath);
    }
    
    public InputStream openStream(String resName) {
        if (this.useLocalFiles) {
            return  ThemeFileUtils.openStream
            (basePath + resName);  
        } else if (TextUtils.isEmpty(resName) || tagInfos == null) {
            return null;
        } else {
            ThemeCMTTagInfo tagInfo = (ThemeCMTTagInfo) tagInfos.get(resName);
            // A name with no tag info continues with an empty path instead of returning null here.
            String filePath = tagInfo != null ? tagInfo.getPath() : "";           
            return  ThemeFileUtils.openStream
                (filePath);            
        }
    }
    
    public String readText(String fileName) {
        if (useLocalFiles) {
            return ThemeFileUtils.readText(basePath + fileName);
        }
        
        // Non-local reads need the map to be set and to hold the name; unlike openStream, there is
        // no guard.
        ThemeCMTTagInfo tag = (ThemeCMTTagInfo) tagInfos.get(fileName);
        
        return ThemeFileUtils.readText(tag.getPath());
    }
    
    public Bitmap loadBitmap(String fileName) {
        if (useLocalFiles) {
            // Local bitmaps are decoded from the file with a fixed third argument of 720 * 2 / 3 =
            // 480. Otherwise the callback loads them under the "3d_model" id.
            return ThemeFileUtils.decodeBitmap(CEngine.getContext(), basePath + fileName, 
                720 * 2 / 3);
        } else if (callBack != null){
            return callBack.loadBitmap("3d_model", fileName);
        } else {
            return null;
        }
    }
    

}
