package app.billing.view;

/** What the screen holding a billing view (BaseBillingLayout.setCallback) hands it to hear from it. */
public interface BillingCallback {
}
