package app.cache.data;

/** Told that a request of the config data failed, with the reason. */
interface RequestFailureCallback {

    void onFailure(String reason);
}
