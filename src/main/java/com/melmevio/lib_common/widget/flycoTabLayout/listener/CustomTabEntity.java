package com.melmevio.lib_common.widget.flycoTabLayout.listener;

/**
 * One tab of a CommonTabLayout: its title and its icons for the selected and unselected state
 * (0 for a tab without icon).
 */
public interface CustomTabEntity {
    String getTabTitle();

    /**
     * A drawable id, or 0 for no icon in this state.
     */
    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
