/*
 * Wraps the chosen MenuItemViewmodel in a final field so receivers can read it.
 */
package com.ralvenor.mobile.events;

import com.ralvenor.mobile.viewmodels.MenuItemViewmodel;

public class MenuItemSelectedEvent {
    public final MenuItemViewmodel menuItem;

    public MenuItemSelectedEvent(MenuItemViewmodel menuItem) {
        this.menuItem = menuItem;
    }
}
