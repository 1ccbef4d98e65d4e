/*
 * Lets the user edit one order of beef cuts and processing choices, save it to a database, and
 * export it as a one-page PDF that is handed to a share chooser. onCreate takes the order from the
 * launching intent, copies its values into the text fields and wires the focus and click
 * listeners. When one of nineteen choice fields gets focus, it is remembered in aktuelleedittext
 * and eight quick-pick buttons are relabelled; clicking a button writes its label into that field.
 * Focusing any other field clears the target. Both saving and printing first copy every field back
 * into the order object with Objecteinlesen, so the database row and the PDF reflect what is on
 * screen at that moment.
 */
package de.calbefen.rinder;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public class AuftragEdit extends AppCompatActivity {

    /**
     * Holds this activity, so the anonymous listeners can use it to finish, to find the files
     * folder, to start the chooser and to pass to the database adapter.
     */
    Activity myactivity;
    /**
     * The order being edited. onCreate deserializes it from the intent extra, Objecteinlesen
     * overwrites it from the fields, and Speichern gives it a row id after the first successful
     * insert.
     */
    myAuftrag myaktuellerAuftrag;
    myDbAdapterAuftrag sqlitehelperauftrag;
    /**
     * One EditText per order value. Objectausgeben and Objecteinlesen pair each one with the
     * getter and setter of the same meaning.
     */
    EditText etkunde, etverrgew, etkgpreis, etschlachtung, etrindernr, etohrmarkennr, etfaschiertescheibe, etfsverp, etfaschiertes, etburgerdurch, etbggewicht, etgewurzt,
            etbeinfleisch1, etbeinfleisch2, etbeinfleisch3, etbfstreifen,etspitzplatte1, etspitzplatte2, etspitzplatte3,
            etfleischteile, etftkg, etmarkknochen, etmkverp, etfleischknochen, etfkverp, etknochengemischt, etkgverp, etknochentk, etenglimg, etenglimginfo, etenglimfett, etenglimfettinfo, etinnereien, etgeliefert,
            etzusatz1,etzusatz2,etzusatz3;

    /**
     * Eight quick-pick buttons whose labels Auswahlbuttons changes with the focused field. The
     * shared btauswahl listener copies a clicked label into aktuelleedittext.
     */
    Button btauswahl1, btauswahl2, btauswahl3, btauswahl4, btauswahl5, btauswahl6, btauswahl7, btauswahl8;

    /**
     * PDF layout values in points, measured from the page's top-left corner with y growing
     * downward. createPdf sets pageno, seitenhoehe, linkerrand, rechterrand, einezeile, seitenende
     * and l1 to l5 again before drawing, so for those fields the start values written here are
     * replaced; for example, linkerrand becomes 50 and einezeile becomes 30.
     */
    int pageno = 0;
    /**
     * Baseline y of the row currently being drawn in createPdf. It is advanced after each row.
     */
    int seitenhoehe = 0;
    int linkerrand = 56;
    int rechterrand = 580 - 41;
    int einezeile = 11+1;
    int einezeileplus = 11+4;
    /**
     * 842 is the page height, so here this gives 842 - (12 + 150) = 680. createPdf recomputes it
     * as 842 - (30 + 70) = 742.
     */
    int seitenende = 842 - (einezeile + 150);
    int l1 = 56;
    int l2 = 140;
    int l3 = 220;
    int l4 = 270;
    int l5 = 320;

    /**
     * The field that a quick-pick click writes into. It is null while a field without a choice
     * list has focus, and the click handler then does nothing.
     */
    EditText aktuelleedittext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_auftrag_edit);

        Bundle daten = getIntent().getExtras();
        // The caller must put a serializable myAuftrag under the key "aktuellerauftrag". getExtras
        // returns null when the intent carries no extras, and this line then throws.
        myaktuellerAuftrag = (myAuftrag)daten.getSerializable("aktuellerauftrag");

        myactivity = this;

        // A single adapter per activity instance. Speichern uses it for both insert and update.
        sqlitehelperauftrag = new myDbAdapterAuftrag(this);

        // The three command buttons get the listener fields declared further down. Those fields
        // are already set here because instance field initializers run when the object is
        // constructed, before onCreate.
        Button btzuruck = findViewById(R.id.btzuruck);
        btzuruck.setOnClickListener(this.btzuruck);

        Button btspeichern = findViewById(R.id.btspeichern);
        btspeichern.setOnClickListener(this.btspeichern);

        Button btdrucken = findViewById(R.id.btdrucken);
        btdrucken.setOnClickListener(this.btdrucken);

        // Every field must be looked up before Objectausgeben runs, because it writes into each
        // one.
        etkunde = findViewById(R.id.etkunde);
        etverrgew = findViewById(R.id.etverrgew);
        etkgpreis = findViewById(R.id.etkgpreis);
        etschlachtung = findViewById(R.id.etschlachtung);
        etrindernr = findViewById(R.id.etrindnr);
        etohrmarkennr = findViewById(R.id.etohrmarkennr);
        etfaschiertescheibe = findViewById(R.id.etfaschiertescheibe);
        etfsverp = findViewById(R.id.etfsverp);
        etfaschiertes = findViewById(R.id.etfaschiertes);
        etburgerdurch = findViewById(R.id.etburgerdurch);
        etbggewicht = findViewById(R.id.etbggewicht);
        etgewurzt = findViewById(R.id.etgewurzt);
        etbeinfleisch1 = findViewById(R.id.etbeinfleisch1);
        etbeinfleisch2 = findViewById(R.id.etbeinfleisch2);
        etbeinfleisch3 = findViewById(R.id.etbeinfleisch3);
        etbfstreifen = findViewById(R.id.etbfstreifen);
        etspitzplatte1 = findViewById(R.id.etspitzplatte1);
        etspitzplatte2 = findViewById(R.id.etspitzplatte2);
        etspitzplatte3 = findViewById(R.id.etspitzplatte3);
        etfleischteile = findViewById(R.id.etfleischteile);
        etftkg = findViewById(R.id.etftkg);
        etmarkknochen = findViewById(R.id.etmarkknochen);
        etmkverp = findViewById(R.id.etmkverp);
        etfleischknochen = findViewById(R.id.etfleischknochen);
        etfkverp = findViewById(R.id.etfkverp);
        etknochengemischt = findViewById(R.id.etknochengemischt);
        etkgverp = findViewById(R.id.etkgverp);
        etknochentk = findViewById(R.id.etknochentk);
        etenglimg = findViewById(R.id.etenglimg);
        etenglimginfo = findViewById(R.id.etenglimginfo);
        etenglimfett = findViewById(R.id.etenglimfett);
        etenglimfettinfo = findViewById(R.id.etenglimfettinfo);
        etinnereien = findViewById(R.id.etinnereien);
        etgeliefert = findViewById(R.id.etgeliefert);
        etzusatz1 = findViewById(R.id.etzusatz1);
        etzusatz2 = findViewById(R.id.etzusatz2);
        etzusatz3 = findViewById(R.id.etzusatz3);

        // Fills the fields from the order. This has to come after all the lookups above and before
        // any Objecteinlesen, or the order would be overwritten with empty text.
        Objectausgeben();

        // The quick-pick buttons are looked up after the fields. Auswahlbuttons sets text on all
        // eight, so it can only be called once these are assigned.
        btauswahl1 = findViewById(R.id.btauswahl1);
        btauswahl2 = findViewById(R.id.btauswahl2);
        btauswahl3 = findViewById(R.id.btauswahl3);
        btauswahl4 = findViewById(R.id.btauswahl4);
        btauswahl5 = findViewById(R.id.btauswahl5);
        btauswahl6 = findViewById(R.id.btauswahl6);
        btauswahl7 = findViewById(R.id.btauswahl7);
        btauswahl8 = findViewById(R.id.btauswahl8);

        btauswahl1.setOnClickListener(btauswahl);
        btauswahl2.setOnClickListener(btauswahl);
        btauswahl3.setOnClickListener(btauswahl);
        btauswahl4.setOnClickListener(btauswahl);
        btauswahl5.setOnClickListener(btauswahl);
        btauswahl6.setOnClickListener(btauswahl);
        btauswahl7.setOnClickListener(btauswahl);
        btauswahl8.setOnClickListener(btauswahl);

        // Modus 0 matches no case in Auswahlbuttons, so all eight buttons show "..." until a
        // choice field gets focus.
        Auswahlbuttons(0);

        // Each choice field gets its own listener. On gaining focus it makes its field the
        // quick-pick target and passes its modus number: etfsverp uses 19, and the others use 1 to
        // 18 in declaration order. Losing focus does nothing, because the next field to gain focus
        // sets the new state.
        etfsverp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etfsverp;
                    Auswahlbuttons(19);
                }
            }
        });

        etgewurzt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etgewurzt;
                    Auswahlbuttons(1);
                }
            }
        });

        etbeinfleisch1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etbeinfleisch1;
                    Auswahlbuttons(2);
                }
            }
        });

        etbeinfleisch2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etbeinfleisch2;
                    Auswahlbuttons(3);
                }
            }
        });

        etbeinfleisch3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etbeinfleisch3;
                    Auswahlbuttons(4);
                }
            }
        });

        etspitzplatte1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etspitzplatte1;
                    Auswahlbuttons(5);
                }
            }
        });

        etspitzplatte2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etspitzplatte2;
                    Auswahlbuttons(6);
                }
            }
        });

        etspitzplatte3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etspitzplatte3;
                    Auswahlbuttons(7);
                }
            }
        });

        etfleischteile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etfleischteile;
                    Auswahlbuttons(8);
                }
            }
        });

        etmarkknochen.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etmarkknochen;
                    Auswahlbuttons(9);
                }
            }
        });

        etmkverp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etmkverp;
                    Auswahlbuttons(10);
                }
            }
        });

        etfleischknochen.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etfleischknochen;
                    Auswahlbuttons(11);
                }
            }
        });

        etfkverp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etfkverp;
                    Auswahlbuttons(12);
                }
            }
        });

        etknochengemischt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etknochengemischt;
                    Auswahlbuttons(13);
                }
            }
        });

        etkgverp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etkgverp;
                    Auswahlbuttons(14);
                }
            }
        });

        etknochentk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etknochentk;
                    Auswahlbuttons(15);
                }
            }
        });

        etenglimg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etenglimg;
                    Auswahlbuttons(16);
                }
            }
        });

        etenglimfett.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etenglimfett;
                    Auswahlbuttons(17);
                }
            }
        });

        etinnereien.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aktuelleedittext = etinnereien;
                    Auswahlbuttons(18);
                }
            }
        });

        // These eighteen fields have no choice list and share one listener, which clears the
        // target and resets the button labels.
        etkunde.setOnFocusChangeListener(etalleanderen);
        etverrgew.setOnFocusChangeListener(etalleanderen);
        etkgpreis.setOnFocusChangeListener(etalleanderen);
        etschlachtung.setOnFocusChangeListener(etalleanderen);
        etrindernr.setOnFocusChangeListener(etalleanderen);
        etohrmarkennr.setOnFocusChangeListener(etalleanderen);
        etfaschiertescheibe.setOnFocusChangeListener(etalleanderen);
        etfaschiertes.setOnFocusChangeListener(etalleanderen);
        etburgerdurch.setOnFocusChangeListener(etalleanderen);
        etbggewicht.setOnFocusChangeListener(etalleanderen);
        etbfstreifen.setOnFocusChangeListener(etalleanderen);
        etftkg.setOnFocusChangeListener(etalleanderen);
        etenglimginfo.setOnFocusChangeListener(etalleanderen);
        etenglimfettinfo.setOnFocusChangeListener(etalleanderen);
        etgeliefert.setOnFocusChangeListener(etalleanderen);
        etzusatz1.setOnFocusChangeListener(etalleanderen);
        etzusatz2.setOnFocusChangeListener(etalleanderen);
        etzusatz3.setOnFocusChangeListener(etalleanderen);

    }

    /**
     * Fills every field from the order object. Each getter is paired with the EditText of the same
     * meaning, and an R.id name can differ from its field's, for example etrindnr for etrindernr.
     */
    private void Objectausgeben(){

        etkunde.setText(myaktuellerAuftrag.getKunde());
        etverrgew.setText(myaktuellerAuftrag.getVerrgew());
        etkgpreis.setText(myaktuellerAuftrag.getKgpreis());
        etschlachtung.setText(myaktuellerAuftrag.getSchlachtung());
        etrindernr.setText(myaktuellerAuftrag.getRindnr());
        etohrmarkennr.setText(myaktuellerAuftrag.getOhrmarkennr());
        etfaschiertescheibe.setText(myaktuellerAuftrag.getFaschiertescheiben());
        etfsverp.setText(myaktuellerAuftrag.getFsverp());
        etfaschiertes.setText(myaktuellerAuftrag.getFaschiertes());
        etburgerdurch.setText(myaktuellerAuftrag.getBurgerdurch());
        etbggewicht.setText(myaktuellerAuftrag.getBggewicht());

        etgewurzt.setText(myaktuellerAuftrag.getGewurzt());
        etbeinfleisch1.setText(myaktuellerAuftrag.getBeinfleisch1());
        etbeinfleisch2.setText(myaktuellerAuftrag.getBeinfleisch2());
        etbeinfleisch3.setText(myaktuellerAuftrag.getBeinfleisch3());
        etbfstreifen.setText(myaktuellerAuftrag.getBfstreifen());
        etspitzplatte1.setText(myaktuellerAuftrag.getSpitzplatte1());
        etspitzplatte2.setText(myaktuellerAuftrag.getSpitzplatte2());
        etspitzplatte3.setText(myaktuellerAuftrag.getSpitzplatte3());
        etfleischteile.setText(myaktuellerAuftrag.getFleischteile());
        etftkg.setText(myaktuellerAuftrag.getFtkg());
        etmarkknochen.setText(myaktuellerAuftrag.getMarkknochen());
        etmkverp.setText(myaktuellerAuftrag.getMkverp());
        etfleischknochen.setText(myaktuellerAuftrag.getFleischknochen());
        etfkverp.setText(myaktuellerAuftrag.getFkverp());
        etknochengemischt.setText(myaktuellerAuftrag.getKnochengemischt());
        etkgverp.setText(myaktuellerAuftrag.getKgverp());
        etknochentk.setText(myaktuellerAuftrag.getKnochentk());
        etenglimg.setText(myaktuellerAuftrag.getEnglimg());
        etenglimginfo.setText(myaktuellerAuftrag.getEnglimginfo());
        etenglimfett.setText(myaktuellerAuftrag.getEnglimfett());
        etenglimfettinfo.setText(myaktuellerAuftrag.getEnglimfettinfo());
        etinnereien.setText(myaktuellerAuftrag.getInnereien());
        etgeliefert.setText(myaktuellerAuftrag.getGeliefert());

        etzusatz1.setText(myaktuellerAuftrag.getZusatz1());
        etzusatz2.setText(myaktuellerAuftrag.getZusatz2());
        etzusatz3.setText(myaktuellerAuftrag.getZusatz3());

    }
    /**
     * The reverse of Objectausgeben: it reads each field's text as a String into the matching
     * setter, overwriting every value in the order, empty text included. Speichern and createPdf
     * read only from the order object, so this must run before either of them.
     */
    private void Objecteinlesen(){

        myaktuellerAuftrag.setKunde(etkunde.getText().toString());
        myaktuellerAuftrag.setVerrgew(etverrgew.getText().toString());
        myaktuellerAuftrag.setKgpreis(etkgpreis.getText().toString());
        myaktuellerAuftrag.setSchlachtung(etschlachtung.getText().toString());
        myaktuellerAuftrag.setRindnr(etrindernr.getText().toString());
        myaktuellerAuftrag.setOhrmarkennr(etohrmarkennr.getText().toString());
        myaktuellerAuftrag.setFaschiertescheiben(etfaschiertescheibe.getText().toString());
        myaktuellerAuftrag.setFsverp(etfsverp.getText().toString());
        myaktuellerAuftrag.setFaschiertes(etfaschiertes.getText().toString());
        myaktuellerAuftrag.setBurgerdurch(etburgerdurch.getText().toString());
        myaktuellerAuftrag.setBggewicht(etbggewicht.getText().toString());

        myaktuellerAuftrag.setGewurzt(etgewurzt.getText().toString());
        myaktuellerAuftrag.setBeinfleisch1(etbeinfleisch1.getText().toString());
        myaktuellerAuftrag.setBeinfleisch2(etbeinfleisch2.getText().toString());
        myaktuellerAuftrag.setBeinfleisch3(etbeinfleisch3.getText().toString());
        myaktuellerAuftrag.setBfstreifen(etbfstreifen.getText().toString());
        myaktuellerAuftrag.setSpitzplatte1(etspitzplatte1.getText().toString());
        myaktuellerAuftrag.setSpitzplatte2(etspitzplatte2.getText().toString());
        myaktuellerAuftrag.setSpitzplatte3(etspitzplatte3.getText().toString());
        myaktuellerAuftrag.setFleischteile(etfleischteile.getText().toString());
        myaktuellerAuftrag.setFtkg(etftkg.getText().toString());
        myaktuellerAuftrag.setMarkknochen(etmarkknochen.getText().toString());
        myaktuellerAuftrag.setMkverp(etmkverp.getText().toString());
        myaktuellerAuftrag.setFleischknochen(etfleischknochen.getText().toString());
        myaktuellerAuftrag.setFkverp(etfkverp.getText().toString());
        myaktuellerAuftrag.setKnochengemischt(etknochengemischt.getText().toString());
        myaktuellerAuftrag.setKgverp(etkgverp.getText().toString());
        myaktuellerAuftrag.setKnochentk(etknochentk.getText().toString());
        myaktuellerAuftrag.setEnglimg(etenglimg.getText().toString());
        myaktuellerAuftrag.setEnglimginfo(etenglimginfo.getText().toString());
        myaktuellerAuftrag.setEnglimfett(etenglimfett.getText().toString());
        myaktuellerAuftrag.setEnglimfettinfo(etenglimfettinfo.getText().toString());
        myaktuellerAuftrag.setInnereien(etinnereien.getText().toString());
        myaktuellerAuftrag.setGeliefert(etgeliefert.getText().toString());

        myaktuellerAuftrag.setZusatz1(etzusatz1.getText().toString());
        myaktuellerAuftrag.setZusatz2(etzusatz2.getText().toString());
        myaktuellerAuftrag.setZusatz3(etzusatz3.getText().toString());

    }

    /**
     * Shared focus listener for fields without a choice list. Setting the target to null makes
     * later quick-pick clicks no-ops, and modus 99 falls to the default case, so all buttons show
     * "...".
     */
    private OnFocusChangeListener etalleanderen = new OnFocusChangeListener() {
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                aktuelleedittext = null;
                Auswahlbuttons(99);
            }
        }
    };

    /**
     * Relabels the quick-pick buttons for the focused field. All eight are reset to "..." first,
     * so each case only names the buttons it uses. Every case from 1 to 19 sets button 8 to empty
     * text, so clicking it empties the field. Example: modus 1 gives button 1 "Ja", button 5
     * "Nein", button 8 empty, and leaves "..." on the other five.
     */
    private void Auswahlbuttons(int modus){
        btauswahl1.setText("...");
        btauswahl2.setText("...");
        btauswahl3.setText("...");
        btauswahl4.setText("...");
        btauswahl5.setText("...");
        btauswahl6.setText("...");
        btauswahl7.setText("...");
        btauswahl8.setText("...");

        switch (modus){
            case 1: btauswahl1.setText("Ja");
                    btauswahl5.setText("Nein");
                    btauswahl8.setText("");
                     break;
            // Modes 2 to 7, the three Beinfleisch and three Spitzplatte fields, all offer the same
            // four processing labels.
            case 2: btauswahl1.setText("mit Knochen");
                    btauswahl2.setText("ohne Knochen");
                    btauswahl3.setText("faschieren");
                    btauswahl4.setText("im ganzen lassen nicht portionieren");
                    btauswahl8.setText("");
                     break;
            case 3: btauswahl1.setText("mit Knochen");
                    btauswahl2.setText("ohne Knochen");
                    btauswahl3.setText("faschieren");
                    btauswahl4.setText("im ganzen lassen nicht portionieren");
                    btauswahl8.setText("");
                     break;
            case 4: btauswahl1.setText("mit Knochen");
                btauswahl2.setText("ohne Knochen");
                btauswahl3.setText("faschieren");
                btauswahl4.setText("im ganzen lassen nicht portionieren");
                btauswahl8.setText("");
                break;
            case 5: btauswahl1.setText("mit Knochen");
                btauswahl2.setText("ohne Knochen");
                btauswahl3.setText("faschieren");
                btauswahl4.setText("im ganzen lassen nicht portionieren");
                btauswahl8.setText("");
                break;
            case 6: btauswahl1.setText("mit Knochen");
                btauswahl2.setText("ohne Knochen");
                btauswahl3.setText("faschieren");
                btauswahl4.setText("im ganzen lassen nicht portionieren");
                btauswahl8.setText("");
                break;
            case 7: btauswahl1.setText("mit Knochen");
                btauswahl2.setText("ohne Knochen");
                btauswahl3.setText("faschieren");
                btauswahl4.setText("im ganzen lassen nicht portionieren");
                btauswahl8.setText("");
                break;
            // Modus 8 belongs to etfleischteile and offers three cutting choices.
            case 8: btauswahl1.setText("ganz lassen");
                    btauswahl2.setText("halbieren");
                    btauswahl3.setText("portionieren");
                    btauswahl8.setText("");
                    break;
            // Modes 9, 11 and 13, the three bone fields, share "Ja", "Nein" and "3 cm".
            case 9: btauswahl1.setText("Ja");
                    btauswahl2.setText("Nein");
                    btauswahl3.setText("3 cm");
                    btauswahl8.setText("");
                     break;
            // Modes 10, 12, 14 and 19, the packing fields, share "Nein" followed by six weights
            // from "0,5 kg" to "5,0 kg". This fills buttons 1 to 7.
            case 10:btauswahl1.setText("Nein");
                    btauswahl2.setText("0,5 kg");
                    btauswahl3.setText("1,0 kg");
                    btauswahl4.setText("2,0 kg");
                    btauswahl5.setText("3,0 kg");
                    btauswahl6.setText("4,0 kg");
                    btauswahl7.setText("5,0 kg");
                    btauswahl8.setText("");
                     break;
            case 11:btauswahl1.setText("Ja");
                btauswahl2.setText("Nein");
                btauswahl3.setText("3 cm");
                btauswahl8.setText("");
                break;
            case 12:btauswahl1.setText("Nein");
                btauswahl2.setText("0,5 kg");
                btauswahl3.setText("1,0 kg");
                btauswahl4.setText("2,0 kg");
                btauswahl5.setText("3,0 kg");
                btauswahl6.setText("4,0 kg");
                btauswahl7.setText("5,0 kg");
                btauswahl8.setText("");
                break;
            case 13:btauswahl1.setText("Ja");
                btauswahl2.setText("Nein");
                btauswahl3.setText("3 cm");
                btauswahl8.setText("");
                break;
            case 14:btauswahl1.setText("Nein");
                btauswahl2.setText("0,5 kg");
                btauswahl3.setText("1,0 kg");
                btauswahl4.setText("2,0 kg");
                btauswahl5.setText("3,0 kg");
                btauswahl6.setText("4,0 kg");
                btauswahl7.setText("5,0 kg");
                btauswahl8.setText("");
                break;
            // Modes 15 to 18 offer only "Ja" and "Nein" on buttons 1 and 2.
            case 15:btauswahl1.setText("Ja");
                btauswahl2.setText("Nein");
                btauswahl8.setText("");
                break;
            case 16:btauswahl1.setText("Ja");
                btauswahl2.setText("Nein");
                btauswahl8.setText("");
                break;
            case 17:btauswahl1.setText("Ja");
                btauswahl2.setText("Nein");
                btauswahl8.setText("");
                break;
            case 18:btauswahl1.setText("Ja");
                btauswahl2.setText("Nein");
                btauswahl8.setText("");
                break;
            case 19:btauswahl1.setText("Nein");
                btauswahl2.setText("0,5 kg");
                btauswahl3.setText("1,0 kg");
                btauswahl4.setText("2,0 kg");
                btauswahl5.setText("3,0 kg");
                btauswahl6.setText("4,0 kg");
                btauswahl7.setText("5,0 kg");
                btauswahl8.setText("");
                break;
            // Reached for modes 0 and 99 and any number outside 1 to 19. It repeats the reset
            // above, so all eight buttons keep "...".
            default: btauswahl1.setText("...");
                    btauswahl2.setText("...");
                    btauswahl3.setText("...");
                    btauswahl4.setText("...");
                    btauswahl5.setText("...");
                    btauswahl6.setText("...");
                    btauswahl7.setText("...");
                    btauswahl8.setText("...");
                     break;
        }

    }

    /**
     * Shared by all eight buttons. It copies the clicked button's current label into the
     * remembered field, replacing the field's text. Because the labels come from Auswahlbuttons, a
     * button still showing "..." writes "...", and button 8 writes empty text.
     */
    private OnClickListener btauswahl = new OnClickListener() {
        public void onClick(View v) {
            // With no choice field remembered, the click is ignored.
            if (aktuelleedittext!=null) {
                // v is the clicked button, and its id selects which button's label to copy.
                switch (v.getId()) {
                    case R.id.btauswahl1:
                        aktuelleedittext.setText(btauswahl1.getText());
                        break;
                    case R.id.btauswahl2:
                        aktuelleedittext.setText(btauswahl2.getText());
                        break;
                    case R.id.btauswahl3:
                        aktuelleedittext.setText(btauswahl3.getText());
                        break;
                    case R.id.btauswahl4:
                        aktuelleedittext.setText(btauswahl4.getText());
                        break;
                    case R.id.btauswahl5:
                        aktuelleedittext.setText(btauswahl5.getText());
                        break;
                    case R.id.btauswahl6:
                        aktuelleedittext.setText(btauswahl6.getText());
                        break;
                    case R.id.btauswahl7:
                        aktuelleedittext.setText(btauswahl7.getText());
                        break;
                    case R.id.btauswahl8:
                        aktuelleedittext.setText(btauswahl8.getText());
                        break;
                }
            }
        }
    };

    // Drucken
    private OnClickListener btdrucken = new OnClickListener() {
        public void onClick(View v) {
            // Reads the fields into the order first, so the PDF shows the on-screen values even
            // when they were never saved. Printing does not write to the database.
            Objecteinlesen();
            createPdf("Start");
        }
    };

    // Speichern
    private OnClickListener btspeichern = new OnClickListener() {
        public void onClick(View v) {
            // Same order of steps as printing: take the screen values, then store them.
            Objecteinlesen();
            Speichern();
        }
    };

    // zurück
    private OnClickListener btzuruck = new OnClickListener() {
        public void onClick(View v) {
            // Closes the screen without reading the fields, so edits made since the last save are
            // not written by this code.
            myactivity.finish();
        }
    };

    /**
     * Uses the order's id to choose the operation. An empty id means the order was never stored,
     * so it is inserted; otherwise the existing row is updated. In both branches a result of zero
     * or less is reported as a failure with a long toast, and success shows a short toast.
     */
    private void Speichern(){
        //Speichern des Arbeitsgang
        if (myaktuellerAuftrag.get_id().isEmpty()) {
            // The insert result is the new row id, which is used both as the success test and as
            // the order's id.
            long testid = sqlitehelperauftrag.insertGesamt(myaktuellerAuftrag, myactivity);

            if (testid <= 0) {
                Toast.makeText(this, "Speichern fehlgeschlagen!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Speichern erfolgreich", Toast.LENGTH_SHORT).show();
                // Storing the new id sends later saves from this screen to updateGesamt. For
                // example, if the insert returns 7, the id becomes "7" and the next click updates
                // that row instead of inserting a second one.
                myaktuellerAuftrag.set_id(Long.toString(testid));
            }
        } else {
            // Follows the same rule as the insert branch: only a value above zero counts as
            // success.
            long testid = sqlitehelperauftrag.updateGesamt(myaktuellerAuftrag, myactivity);
            if (testid <= 0) {
                Toast.makeText(this, "Update fehlgeschlagen!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Update erfolgreich", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Draws the order on one 595 x 842 point page (A4 size), writes it to Rinderauftrag.pdf in the
     * app's private files folder, then offers it through a share chooser. Each call overwrites the
     * previous file. The layout fields are reset at the start, so repeated prints start at the
     * same positions.
     */
    private void createPdf(String modus){
        PdfDocument document = new PdfDocument();

        pageno = 0;
        seitenhoehe = 0;
        linkerrand = 30+20;
        rechterrand = 580-41;
        // A 30-point row step. Together with the header offsets below, this puts the nineteen
        // following rows at baselines 200 to 740.
        einezeile = 30;
        // 842 - (30 + 70) = 742, just below the last row drawn at 740.
        seitenende = 842 - (einezeile + 70);
        l1 = 56;
        l2 = 140;
        l3 = 220;
        l4 = 270;
        l5 = 320;

        DecimalFormat f = new DecimalFormat("#,##0.00");

        // Four paints are prepared. Every drawText call below uses this one: 10-point, black,
        // left-aligned at the given x.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        paint.setTextSize(10.0F);
        paint.setColor(Color.BLACK);

        Paint paintR = new Paint();
        paintR.setAntiAlias(true);
        paintR.setFilterBitmap(true);
        paintR.setDither(true);
        paintR.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        paintR.setTextSize(10.0F);
        paintR.setColor(Color.BLACK);
        paintR.setTextAlign(Align.RIGHT);

        Paint paintbold = new Paint();
        paintbold.setAntiAlias(true);
        paintbold.setFilterBitmap(true);
        paintbold.setDither(true);
        paintbold.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paintbold.setTextSize(12.0F);
        paintbold.setColor(Color.BLACK);

        Paint paintsmall = new Paint();
        paintsmall.setAntiAlias(true);
        paintsmall.setFilterBitmap(true);
        paintsmall.setDither(true);
        paintsmall.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        paintsmall.setTextSize(8F);
        paintsmall.setColor(Color.BLACK);

        // A single page whose number is pageno + 1 = 1, with the same 595 x 842 size as noted
        // above.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, pageno + 1).create();

        // startPage opens the page for drawing. It must be closed with finishPage before writeTo,
        // which happens after the try block.
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        try {

            // The logo is decoded from resources and scaled into an 80 x 80 box spanning x 230 to
            // 310 and y 20 to 100. The null source rectangle means the whole bitmap is used.
            Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.rinderlogo);

            canvas.drawBitmap(bitmap, null, new Rect(230, 20, 310, 100), null);
            //                           Einsetzen in ein Rechteck
            Calendar c = Calendar.getInstance();
            // Today's date as day.month.year, drawn near the top right with its baseline at y=30.
            SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
            String formattedDate = df.format(c.getTime());
            canvas.drawText("Datum: " + formattedDate, 440F, 30F, paint);

            // The first row's baseline is at 120, below the logo, which ends at y=100.
            seitenhoehe = 30 + 90;
            // The header row has three columns at x 50, 300 and 420.
            canvas.drawText("KUNDE:  " + myaktuellerAuftrag.getKunde()                  , linkerrand, seitenhoehe, paint);
            canvas.drawText("Verr./Gew.:  " + myaktuellerAuftrag.getVerrgew() + " Kg"        , linkerrand + 250, seitenhoehe, paint);
            canvas.drawText("Preis:  " + myaktuellerAuftrag.getKgpreis()                 , linkerrand + 250 + 120, seitenhoehe, paint);
            // An extra 20 points separates the header row: 120 + 30 + 20 = 170 for the slaughter
            // row.
            seitenhoehe = seitenhoehe + einezeile + 20;
            canvas.drawText("SCHLACHTUNG:  " + myaktuellerAuftrag.getSchlachtung(), linkerrand, seitenhoehe, paint);
            // This row's columns sit at x 230 and 350.
            canvas.drawText("RINDNR.:  " + myaktuellerAuftrag.getRindnr(), linkerrand + 180, seitenhoehe, paint);
            canvas.drawText("OHRMARKENNR.:  " + myaktuellerAuftrag.getOhrmarkennr(), linkerrand + 180 + 120, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            // From here on, each row adds 30, giving baselines 200, 230, 260 and so on.
            canvas.drawText("FASCHIERTE SCHEIBE:  " + myaktuellerAuftrag.getFaschiertescheiben(), linkerrand, seitenhoehe, paint);
            canvas.drawText("VERPACKUNG:  " + myaktuellerAuftrag.getFsverp(), linkerrand + 180 + 120, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText("FASCHIERTES:  " + myaktuellerAuftrag.getFaschiertes(), linkerrand, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText("BURGER DURCHMESSER:  " + myaktuellerAuftrag.getBurgerdurch(), linkerrand, seitenhoehe, paint);
            canvas.drawText("GEWICHT:  " + myaktuellerAuftrag.getBggewicht(), linkerrand + 300, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText("GEWÜRZT:  " + myaktuellerAuftrag.getGewurzt(), linkerrand, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            // Beinfleisch spans two rows. Choices 1 and 2 share one row at x 50 and 370, and
            // choice 3 is indented to x 120 on the next row, next to the strips value.
            canvas.drawText("BEINFLEISCH:  " + myaktuellerAuftrag.getBeinfleisch1(), linkerrand,       seitenhoehe, paint);
            canvas.drawText(myaktuellerAuftrag.getBeinfleisch2(), linkerrand + 320,    seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText(myaktuellerAuftrag.getBeinfleisch3(),linkerrand + 70, seitenhoehe, paint);
            canvas.drawText("IN Streifen:  " + myaktuellerAuftrag.getBfstreifen(),linkerrand + 320, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            // Spitzplatte uses the same two-row pattern, but its second row holds only choice 3.
            canvas.drawText("SPITZPLATTE:  " + myaktuellerAuftrag.getSpitzplatte1(), linkerrand, seitenhoehe, paint);
            canvas.drawText(myaktuellerAuftrag.getSpitzplatte2(), linkerrand + 320, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText(myaktuellerAuftrag.getSpitzplatte3(), linkerrand + 70, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText("FLEISCHTEILE:  " + myaktuellerAuftrag.getFleischteile(),  linkerrand, seitenhoehe, paint);
            // The weight value is printed with " kg" appended at x 350 on the same row.
            canvas.drawText(myaktuellerAuftrag.getFtkg() + " kg",  linkerrand + 300, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText("MARKKNOCHEN:  " + myaktuellerAuftrag.getMarkknochen(),  linkerrand, seitenhoehe, paint);
            canvas.drawText("VERPACKUNG:  " + myaktuellerAuftrag.getMkverp(), linkerrand + 300, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText("FLEISCHKNOCHEN:  " + myaktuellerAuftrag.getFleischknochen(), linkerrand, seitenhoehe, paint);
            canvas.drawText("VERPACKUNG:  " + myaktuellerAuftrag.getFkverp(), linkerrand + 300, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText("KNOCHEN GEMISCHT:  " + myaktuellerAuftrag.getKnochengemischt(), linkerrand, seitenhoehe, paint);
            canvas.drawText("VERPACKUNG:  " + myaktuellerAuftrag.getKgverp(), linkerrand + 300, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText("KNOCHEN TK:  " + myaktuellerAuftrag.getKnochentk(), linkerrand, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            // The choice and its info text are joined with a space, so an empty info leaves only a
            // trailing space.
            canvas.drawText("ENGLISCHE im GANZEN lassen:  " + myaktuellerAuftrag.getEnglimg() + " " + myaktuellerAuftrag.getEnglimginfo(),  linkerrand, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText("ENGLISCHE in KERNFETT tauchen:  " + myaktuellerAuftrag.getEnglimfett() + " " + myaktuellerAuftrag.getEnglimfettinfo(), linkerrand, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText("INNEREIEN (Herz, LEber, ...):  " + myaktuellerAuftrag.getInnereien(), linkerrand, seitenhoehe, paint);
            // Placed at x 400 on the offal row.
            canvas.drawText("Geliefert:  " + myaktuellerAuftrag.getGeliefert(), linkerrand + 350, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            // The three extra lines are printed without labels at baselines 680, 710 and 740.
            // Every row goes on page 1; seitenhoehe is never compared with seitenende.
            canvas.drawText(myaktuellerAuftrag.getZusatz1(), linkerrand, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText(myaktuellerAuftrag.getZusatz2(), linkerrand, seitenhoehe, paint);
            seitenhoehe = seitenhoehe + einezeile;
            canvas.drawText(myaktuellerAuftrag.getZusatz3(), linkerrand, seitenhoehe, paint);
            // This last step leaves seitenhoehe at 770, and nothing further is drawn.
            seitenhoehe = seitenhoehe + einezeile;

        } catch (Exception ex) {
            // Any exception while drawing is shown as a toast with its message. The page is still
            // finished and written below, so the PDF then holds only the rows drawn before the
            // failure.
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Placed after the try/catch so the page is closed whether or not drawing failed; writeTo
        // needs every started page finished.
        document.finishPage(page);

        // A folder inside the app's internal files directory. The trailing slash lets the file
        // name be appended directly.
        String tmpfilepath = myactivity.getFilesDir() + "/rinderpdf/";
        File pdffile = new File(tmpfilepath);
        if (!pdffile.exists()) {
            // Creates the folder on the first print. If it cannot be created, the FileOutputStream
            // below throws FileNotFoundException, an IOException, and the error toast is shown.
            pdffile.mkdirs();//Check existence of directory to store PDF

        }

        // A fixed name, so each print replaces the previous PDF.
        String filenameAndPath = tmpfilepath + "Rinderauftrag.pdf";
        File myfile = new File(filenameAndPath); // Pfad und Dateiname

        // try-with-resources closes the stream before document.close. Opening the stream creates
        // or truncates the file.
        try (FileOutputStream pdfstream = new FileOutputStream(myfile)) {
            document.writeTo(pdfstream);
            Toast.makeText(this, "PDF wurde erstellt!", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, "Fehler: " + e.toString(), Toast.LENGTH_LONG).show();
        }
        // Runs whether or not writing succeeded, releasing the document after its single page has
        // been written.
        document.close();

        // PDF teilen
        if (new File(filenameAndPath).exists())//Check existence of file
        {
            try {
                // Rebuilds the same folder and file path as File objects for FileProvider.
                File pdfOrdner = new File(myactivity.getFilesDir(), "rinderpdf/");
                File pdfFile = new File(pdfOrdner, "Rinderauftrag.pdf");
                // FileProvider turns the private file into a content URI under this authority.
                // getUriForFile throws IllegalArgumentException when no FileProvider for that
                // authority is configured with a path covering this folder, and the catch below
                // turns that into a toast.
                Uri path = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()), "de.calbefen.rinder.provider", pdfFile);

                // Builds a chooser for the PDF stream. The read-grant flag lets the app the user
                // picks open the content URI, even though the file is private to this app.
                Intent emailIntent = ShareCompat.IntentBuilder.from(myactivity)

                        .setType("application/pdf")
                        .setStream(path)
                        .setChooserTitle("RinderAuftrag")
                        .createChooserIntent()
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Launched from the activity, so the chooser appears on top of this screen.
                myactivity.startActivity(emailIntent);

            } catch (Exception e) {
                Toast.makeText(this, "Fehler: " + e.toString(), Toast.LENGTH_LONG).show();
            }
        } else {
            // Shown when no file exists at the path after the write attempt, and no chooser is
            // opened.
            Toast.makeText(myactivity, "The file not exists! ", Toast.LENGTH_SHORT).show();
        }
    }
}
