/*
 * Robolectric tests of the main screen. They cover the orientation and storage requests made at
 * start, loading the stored orders and stepping through them with minus and plus, the toasts shown
 * when nothing is loaded, and the exit button. Orders are written straight into the database by
 * store before the activity starts, so load finds them.
 */
package de.calbefen.rinder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        ShadowEnvironment.addExternalDir("sdcard");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Sets only the slaughter date and the customer. Every other field keeps the default of a new
     * myAuftrag.
     */
    private static void store(String schlachtung, String kunde) {
        myAuftrag auftrag = new myAuftrag();
        auftrag.setSchlachtung(schlachtung);
        auftrag.setKunde(kunde);
        new myDbAdapterAuftrag(RuntimeEnvironment.getApplication()).insertGesamt(auftrag, null);
    }

    /**
     * The view shows the date and the customer joined by a space, for example "03.12.2026 Wagner".
     */
    private static String kunde(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvkunde)).getText().toString();
    }

    @Test
    public void startOpensMainScreenInPortraitAndAsksForStorage() {
        // On a fresh install all-files access is not granted: the app op is at its default.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        MainActivity activity = start();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // Both runtime permissions reach the one permission dialog (the latest start comes first).
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getNextStartedActivity().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void startAsksNothingWhenStorageIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // With all three permissions granted, start must not request any permission.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void loadWithNoOrdersClearsViewAndSaysSo() {
        MainActivity activity = start();
        activity.findViewById(R.id.btauftrageladen).performClick();
        // With an empty table, load leaves the customer view empty and shows the not-found toast.
        assertEquals("", kunde(activity));
        assertEquals("Keine Kunden gefunden!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadShowsLastOrderAndBrowsingStopsAtBothEnds() {
        // The padded date is still shown as "01.12.2026 Huber", so the date must appear without
        // its outer spaces.
        store(" 01.12.2026 ", "Huber");
        store("02.12.2026", "Maier");
        store("03.12.2026", "Wagner");
        MainActivity activity = start();
        activity.findViewById(R.id.btauftrageladen).performClick();
        // Load shows the last of the three stored orders.
        assertEquals("03.12.2026 Wagner", kunde(activity));

        // Plus on the last order shows the end toast and keeps Wagner.
        activity.findViewById(R.id.btplus).performClick();
        assertEquals("letzter Kunde!", ShadowToast.getTextOfLatestToast());
        assertEquals("03.12.2026 Wagner", kunde(activity));

        activity.findViewById(R.id.btminus).performClick();
        activity.findViewById(R.id.btminus).performClick();
        assertEquals("01.12.2026 Huber", kunde(activity));
        // Minus on the first order shows the start toast and keeps Huber. The plus that follows
        // reaches Maier, which shows the position did not move past the start.
        activity.findViewById(R.id.btminus).performClick();
        assertEquals("erster Kunde!", ShadowToast.getTextOfLatestToast());
        assertEquals("01.12.2026 Huber", kunde(activity));

        activity.findViewById(R.id.btplus).performClick();
        assertEquals("02.12.2026 Maier", kunde(activity));
    }

    @Test
    public void browseAndOpenBeforeLoadSayNoOrders() {
        store("01.12.2026", "Huber");
        MainActivity activity = start();
        // Drops the permission and settings activities started by start, so the later null check
        // sees only activities started by the clicks.
        shadowOf(activity).clearNextStartedActivities();
        for (int id : new int[]{R.id.btminus, R.id.btplus, R.id.btauftragoffnen}) {
            // Clears the toasts so each click is checked against its own toast and not a leftover.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            assertEquals("Keine Kunden gefunden!", ShadowToast.getTextOfLatestToast());
        }
        // Open before any load must start no editor.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", kunde(activity));
    }

    @Test
    public void exitFinishesActivity() {
        MainActivity activity = start();
        activity.findViewById(R.id.btende).performClick();
        assertTrue(activity.isFinishing());
    }
}
