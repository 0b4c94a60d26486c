// Stand-in for AppLovin's shaded OkHttp EventListener; plain, never run by the game.
package com.applovin.shadow.okhttp3;

public class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
