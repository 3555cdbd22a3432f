package app.billing.view;

/** A screen that shows billing views (app.theme.banner BaseActivity); the billing views ask nothing of it yet. */
public interface BillingView {
}
