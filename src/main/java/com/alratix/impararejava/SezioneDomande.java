/*
 * Shows a list of 22 question cards, and tapping a card opens a dialog with that question's title
 * and answer, built by one shared CreateAlertDialog helper. Everything happens in onCreate, in a
 * fixed order. The theme is set first, then the layout is inflated, the banner ad and toolbar are
 * wired, and the font is applied. After that the dialog helper is created, and each card is looked
 * up and given its own click listener.
 */
package com.alratix.impararejava;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararejava.utils.CreateAlertDialog;
import com.alratix.impararejava.utils.FunzioniGlobali;
import com.alratix.impararejava.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

/**
 * Keeps only view references and the dialog helper as state; every field is reassigned in
 * onCreate, so a recreated activity rebuilds all of them from scratch and nothing carries over
 * from the old instance.
 */
public class SezioneDomande extends AppCompatActivity {

    // Blocco Dichiarazione degli elementi UI
    MaterialToolbar materialToolbarDomande;

    // Classe che si occupa di creare l'alert dialog
    CreateAlertDialog createAlertDialog;

    // Dichiarazione della MaterialCardView delle domande
    MaterialCardView Domanda1;
    MaterialCardView Domanda2;
    MaterialCardView Domanda3;
    MaterialCardView Domanda4;
    MaterialCardView Domanda5;
    MaterialCardView Domanda6;
    MaterialCardView Domanda7;
    MaterialCardView Domanda8;
    MaterialCardView Domanda9;
    MaterialCardView Domanda10;
    MaterialCardView Domanda11;
    MaterialCardView Domanda12;
    MaterialCardView Domanda13;
    MaterialCardView Domanda14;
    MaterialCardView Domanda15;
    MaterialCardView Domanda16;
    MaterialCardView Domanda17;
    MaterialCardView Domanda18;
    MaterialCardView Domanda19;
    MaterialCardView Domanda20;
    MaterialCardView Domanda21;
    MaterialCardView Domanda22;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme call sits before super.onCreate and setContentView because Android applies the
        // activity theme when views are inflated; moving it later would leave the layout drawn
        // with the manifest's default theme. The dark style is passed first and the light style
        // second.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being inflated first; called earlier,
        // each lookup would return null.
        setContentView(R.layout.activity_sezione_domande);

        // A fresh AdRequest is built on each onCreate, so a rotation or other recreation sends a
        // new request for the banner found at R.id.adView.
        FunzioniGlobali.setBannerCtrlConnection(this, findViewById(R.id.adView), new AdRequest.Builder().build());

        materialToolbarDomande = findViewById(R.id.materialToolbarDomande);

        // The toolbar's navigation icon is routed to the same handling as the system back button,
        // so both leave the screen the same way.
        materialToolbarDomande.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This runs after setContentView so the font is applied to views of the inflated layout
        // that already exist.
        Calligrapher calligrapher = new Calligrapher(this);
        //Imposto il font
        //Reference to root view of the current activity, second param is to use fontPath in all sub view
        calligrapher.setFont(this, "RobotoRegular.ttf", true);

        // A single helper instance, tied to this activity as its context, serves all 22 listeners;
        // each click asks it for a new dialog rather than keeping one per card.
        createAlertDialog = new CreateAlertDialog(SezioneDomande.this);

        // Each id must exist in activity_sezione_domande; if one is missing, findViewById returns
        // null and the matching setOnClickListener call below throws a NullPointerException during
        // onCreate.
        Domanda1 = findViewById(R.id.domanda1);
        Domanda2 = findViewById(R.id.domanda2);
        Domanda3 = findViewById(R.id.domanda3);
        Domanda4 = findViewById(R.id.domanda4);
        Domanda5 = findViewById(R.id.domanda5);
        Domanda6 = findViewById(R.id.domanda6);
        Domanda7 = findViewById(R.id.domanda7);
        Domanda8 = findViewById(R.id.domanda8);
        Domanda9 = findViewById(R.id.domanda9);
        Domanda10 = findViewById(R.id.domanda10);
        Domanda11 = findViewById(R.id.domanda11);
        Domanda12 = findViewById(R.id.domanda12);
        Domanda13 = findViewById(R.id.domanda13);
        Domanda14 = findViewById(R.id.domanda14);
        Domanda15 = findViewById(R.id.domanda15);
        Domanda16 = findViewById(R.id.domanda16);
        Domanda17 = findViewById(R.id.domanda17);
        Domanda18 = findViewById(R.id.domanda18);
        Domanda19 = findViewById(R.id.domanda19);
        Domanda20 = findViewById(R.id.domanda20);
        Domanda21 = findViewById(R.id.domanda21);
        Domanda22 = findViewById(R.id.domanda22);

        // Every listener follows the same pattern: card n passes the number n, the title resource
        // ttlDomandaN and the answer resource rispostaN. For example, tapping the fifth card calls
        // the helper with 5, ttlDomanda5 and risposta5, so the three values must stay in step when
        // a card is edited.
        Domanda1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is the question's plain int number, given alongside the two
                // string resource ids; it is not derived from the view.
                createAlertDialog.CreateAlertDialogDomande(1, R.string.ttlDomanda1, R.string.risposta1);
            }
        });
        Domanda2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(2, R.string.ttlDomanda2, R.string.risposta2);
            }
        });
        Domanda3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(3, R.string.ttlDomanda3, R.string.risposta3);
            }
        });
        Domanda4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(4, R.string.ttlDomanda4, R.string.risposta4);
            }
        });
        Domanda5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(5, R.string.ttlDomanda5, R.string.risposta5);
            }
        });
        Domanda6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(6, R.string.ttlDomanda6, R.string.risposta6);
            }
        });
        Domanda7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(7, R.string.ttlDomanda7, R.string.risposta7);
            }
        });
        Domanda8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(8, R.string.ttlDomanda8, R.string.risposta8);
            }
        });
        Domanda9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(9, R.string.ttlDomanda9, R.string.risposta9);
            }
        });
        Domanda10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From here the numbers reach two digits, but the pattern does not change: card 10
                // passes 10, ttlDomanda10 and risposta10.
                createAlertDialog.CreateAlertDialogDomande(10, R.string.ttlDomanda10, R.string.risposta10);
            }
        });
        Domanda11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(11, R.string.ttlDomanda11, R.string.risposta11);
            }
        });
        Domanda12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(12, R.string.ttlDomanda12, R.string.risposta12);
            }
        });
        Domanda13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(13, R.string.ttlDomanda13, R.string.risposta13);
            }
        });
        Domanda14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(14, R.string.ttlDomanda14, R.string.risposta14);
            }
        });
        Domanda15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(15, R.string.ttlDomanda15, R.string.risposta15);
            }
        });
        Domanda16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(16, R.string.ttlDomanda16, R.string.risposta16);
            }
        });
        Domanda17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(17, R.string.ttlDomanda17, R.string.risposta17);
            }
        });
        Domanda18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(18, R.string.ttlDomanda18, R.string.risposta18);
            }
        });
        Domanda19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(19, R.string.ttlDomanda19, R.string.risposta19);
            }
        });
        Domanda20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(20, R.string.ttlDomanda20, R.string.risposta20);
            }
        });
        Domanda21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(21, R.string.ttlDomanda21, R.string.risposta21);
            }
        });
        // The last card is number 22. Adding a 23rd question needs a new field, a new card id in
        // the layout, its findViewById, a listener like this one, and the ttlDomanda23 and
        // risposta23 strings.
        Domanda22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the number, title and answer here do not match, the dialog shows the wrong
                // pair; nothing in the code checks that they belong together.
                createAlertDialog.CreateAlertDialogDomande(22, R.string.ttlDomanda22, R.string.risposta22);
            }
        });


    }
}
