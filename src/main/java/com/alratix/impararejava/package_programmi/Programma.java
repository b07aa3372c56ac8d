/*
 * Shows one example Java program on screen and lets the user share it. onCreate reads a section
 * number and a program id from the launching intent, picks the language folder, and sets the
 * toolbar title, subtitle and heading from string resources. It then calls getProgramma, which
 * builds an asset path and reads the text through returnFileTxt. The loaded text is kept in
 * codice. condividiProgramma later reads codice and the texts already placed in the toolbar and
 * views to build the shared message. The views must be looked up before getProgramma runs, and
 * ctrlLingua must be set before any path is built.
 */
package com.alratix.impararejava.package_programmi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alratix.impararejava.Home;
import com.alratix.impararejava.R;
import com.alratix.impararejava.utils.FunzioniGlobali;
import com.alratix.impararejava.utils.ManagerLightDarkMode;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.io.InputStream;

public class Programma extends AppCompatActivity {

    /**
     * Floating button whose click runs condividiProgramma.
     */
    FloatingActionButton Condividi;

    /**
     * Raw program id from the "programma2" extra, with its "#" kept. It is matched against
     * literals such as "#3pr-2" for the heading, its suffix picks the toolbar title, and it forms
     * the visible code label.
     */
    String programmaSelezionato;
    /**
     * Heading view, set from a string resource only when the section and id pair is listed in
     * onCreate. Its text is read back when sharing.
     */
    TextView Titolo;
    /**
     * Label view holding the id plus "-Java". Its text is quoted in the share message.
     */
    TextView Code;

    /**
     * Section number from the "NumeroTitolo" extra. Only 1 to 14 select a subtitle and a heading,
     * but getProgramma uses any value to build the folder name.
     */
    int numTitolo = 0;
    /**
     * Result of the last returnFileTxt call, overwritten on each read. It holds either the file
     * text or the load-error message.
     */
    String programmaTxt ="";
    /**
     * "it" or "en" after onCreate. Any other locale leaves it "", so asset paths then have no
     * language folder in front.
     */
    String ctrlLingua = "";

    /**
     * Text of the last program loaded by getProgramma, reused as the body of the shared message.
     */
    String codice = "";
    /**
     * The id with "#" removed, used as the asset file name without its extension.
     */
    String idProgramma = "";

    /**
     * Store link appended to the end of the share text.
     */
    final String applink = "https://play.google.com/store/apps/details?id=com.alratix.impararejava";
    /**
     * View that shows the program source, or the load-error message.
     */
    TextView testoProgramma;
    /**
     * Toolbar whose title and subtitle are set in onCreate and read back when sharing.
     */
    MaterialToolbar materialToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme setup runs before super.onCreate and setContentView, because the layout takes its
        // styling from the theme active when it is inflated.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.ProgramDarkTheme, R.style.ProgramTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programma);

        // getLocalLanguage is checked against exactly "it" and "en". For any other value neither
        // branch runs and ctrlLingua stays "".
        if(FunzioniGlobali.getLocalLanguage().equals("it")){//Localizzazione locale in italiano
            ctrlLingua ="it";
        }else if (FunzioniGlobali.getLocalLanguage().equals("en")){//Localizzazione locale in Inglese
            ctrlLingua ="en";
        }

        // The launching intent must carry extras. getInt gives 0 when "NumeroTitolo" is absent,
        // and 0 matches no section case below. A missing "programma2" leaves programmaSelezionato
        // null.
        numTitolo = getIntent().getExtras().getInt("NumeroTitolo");
        programmaSelezionato = getIntent().getExtras().getString("programma2");
        // Only the "#" is stripped, so "#3pr-2" becomes "3pr-2". getProgramma appends ".txt" to
        // it, giving "SezioneProgrammiItaliano/Sezione3ProgrammiTxt/3pr-2.txt" for Italian. The
        // asset file name must match this id exactly.
        idProgramma = programmaSelezionato.replace("#", "");

        materialToolbar = findViewById(R.id.materialToolbarProgramma);
        // The toolbar's navigation icon behaves like the system back action.
        materialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Only the home item is handled. It opens Home with FLAG_ACTIVITY_CLEAR_TOP, so if Home is
        // already in the task, the activities above it are closed. Returning false reports the
        // item as not consumed.
        materialToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId() == R.id.action_home){
                    startActivity(new Intent(getApplicationContext(), Home.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                return false;
            }
        });


        // These lookups must come before getProgramma and the heading switch, which write into
        // testoProgramma and Titolo.
        Titolo = findViewById(R.id.titolo);
        testoProgramma = findViewById(R.id.codiceProgramma);
        Code = findViewById(R.id.code);
        Condividi = findViewById(R.id.condividi);

        // The subtitle comes only from the section number. A value outside 1 to 14 leaves the
        // subtitle unset.
        switch (numTitolo){
            case 1:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro1));
                break;
            case 2:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro2));
                break;
            case 3:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro3));
                break;
            case 4:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro4));
                break;
            case 5:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro5));
                break;
            case 6:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro6));
                break;
            case 7:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro7));
                break;
            case 8:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro8));
                break;
            case 9:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro9));
                break;
            case 10:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro10));
                break;
            case 11:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro11));
                break;
            case 12:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro12));
                break;
            case 13:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro13));
                break;
            case 14:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro14));
                break;
        }

        // The title depends only on the last two characters of the id, not on its section. For
        // example, "#12pr-9" ends with "-9" and gets numProgramma9.
        if(programmaSelezionato.endsWith("-1")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma1));
        } else if (programmaSelezionato.endsWith("-2")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma2));
        } else if (programmaSelezionato.endsWith("-3")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma3));
        } else if (programmaSelezionato.endsWith("-4")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma4));
        } else if (programmaSelezionato.endsWith("-5")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma5));
        } else if (programmaSelezionato.endsWith("-6")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma6));
        } else if (programmaSelezionato.endsWith("-7")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma7));
        } else if (programmaSelezionato.endsWith("-8")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma8));
        } else if (programmaSelezionato.endsWith("-9")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma9));
        }else{
            // Any id with no "-1" to "-9" ending falls back to the first program's title.
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma1));


        }


        //Codice e titolo creati
        // The visible code label is the id with its "#" kept plus "-Java", e.g. "#3pr-2-Java".
        // This label is also what the share text quotes as the program code.
        Code.setText(programmaSelezionato + "-Java");

        //carica il programma
        getProgramma(numTitolo, idProgramma);

        // The heading needs both keys to agree: first the section number, then the full id with
        // its "#". For example, numTitolo 3 with "#3pr-2" gives folderPro3Prog2, while numTitolo 2
        // with "#3pr-1" matches nothing. An unlisted pair leaves Titolo with whatever text the
        // layout gave it.
        switch (numTitolo){
            case 1:
                switch (programmaSelezionato){
                    case "#1pr-1":
                        Titolo.setText(R.string.folderPro1Prog1);
                        break;
                    case "#1pr-2":
                        Titolo.setText(R.string.folderPro1Prog2);
                        break;
                    case "#1pr-3":
                        Titolo.setText(R.string.folderPro1Prog3);
                        break;
                    case "#1pr-4":
                        Titolo.setText(R.string.folderPro1Prog4);
                        break;
                    case "#1pr-5":
                        Titolo.setText(R.string.folderPro1Prog5);
                        break;
                    case "#1pr-6":
                        Titolo.setText(R.string.folderPro1Prog6);
                        break;
                    case "#1pr-7":
                        Titolo.setText(R.string.folderPro1Prog7);
                        break;
                    case "#1pr-8":
                        Titolo.setText(R.string.folderPro1Prog8);
                        break;
                    case "#1pr-9":
                        Titolo.setText(R.string.folderPro1Prog9);
                        break;
                }
                break;
            case 2:
                switch (programmaSelezionato){
                    case "#2pr-1":
                        Titolo.setText(R.string.folderPro2Prog1);
                        break;
                    case "#2pr-2":
                        Titolo.setText(R.string.folderPro2Prog2);
                        break;
                    case "#2pr-3":
                        Titolo.setText(R.string.folderPro2Prog3);
                        break;
                    case "#2pr-4":
                        Titolo.setText(R.string.folderPro2Prog4);
                        break;
                    case "#2pr-5":
                        Titolo.setText(R.string.folderPro2Prog5);
                        break;
                }
                break;
            case 3:
                switch (programmaSelezionato){
                    case "#3pr-1":
                        Titolo.setText(R.string.folderPro3Prog1);
                        break;
                    case "#3pr-2":
                        Titolo.setText(R.string.folderPro3Prog2);
                        break;
                    case "#3pr-3":
                        Titolo.setText(R.string.folderPro3Prog3);
                        break;
                    case "#3pr-4":
                        Titolo.setText(R.string.folderPro3Prog4);
                        break;
                    case "#3pr-5":
                        Titolo.setText(R.string.folderPro3Prog5);
                        break;
                    case "#3pr-6":
                        Titolo.setText(R.string.folderPro3Prog6);
                        break;
                }
                break;
            case 4:
                switch (programmaSelezionato){
                    case "#4pr-1":
                        Titolo.setText(R.string.folderPro4Prog1);
                        break;
                    case "#4pr-2":
                        Titolo.setText(R.string.folderPro4Prog2);
                        break;
                    case "#4pr-3":
                        Titolo.setText(R.string.folderPro4Prog3);
                        break;
                    case "#4pr-4":
                        Titolo.setText(R.string.folderPro4Prog4);
                        break;
                }
                break;
            case 5:
                switch (programmaSelezionato){
                    case "#5pr-1":
                        Titolo.setText(R.string.folderPro5Prog1);
                        break;
                    case "#5pr-2":
                        Titolo.setText(R.string.folderPro5Prog2);
                        break;
                    case "#5pr-3":
                        Titolo.setText(R.string.folderPro5Prog3);
                        break;
                    case "#5pr-4":
                        Titolo.setText(R.string.folderPro5Prog4);
                        break;
                    case "#5pr-5":
                        Titolo.setText(R.string.folderPro5Prog5);
                        break;
                    case "#5pr-6":
                        Titolo.setText(R.string.folderPro5Prog6);
                        break;
                    case "#5pr-7":
                        Titolo.setText(R.string.folderPro5Prog7);
                        break;
                    case "#5pr-8":
                        Titolo.setText(R.string.folderPro5Prog8);
                        break;
                    case "#5pr-9":
                        Titolo.setText(R.string.folderPro5Prog9);
                        break;
                }
                break;
            case 6:
                switch (programmaSelezionato){
                    case "#6pr-1":
                        Titolo.setText(R.string.folderPro6Prog1);
                        break;
                    case "#6pr-2":
                        Titolo.setText(R.string.folderPro6Prog2);
                        break;
                    case "#6pr-3":
                        Titolo.setText(R.string.folderPro6Prog3);
                        break;
                    case "#6pr-4":
                        Titolo.setText(R.string.folderPro6Prog4);
                        break;
                }
                break;
            case 7:
                switch (programmaSelezionato){
                    case "#7pr-1":
                        Titolo.setText(R.string.folderPro7Prog1);
                        break;
                    case "#7pr-2":
                        Titolo.setText(R.string.folderPro7Prog2);
                        break;
                    case "#7pr-3":
                        Titolo.setText(R.string.folderPro7Prog3);
                        break;
                    case "#7pr-4":
                        Titolo.setText(R.string.folderPro7Prog4);
                        break;
                }
                break;
            case 8:
                switch (programmaSelezionato){
                    case "#8pr-1":
                        Titolo.setText(R.string.folderPro8Prog1);
                        break;
                    case "#8pr-2":
                        Titolo.setText(R.string.folderPro8Prog2);
                        break;
                    case "#8pr-3":
                        Titolo.setText(R.string.folderPro8Prog3);
                        break;
                    case "#8pr-4":
                        Titolo.setText(R.string.folderPro8Prog4);
                        break;
                    case "#8pr-5":
                        Titolo.setText(R.string.folderPro8Prog5);
                        break;
                }
                break;
            case 9:
                switch (programmaSelezionato){
                    case "#9pr-1":
                        Titolo.setText(R.string.folderPro9Prog1);
                        break;
                    case "#9pr-2":
                        Titolo.setText(R.string.folderPro9Prog2);
                        break;
                    case "#9pr-3":
                        Titolo.setText(R.string.folderPro9Prog3);
                        break;
                    case "#9pr-4":
                        Titolo.setText(R.string.folderPro9Prog4);
                        break;
                    case "#9pr-5":
                        Titolo.setText(R.string.folderPro9Prog5);
                        break;
                    case "#9pr-6":
                        Titolo.setText(R.string.folderPro9Prog6);
                        break;
                    case "#9pr-7":
                        Titolo.setText(R.string.folderPro9Prog7);
                        break;
                    case "#9pr-8":
                        Titolo.setText(R.string.folderPro9Prog8);
                        break;
                }
                break;
            case 10:
                switch (programmaSelezionato){
                    case "#10pr-1":
                        Titolo.setText(R.string.folderPro10Prog1);
                        break;
                    case "#10pr-2":
                        Titolo.setText(R.string.folderPro10Prog2);
                        break;
                    case "#10pr-3":
                        Titolo.setText(R.string.folderPro10Prog3);
                        break;
                    case "#10pr-4":
                        Titolo.setText(R.string.folderPro10Prog4);
                        break;
                }
                break;
            case 11:
                switch (programmaSelezionato){
                    case "#11pr-1":
                        Titolo.setText(R.string.folderPro11Prog1);
                        break;
                    case "#11pr-2":
                        Titolo.setText(R.string.folderPro11Prog2);
                        break;
                    case "#11pr-3":
                        Titolo.setText(R.string.folderPro11Prog3);
                        break;
                    case "#11pr-4":
                        Titolo.setText(R.string.folderPro11Prog4);
                        break;
                    case "#11pr-5":
                        Titolo.setText(R.string.folderPro11Prog5);
                        break;
                    case "#11pr-6":
                        Titolo.setText(R.string.folderPro11Prog6);
                        break;
                    case "#11pr-7":
                        Titolo.setText(R.string.folderPro11Prog7);
                        break;
                }
                break;
            case 12:
                switch (programmaSelezionato){
                    case "#12pr-1":
                        Titolo.setText(R.string.folderPro12Prog1);
                        break;
                    case "#12pr-2":
                        Titolo.setText(R.string.folderPro12Prog2);
                        break;
                    case "#12pr-3":
                        Titolo.setText(R.string.folderPro12Prog3);
                        break;
                    case "#12pr-4":
                        Titolo.setText(R.string.folderPro12Prog4);
                        break;
                    case "#12pr-5":
                        Titolo.setText(R.string.folderPro12Prog5);
                        break;
                    case "#12pr-6":
                        Titolo.setText(R.string.folderPro12Prog6);
                        break;
                    case "#12pr-7":
                        Titolo.setText(R.string.folderPro12Prog7);
                        break;
                    case "#12pr-8":
                        Titolo.setText(R.string.folderPro12Prog8);
                        break;
                    case "#12pr-9":
                        Titolo.setText(R.string.folderPro12Prog9);
                        break;
                }
                break;
            case 13:
                switch (programmaSelezionato){
                    case "#13pr-1":
                        Titolo.setText(R.string.folderPro13Prog1);
                        break;
                    case "#13pr-2":
                        Titolo.setText(R.string.folderPro13Prog2);
                        break;
                    case "#13pr-3":
                        Titolo.setText(R.string.folderPro13Prog3);
                        break;
                    case "#13pr-4":
                        Titolo.setText(R.string.folderPro13Prog4);
                        break;
                    case "#13pr-5":
                        Titolo.setText(R.string.folderPro13Prog5);
                        break;
                    case "#13pr-6":
                        Titolo.setText(R.string.folderPro13Prog6);
                        break;
                }
                break;
            case 14:
                switch (programmaSelezionato){
                    case "#14pr-1":
                        Titolo.setText(R.string.folderPro14Prog1);
                        break;
                    case "#14pr-2":
                        Titolo.setText(R.string.folderPro14Prog2);
                        break;
                    case "#14pr-3":
                        Titolo.setText(R.string.folderPro14Prog3);
                        break;
                    case "#14pr-4":
                        Titolo.setText(R.string.folderPro14Prog4);
                        break;
                }
                break;
        }

        // Sharing reads the views and codice at click time, so it sends what onCreate last
        // displayed.
        Condividi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                condividiProgramma();
            }
        });

    }

    //Legge il file del programma della sezione indicata e ne restituisce il contenuto
    String ctrlLinguaFile1(int numeroSezione, String nomeFile){
        // firstPath stays "" when ctrlLingua is neither "it" nor "en", so the path then starts
        // directly at the section folder.
        String firstPath="";
        String percorsoFinale="";

        //Controllo lingua per contenuti
        if (ctrlLingua.equals("it")) {
            firstPath = "SezioneProgrammiItaliano/";
        } else if(ctrlLingua.equals("en")) {
            firstPath = "SezioneProgrammiInglese/";
        }

        // Builds the same language/section prefix as getProgramma, but nomeFile is appended
        // verbatim with no ".txt" added. For a numeroSezione outside 1–14 no file is read and ""
        // is returned.
        switch(numeroSezione){
            case 1:
                percorsoFinale = "Sezione1ProgrammiTxt/";
                // Example: numeroSezione 4, nomeFile "4pr-1.txt", ctrlLingua "en" gives
                // "SezioneProgrammiInglese/Sezione4ProgrammiTxt/4pr-1.txt".
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                // From here percorsoFinale holds file contents rather than a path. returnFileTxt
                // also overwrites programmaTxt as a side effect.
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 2:
                percorsoFinale = "Sezione2ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 3:
                percorsoFinale = "Sezione3ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 4:
                percorsoFinale = "Sezione4ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 5:
                percorsoFinale = "Sezione5ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 6:
                percorsoFinale = "Sezione6ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 7:
                percorsoFinale = "Sezione7ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 8:
                percorsoFinale = "Sezione8ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 9:
                percorsoFinale = "Sezione9ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 10:
                percorsoFinale = "Sezione10ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 11:
                percorsoFinale = "Sezione11ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 12:
                percorsoFinale = "Sezione12ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 13:
                percorsoFinale = "Sezione13ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
            case 14:
                percorsoFinale = "Sezione14ProgrammiTxt/";
                percorsoFinale = firstPath + percorsoFinale + nomeFile;
                percorsoFinale = returnFileTxt(percorsoFinale);
                break;
        }
        // Returns the file text, the load-error message when the read fails, or "" when no case
        // matched.
        return percorsoFinale;
    }

    //leggere contenuti file .txt
    String returnFileTxt(String path){
        // The whole asset is read in one pass: the buffer is sized by available() and filled by a
        // single read, so the text is exactly those bytes.
        try {
            InputStream is = getAssets().open(path);
            int size = is.available();
            // An empty asset gives a zero-length buffer and therefore "". getProgramma treats that
            // as a failed load on screen.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Bytes are decoded with the platform default charset, which is UTF-8 on Android, so
            // the asset files are expected in that encoding.
            programmaTxt = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
            programmaTxt = getResources().getString(R.string.logCaricamentoProgramma);
            return programmaTxt;
        }

        return programmaTxt;
    }

    //carica il testo del programma dagli asset e lo mostra
    void getProgramma(int numeroSezione, String numeroProgramma){
        // Builds the asset path from the language folder, the section number and the id plus
        // ".txt". Like ctrlLinguaFile1, it leaves the prefix empty for other languages.
        String firstPath="";

        //controllo lingua
        if (ctrlLingua.equals("it")) {
            firstPath = "SezioneProgrammiItaliano/";
        } else if(ctrlLingua.equals("en")){
            firstPath ="SezioneProgrammiInglese/";
        }

        // These log lines record the language, the prefix and the id, so a wrong asset path can be
        // traced in logcat.
        Log.i("LogProgramma.Java", "Lingua locale: " + ctrlLingua);
        Log.i("LogProgramma.Java", "Il firstPath: " + firstPath);
        Log.i("LogProgramma.Java", "Il path: " + numeroProgramma);

        //quale path utilizzo?
        String path = "Sezione" + numeroSezione + "ProgrammiTxt/" + numeroProgramma + ".txt" ;
        // Example: ctrlLingua "en", section 5 and id "5pr-3" give
        // "SezioneProgrammiInglese/Sezione5ProgrammiTxt/5pr-3.txt". Unlike ctrlLinguaFile1, the
        // section folder comes straight from the number, so any int, including 0, produces a path.
        String txtPath = firstPath + path;

        // The result is either the file text or the error message, never null, so the isEmpty
        // check below cannot throw.
        String file = returnFileTxt(txtPath);

        // Only an empty asset reaches this branch. A failed read already returns the error
        // message, which the else branch shows as if it were program text.
        if(file.isEmpty()){
            testoProgramma.setText(R.string.logCaricamentoProgramma);
        }else {
            testoProgramma.setText(file);
        }
        // codice takes the raw result even when it is empty. An empty file therefore shares an
        // empty body while the screen shows the error message.
        codice = file;
    }

    //CONDIVIDI PROGRAMMA IN ALTRE APP
    void condividiProgramma (){
        // A plain-text ACTION_SEND intent, so any app that accepts shared text can receive the
        // program.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The message is laid out as "title - heading", then the subtitle, a blank line, the code,
        // the code label line, and the store-link line. For example, with title T, heading H and
        // subtitle S, it begins "T - H\nS\n\n". getTitle and getSubtitle are expected to have been
        // set in onCreate.
        intent.putExtra(Intent.EXTRA_TEXT, materialToolbar.getTitle().toString() + " - " + Titolo.getText().toString() + "\n" + materialToolbar.getSubtitle().toString() + "\n\n" + codice +"\n\n"+ getResources().getString(R.string.codiceProgramma) + " " + Code.getText().toString() + "\n\n" + getResources().getString(R.string.testoCondividiProgramma) + " " + applink);
        // createChooser shows the app picker with the condividiVia caption every time, rather than
        // using a saved default app.
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.condividiVia)));
    }
}
