/*
 * Robolectric tests that drive the order editor the way a user reaches it. Each test starts
 * MainActivity, clicks its buttons, takes the intent that the clicks start, and launches
 * AuftragEdit with it, so the editor gets exactly the extras the main screen sets. Stored orders
 * are written beforehand through myDbAdapterAuftrag, mostly with myDbAdapterAuftragTest.filled.
 * The tests then check toasts, field texts, the eight choice-button labels, the saved rows, the
 * PDF file and the share intent.
 */
package de.calbefen.rinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuftragEditTest {

    /**
     * The eight choice buttons in screen order. labels reads them in this order, so the slot
     * positions in the expected label strings follow this array.
     */
    private static final int[] CHOICE_BUTTONS = {R.id.btauswahl1, R.id.btauswahl2, R.id.btauswahl3, R.id.btauswahl4,
            R.id.btauswahl5, R.id.btauswahl6, R.id.btauswahl7, R.id.btauswahl8};

    /** Clicks a button on the main screen and starts the editor with the intent that it fires. */
    private static AuftragEdit editorFromMain(int... clicks) {
        // Registers an external storage directory before MainActivity is built. Every test in this
        // class reaches the editor through here.
        ShadowEnvironment.addExternalDir("sdcard");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : clicks) {
            main.findViewById(id).performClick();
        }
        // Returns the intent started by the last click. If no click started an activity, this is
        // null and the editor is built without the main screen's extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup() runs the lifecycle through resume, so the editor's views are inflated and filled
        // before the test reads them.
        return Robolectric.buildActivity(AuftragEdit.class, intent).setup().get();
    }

    private static String text(AuftragEdit editor, int id) {
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    private static void type(AuftragEdit editor, int id, String value) {
        ((EditText) editor.findViewById(id)).setText(value);
    }

    /**
     * Puts a '|' after every label. Eight "..." labels give "...|...|...|...|...|...|...|...|". An
     * empty eighth label makes the string end in "||".
     */
    private static String labels(AuftragEdit editor) {
        StringBuilder labels = new StringBuilder();
        for (int id : CHOICE_BUTTONS) {
            labels.append(text(editor, id)).append('|');
        }
        return labels.toString();
    }

    /**
     * Counts pixels in the half-open box from left to right and from top to bottom whose low byte,
     * the blue channel, is below 128. White 0xFFFFFFFF has 255 there and is not counted; black
     * 0xFF000000 has 0 and is counted.
     */
    private static int darkPixels(BufferedImage image, int left, int top, int right, int bottom) {
        int dark = 0;
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                if ((image.getRGB(x, y) & 0xff) < 128) {
                    dark++;
                }
            }
        }
        return dark;
    }

    @Test
    public void newOrderShowsEmptyFields() {
        AuftragEdit editor = editorFromMain(R.id.bt_neuerauftrag);
        assertEquals("", text(editor, R.id.etkunde));
        assertEquals("", text(editor, R.id.etzusatz3));
        // No choice field is focused yet, so every button shows the "..." placeholder.
        assertEquals("...|...|...|...|...|...|...|...|", labels(editor));
    }

    @Test
    public void openedOrderShowsEveryField() throws Exception {
        // The stored row has every String field set to its setter name plus "-1", for example
        // Kunde is "Kunde-1". Loading on the main screen and then opening starts the editor on
        // this row.
        new myDbAdapterAuftrag(RuntimeEnvironment.getApplication()).insertGesamt(myDbAdapterAuftragTest.filled("-1"), null);
        AuftragEdit editor = editorFromMain(R.id.btauftrageladen, R.id.btauftragoffnen);
        // ids and getters are parallel arrays of 37 entries each. The field at ids[i] must show
        // getters[i] + "-1", so an entry added to only one array shifts every later pair and
        // fails.
        int[] ids = {R.id.etkunde, R.id.etverrgew, R.id.etkgpreis, R.id.etschlachtung, R.id.etrindnr, R.id.etohrmarkennr,
                R.id.etfaschiertescheibe, R.id.etfsverp, R.id.etfaschiertes, R.id.etburgerdurch, R.id.etbggewicht, R.id.etgewurzt,
                R.id.etbeinfleisch1, R.id.etbeinfleisch2, R.id.etbeinfleisch3, R.id.etbfstreifen, R.id.etspitzplatte1,
                R.id.etspitzplatte2, R.id.etspitzplatte3, R.id.etfleischteile, R.id.etftkg, R.id.etmarkknochen, R.id.etmkverp,
                R.id.etfleischknochen, R.id.etfkverp, R.id.etknochengemischt, R.id.etkgverp, R.id.etknochentk, R.id.etenglimg,
                R.id.etenglimginfo, R.id.etenglimfett, R.id.etenglimfettinfo, R.id.etinnereien, R.id.etgeliefert,
                R.id.etzusatz1, R.id.etzusatz2, R.id.etzusatz3};
        String[] getters = {"Kunde", "Verrgew", "Kgpreis", "Schlachtung", "Rindnr", "Ohrmarkennr", "Faschiertescheiben", "Fsverp",
                "Faschiertes", "Burgerdurch", "Bggewicht", "Gewurzt", "Beinfleisch1", "Beinfleisch2", "Beinfleisch3", "Bfstreifen",
                "Spitzplatte1", "Spitzplatte2", "Spitzplatte3", "Fleischteile", "Ftkg", "Markknochen", "Mkverp", "Fleischknochen",
                "Fkverp", "Knochengemischt", "Kgverp", "Knochentk", "Englimg", "Englimginfo", "Englimfett", "Englimfettinfo",
                "Innereien", "Geliefert", "Zusatz1", "Zusatz2", "Zusatz3"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(getters[i] + "-1", text(editor, ids[i]));
        }
    }

    @Test
    public void choiceButtonsFillTheFocusedFieldOnly() {
        AuftragEdit editor = editorFromMain(R.id.bt_neuerauftrag);
        editor.findViewById(R.id.etgewurzt).requestFocus();
        // Gewurzt offers "Ja" in slot 1 and "Nein" in slot 5, and its eighth label is empty.
        assertEquals("Ja|...|...|...|Nein|...|...||", labels(editor));
        editor.findViewById(R.id.btauswahl5).performClick();
        assertEquals("Nein", text(editor, R.id.etgewurzt));

        // Moving the focus to a free-text field turns the labels back to placeholders.
        editor.findViewById(R.id.etkunde).requestFocus();
        assertEquals("...|...|...|...|...|...|...|...|", labels(editor));
        type(editor, R.id.etkunde, "Huber");
        // Clicking a placeholder must leave the typed "Huber" alone. The "Nein" written earlier
        // must also stay, so a click only affects the focused field.
        editor.findViewById(R.id.btauswahl1).performClick();
        assertEquals("Huber", text(editor, R.id.etkunde));
        assertEquals("Nein", text(editor, R.id.etgewurzt));
    }

    @Test
    public void eachChoiceFieldOffersItsOwnChoices() {
        // Expected labels for each group of fields. Every group leaves slot 8 blank, hence the
        // trailing "||".
        String knochen = "mit Knochen|ohne Knochen|faschieren|im ganzen lassen nicht portionieren|...|...|...||";
        String gewicht = "Nein|0,5 kg|1,0 kg|2,0 kg|3,0 kg|4,0 kg|5,0 kg||";
        String jaNeinCm = "Ja|Nein|3 cm|...|...|...|...||";
        String jaNein = "Ja|Nein|...|...|...|...|...||";
        Object[][] cases = {
                {R.id.etbeinfleisch1, knochen}, {R.id.etbeinfleisch2, knochen}, {R.id.etbeinfleisch3, knochen},
                {R.id.etspitzplatte1, knochen}, {R.id.etspitzplatte2, knochen}, {R.id.etspitzplatte3, knochen},
                {R.id.etfleischteile, "ganz lassen|halbieren|portionieren|...|...|...|...||"},
                {R.id.etmarkknochen, jaNeinCm}, {R.id.etfleischknochen, jaNeinCm}, {R.id.etknochengemischt, jaNeinCm},
                {R.id.etfsverp, gewicht}, {R.id.etmkverp, gewicht}, {R.id.etfkverp, gewicht}, {R.id.etkgverp, gewicht},
                {R.id.etknochentk, jaNein}, {R.id.etenglimg, jaNein}, {R.id.etenglimfett, jaNein}, {R.id.etinnereien, jaNein}};
        AuftragEdit editor = editorFromMain(R.id.bt_neuerauftrag);
        for (Object[] c : cases) {
            editor.findViewById((Integer) c[0]).requestFocus();
            // The assertion message is the field's resource entry name, for example "etmkverp", so
            // a failure names the field whose labels differ.
            assertEquals(editor.getResources().getResourceEntryName((Integer) c[0]), c[1], labels(editor));
        }
        type(editor, R.id.etinnereien, "Ja");
        // The eighth button, whose label is blank, clears the focused field: "Ja" becomes "".
        editor.findViewById(R.id.btauswahl8).performClick();
        assertEquals("", text(editor, R.id.etinnereien));
    }

    @Test
    public void saveInsertsOnceThenUpdatesTheSameRow() {
        AuftragEdit editor = editorFromMain(R.id.bt_neuerauftrag);
        type(editor, R.id.etkunde, "Huber");
        // The first save on a new order inserts a row. The second save from the same editor must
        // update that row, and the single row left in the table proves that no second insert
        // happened.
        editor.findViewById(R.id.btspeichern).performClick();
        assertEquals("Speichern erfolgreich", ShadowToast.getTextOfLatestToast());

        type(editor, R.id.etkunde, "Maier");
        editor.findViewById(R.id.btspeichern).performClick();
        assertEquals("Update erfolgreich", ShadowToast.getTextOfLatestToast());

        List<myAuftrag> data = new myDbAdapterAuftrag(editor).getData(editor);
        assertEquals(1, data.size());
        assertEquals("Maier", data.get(0).getKunde());
    }

    @Test
    public void failedSavesSaySo() throws Exception {
        myDbAdapterAuftrag adapter = new myDbAdapterAuftrag(RuntimeEnvironment.getApplication());
        adapter.insertGesamt(myDbAdapterAuftragTest.filled("-1"), null);
        AuftragEdit opened = editorFromMain(R.id.btauftrageladen, R.id.btauftragoffnen);
        // The row is deleted after the editor opened it, so the save updates no row and must
        // report a failure.
        adapter.deleteall();
        opened.findViewById(R.id.btspeichern).performClick();
        assertEquals("Update fehlgeschlagen!", ShadowToast.getTextOfLatestToast());

        AuftragEdit created = editorFromMain(R.id.bt_neuerauftrag);
        // Dropping the table makes the insert for the new order fail, which must produce the
        // insert-failure toast.
        adapter.myhelper.getWritableDatabase().execSQL("DROP TABLE myAuftrag");
        created.findViewById(R.id.btspeichern).performClick();
        assertEquals("Speichern fehlgeschlagen!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void printWritesThePdfAndSharesIt() throws Exception {
        AuftragEdit editor = editorFromMain(R.id.bt_neuerauftrag);
        type(editor, R.id.etkunde, "Huber");
        editor.findViewById(R.id.btdrucken).performClick();
        assertEquals("PDF wurde erstellt!", ShadowToast.getTextOfLatestToast());
        // A second print writes to the same file name, so the directory must still hold exactly
        // one file.
        editor.findViewById(R.id.btdrucken).performClick();

        File pdf = new File(editor.getFilesDir(), "rinderpdf/Rinderauftrag.pdf");
        assertEquals(1, pdf.getParentFile().list().length);
        try (PDDocument document = Loader.loadPDF(pdf)) {
            assertEquals(1, document.getNumberOfPages());
            // PDFRenderer renders at 72 dpi by default, one pixel per PDF point, so the pixel
            // coordinates below are page points measured from the top left.
            BufferedImage page = new PDFRenderer(document).renderImage(0);
            // The page must have exactly this colour at (270, 60).
            assertEquals(Color.rgb(0x8b, 0x1a, 0x1a), page.getRGB(270, 60));
            // The box from (90, 110) to (130, 124) holds 40 × 14 = 560 pixels. More than 20 dark
            // ones show that the typed customer name was drawn there.
            assertTrue("typed Kunde drawn", darkPixels(page, 90, 110, 130, 124) > 20);
        }

        // The share is wrapped in a chooser. The read-URI flag lets the receiving app open the
        // content URI below, which is served by the authority de.calbefen.rinder.provider under
        // the path rinderpdf.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("RinderAuftrag", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://de.calbefen.rinder.provider/rinderpdf/Rinderauftrag.pdf", stream.toString());
    }

    @Test
    public void backClosesWithoutSaving() {
        AuftragEdit editor = editorFromMain(R.id.bt_neuerauftrag);
        type(editor, R.id.etkunde, "Huber");
        // Back must finish the editor without saving, so the table stays empty although "Huber"
        // was typed.
        editor.findViewById(R.id.btzuruck).performClick();
        assertTrue(editor.isFinishing());
        assertTrue(new myDbAdapterAuftrag(editor).getData(editor).isEmpty());
    }
}
