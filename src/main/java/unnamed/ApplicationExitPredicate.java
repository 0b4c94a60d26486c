/*
 * Filters ApplicationExitInfo records into one of two groups chosen by reasonCode: 0 matches ANR
 * exits, and any other value matches memory-related or SIGKILL terminations.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ApplicationExitPredicate implements Predicate {
    public final int reasonCode;

    public ApplicationExitPredicate(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    @Override
    public final boolean test(Object element) {
        boolean matches = false;
        // Throws ClassCastException if the element being tested is not an ApplicationExitInfo.
        ApplicationExitInfo exitInfo = (ApplicationExitInfo)element;
        switch (this.reasonCode) {
            case 0:
                // 6: exit caused by an ANR
                if (exitInfo.getReason() == 6) {
                    matches = true;
                }

                return matches;
            default:
                // 3: low memory kill reported as OOM
                boolean lowMemory = exitInfo.getReason() == 3 && exitInfo.getDescription() != null
                        && exitInfo.getDescription().contains("OOM");
                // 2: process killed by SIGKILL
                boolean killed = exitInfo.getReason() == 2 && exitInfo.getStatus() == OsConstants.SIGKILL;
                // Either condition is enough. A low-memory exit without "OOM" in its description,
                // or a signaled exit with a different signal, returns false.
                return lowMemory || killed;
        }
    }
}
