/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package app.bridge;

public final class Placeholder {
}
