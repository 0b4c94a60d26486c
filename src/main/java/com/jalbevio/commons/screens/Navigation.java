/*
 * Singleton holding the game's navigation bar and whether it is shown; the shown flag keeps
 * repeated showBar or hideBar calls from restarting the bar's show or fade.
 */
package com.jalbevio.commons.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.elvenex.picwords2.scene.AppNavigationBar;

public class Navigation implements NavigationBar {
	private static Navigation instance;
	public static Navigation getInstance() {
		if (instance == null)
			instance = new Navigation();

		return instance;
	}

	public boolean shown;
	public boolean pending;
	public AppNavigationBar bar;

	/**
	 * Takes the game's bar; it starts hidden until a screen that shows it comes in.
	 */
	public void setup(AppNavigationBar bar) {
		this.bar = bar;
		this.shown = false;
		bar.setVisible(false);
	}

	/**
	 * Fades out over half a second, then hides.
	 */
	public final void hideBar() {
		if (shown) {
			shown = false;
				Actor a = Navigation.this.bar;
				a.addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions.hide()));
		}
	}

	public final void showBar() {
		if (shown == false) {
			shown = true;
			bar.show();
		}
	}
}
