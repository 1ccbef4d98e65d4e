/*
 * Robolectric tests of the SQLite order adapter. They check that all 37 String fields survive
 * insertGesamt, getData and updateGesamt, that updates match by id only, that deleteall reports
 * its count and ids keep rising afterwards, and that the database file "myAUFTRAGDB" and its table
 * come back when removed. filled and assertFilled are also used by AuftragEditTest to build and
 * check whole orders.
 */
package de.calbefen.rinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class myDbAdapterAuftragTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final myDbAdapterAuftrag adapter = new myDbAdapterAuftrag(context);

    /** Sets every field but _id to its own name plus the suffix, through the setters. */
    static myAuftrag filled(String suffix) throws Exception {
        myAuftrag auftrag = new myAuftrag();
        // getMethods has no fixed order. That does not matter here because each setter writes its
        // own field once, for example setKunde gives "Kunde-1". set_id is skipped so that the
        // database assigns the id. Each setter is given one String argument.
        for (Method setter : myAuftrag.class.getMethods()) {
            if (setter.getName().startsWith("set") && !setter.getName().equals("set_id")) {
                setter.invoke(auftrag, setter.getName().substring(3) + suffix);
            }
        }
        return auftrag;
    }

    /** Checks every getter but get_id against filled(suffix). */
    static void assertFilled(String suffix, myAuftrag auftrag) throws Exception {
        int checked = 0;
        for (Method getter : myAuftrag.class.getMethods()) {
            // Only String getters other than get_id are compared, which leaves out getClass. The
            // count of 37 makes the check fail when a field is added or removed.
            if (getter.getName().startsWith("get") && !getter.getName().equals("get_id") && getter.getReturnType() == String.class) {
                assertEquals(getter.getName(), getter.getName().substring(3) + suffix, getter.invoke(auftrag));
                checked++;
            }
        }
        assertEquals(37, checked);
    }

    @Test
    public void everyFieldRoundTripsThroughInsertAndUpdate() throws Exception {
        // insertGesamt returns the new row id. The second "-other" row checks that the update
        // below changes only the row it targets.
        long id = adapter.insertGesamt(filled("-1"), null);
        adapter.insertGesamt(filled("-other"), null);

        // The test expects getData to list rows in insert order, so index 0 is the first row.
        myAuftrag stored = adapter.getData(context).get(0);
        assertEquals(Long.toString(id), stored.get_id());
        assertFilled("-1", stored);

        myAuftrag changed = filled("-2");
        changed.set_id(stored.get_id());
        // updateGesamt returns the number of rows it changed. Exactly one row must change, found
        // by the id copied from the stored row.
        assertEquals(1, adapter.updateGesamt(changed, null));
        List<myAuftrag> data = adapter.getData(context);
        assertEquals(2, data.size());
        assertFilled("-2", data.get(0));
        assertFilled("-other", data.get(1));
    }

    @Test
    public void updateOfUnknownIdChangesNoRow() throws Exception {
        adapter.insertGesamt(filled("-1"), null);
        myAuftrag unknown = filled("-2");
        unknown.set_id("999");
        // No row has id 999, so nothing changes and the count is 0.
        assertEquals(0, adapter.updateGesamt(unknown, null));
        assertFilled("-1", adapter.getData(context).get(0));
    }

    @Test
    public void deleteallRemovesEveryOrderAndIdsAreNotReused() throws Exception {
        adapter.insertGesamt(filled("-1"), null);
        long last = adapter.insertGesamt(filled("-2"), null);
        // deleteall returns the number of rows it removed.
        assertEquals(2, adapter.deleteall());
        assertTrue(adapter.getData(context).isEmpty());
        // The id after the deletion continues from the last one used instead of starting again.
        assertEquals(last + 1, adapter.insertGesamt(filled("-3"), null));
    }

    @Test
    public void dbaktualisierenCreatesTheDatabaseAgain() throws Exception {
        // Closes the helper first so the database file can be deleted. deleteDatabase returns true
        // only if it removed the file.
        adapter.myhelper.close();
        assertTrue(context.deleteDatabase("myAUFTRAGDB"));
        adapter.Dbaktualisieren(context);
        assertTrue(context.getDatabasePath("myAUFTRAGDB").exists());
        assertEquals(1, adapter.myhelper.getWritableDatabase().getVersion());
        assertTrue(adapter.insertGesamt(filled("-1"), null) > 0);
    }

    @Test
    public void aMissingTableIsCreatedAgainOnTheNextStart() throws Exception {
        // Opens the file directly, outside the adapter, and drops the table. A newly built adapter
        // must then be able to insert again.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("myAUFTRAGDB").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DROP TABLE myAuftrag");
        db.close();
        myDbAdapterAuftrag restarted = new myDbAdapterAuftrag(context);
        assertTrue(restarted.insertGesamt(filled("-1"), null) > 0);
    }
}
