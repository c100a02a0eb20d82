/*
 * Stand-in for the Firebase Realtime Database client's DatabaseReference: a path in the
 * in-memory database of FirebaseDatabase. setValue plays the database console's part.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** The listener hears every change at this path, and at once the value kept here, if any. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        if (database.values.containsKey(path)) {
            // Called at once on this thread, and only when a value is kept, unlike the client,
            // which calls back asynchronously even for an empty path.
            listener.onDataChange(new DataSnapshot());
        }
        return listener;
    }

    /** The listener hears this path no more. */
    public void removeEventListener(ValueEventListener listener) {
        database.listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
    }

    /** Keeps the value at this path (null removes it) and tells the listeners on this path. */
    public void setValue(Object value) {
        if (value == null) {
            database.values.remove(path);
        } else {
            database.values.put(path, value);
        }
        for (ValueEventListener listener : new ArrayList<>(database.listeners.getOrDefault(path, List.of()))) {
            listener.onDataChange(new DataSnapshot());
        }
    }
}
