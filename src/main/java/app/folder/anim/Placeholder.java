/*
 * Empty public class that declares no fields, methods or constructors of its own.
 */
package app.folder.anim;

public class Placeholder {
}
