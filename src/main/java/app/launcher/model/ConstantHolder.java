/*
 * Declares a final class with no members, holding no state or behavior.
 */
package app.launcher.model;

public final class ConstantHolder {}
