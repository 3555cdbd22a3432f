/*
 * Callback contract for code that must react when the feedback dialog is dismissed.
 */
package app.ad.dialog;

interface FeedbackCallback {
    void onDismiss();
}
