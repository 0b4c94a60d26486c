// Stand-in for androidx Activity's ActivityResult; plain, never run by the game.
package androidx.activity.result;

public class ActivityResult {
}
