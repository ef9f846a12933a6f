// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): the AI models that
// loadAIProcessor loads.
package com.solsarel.hteffect.model;

public enum HTAIEnum {
    HTAIFace106(0),
    HTAIFace278(1),
    HTAIHairParser(2),
    HTAIHand(3),
    HTAIPose(4),
    HTAIPortraitMatting(5);

    private final int value;

    HTAIEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
