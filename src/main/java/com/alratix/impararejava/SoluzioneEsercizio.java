package com.alratix.impararejava;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alratix.impararejava.utils.FunzioniGlobali;
import com.alratix.impararejava.utils.ManagerLightDarkMode;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the stored solution of one exercise, read from the assets folder for the current language,
 * and lets the user share it together with the exercise details.
 */
public class SoluzioneEsercizio extends AppCompatActivity {

    //Blocco Dichiarazione degli elementi UI
    MaterialToolbar materialToolbarSoluzioneEsercizio;

    TextView titoloSezione;
    TextView soluzione;
    TextView code;

    MaterialCardView Debug;

    FloatingActionButton condividi;

    //Variabili
    int numSez;
    /**
     * Keeps the text from the last successful read. returnFileTxt returns it unchanged when
     * opening the file fails.
     */
    String programmaTxt = "";
    String numEse = "";
    String ctrlLingua = ""; // Variabile essenziale per prendere i file di testo nella cartella giusta
    String tracciaEsercizio = "";
    String codice = "";
    String idEsercizio = "";
    final String applink = "https://play.google.com/store/apps/details?id=com.alratix.impararejava&hl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Imposta il tema chiaro o scuro
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.ExerciseDarkTheme, R.style.ExerciseTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soluzione_esercizio);

        // Only "it" and "en" are recognised. Any other language leaves ctrlLingua empty, so the
        // asset path starts directly with "Sezione".
        if (FunzioniGlobali.getLocalLanguage().equals("it")) {
            ctrlLingua = "it";
        } else if (FunzioniGlobali.getLocalLanguage().equals("en")) {
            ctrlLingua = "en";
        }

        materialToolbarSoluzioneEsercizio = findViewById(R.id.materialToolbarSoluzioneEsercizio);

        materialToolbarSoluzioneEsercizio.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Home opens with FLAG_ACTIVITY_CLEAR_TOP, which clears the activities stacked above an
        // existing Home. Returning false leaves the item unconsumed.
        materialToolbarSoluzioneEsercizio.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_home) {
                    startActivity(new Intent(getApplicationContext(), Home.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                return false;
            }
        });

        titoloSezione = findViewById(R.id.titoloSezione);
        soluzione = findViewById(R.id.Soluzione);
        code = findViewById(R.id.code);

        condividi = findViewById(R.id.condividi);

        //prende il valore per aprire l'esercizio corretto
        numSez = getIntent().getExtras().getInt("NumeroSezione");
        // The caller must supply the extras bundle. Missing keys give 0 for NumeroSezione and null
        // for the string values.
        numEse = getIntent().getExtras().getString("NumeroEsercizio");
        materialToolbarSoluzioneEsercizio.setTitle(getIntent().getExtras().getString("TitoloEsercizio"));
        materialToolbarSoluzioneEsercizio.setSubtitle(getIntent().getExtras().getString("LivelloDif"));
        titoloSezione.setText(getIntent().getExtras().getString("TitoloSezione"));
        code.setText(getIntent().getExtras().getString("CodeEsercizio"));
        tracciaEsercizio = getIntent().getExtras().getString("TracciaEsercizio");
        // The exercise number arrives with a "#" prefix that is not part of the file name, e.g.
        // "#3es-2" becomes "3es-2".
        idEsercizio = numEse.replace("#", "");
        //Metodo per richiamare il file di testo, il metodo è dichiarato sotto
        getSoluzione(numSez, idEsercizio);

        condividi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                condividiSoluzione();
            }
        });


    }

    void getSoluzione(int numeroSezione, String numeroEsercizio) {

        String firstPath = "";

        if (ctrlLingua.equals("it")) {
            firstPath = "SezioneEserciziItaliano/";
        } else if(ctrlLingua.equals("en")) {
            firstPath = "SezioneEserciziInglese/";
        }

        Log.i("getSoluzione", "Lingua locale: " + ctrlLingua);
        Log.i("getSoluzione", "Il firstPath: " + firstPath);
        Log.i("getSoluzione", "Numero sezione: " + numeroSezione);
        Log.i("getSoluzione", "Numero esercizio: " + numeroEsercizio);

        //Specifica alla funzione returnFileTxt il percorso completo per fare riferimento al file di testo
        String secondPath = "Sezione";
        String thirdPath = "EserciziTxt/";
        String format = ".txt";

        // For example: Italian, section 3, exercise "3es-2" gives
        // "SezioneEserciziItaliano/Sezione3EserciziTxt/3es-2.txt".
        String returnPath = firstPath + secondPath + numeroSezione + thirdPath + numeroEsercizio + format;

        String file = returnFileTxt(returnPath);

        Log.i("getSoluzione", "Path completo: " + returnPath);

        // An empty result, from a missing file or an empty file, shows the loading message instead
        // of a blank view.
        if (file.isEmpty()) {
            soluzione.setText(R.string.logCaricamentoProgramma);
        } else {
            soluzione.setText(file);
        }

        // The raw file text is kept for condividiSoluzione and may be empty.
        codice = file;

    }

    /**
     * Both the title and the subtitle must already be set from the extras, because toString() is
     * called on each.
     */
    void condividiSoluzione() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT,
                materialToolbarSoluzioneEsercizio.getTitle().toString()
                        + " - "
                        + materialToolbarSoluzioneEsercizio.getSubtitle().toString()
                        + "\n"
                        + titoloSezione.getText().toString()
                        + "\n"
                        + getResources().getString(R.string.codiceProgramma)
                        + " "
                        + code.getText().toString()
                        + "\n\n"
                        + codice
                        + "\n\n"
                        + getResources().getString(R.string.condividiSoluzioneEsercizio)
                        + applink);
        // The chooser lets the user pick the receiving app every time.
        startActivity(Intent.createChooser(i, getResources().getString(R.string.condividiVia)));
    }

    //eccolo il mitico metodo per ritornare una stringa dai file di testo
    String returnFileTxt(String percorsoFile) {
        try {
            //Apro il file specificato dal proc.
            InputStream inputStream = getAssets().open(percorsoFile);
            // Ottengo il file di testo in bytes
            int dim = inputStream.available();
            // The buffer is sized from available(), which is taken as the full length of the
            // asset.
            byte[] buffer = new byte[dim];
            //inserisco gli elementi di buffer in una sequenza di bytes
            inputStream.read(buffer);
            //chiudo la sequenza e rilascio le risorse di sistema
            inputStream.close();
            //ritorno il contenuto del file sotto forma di stringa
            programmaTxt = new String(buffer);
        } catch (IOException e) {
            // On failure nothing is assigned, so the previous value of programmaTxt is returned.
            e.printStackTrace();
        }
        return programmaTxt;
    }

}
