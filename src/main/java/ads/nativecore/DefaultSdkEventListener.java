package ads.nativecore;

/**
 * SdkEventListener 的空实现
 */
class DefaultSdkEventListener implements SdkEventListener {
}
