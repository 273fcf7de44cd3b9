package com.melrerix.jqdby.tools;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Gives each tab view of a TabLayout its position as tag and the given touch listener, so a tap
 * on a tab can be told apart from a selection made in code.
 */
public class TabLayoutAddOnClickHelper {

    public static void AddOnClick(TabLayout tabLayout, View.OnTouchListener listener) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setTag(i);
                tab.view.setOnTouchListener(listener);
            }
        }
    }
}
