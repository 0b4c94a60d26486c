/*
 * Wraps a delegate comparator and adapts it to three element types chosen by mode. Mode 0 compares
 * documents and breaks ties by key. Mode 1 compares map entries by value only. Other modes order
 * view changes first by a rank from View.b, then by the delegate applied to each change's b field.
 */
package unnamed;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Util;

import java.util.Comparator;
import java.util.Map;

public final class DocumentComparator implements Comparator {
    public final Comparator delegate;
    public final int mode;

    public DocumentComparator(Comparator delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0:
                Document document = (Document)o1;
                Document otherDocument = (Document)o2;
                int compare1 = this.delegate.compare(document, otherDocument);
                // If the delegate returns 0 for two documents, key order decides, so distinct keys
                // never compare as equal.
                return compare1 == 0 ? document.getKey().compareTo(otherDocument.getKey()) : compare1;
            case 1:
                Map.Entry entry = (Map.Entry)o1;
                Map.Entry otherEntry = (Map.Entry)o2;
                // The holder is read but not used, and entry keys never affect the result.
                FirestoreUtilHolder holder = Util.a;
                return this.delegate.compare(entry.getValue(), otherEntry.getValue());
            default:
                DocumentViewChange change = (DocumentViewChange)o1;
                DocumentViewChange otherChange = (DocumentViewChange)o2;
                // Integer.compare avoids subtraction overflow. For example, ranks 1 and 3 give a
                // negative result without calling the delegate.
                int typeCompare = Integer.compare(View.b(change), View.b(otherChange));
                return typeCompare == 0 ? this.delegate.compare(change.b, otherChange.b) : typeCompare;
        }
    }
}
