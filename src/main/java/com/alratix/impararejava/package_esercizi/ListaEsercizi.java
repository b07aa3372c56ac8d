/*
 * Lists the five exercises of a section. The section number from the launching intent picks the
 * toolbar title by resource name, and a loop gives each of five cards a listener that starts
 * Esercizio. Each listener passes the section, a display code and a zero-based index. The code and
 * index both come from the same loop variable, so the order of the id array decides which exercise
 * each card opens.
 */
package com.alratix.impararejava.package_esercizi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararejava.R;
import com.alratix.impararejava.utils.ManagerLightDarkMode;
import com.google.android.material.appbar.MaterialToolbar;

import me.anwarshahriar.calligrapher.Calligrapher;

/**
 * The five exercises of one section, received as "esercizi1". A tap on card n opens Esercizio for
 * exercise n of the section.
 */
public class ListaEsercizi extends AppCompatActivity {

    MaterialToolbar materialToolbarListaEsercizi;

    /**
     * Section number, 1 to 11 when sent by SezioneEsercizi; read once in onCreate and captured by
     * every card listener.
     */
    int numeroSezione;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_esercizi);

        // getInt yields 0 when the key is absent, while an intent with no extras at all makes
        // getExtras return null.
        numeroSezione = getIntent().getExtras().getInt("esercizi1");

        materialToolbarListaEsercizi = findViewById(R.id.materialToolbarListaEsercizi);
        // The title resource is found by name: section 4 resolves to folderMinEse4.
        materialToolbarListaEsercizi.setTitle(getResources().getIdentifier("folderMinEse" + numeroSezione, "string", getPackageName()));
        materialToolbarListaEsercizi.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this, "RobotoRegular.ttf", true);

        int[] esercizi = {R.id.cardEsercizio1, R.id.cardEsercizio2, R.id.cardEsercizio3, R.id.cardEsercizio4, R.id.cardEsercizio5};
        for (int i = 0; i < esercizi.length; i++) {
            // A final copy per iteration, so each anonymous listener keeps its own index rather
            // than sharing the loop counter.
            final int singleNumEse = i;
            findViewById(esercizi[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // La chiave del salvataggio usa l'indice 0-4, il codice il numero 1-5
                    Intent intent = new Intent(getApplicationContext(), Esercizio.class);
                    intent.putExtra("NumeroSezione", numeroSezione);
                    // For section 4 and the third card, index 2 gives the code "#4es-3".
                    intent.putExtra("NumeroEsercizio", "#" + numeroSezione + "es-" + (singleNumEse + 1));
                    intent.putExtra("singleNumEse", singleNumEse);
                    startActivity(intent);
                }
            });
        }
    }
}
