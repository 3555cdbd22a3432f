/*
 * Public class with no declared members; it holds no values or state.
 */
package ads.nativecore;

public class SdkDefaults {



}
