/*
 * Robolectric tests for the program sections. Fourteen section cards lead to lists of up to nine
 * program slots, and each visible slot opens Programma with a section number and a code such as
 * "#2pr-3". Programma loads the listing from the Italian or English asset folder according to the
 * locale, and shows an error text when no file matches. The public static helpers here are also
 * imported by the other test classes.
 */
package com.alratix.impararejava.package_programmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alratix.impararejava.Home;
import com.alratix.impararejava.R;
import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ProgrammiTest {

    /**
     * Extras as ListaProgrammi sends them: the section under NumeroTitolo and the code, with its
     * "#", under programma2.
     */
    static Programma apriProgramma(int sezione, String codice) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Programma.class)
                .putExtra("NumeroTitolo", sezione).putExtra("programma2", codice);
        return Robolectric.buildActivity(Programma.class, intent).setup().get();
    }

    static ListaProgrammi apriLista(int sezione) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListaProgrammi.class).putExtra("programma1", sezione);
        return Robolectric.buildActivity(ListaProgrammi.class, intent).setup().get();
    }

    /**
     * Looks up a view id by name in the app's package; getIdentifier returns 0 when no such id
     * exists.
     */
    public static int id(String nome) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(nome, "id", "com.alratix.impararejava");
    }

    /**
     * Reads a whole asset file as UTF-8 for exact comparison with a view's text. A missing file
     * raises IOException, and try-with-resources closes the stream either way.
     */
    public static String asset(String percorso) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(percorso)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    public static String testo(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ogniSezioneApreLaSuaLista() {
        SezioneProgrammi sezioni = Robolectric.buildActivity(SezioneProgrammi.class).setup().get();
        // Cards sezioneProgrammi1 to 14 in the section screen; the extra programma1 must carry the
        // card's number.
        for (int n = 1; n <= 14; n++) {
            sezioni.findViewById(id("sezioneProgrammi" + n)).performClick();
            Intent intent = shadowOf(sezioni).getNextStartedActivity();
            assertEquals(ListaProgrammi.class.getName(), intent.getComponent().getClassName());
            assertEquals(n, intent.getIntExtra("programma1", 0));
        }
    }

    @Test
    public void laListaMostraITitoliENascondeGliSlotVuoti() {
        // Section 2 fills five slots, so slot 6 is hidden.
        ListaProgrammi lista = apriLista(2);
        assertEquals(lista.getString(R.string.folderPro2Prog5), testo(lista, R.id.programma5));
        assertEquals(View.VISIBLE, lista.findViewById(R.id.sezioneProgrammi5).getVisibility());
        assertEquals(View.GONE, lista.findViewById(R.id.sezioneProgrammi6).getVisibility());

        lista.findViewById(R.id.sezioneProgrammi3).performClick();
        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(Programma.class.getName(), intent.getComponent().getClassName());
        // The third slot of section 2 yields "#2pr-3" and passes the section on as NumeroTitolo.
        assertEquals("#2pr-3", intent.getStringExtra("programma2"));
        assertEquals(2, intent.getIntExtra("NumeroTitolo", 0));
    }

    @Test
    @Config(qualifiers = "it")
    public void programmaInItaliano() throws IOException {
        // With the Italian qualifier, the listing, program title, code with "-Java", number title
        // and section subtitle all come from section 3, program 2.
        Programma programma = apriProgramma(3, "#3pr-2");
        assertEquals(asset("SezioneProgrammiItaliano/Sezione3ProgrammiTxt/3pr-2.txt"), testo(programma, R.id.codiceProgramma));
        assertEquals(programma.getString(R.string.folderPro3Prog2), testo(programma, R.id.titolo));
        assertEquals("#3pr-2-Java", testo(programma, R.id.code));
        MaterialToolbar barra = programma.findViewById(R.id.materialToolbarProgramma);
        assertEquals(programma.getString(R.string.numProgramma2), barra.getTitle().toString());
        assertEquals(programma.getString(R.string.folderMinPro3), barra.getSubtitle().toString());
    }

    @Test
    @Config(qualifiers = "en")
    public void programmaInInglese() throws IOException {
        Programma programma = apriProgramma(3, "#3pr-2");
        assertEquals(asset("SezioneProgrammiInglese/Sezione3ProgrammiTxt/3pr-2.txt"), testo(programma, R.id.codiceProgramma));
    }

    @Test
    public void unCodiceSenzaFileMostraLErrore() {
        // Program 9 of section 3 has no asset file, so the error string replaces the listing.
        Programma programma = apriProgramma(3, "#3pr-9");
        assertEquals(programma.getString(R.string.logCaricamentoProgramma), testo(programma, R.id.codiceProgramma));
    }

    @Test
    public void condividereUnProgramma() {
        Programma programma = apriProgramma(9, "#9pr-2");
        programma.findViewById(R.id.condividi).performClick();
        // The send intent arrives wrapped in a chooser, as the share button builds it.
        Intent scelta = shadowOf(programma).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, scelta.getAction());
        Intent invio = scelta.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, invio.getAction());
        String condiviso = invio.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(condiviso.contains(programma.getString(R.string.folderPro9Prog2)));
        assertTrue(condiviso.contains("#9pr-2-Java"));
        // applink is read straight from the Programma field, and the shared text must include that
        // value.
        assertTrue(condiviso.contains(programma.applink));
    }

    @Test
    public void laBarraRiportaAHome() {
        Programma programma = apriProgramma(1, "#1pr-1");
        MaterialToolbar barra = programma.findViewById(R.id.materialToolbarProgramma);
        // Fires the toolbar's home menu item as a tap would; the resulting Home intent must carry
        // CLEAR_TOP.
        barra.getMenu().performIdentifierAction(R.id.action_home, 0);
        Intent intent = shadowOf(programma).getNextStartedActivity();
        assertEquals(Home.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** The program name only when the code agrees with the section; a title even for an unknown suffix. */
    @Test
    public void titoliDiSezioneECodice() {
        // Section 3 opened with a code from section 2: the program title stays empty while the
        // subtitle still follows the section.
        Programma programma = apriProgramma(3, "#2pr-1");
        assertEquals("", testo(programma, R.id.titolo));
        MaterialToolbar barra = programma.findViewById(R.id.materialToolbarProgramma);
        assertEquals(programma.getString(R.string.folderMinPro3), barra.getSubtitle().toString());

        // Suffix 10 has no title of its own, yet the toolbar still shows numProgramma1.
        programma = apriProgramma(1, "#1pr-10");
        barra = programma.findViewById(R.id.materialToolbarProgramma);
        assertEquals(programma.getString(R.string.numProgramma1), barra.getTitle().toString());
    }

    /** Every program that a list offers has its listing in both languages. */
    @Test
    public void ogniProgrammaHaIlSuoFile() throws IOException {
        int programmi = 0;
        for (int sezione = 1; sezione <= 14; sezione++) {
            ListaProgrammi lista = apriLista(sezione);
            // Nine slots per list; hidden ones are skipped and the rest are counted.
            for (int n = 1; n <= 9; n++) {
                // The same ids name the section cards in SezioneProgrammi and the slots in a list.
                View scheda = lista.findViewById(id("sezioneProgrammi" + n));
                if (scheda.getVisibility() == View.GONE) {
                    continue;
                }
                scheda.performClick();
                // The code without "#", for example "3pr-2", names the listing file in both
                // language folders.
                String codice = shadowOf(lista).getNextStartedActivity().getStringExtra("programma2").replace("#", "");
                for (String lingua : new String[]{"Italiano", "Inglese"}) {
                    assertTrue(codice, asset("SezioneProgrammi" + lingua + "/Sezione" + sezione + "ProgrammiTxt/" + codice + ".txt").length() > 0);
                }
                programmi++;
            }
        }
        // Eighty-four visible slots across the fourteen lists.
        assertEquals(84, programmi);
    }
}
