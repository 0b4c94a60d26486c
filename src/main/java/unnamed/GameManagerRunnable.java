package unnamed;

import com.elvenex.picwords2.screens.game.GameManager;

/**
 * The step after a solved word's animation (MultiTaskRunnable3 case 21). Kind 0: opens input and
 * selects the next unsolved word (ActionRunnable case 0 with the slot index), or, when no slot is
 * left (slotIndex -1), ends the level (ActionRunnable case 0 with -1).
 */
public final class GameManagerRunnable implements Runnable {
    public final GameManager gameManager;
    public final int slotIndex;
    public final int kind;

    public GameManagerRunnable(GameManager gameManager, int slotIndex, int kind) {
        this.gameManager = gameManager;
        this.slotIndex = slotIndex;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                final GameManager gm = gameManager;
                if (slotIndex >= 0) {
                    gm.phase = gm.inputPhase;
                    new ActionRunnable(gm, slotIndex, 0).run();
                } else {
                    // the level end shows the win panel (LevelProgressBar.completeLevel)
                    new ActionRunnable(gm, -1, 0).run();
                }
                break;
            }
        }
    }
}
