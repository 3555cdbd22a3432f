package app.push.cache;

/** Told when a step of the push image cache is done (for {@link BitmapSaveCallback}: a bitmap is ready to be saved). */
interface AddressController {
    void onDone();
}
