// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): pixel formats of the
// image and buffer renderers.
package com.solsarel.hteffect.model;

public enum HTFormatEnum {
    HTFormatRGBA(0);

    private final int value;

    HTFormatEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
