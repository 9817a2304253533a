/*
 * Receives the DatabaseConnection once a database opens, and reports a name.
 */
package app.database;

import app.sqlite.DatabaseConnection;

public interface DatabaseCallback {
    void onDatabaseOpened(DatabaseConnection databaseConnection);

    String getName();
}
