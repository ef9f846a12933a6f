// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): the rotation of the
// input frames, clockwise in degrees.
package com.solsarel.hteffect.model;

public enum HTRotationEnum {
    HTRotationClockwise0(0),
    HTRotationClockwise90(90),
    HTRotationClockwise180(180),
    HTRotationClockwise270(270);

    private final int value;

    HTRotationEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
