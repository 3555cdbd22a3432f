package app.guide.ui;

/** Marks the guide items that can be checked. */
interface ItemCheckable {
}
