/*
 * Gives the create statement for table m_t. Its migrate step does nothing for any version change,
 * so existing rows and columns stay as they are.
 */
package app.update2;

import android.database.sqlite.SQLiteDatabase;

public final class MetaTableMigration implements SchemaMigration {

    @Override
    public final String createSql() {
        return "CREATE TABLE IF NOT EXISTS m_t (_id INTEGER PRIMARY KEY, m_n TEXT, m_i INTEGER, l_s_t INTEGER, c3 INTEGER, d TEXT);";
    }

    @Override
    public final void migrate(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
