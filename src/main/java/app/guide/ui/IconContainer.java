package app.guide.ui;

/** Marks the guide views that hold the menu icons. */
interface IconContainer {
}
