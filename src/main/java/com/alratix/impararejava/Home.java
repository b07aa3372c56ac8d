/*
 * Acts as the entry menu that the splash opens. It picks the dark or light style from the device
 * night mode, inflates the layout and restyles its text with a font from assets. It then wires
 * three cards, each of which starts one section activity through an explicit intent that carries
 * no extras.
 */
package com.alratix.impararejava;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararejava.package_esercizi.SezioneEsercizi;
import com.alratix.impararejava.package_programmi.SezioneProgrammi;
import com.alratix.impararejava.utils.ManagerLightDarkMode;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

/**
 * Main menu: one card each for the program sections, the exercise sections and the questions.
 */
public class Home extends AppCompatActivity {

    /**
     * These are kept as fields though only onCreate uses them; each is filled from the layout by
     * id before its listener is set.
     */
    MaterialCardView Programmi;
    MaterialCardView Esercizi;
    MaterialCardView Domande;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate and setContentView, so the inflated cards already take the
        // chosen dark or light style.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Calligrapher calligrapher = new Calligrapher(this);
        // Applied after setContentView, once the views it restyles exist; AppTest checks that a
        // card's label carries this asset font.
        calligrapher.setFont(this, "RobotoRegular.ttf", true);

        Programmi = findViewById(R.id.cardProgrammi);
        Esercizi = findViewById(R.id.cardEsercizi);
        Domande = findViewById(R.id.cardDomande);

        Programmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home passes nothing, so the section screen gets only its class; AvvioTest checks
                // each card against its target.
                startActivity(new Intent(getApplicationContext(), SezioneProgrammi.class));
            }
        });
        Esercizi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SezioneEsercizi.class));
            }
        });
        Domande.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SezioneDomande.class));
            }
        });
    }
}
