package app.onboarding.ui;

/** The host a {@link VisibilityPolicy} answers for; the policy asks nothing of it. */
interface SelectionCallback {
}
