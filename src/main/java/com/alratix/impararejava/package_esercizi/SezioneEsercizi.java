/*
 * Lists eleven exercise-section cards, each with a label showing how many of that section's
 * exercises are saved as completed, and opens the exercise list for the section the user taps.
 * onCreate applies the theme, ad banner, toolbar and font, then binds the cards and labels, fills
 * the counters and attaches the click handlers. Each handler stores its section number in
 * sezioneSelezionata and then calls CambiaPagina, which passes that number to ListaEsercizi.
 * onResume recomputes the counters through setExerciseCompleted, so completions saved while the
 * list screen was open appear on return.
 */
package com.alratix.impararejava.package_esercizi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararejava.R;
import com.alratix.impararejava.utils.FunzioniGlobali;
import com.alratix.impararejava.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

public class SezioneEsercizi extends AppCompatActivity {

    MaterialCardView eserciziOperazioni;
    MaterialCardView eserciziIf;
    MaterialCardView eserciziCicli;
    MaterialCardView eserciziSwitch;
    MaterialCardView eserciziVettori;
    MaterialCardView eserciziMatrici;
    MaterialCardView eserciziVettoriDin;
    MaterialCardView eserciziStringhe;
    MaterialCardView eserciziRandom;
    MaterialCardView eserciziOggetti;
    MaterialCardView eserciziGrafica;
    /**
     * Labels 1 to 11 are tied by number to sections 1 to 11 through the switch in
     * setExerciseCompleted. Adding a section therefore needs a new label, a new layout id and a
     * new case there.
     */
    TextView numExeCompleted1, numExeCompleted2, numExeCompleted3, numExeCompleted4, numExeCompleted5,
            numExeCompleted6, numExeCompleted7, numExeCompleted8, numExeCompleted9, numExeCompleted10, numExeCompleted11;
    /**
     * Holds the section chosen by the last tap, from 1 to 11, and stays 0 until a card is tapped.
     * Click handlers write it and CambiaPagina reads it, so it must be set before CambiaPagina
     * runs.
     */
    int sezioneSelezionata = 0;

    MaterialToolbar materialToolbarEsercizi;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again each time the user comes back to this screen, so
        // the labels reflect completions saved elsewhere. It relies on onCreate having already
        // bound the labels, which the activity lifecycle guarantees.
        setExerciseCompleted();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both the dark and the light style ids are passed in. The call comes before
        // super.onCreate and setContentView, so any theme it sets is active when the layout is
        // inflated.
        ManagerLightDarkMode.setThemeActivity(this, this.getApplicationContext(),
                R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sezione_esercizi);

        //pubblicità
        AdView banner = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build(); //creo la richiesta
        // The request built on the previous line is handed, together with the banner view, to the
        // shared helper that handles the banner.
        FunzioniGlobali.setBannerCtrlConnection(this, banner, adRequest); //banner

        //materialToolbar
        materialToolbarEsercizi = findViewById(R.id.materialToolbarEsercizi);

        materialToolbarEsercizi.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation icon behaves like the system back action and closes
                // this screen.
                onBackPressed();
            }
        });

        //font
        Calligrapher calligrapher = new Calligrapher(this);
        // Runs after setContentView, so the views inflated from the layout already exist when the
        // font is set.
        calligrapher.setFont(this, "RobotoRegular.ttf", true);



        //sezioni di esercizio e contatori degli esercizi completati
        eserciziOperazioni = findViewById(R.id.cardSezEsercizi1);
        eserciziIf = findViewById(R.id.cardSezEsercizi2);
        eserciziCicli = findViewById(R.id.cardSezEsercizi3);
        eserciziSwitch = findViewById(R.id.cardSezEsercizi4);
        eserciziVettori = findViewById(R.id.cardSezEsercizi5);
        eserciziMatrici = findViewById(R.id.cardSezEsercizi6);
        eserciziVettoriDin = findViewById(R.id.cardSezEsercizi7);
        eserciziStringhe = findViewById(R.id.cardSezEsercizi8);
        eserciziRandom = findViewById(R.id.cardSezEsercizi9);
        eserciziOggetti = findViewById(R.id.cardSezEsercizi10);
        eserciziGrafica = findViewById(R.id.cardSezEsercizi11);
        numExeCompleted1 = findViewById(R.id.numExercisesCompletedSez1);
        numExeCompleted2 = findViewById(R.id.numExercisesCompletedSez2);
        numExeCompleted3 = findViewById(R.id.numExercisesCompletedSez3);
        numExeCompleted4 = findViewById(R.id.numExercisesCompletedSez4);
        numExeCompleted5 = findViewById(R.id.numExercisesCompletedSez5);
        numExeCompleted6 = findViewById(R.id.numExercisesCompletedSez6);
        numExeCompleted7 = findViewById(R.id.numExercisesCompletedSez7);
        numExeCompleted8 = findViewById(R.id.numExercisesCompletedSez8);
        numExeCompleted9 = findViewById(R.id.numExercisesCompletedSez9);
        numExeCompleted10 = findViewById(R.id.numExercisesCompletedSez10);
        numExeCompleted11 = findViewById(R.id.numExercisesCompletedSez11);

        // First fill of the counters, done only after every label has been found, because
        // setExerciseCompleted writes into all of them.
        setExerciseCompleted();

        eserciziOperazioni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number each handler writes matches the suffix of its card's layout id, from
                // cardSezEsercizi1 through cardSezEsercizi11.
                sezioneSelezionata = 1;
                CambiaPagina();
            }
        });

        eserciziIf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sezioneSelezionata = 2;
                CambiaPagina();
            }
        });

        eserciziCicli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sezioneSelezionata = 3;
                CambiaPagina();
            }
        });

        eserciziSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sezioneSelezionata = 4;
                CambiaPagina();
            }
        });

        eserciziVettori.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sezioneSelezionata = 5;
                CambiaPagina();
            }
        });

        eserciziMatrici.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sezioneSelezionata = 6;
                CambiaPagina();
            }
        });

        eserciziVettoriDin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sezioneSelezionata = 7;
                CambiaPagina();
            }
        });

        eserciziStringhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sezioneSelezionata = 8;
                CambiaPagina();
            }
        });

        eserciziRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sezioneSelezionata = 9;
                CambiaPagina();
            }
        });

        eserciziOggetti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sezioneSelezionata = 10;
                CambiaPagina();
            }
        });

        eserciziGrafica.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sezioneSelezionata = 11;
                CambiaPagina();
            }
        });
    }

    /**
     * For each section, counts the exercises whose saved flag is true and writes that count into
     * the section's label. Keys follow the pattern sez<section>ese<exercise> with exercise indices
     * 0 to 4, so a label can show any value from 0 to 5.
     */
    private void setExerciseCompleted() {
        /*
        ESEMPIO del nome interno di: sezioneEsercizi2 con esercizio 3 --> sez2ese3
         */
        final int NUM_EXERCISE_PER_SECTION = 5;
        //totale di esercizi
        int finalNumberOfSuccessExercises = 0;
        //contatore che andrà a sommare ogni esercizio umanamente fatto
        int counter = 0;
        //nome interno
        String nomeInterno = "";
        //l'i rappresenta la sezione di esercizio, gli indirizzi sono tanti quanti esercizi nella sezione
        for (int i = 1; i <= 12; i++) {
            // The outer loop runs over sections 1 to 12. The total is cleared at the start of each
            // section, so a section with no saved exercise shows 0 rather than the previous
            // section's count.
            finalNumberOfSuccessExercises = 0;
            for (int c = 0; c<NUM_EXERCISE_PER_SECTION; c++) {
                nomeInterno = "sez" + i + "ese" + c;
                if(FunzioniGlobali.getExeSave(this, nomeInterno)) {
                    // counter grows only on a hit, and the total copies it, so after the inner
                    // loop the total equals the number of true flags. For example, if only
                    // sez2ese0 and sez2ese3 are true, counter goes to 1 and then 2, and section
                    // 2's label shows 2.
                    finalNumberOfSuccessExercises = ++counter;
                }
            }
            // Without this reset, counts would carry over between sections. If section 2 had two
            // hits and section 3 had one, section 3 would then show 3.
            counter = 0;
            // Cases exist only for 1 to 11. When i is 12, its keys are still read but no case
            // matches, so no label changes.
            switch (i) {
                case 1:
                    // The count is formatted as text because passing a plain int to setText would
                    // be treated as a string resource id.
                    numExeCompleted1.setText(String.format("%d", finalNumberOfSuccessExercises));
                    break;
                case 2:
                    numExeCompleted2.setText(String.format("%d", finalNumberOfSuccessExercises));
                    break;
                case 3:
                    numExeCompleted3.setText(String.format("%d", finalNumberOfSuccessExercises));
                    break;
                case 4:
                    numExeCompleted4.setText(String.format("%d", finalNumberOfSuccessExercises));
                    break;
                case 5:
                    numExeCompleted5.setText(String.format("%d", finalNumberOfSuccessExercises));
                    break;
                case 6:
                    numExeCompleted6.setText(String.format("%d", finalNumberOfSuccessExercises));
                    break;
                case 7:
                    numExeCompleted7.setText(String.format("%d", finalNumberOfSuccessExercises));
                    break;
                case 8:
                    numExeCompleted8.setText(String.format("%d", finalNumberOfSuccessExercises));
                    break;
                case 9:
                    numExeCompleted9.setText(String.format("%d", finalNumberOfSuccessExercises));
                    break;
                case 10:
                    numExeCompleted10.setText(String.format("%d", finalNumberOfSuccessExercises));
                    break;
                case 11:
                    numExeCompleted11.setText(String.format("%d", finalNumberOfSuccessExercises));
                    break;
            }
        }
    }

    /**
     * Opens ListaEsercizi with the chosen section number under the extra key "esercizi1", and the
     * receiving screen must read that same key. Only the click handlers call this method, and each
     * sets the field first, so the value sent is always 1 to 11.
     */
    void CambiaPagina() {
        Intent intent = new Intent(getApplicationContext(), ListaEsercizi.class);
        intent.putExtra("esercizi1", sezioneSelezionata);
        startActivity(intent);
    }
}
