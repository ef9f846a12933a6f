/*
 * Declares an empty final class with no members.
 */
package com.zebra.biz_common;

public final class EmptyMarker {
}
