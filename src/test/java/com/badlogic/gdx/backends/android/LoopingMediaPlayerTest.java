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

/**
 * Looping by a chained player: on completion with looping on, the prepared next player takes over.
 */
@RunWith(RobolectricTestRunner.class)
public class LoopingMediaPlayerTest {

    private static final String PATH = "/sdcard/music.ogg";

    @Test
    public void loopingCompletionSwapsInTheChainedPlayer() throws Exception {
        // Robolectric's player fails on a data source without registered info; 1000 ms long, no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(1000, 0));
        LoopingMediaPlayer player = new LoopingMediaPlayer();
        (player.current = new MediaPlayer()).setOnCompletionListener(player);
        player.setDataSource(PATH);
        player.prepare();
        AtomicInteger completions = new AtomicInteger();
        player.setOnCompletionListener(mp -> completions.incrementAndGet());

        // Turning looping on is what creates and prepares the chained next player.
        player.setLooping(true);
        MediaPlayer first = player.current;
        MediaPlayer next = player.next;
        assertNotNull(next);
        // Set before the swap so the check below shows the volume carried to a player created
        // later.
        player.setVolume(0.25f, 0.25f);

        player.onCompletion(first);
        assertEquals(1, completions.get());
        // The chained player is now current, the old one is released and a fresh next one waits.
        assertSame(next, player.current);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNotNull(player.next);
        assertNotSame(next, player.next);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player.next).getState());
        // the new chained player plays at the volume that was set
        assertEquals(0.25f, shadowOf(player.next).getLeftVolume(), 0f);

        // Without looping a completion only tells the listener.
        player.setLooping(false);
        MediaPlayer current = player.current;
        player.onCompletion(current);
        assertEquals(2, completions.get());
        assertSame(current, player.current);
    }
}
