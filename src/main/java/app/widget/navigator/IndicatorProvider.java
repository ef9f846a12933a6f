package app.widget.navigator;

import indicator.IPagerIndicator;

public interface IndicatorProvider {
    /**
     * Returning null makes createIndicator build its own indicator.
     */
    default IPagerIndicator getIndicator() {
        return null;
    }
}
