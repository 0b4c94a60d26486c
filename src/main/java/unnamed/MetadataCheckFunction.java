/*
 * Guava Function that runs one check step against a w53, chosen by kind. Kind 0 takes an rm2 and
 * returns TRUE only when validator.c.b gives true and the item is non-null; otherwise it passes an
 * event id to validator.d and throws y53(1). Other kinds take an fm2, make its file read-only on
 * API 34 and up, dispatch a DispatchAction with validator.d, and return TRUE; a null item throws
 * y53(3).
 */
package unnamed;

import dramerex.fm2;
import dramerex.rm2;
import dramerex.w53;
import dramerex.y53;
import dramerex.yk0;

import android.os.Build;

import com.google.common.base.Function;

import java.io.File;

public final class MetadataCheckFunction implements Function {
	public final int kind;
    public final w53 validator;

    public MetadataCheckFunction(w53 validator, int kind) {
        this.kind = kind;
        this.validator = validator;
    }

	@Override
	public final Object apply(Object item) {
		if (kind == 0) {
			rm2 meta = (rm2)item;
			w53 validator = this.validator;
			boolean valid = validator.c.b(meta);
			// The null test comes after c.b has already received meta, so c.b is also called with
			// null items.
			if (valid && meta != null) {
				return Boolean.TRUE;
			} else {
				yk0 evId3 = yk0.EVENT_ID_DG_ENGINE_INIT_SKIP_INVALID_METADATA;
				validator.d.b(evId3);
				throw new y53(1);
			}
		} else {
			fm2 vmdgPkg = (fm2)item;
			w53 validator2 = this.validator;
			if (vmdgPkg != null) {
				File dgFile = vmdgPkg.b;
				if (Build.VERSION.SDK_INT >= 34) {
					dgFile.setReadOnly();
				}

				yk0 evId2 = yk0.EVENT_ID_DG_ENGINE_INIT_VM_LOAD;
				DispatchAction action = new DispatchAction(12, validator2, vmdgPkg);
				validator2.d.a(evId2, action);
				return Boolean.TRUE;
			} else {
				throw new y53(3);
			}
		}
	}
}
