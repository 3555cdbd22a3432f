/*
 * Caches the installed package list for the context from AppConfig and builds filtered views from
 * it. loadPackages fills the shared packages field, preferring the config holder's list and
 * falling back to PackageManager when that is null. Whenever packages is already non-null at that
 * check, cacheValid is cleared, whether the list came from the holder or from an earlier call.
 * From then on removePackage and addPackage leave the cache untouched.
 */
package app.packages;

import app.device.AppUtils2;

import app.loader.task.AppConfig;
import app.loader.task.ConfigHolder2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.IIl11lI111;

import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import util.strings.text.StringDecoder;

public class InstalledPackageCache {
    /**
     * Initializers run in order, so context is read before packageManager uses it. Both run when
     * the eager static instance is built at class load, so AppConfig must already return a
     * non-null context.
     */
    private Context context = AppConfig.getInstance().getContext();
    private PackageManager packageManager = context.getPackageManager();
    private static InstalledPackageCache instance = new InstalledPackageCache();
    private List<PackageInfo> packages;
    private AtomicBoolean cacheValid = new AtomicBoolean(true);;
    public static synchronized InstalledPackageCache getInstance(){
        return instance;
    }

    /**
     * Keeps only entries for which AppUtils2.isSystemApp returns true. The returned list is
     * separate from the cache, though its PackageInfo objects are shared.
     */
    public List<PackageInfo> getUserPackages() throws UnknownServiceException, InvalidKeyException {
        synchronized (this) {
            List<PackageInfo> packages = loadPackages(0);
            List<PackageInfo> packages2 = new ArrayList<>();
            if (packages != null && packages.size() > 0) {
                for (PackageInfo pkg : packages) {
                    ApplicationInfo appInfo = pkg.applicationInfo;
                    if (AppUtils2.isSystemApp(appInfo)) {
                        packages2.add(pkg);
                    }
                }
            }
            return packages2;
        }
    }

    /**
     * Applies the same filter as getUserPackages but collects package names, and runs without
     * locking on this.
     */
    public List<String> getPackageNames() throws UnknownServiceException, InvalidKeyException, CertificateException {
        if (IIll1Illll.I1lIIlIl1l(2355)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        List<String>packageNames = new ArrayList<>();
        List<PackageInfo>packages2=loadPackages(0);
        if (packages2!=null&&packages2.size()>0){
            for (PackageInfo pkg: packages2){
                ApplicationInfo appInfo=pkg.applicationInfo;
                if (AppUtils2.isSystemApp(appInfo)){
                    packageNames.add(pkg.packageName);
                }
            }
        }
        return packageNames;
    }

    private List<PackageInfo> loadPackages(int packagelist) throws UnknownServiceException {
        // Exceptions from the holder or PackageManager are swallowed, so the result can be null,
        // which both callers turn into an empty list.
        try
        {
            ConfigHolder2 cfg=AppConfig.getInstance().getConfigHolder();
            if (cfg!=null){
                packages=cfg.getPackages();
            }
            if (packages==null){
                packages=packageManager.getInstalledPackages(packagelist);
            }else{
                cacheValid.set(false);
            }
        }
        catch (Exception e){}
        if (IIl11lI111.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        return packages;
    }

    /**
     * Removes only the first entry with the given name; before the list is loaded it does nothing.
     */
    public void removePackage(String packageName){
        if (cacheValid.get()&&packages!=null){
            for (int i=0;i<packages.size();i++){
                if (packages.get(i).packageName.equals(packageName)){
                    packages.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * The current PackageInfo is looked up first, so an unknown name throws and is dropped before
     * the list changes. Otherwise an older entry with that name is removed and the fresh one is
     * appended at the end.
     */
    public void addPackage(String packageName,Context context){
        if (!cacheValid.get()){
            return;
        }
        try{
            if (packages==null){
                return;
            }
            PackageManager packageManager = context.getPackageManager();
            PackageInfo p=packageManager.getPackageInfo(packageName,0);
            for (int i=0;i<packages.size();i++){
                if (packages.get(i).packageName.equals(packageName)){
                    packages.remove(i);
                    break;
                }
            }
            packages.add(p);
        }
        catch (Exception e){
            return;
        }
    }
}
