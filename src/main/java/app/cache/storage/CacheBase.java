/*
 * Empty interface that DiskCache implements; it declares no methods.
 */
package app.cache.storage;

interface CacheBase {
}
