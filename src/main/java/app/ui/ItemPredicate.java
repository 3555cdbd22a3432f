/*
 * Yes-or-no test applied to a single TitledItemView.
 */
package app.ui;

public interface ItemPredicate {
    boolean test(TitledItemView item);
}
