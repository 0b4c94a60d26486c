/*
 * CodeAction listener bound to a Word. Index 0 centres the acting Letter's origin and attaches the
 * letter to the word. Any other index adds the letter's label to the label layer of the word's
 * game manager.
 */
package unnamed;

import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.actions.CodeAction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.elvenex.picwords2.screens.game.GameManager;
import com.elvenex.picwords2.screens.game.Letter;
import com.elvenex.picwords2.screens.game.Word;

public final class LetterActionListener
implements CodeAction.ActionListener {
    public final int index;
    public final Word word;

    public LetterActionListener(Word word, int n) {
        this.index = n;
        this.word = word;
    }

    @Override
    public final void onAction(Actor actor) {
        int n = this.index;
        Word word = this.word;
        switch (n) {
            case 0: {
                Drawable drawable = Word.drawable;
                // The actor must be a Letter, or the cast throws ClassCastException.
                Letter letter = (Letter) actor;
                // 1 centers the origin
                letter.setOrigin(1);
                letter.attachToWord(word);
                return;
            }
            default: {
                Drawable drawable = Word.drawable;
                Letter letter = (Letter) actor;
                // The word's game manager must be set, or this path throws NullPointerException.
                GameManager gameManager = word.gameManager;
                Label label = letter.label;
                gameManager.getLabelLayer().addLabel(label);
                return;
            }
        }
    }
}
