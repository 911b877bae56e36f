// Stand-in for firebase-firestore's Query (not served here): reads a collection's folder, keeps the
// documents whose field equals the given value, and sorts them by a field.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final File folder;
    private final String whereField;
    private final Object whereValue;
    private final String orderField;
    private final Direction direction;

    Query(File folder, String whereField, Object whereValue, String orderField, Direction direction) {
        this.folder = folder;
        this.whereField = whereField;
        this.whereValue = whereValue;
        this.orderField = orderField;
        this.direction = direction;
    }

    public Query whereEqualTo(@NonNull String field, Object value) {
        // Each call replaces the earlier equality filter, while in Firestore every chained
        // whereEqualTo must match.
        return new Query(folder, field, value, orderField, direction);
    }

    public Query orderBy(@NonNull String field, @NonNull Direction direction) {
        // Each call replaces the earlier order, while in Firestore a second orderBy sorts the ties
        // of the first.
        return new Query(folder, whereField, whereValue, field, direction);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        // The folder is read at once on the calling thread and the task comes back finished, where
        // Firestore completes it later.
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".json"));
        try {
            for (File file : files == null ? new File[0] : files) {
                Map<String, Object> data = DocumentReference.read(file);
                if (whereField != null && !equal(data.get(whereField), whereValue)) continue;
                // Firestore leaves out the documents that lack the field a query is ordered by.
                if (orderField != null && !data.containsKey(orderField)) continue;
                String name = file.getName();
                documents.add(new QueryDocumentSnapshot(new DocumentReference(folder, name.substring(0, name.length() - 5)), data));
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        if (orderField != null) {
            Comparator<QueryDocumentSnapshot> order = (a, b) -> compare(a.getData().get(orderField), b.getData().get(orderField));
            Collections.sort(documents, direction == Direction.DESCENDING ? order.reversed() : order);
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    private static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        return ((Comparable) a).compareTo(b);
    }
}
