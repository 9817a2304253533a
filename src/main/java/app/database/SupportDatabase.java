/*
 * A closeable database handle that exposes its connection and toggles write-ahead logging.
 */
package app.database;

import java.io.Closeable;

import app.sqlite.DatabaseConnection;

public interface SupportDatabase extends Closeable {
    DatabaseConnection getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
