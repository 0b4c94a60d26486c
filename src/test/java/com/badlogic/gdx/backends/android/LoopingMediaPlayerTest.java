package com.badlogic.gdx.backends.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LoopingMediaPlayerTest {

    private static final String PATH = "/sdcard/music.ogg";

    @Test
    public void loopingCompletionSwapsInTheChainedPlayer() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(1000, 0));
        LoopingMediaPlayer player = new LoopingMediaPlayer();
        (player.a = new MediaPlayer()).setOnCompletionListener(player);
        player.setDataSource(PATH);
        player.prepare();
        AtomicInteger completions = new AtomicInteger();
        player.setOnCompletionListener(mp -> completions.incrementAndGet());

        player.setLooping(true);
        MediaPlayer first = player.a;
        MediaPlayer next = player.b;
        assertNotNull(next);
        player.setVolume(0.25f, 0.25f);

        player.onCompletion(first);
        assertEquals(1, completions.get());
        // The chained player is now current, the old one is released and a fresh next one waits.
        assertSame(next, player.a);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNotNull(player.b);
        assertNotSame(next, player.b);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player.b).getState());
        // the new chained player plays at the volume that was set
        assertEquals(0.25f, shadowOf(player.b).getLeftVolume(), 0f);

        // Without looping a completion only tells the listener.
        player.setLooping(false);
        MediaPlayer current = player.a;
        player.onCompletion(current);
        assertEquals(2, completions.get());
        assertSame(current, player.a);
    }
}
