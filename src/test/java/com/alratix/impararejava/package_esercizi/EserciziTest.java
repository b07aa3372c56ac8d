/*
 * Robolectric tests for the exercise flow: section list, exercise, help mail and unlocked
 * solution, with static helpers that rebuild the intents the screens send each other. Progress
 * lives in the "check_esercizi" preferences under keys sezNeseI with a zero-based I, so the tests
 * seed or read that file directly. Robolectric gives each test an empty one. Solutions are
 * compared with the asset files in the Italian or English folder that the locale qualifier
 * selects.
 */
package com.alratix.impararejava.package_esercizi;

import static com.alratix.impararejava.package_programmi.ProgrammiTest.asset;
import static com.alratix.impararejava.package_programmi.ProgrammiTest.id;
import static com.alratix.impararejava.package_programmi.ProgrammiTest.testo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.alratix.impararejava.R;
import com.alratix.impararejava.SoluzioneEsercizio;
import com.google.android.material.appbar.MaterialToolbar;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class EserciziTest {

    /**
     * Builds the same extras ListaEsercizi would send: (4, 3) gives "#4es-3" and index 2, so the
     * saved key for that exercise ends in ese2.
     */
    static Esercizio apriEsercizio(int sezione, int numero) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Esercizio.class)
                .putExtra("NumeroSezione", sezione)
                .putExtra("NumeroEsercizio", "#" + sezione + "es-" + numero)
                .putExtra("singleNumEse", numero - 1);
        return Robolectric.buildActivity(Esercizio.class, intent).setup().get();
    }

    static void scegli(Esercizio esercizio, int azione) {
        SpeedDialView menu = esercizio.findViewById(R.id.speedDialExercise);
        // Opens the menu before clicking the FAB inside the chosen action item, in the order of a
        // real tap.
        menu.open();
        ((FabWithLabelView) menu.findViewById(azione)).getFab().performClick();
    }

    /**
     * Same preferences file and mode as FunzioniGlobali, so values written here are the ones the
     * screens read.
     */
    static SharedPreferences salvataggi() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("check_esercizi", Context.MODE_PRIVATE);
    }

    /** Unlocks exercise 2 of section 7 and opens the solution screen that it starts. */
    static SoluzioneEsercizio sbloccaSoluzione() {
        Esercizio esercizio = apriEsercizio(7, 2);
        scegli(esercizio, R.id.action_sblocca);
        // The intent Esercizio started when the action was chosen, reused so the solution screen
        // gets identical extras.
        Intent intent = shadowOf(esercizio).getNextStartedActivity();
        return Robolectric.buildActivity(SoluzioneEsercizio.class, intent).setup().get();
    }

    @Test
    public void ogniSezioneApreLaSuaLista() {
        SezioneEsercizi sezioni = Robolectric.buildActivity(SezioneEsercizi.class).setup().get();
        // Cards cardSezEsercizi1 to 11, each found by resource name; the extra must equal the
        // card's number.
        for (int n = 1; n <= 11; n++) {
            sezioni.findViewById(id("cardSezEsercizi" + n)).performClick();
            Intent intent = shadowOf(sezioni).getNextStartedActivity();
            assertEquals(ListaEsercizi.class.getName(), intent.getComponent().getClassName());
            assertEquals(n, intent.getIntExtra("esercizi1", 0));
        }
    }

    /** Each counter adds up its own section's keys ese0 to ese4, and nothing of the section before. */
    @Test
    public void iContatoriContanoPerSezione() {
        // Section 3 holds one true key in range, one false key and sez3ese5, which lies outside
        // ese0 to ese4, so its count is 1. commit writes synchronously before the activity reads.
        salvataggi().edit()
                .putBoolean("sez1ese0", true).putBoolean("sez1ese1", true).putBoolean("sez1ese2", true)
                .putBoolean("sez1ese3", true).putBoolean("sez1ese4", true)
                .putBoolean("sez3ese4", true).putBoolean("sez3ese2", false).putBoolean("sez3ese5", true)
                .commit();
        // Built after the seed, so onCreate counts the stored flags.
        SezioneEsercizi sezioni = Robolectric.buildActivity(SezioneEsercizi.class).setup().get();
        assertEquals("5", testo(sezioni, R.id.numExercisesCompletedSez1));
        // Sections 2 and 4 have no keys, so they show 0 and nothing is carried over from section
        // 1.
        assertEquals("0", testo(sezioni, R.id.numExercisesCompletedSez2));
        assertEquals("1", testo(sezioni, R.id.numExercisesCompletedSez3));
        assertEquals("0", testo(sezioni, R.id.numExercisesCompletedSez4));
    }

    @Test
    public void laListaApreLEsercizio() {
        Intent avvio = new Intent(RuntimeEnvironment.getApplication(), ListaEsercizi.class).putExtra("esercizi1", 4);
        ListaEsercizi lista = Robolectric.buildActivity(ListaEsercizi.class, avvio).setup().get();
        MaterialToolbar barra = lista.findViewById(R.id.materialToolbarListaEsercizi);
        assertEquals(lista.getString(R.string.folderMinEse4), barra.getTitle().toString());

        // Third card in section 4: code "#4es-3", index 2 and section 4.
        lista.findViewById(R.id.cardEsercizio3).performClick();
        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(Esercizio.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("NumeroSezione", 0));
        assertEquals("#4es-3", intent.getStringExtra("NumeroEsercizio"));
        assertEquals(2, intent.getIntExtra("singleNumEse", -1));
    }

    @Test
    public void lEsercizioMostraLaSuaTraccia() {
        Esercizio esercizio = apriEsercizio(4, 3);
        MaterialToolbar barra = esercizio.findViewById(R.id.materialToolbarEsercizio);
        assertEquals(esercizio.getString(R.string.numEsercizio3), barra.getTitle().toString());
        assertEquals(esercizio.getString(R.string.difficolta3), barra.getSubtitle().toString());
        assertEquals(esercizio.getString(R.string.folderMinEse4), testo(esercizio, R.id.titoloSezione));
        assertEquals(esercizio.getString(R.string.testoEsercizioSez4Ese3), testo(esercizio, R.id.esercizioTraccia));
        // The code view shows the passed code with "-Java" appended.
        assertEquals("#4es-3-Java", testo(esercizio, R.id.codeEsercizio));
    }

    /** A code with no known suffix falls back to the first title and sets no difficulty. */
    @Test
    public void titoloEDifficoltaDalCodice() {
        // Exercise 7 appears in no list, so its code "#3es-7" hits the fallback.
        Esercizio esercizio = apriEsercizio(3, 7);
        MaterialToolbar barra = esercizio.findViewById(R.id.materialToolbarEsercizio);
        assertEquals(esercizio.getString(R.string.numProgramma1), barra.getTitle().toString());
        assertNull(barra.getSubtitle());
    }

    @Test
    public void segnareUnEsercizioComeFatto() {
        Esercizio esercizio = apriEsercizio(2, 5);
        // Starts unchecked because this test's preferences begin empty.
        ToggleButton fatto = esercizio.findViewById(R.id.checkedEse);
        assertFalse(fatto.isChecked());
        // Exercise 5 of section 2 is stored under sez2ese4, the zero-based index.
        fatto.performClick();
        assertTrue(salvataggi().getBoolean("sez2ese4", false));

        // A fresh Esercizio reads the saved flag, and the section counter now counts it.
        assertTrue(((ToggleButton) apriEsercizio(2, 5).findViewById(R.id.checkedEse)).isChecked());
        SezioneEsercizi sezioni = Robolectric.buildActivity(SezioneEsercizi.class).setup().get();
        assertEquals("1", testo(sezioni, R.id.numExercisesCompletedSez2));

        // Unchecking writes false rather than removing the key, so contains still holds.
        fatto.performClick();
        assertTrue(salvataggi().contains("sez2ese4"));
        assertFalse(salvataggi().getBoolean("sez2ese4", true));
    }

    @Test
    public void condividereUnEsercizio() {
        Esercizio esercizio = apriEsercizio(8, 3);
        ((EditText) esercizio.findViewById(R.id.esercizioTesto)).setText("String s = \"radar\";");
        // The shared text must carry both the exercise statement and whatever was typed into the
        // editor.
        scegli(esercizio, R.id.action_share);
        Intent scelta = shadowOf(esercizio).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, scelta.getAction());
        assertEquals("text/plain", ((Intent) scelta.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        String condiviso = ((Intent) scelta.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(condiviso.contains(esercizio.getString(R.string.testoEsercizioSez8Ese3)));
        assertTrue(condiviso.contains("String s = \"radar\";"));
    }

    @Test
    public void chiedereAiuto() {
        Esercizio esercizio = apriEsercizio(1, 2);
        scegli(esercizio, R.id.action_help);
        Intent intent = shadowOf(esercizio).getNextStartedActivity();
        assertEquals(MessagioEsercizio.class.getName(), intent.getComponent().getClassName());
        // The help action passes the code as shown, with its "-Java" suffix, and the mail keeps it
        // as the subject.
        assertEquals("#1es-2-Java", intent.getStringExtra("CodiceSoluzioneMessaggio"));

        MessagioEsercizio messaggio = Robolectric.buildActivity(MessagioEsercizio.class, intent).setup().get();
        ((EditText) messaggio.findViewById(R.id.testoMessaggio)).setText("Come si scambiano due variabili?");
        messaggio.findViewById(R.id.inviaMessaggio).performClick();
        Intent scelta = shadowOf(messaggio).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, scelta.getAction());
        Intent mail = scelta.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the scheme is checked, so the address in the resources can change without breaking
        // the test.
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("#1es-2-Java", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Come si scambiano due variabili?", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @Config(qualifiers = "it")
    public void sbloccareLaSoluzione() throws IOException {
        // Unlocking also marks exercise 2 of section 7 as done under sez7ese1 and shows the
        // videoSbloccato toast.
        SoluzioneEsercizio soluzione = sbloccaSoluzione();
        assertTrue(salvataggi().getBoolean("sez7ese1", false));
        assertEquals(soluzione.getString(R.string.videoSbloccato), ShadowToast.getTextOfLatestToast());
        assertEquals("#7es-2-Java", testo(soluzione, R.id.code));
        assertEquals(soluzione.getString(R.string.folderMinEse7), testo(soluzione, R.id.titoloSezione));
        // The qualifier "it" selects the Italian asset folder; the "en" test expects the English
        // file for the same code.
        assertEquals(asset("SezioneEserciziItaliano/Sezione7EserciziTxt/7es-2.txt"), testo(soluzione, R.id.Soluzione));
    }

    @Test
    @Config(qualifiers = "en")
    public void laSoluzioneInInglese() throws IOException {
        assertEquals(asset("SezioneEserciziInglese/Sezione7EserciziTxt/7es-2.txt"), testo(sbloccaSoluzione(), R.id.Soluzione));
    }

    @Test
    public void unaSoluzioneSenzaFileMostraIlCaricamento() {
        // No singleNumEse extra and an exercise 9 with no asset file: the loading message stays
        // where the solution would be.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SoluzioneEsercizio.class)
                .putExtra("NumeroSezione", 7).putExtra("NumeroEsercizio", "#7es-9");
        SoluzioneEsercizio soluzione = Robolectric.buildActivity(SoluzioneEsercizio.class, intent).setup().get();
        assertEquals(soluzione.getString(R.string.logCaricamentoProgramma), testo(soluzione, R.id.Soluzione));
    }

    @Test
    public void condividereLaSoluzione() throws IOException {
        SoluzioneEsercizio soluzione = sbloccaSoluzione();
        soluzione.findViewById(R.id.condividi).performClick();
        Intent scelta = shadowOf(soluzione).getNextStartedActivity();
        assertEquals("text/plain", ((Intent) scelta.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        String condiviso = ((Intent) scelta.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text names the exercise by its number title and includes the code and the
        // solution text already on screen.
        assertTrue(condiviso.contains(soluzione.getString(R.string.numEsercizio2)));
        assertTrue(condiviso.contains("#7es-2-Java"));
        assertTrue(condiviso.contains(testo(soluzione, R.id.Soluzione)));
    }

    /** Every exercise that a list offers has its solution in both languages. */
    @Test
    public void ogniEsercizioHaLaSuaSoluzione() throws IOException {
        // All eleven sections with five cards each: fifty-five codes, each checked in two
        // languages.
        for (int sezione = 1; sezione <= 11; sezione++) {
            Intent avvio = new Intent(RuntimeEnvironment.getApplication(), ListaEsercizi.class).putExtra("esercizi1", sezione);
            ListaEsercizi lista = Robolectric.buildActivity(ListaEsercizi.class, avvio).setup().get();
            for (int n = 1; n <= 5; n++) {
                lista.findViewById(id("cardEsercizio" + n)).performClick();
                // The code without "#", for example "7es-2", names the file in each language
                // folder. asset throws if the file is missing, and the code is the failure
                // message.
                String codice = shadowOf(lista).getNextStartedActivity().getStringExtra("NumeroEsercizio").replace("#", "");
                for (String lingua : new String[]{"Italiano", "Inglese"}) {
                    assertTrue(codice, asset("SezioneEsercizi" + lingua + "/Sezione" + sezione + "EserciziTxt/" + codice + ".txt").length() > 0);
                }
            }
        }
    }
}
