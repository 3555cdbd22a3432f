package app.billing.view;

/**
 * A billing view (BaseBillingLayout) as the billing helper (app.activity.ActivityBridge) sees it: the listener the
 * helper is created with for the view's subscription products.
 */
public interface BillingListener {
}
