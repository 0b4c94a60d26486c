package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Stand-in for Cloud Firestore's query (see FirebaseFirestore): the documents of a collection. */
public class Query {
    final FirebaseFirestore firestore;
    final String path;
    final boolean group;
    final List<Object[]> equalTo = new ArrayList<>();

    Query(FirebaseFirestore firestore, String path, boolean group) {
        this.firestore = firestore;
        this.path = path;
        this.group = group;
    }

    public Query whereEqualTo(String field, Object value) {
        Query query = new Query(firestore, path, group);
        query.equalTo.addAll(equalTo);
        query.equalTo.add(new Object[]{field, value});
        return query;
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> result = new ArrayList<>();
        // Yields documents in write order; real Firestore orders results by document id.
        for (Map.Entry<String, Map<String, Object>> entry : firestore.documents.entrySet()) {
            String docPath = entry.getKey();
            String parent = docPath.substring(0, docPath.lastIndexOf('/'));
            boolean inCollection = group ? parent.equals(path) || parent.endsWith("/" + path) : parent.equals(path);
            if (inCollection && matches(entry.getValue())) {
                result.add(new DocumentSnapshot(docPath, entry.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] condition : equalTo) {
            Object value = DocumentSnapshot.valueAt(data, (String) condition[0]);
            Object wanted = condition[1];
            if (value instanceof Number && wanted instanceof Number) {
                if (((Number) value).doubleValue() != ((Number) wanted).doubleValue()) {
                    return false;
                }
            } else if (!Objects.equals(value, wanted)) {
                return false;
            }
        }
        return true;
    }
}
