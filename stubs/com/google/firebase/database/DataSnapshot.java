/* Stand-in for the Firebase Realtime Database client's DataSnapshot; the app reads nothing from it. */
package com.google.firebase.database;

/**
 * Holds no data, unlike the client's snapshot.
 */
public class DataSnapshot {
    DataSnapshot() {
    }
}
