/*
 * An empty final class with no members.
 */
package app.media2;

public final class MediaConstants {
}
