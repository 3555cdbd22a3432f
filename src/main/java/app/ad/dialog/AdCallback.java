package app.ad.dialog;

/** The ad dialog ({@link AdDialog}) as the ad shown in it sees it. */
interface AdCallback {
}
