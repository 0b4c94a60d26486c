package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * File name filter for the Facebook SDK's instrument reports, kind picking the report family:
 * 3 = error reports ("error_log_<n>.json"), 6 = exception analysis reports
 * ("analysis_log_<n>.json").
 */
public final class InstrumentFileFilter implements FilenameFilter {
    public final int kind;

    public InstrumentFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (kind) {
            case 3:
                // The whole name must match, with only digits between the prefix and suffix, e.g.
                // error_log_12.json.
                return name.matches("^error_log_[0-9]+\\.json$");
            case 6:
            // Any kind other than 3 matches the analysis logs.
            default:
                return name.matches("^analysis_log_[0-9]+\\.json$");
        }
    }
}
