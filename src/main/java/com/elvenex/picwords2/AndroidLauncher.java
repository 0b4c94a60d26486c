package com.elvenex.picwords2;

import com.jalbevio.commons.AndroidCommonsLauncher;

/**
 * The game's activity: AndroidCommonsLauncher creates the game from app-config.json.
 */
public class AndroidLauncher extends AndroidCommonsLauncher {
}
