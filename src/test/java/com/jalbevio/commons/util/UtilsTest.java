package com.jalbevio.commons.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void formatTimeStartsAtLargestUnitAndShowsAtMostParts() {
        long hour = 3600_000L;
        // Zero parts after the first are still shown, up to the limit of 3.
        assertEquals("16h 0m 0s", TimeFormatUtils.formatTime(16 * hour, 3));
        // 26 h + 61 s is 1d 2h 1m 1s, cut to the first 2 parts.
        assertEquals("1d 2h", TimeFormatUtils.formatTime(26 * hour + 61_000L, 2));
        // 59,999 ms truncates to 59 s, not 60.
        assertEquals("59s", TimeFormatUtils.formatTime(59_999L, 3));
        // Zero time still gives one part.
        assertEquals("0s", TimeFormatUtils.formatTime(0L, 3));
    }

    @Test
    public void randomStringUsesOnlyTheAlphabet() {
        String s = StringUtils.generateRandomString("ab", 32);
        assertEquals(32, s.length());
        assertTrue(s.matches("[ab]+"));
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        // A blank string is not empty.
        assertFalse(StringUtils.isEmpty(" "));
    }

    @Test
    public void processingTimeIsZeroWithoutStart() {
        ProcessingTimeRecorder recorder = new ProcessingTimeRecorder();
        // end without a start gives 0.
        assertEquals(0L, recorder.end("load"));
        recorder.start("load");
        assertTrue(recorder.end("load") >= 0L);
        assertTrue(recorder.getEndTime("load") >= recorder.getStartTime("load"));
    }
}
