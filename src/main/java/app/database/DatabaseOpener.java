/*
 * Creates a SupportDatabase from the given OpenParams.
 */
package app.database;

import app.params.OpenParams;

public interface DatabaseOpener {
    SupportDatabase openDatabase(OpenParams openParams);
}
