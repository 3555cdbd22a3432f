/*
 * Marker interface with no methods; RadialMenuLayout implements it.
 */
package app.guide.ui;

interface RadialMarker {

}
