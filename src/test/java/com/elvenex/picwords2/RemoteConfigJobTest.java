package com.elvenex.picwords2;

import static org.junit.Assert.*;

import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.level.ChapterManager;
import com.elvenex.picwords2.status.PlayerStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The operator's remote values, from the file the setting names, reach the game at its start. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigJobTest {

    @Test
    public void remoteValueFileSetsTheLevelRewardAndAChapterGate() throws Exception {
        File file = File.createTempFile("remote", ".properties");
        Files.writeString(file.toPath(), "levelReward=9\nchaptersToUnlock=[2]\n");
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
        try {
            Player player = new Player();
            int credits = PlayerStatus.getInstance().getAvailableCredits();
            player.play();
            player.solveLevel();
            assertEquals(credits + 9, PlayerStatus.getInstance().getAvailableCredits());
            assertTrue(ChapterManager.getInstance().isLocked(2));
            assertTrue(ChapterManager.getInstance().canPlayLevel(3));
            assertFalse(ChapterManager.getInstance().canPlayLevel(4));
        } finally {
            System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
            file.delete();
        }
        new Player();
        assertEquals(Earnable.LevelComplete.getDefaultReward(), Earnable.LevelComplete.getCredits());
        assertFalse(ChapterManager.getInstance().isLocked(2));
    }
}
