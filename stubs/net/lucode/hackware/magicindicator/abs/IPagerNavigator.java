// Stand-in for MagicIndicator (not served): what a MagicIndicator shows and forwards page events to.
package net.lucode.hackware.magicindicator.abs;

/**
 * Navigator shown by a MagicIndicator; usually a View. It gets the pager's events through the
 * indicator.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called once the navigator is set on an indicator. */
    void onAttachToMagicIndicator();

    /** Called when another navigator replaces this one. */
    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
