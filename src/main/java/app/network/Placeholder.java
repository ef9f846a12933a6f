/*
 * Declares an empty final class with no fields or methods.
 */
package app.network;

public final class Placeholder {
}
