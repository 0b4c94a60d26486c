// Stand-in for androidx.activity's ActivityResultCallback; plain, never run by the game.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
