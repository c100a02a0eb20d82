/* Stand-in for the Firebase Realtime Database client's DatabaseError; this stand-in never fails. */
package com.google.firebase.database;

/**
 * Carries no code or message, unlike the client's error.
 */
public class DatabaseError {
    DatabaseError() {
    }
}
