/*
 * Refreshes the navigation bar's counter label, passing the single value it receives as the
 * label's text format argument.
 */
package com.elvenex.picwords2.scene;

import org.robovm.pods.Callback1;

public final class NavigationBarCallback implements Callback1
{
    public final AppNavigationBar navigationBar;

    public NavigationBarCallback(AppNavigationBar navigationBar)
    {
        this.navigationBar = navigationBar;
    }

    @Override
    public final void invoke(Object param)
    {
        // The label takes format arguments as an array, so the lone value is wrapped as its only
        // element.
        Object[] params = new Object[]{param};
        // Requires an Integer value
        int id = (Integer) params[0];
        navigationBar.counter.label.updateTextArgs(params);
    }
}
