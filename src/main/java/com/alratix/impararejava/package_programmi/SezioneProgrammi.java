/*
 * Shows fourteen program-category cards and opens the program list for the one the user taps.
 * onCreate applies the theme, ad banner, toolbar and font, then binds each card to the layout ids
 * sezioneProgrammi1 to sezioneProgrammi14. Each card gets a handler that stores its number in
 * programmaSelezionato before calling CambiaPagina. CambiaPagina passes that number to
 * ListaProgrammi, which decides what to list. Unlike the exercise screen, no saved progress is
 * read or shown here, so nothing needs refreshing in onResume.
 */
package com.alratix.impararejava.package_programmi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararejava.R;
import com.alratix.impararejava.utils.FunzioniGlobali;
import com.alratix.impararejava.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

public class SezioneProgrammi extends AppCompatActivity {

    /**
     * Each card's layout id ends in a number from 1 to 14, and that same number is what its
     * handler sends to the next screen.
     */
    MaterialCardView Operazioni;
    MaterialCardView StrutturaIf;
    MaterialCardView Cicli;
    MaterialCardView LoSwitch;
    MaterialCardView Vettori;
    MaterialCardView Matrici;
    MaterialCardView VettoriDinamici;
    MaterialCardView Stringhe;
    /**
     * This field shadows java.lang.Math inside the class, so any math call added here must use the
     * fully qualified name java.lang.Math.
     */
    MaterialCardView Math;
    MaterialCardView Random;
    MaterialCardView Oggetti;
    MaterialCardView Grafica;
    MaterialCardView Utility;
    MaterialCardView Strutture;

    //per settare il programma selezionato
    int programmaSelezionato = 0;

    MaterialToolbar materialToolbarProgrammi;

    @Override
    protected void onCreate(Bundle savedInstanceState) { //questo è il main in un certo senso
        // Both the dark and the light style ids are passed in. The call comes before
        // super.onCreate and setContentView, so any theme it sets is active when the layout is
        // inflated.
        ManagerLightDarkMode.setThemeActivity(this, this.getApplicationContext(),
                R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sezione_programmi);

        //pubblicità
        AdView banner = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build(); //creo la richiesta
        // The request built on the previous line is handed, together with the banner view, to the
        // shared helper that handles the banner.
        FunzioniGlobali.setBannerCtrlConnection(this, banner, adRequest); //banner

        //materialToolbar
        materialToolbarProgrammi = findViewById(R.id.materialToolbarProgrammi);

        materialToolbarProgrammi.setNavigationOnClickListener(new View.OnClickListener() {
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

        //inizializzo la variabile che andrò a utilizzare per vedere quando viene schiacciato uno degli item
        Operazioni = findViewById(R.id.sezioneProgrammi1);
        StrutturaIf = findViewById(R.id.sezioneProgrammi2);
        Cicli = findViewById(R.id.sezioneProgrammi3);
        LoSwitch = findViewById(R.id.sezioneProgrammi4);
        Vettori = findViewById(R.id.sezioneProgrammi5);
        Matrici = findViewById(R.id.sezioneProgrammi6);
        VettoriDinamici = findViewById(R.id.sezioneProgrammi7);
        Stringhe = findViewById(R.id.sezioneProgrammi8);
        Math = findViewById(R.id.sezioneProgrammi9);
        Random = findViewById(R.id.sezioneProgrammi10);
        Oggetti = findViewById(R.id.sezioneProgrammi11);
        Grafica = findViewById(R.id.sezioneProgrammi12);
        Utility = findViewById(R.id.sezioneProgrammi13);
        Strutture = findViewById(R.id.sezioneProgrammi14);

        //in base a come viene schiacciato il tool lui mi mandai nella sezione che voglio vedere
        Operazioni.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                // Each handler writes the number first and then calls CambiaPagina. The order
                // matters because CambiaPagina reads the field when it builds the intent.
                programmaSelezionato = 1;
                CambiaPagina();
            }
        });

        StrutturaIf.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 2;
                CambiaPagina();
            }
        });

        Cicli.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 3;
                CambiaPagina();
            }
        });

        LoSwitch.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 4;
                CambiaPagina();
            }
        });

        Vettori.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 5;
                CambiaPagina();
            }
        });

        Matrici.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 6;
                CambiaPagina();
            }
        });

        VettoriDinamici.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 7;
                CambiaPagina();
            }
        });

        Stringhe.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 8;
                CambiaPagina();
            }
        });

        Math.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 9;
                CambiaPagina();
            }
        });

        Random.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 10;
                CambiaPagina();
            }
        });

        Strutture.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                // The values follow the layout id number, not the order in which the handlers are
                // registered. Strutture is wired before Oggetti, yet it sends 14 while Oggetti
                // sends 11.
                programmaSelezionato = 14;
                CambiaPagina();
            }
        });

        Oggetti.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 11;
                CambiaPagina();
            }
        });

        Grafica.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 12;
                CambiaPagina();
            }
        });

        Utility.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                programmaSelezionato = 13;
                CambiaPagina();
            }
        });
    }

    //metodo in cui imposto il passaggio di parametro alla prossima pagina per dirgli quale sezione voglio aprire
    public void CambiaPagina(){
        // The explicit intent targets ListaProgrammi and carries the chosen number, from 1 to 14,
        // under the extra key "programma1", which the receiving screen must read. It is started
        // from this activity, so the new screen opens on top of this one and back returns here.
        Intent intent = new Intent(getApplicationContext(), ListaProgrammi.class);
        intent.putExtra("programma1", programmaSelezionato);
        startActivity(intent);
    }
}
