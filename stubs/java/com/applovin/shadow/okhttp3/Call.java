// Stand-in for AppLovin's shaded OkHttp Call; plain, never run by the game.
package com.applovin.shadow.okhttp3;

public interface Call {
}
