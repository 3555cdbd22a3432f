/*
 * Empty class visible only within the app.color package, with no members.
 */
package app.color;

class LinkStub {
}
