/*
 * FilenameFilter that accepts only names starting with the stored prefix, whatever the directory.
 * For example, prefix "log_" accepts "log_1.txt".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    public final String prefix;

	@Override
	public final boolean accept(File dir, String fileName) {
		String prefix2 = prefix;
		String name = fileName;
		return name.startsWith(prefix2);
	}

	public PrefixFilter(String prefix) {
		this.prefix = prefix;
	}
}
