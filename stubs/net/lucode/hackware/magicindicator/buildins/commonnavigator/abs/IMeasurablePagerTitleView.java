// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a tab title
// that tells where its content (e.g. its text) lies inside it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
