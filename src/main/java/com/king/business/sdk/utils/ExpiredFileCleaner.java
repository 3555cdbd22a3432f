/*
 * Deletes files in the cache manager's temp directory that are older than its maximum age;
 * cacheManager must be set before run is called.
 */
package com.king.business.sdk.utils;

import androidx.core.widget.lIIIllIlll;

import java.io.File;

import util.strings.text.StringDecoder;

//用来清除过期的文件
class ExpiredFileCleaner implements Runnable{
    FileCacheManager cacheManager;
    @Override
    public void run() {
        if(lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))){
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        File tempDir = cacheManager.tempDir;
        if(tempDir!=null&&tempDir.exists()){
            //遍历文件
            File []files = tempDir.listFiles();
            if(files==null){
                return;
            }
            for(File file : files){
                // Age counts from the last modification, e.g. a file modified 10000 ms ago with
                // maxAgeMillis 5000 is deleted, and a failed delete is ignored.
                long age = System.currentTimeMillis() - file.lastModified();
                if(age>cacheManager.maxAgeMillis) file.delete();
            }
        }
    }
}
