/*
 * Main screen that starts new order records and browses stored ones. Pressing load pulls the full
 * list from myDbAdapterAuftrag into data, stores its size in mygefunden and shows the last entry.
 * The minus and plus buttons then move mycounter through that list, and open hands the shown entry
 * to AuftragEdit as a Serializable extra, while new hands over a fresh empty myAuftrag. Only load
 * sets the shared list fields, so browsing and opening report no entries until load has run once,
 * and they keep working on the old snapshot until load is pressed again.
 */
package de.calbefen.rinder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * The record last handed to AuftragEdit, replaced by the new and open handlers.
     */
    myAuftrag myaktuellerAuftrag;
    // gibt ein data-Array mit allen Aufträgen
    ArrayList<myAuftrag> data;
    // datenbankhandler
    myDbAdapterAuftrag sqlitehelperauftrag;
    /**
     * Index into data of the entry shown in tvkunde; after a load the handlers keep it between 0
     * and mygefunden - 1.
     */
    int mycounter;
    TextView tvkunde;
    /**
     * Held so the anonymous listeners can reach the activity, since inside them "this" is the
     * listener.
     */
    Activity myactivity;
    /**
     * Size of data at the last load. It stays 0 until btladen runs, and that is the only guard
     * keeping the other handlers away from a null data list.
     */
    int mygefunden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        myactivity = this;

        myaktuellerAuftrag = new myAuftrag();
        sqlitehelperauftrag = new myDbAdapterAuftrag(this);

        tvkunde = findViewById(R.id.tvkunde);

        Button btnneuerauftrag = findViewById(R.id.bt_neuerauftrag);
        btnneuerauftrag.setOnClickListener(btneuerauftraglistener);

        Button bttemp = findViewById(R.id.btende);
        bttemp.setOnClickListener(btende);

        bttemp = findViewById(R.id.btminus);
        bttemp.setOnClickListener(btminus);

        bttemp = findViewById(R.id.btplus);
        bttemp.setOnClickListener(btplus);

        bttemp = findViewById(R.id.btauftrageladen);
        bttemp.setOnClickListener(btladen);

        bttemp = findViewById(R.id.btauftragoffnen);
        bttemp.setOnClickListener(btoffnen);

        // Check to see if I'm allowed to manage external storage. That access is granted on its own
        // settings screen, not through a runtime request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // Opens the settings screen and returns at once; onCreate goes on to the runtime
            // request below without waiting for the user.
            startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + getPackageName())));
        }

        // Only one request can be pending at a time, so the missing permissions go in one request.
        ArrayList<String> fehlend = new ArrayList<String>();
        // Check to see if I'm allowed to write external storage
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            fehlend.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            fehlend.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!fehlend.isEmpty()) {
            // The request is asynchronous; onCreate finishes before the user answers.
            ActivityCompat.requestPermissions(this, fehlend.toArray(new String[0]), 1);
        }


    } // onCreate


    private OnClickListener btneuerauftraglistener = new OnClickListener() {

        @Override
        public void onClick(View v) {

            // A fresh record has every field set to "", so the editor opens empty.
            myaktuellerAuftrag = new myAuftrag();

            Intent implizit = new Intent(getBaseContext(), AuftragEdit.class);
            implizit.putExtra("aktuellerauftrag", myaktuellerAuftrag);
            startActivity(implizit);

        }
    };

    private OnClickListener btladen = new OnClickListener() {

        @Override
        public void onClick(View v) {
            try {

                // Replaces the whole snapshot; plus, minus and open all read from this list until
                // the next press.
                data = sqlitehelperauftrag.getData(myactivity);

                // Cleared first so that an empty result leaves no stale entry on screen.
                tvkunde.setText("");

                mygefunden = data.size();

                if (mygefunden == 0) {
                    Toast.makeText(getBaseContext(), "Keine Kunden gefunden!", Toast.LENGTH_SHORT).show();
                } else {
                    // Starts at the last index, e.g. 5 records give mycounter 4.
                    mycounter = mygefunden - 1;
                    myAuftrag tempdata = data.get(mycounter);
                    // Display format used by all three browsing handlers: schlachtung with
                    // surrounding spaces trimmed, a space, then kunde.
                    tvkunde.setText(tempdata.getSchlachtung().trim() + " " + tempdata.getKunde());
                }

            } catch (Exception ex) {
                // If getData throws, data and mygefunden keep their previous values, so browsing
                // still uses the old snapshot.
                Toast.makeText(getBaseContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    };

    private OnClickListener btminus = new OnClickListener() {

        @Override
        public void onClick(View v) {

            if (mygefunden == 0) {
                Toast.makeText(getBaseContext(), "Keine Kunden gefunden!", Toast.LENGTH_SHORT).show();
            } else {
                // At index 0 the counter stays put, but the entry is still shown again below.
                if (mycounter == 0) {
                    Toast.makeText(getBaseContext(), "erster Kunde!", Toast.LENGTH_SHORT).show();
                } else {
                    mycounter--;
                }
                myAuftrag tempdata = data.get(mycounter);
                tvkunde.setText(tempdata.getSchlachtung().trim() + " " + tempdata.getKunde());
            }

        }
    };

    private OnClickListener btplus = new OnClickListener() {

        @Override
        public void onClick(View v) {

            if (mygefunden == 0) {
                Toast.makeText(getBaseContext(), "Keine Kunden gefunden!", Toast.LENGTH_SHORT).show();
            } else {
                // Steps first, then clamps: with 3 records and mycounter 2 it becomes 3, 3 + 1 > 3
                // holds, so it is set back to 2 and the toast appears.
                mycounter++;

                if ((mycounter + 1) > mygefunden) {
                    mycounter = mygefunden - 1;
                    Toast.makeText(getBaseContext(), "letzter Kunde!", Toast.LENGTH_SHORT).show();
                }

                myAuftrag tempdata = data.get(mycounter);
                tvkunde.setText(tempdata.getSchlachtung().trim() + " " + tempdata.getKunde());
            }

        }
    };

    private OnClickListener btoffnen = new OnClickListener() {

        @Override
        public void onClick(View v) {

            if (mygefunden == 0) {
                Toast.makeText(getBaseContext(), "Keine Kunden gefunden!", Toast.LENGTH_SHORT).show();
            } else {

                // Opens exactly the entry tvkunde currently shows.
                myaktuellerAuftrag = data.get(mycounter);

                Intent implizit = new Intent(getBaseContext(), AuftragEdit.class);
                implizit.putExtra("aktuellerauftrag", myaktuellerAuftrag);
                startActivity(implizit);
            }

        }
    };

    private OnClickListener btende = new OnClickListener() {

        @Override
        public void onClick(View v) {

            // Ends the activity and also removes its task from the recent-apps list.
            myactivity.finishAndRemoveTask();
        }
    };

} // MainActivity
