package app.widget.navigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface IndicatorProvider {
    /**
     * Returning null makes getIndicator(Context) build its own indicator.
     */
    default IPagerIndicator getIndicator() {
        return null;
    }
}
