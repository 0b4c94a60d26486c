// Stand-in for Facebook app events' AppEvent; plain, never run by the game.
package com.facebook.appevents;

public class AppEvent {
}
