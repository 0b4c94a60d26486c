/*
 * Empty interface with no members; Navigation implements it.
 */
package com.jalbevio.commons.screens;

public abstract interface NavigationBar {
}
