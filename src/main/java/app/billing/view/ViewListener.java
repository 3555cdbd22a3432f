package app.billing.view;

/** The home activity's listener for billing views (com.king.launcher ListenerAdapter); it is asked nothing yet. */
public interface ViewListener {
}
