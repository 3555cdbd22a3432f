/*
 * Single-method callback that receives one string.
 */
package app.ads.loader2;

public interface StringListener {
    void accept(String str);
}
