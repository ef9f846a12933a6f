package com.ixdeza.widget.popup;

/**
 * The side of a BubbleLayout that its arrow points out of.
 */
public enum ArrowDirection {
    LEFT, TOP, RIGHT, BOTTOM
}
