/*
 * Holds one AdManager, created when this class is first initialised.
 */
package app.ads.loader2;

// 静态初始化持有者
final class SingletonHolder {
    static final AdManager instance = new AdManager();

    private SingletonHolder() {}
}
