/*
 * Shows one section's list of up to nine program cards and opens the chosen program in the
 * Programma activity. The section number arrives as an int extra under "programma1". onCreate
 * binds the toolbar, nine card views and nine title views, then calls all fourteen section methods
 * in a row. Only the method whose number matches fills in the toolbar, the card titles and the
 * click handlers, and hides the cards it does not use. A tap stores that card's code in the shared
 * codiceProgramma field and calls CambiaPagina, which passes the code and the section number on in
 * a new Intent.
 */
package com.alratix.impararejava.package_programmi;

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

/**
 * Handles all fourteen sections with one layout of nine fixed card slots. Each section shows its
 * first N cards and removes the rest. N is 9 for sections 1, 5 and 12; 8 for 9; 7 for 11; 6 for 3
 * and 13; 5 for 2 and 8; 4 for 4, 6, 7, 10 and 14.
 */
public class ListaProgrammi extends AppCompatActivity {

    /**
     * Header whose title and subtitle are replaced by the matching section method. Its navigation
     * icon is wired in onCreate to go back.
     */
    MaterialToolbar materialToolbarListaProgrammi;

    /**
     * Card slots in layout order. Card n is always paired with TitoloProgramma n. When a section
     * wires card n, its tap always sends a code ending in "pr-n". These fields stay null until
     * onCreate binds them, so the section methods can only run after that binding.
     */
    MaterialCardView Programma1, Programma2, Programma3, Programma4, Programma5, Programma6, Programma7, Programma8, Programma9;

    /**
     * Text views inside the cards, bound to the ids programma1 to programma9. These ids share
     * names with the Intent extra key "programma1" but are unrelated to it.
     */
    TextView TitoloProgramma1, TitoloProgramma2, TitoloProgramma3, TitoloProgramma4, TitoloProgramma5, TitoloProgramma6, TitoloProgramma7, TitoloProgramma8, TitoloProgramma9;

    /**
     * Code of the last tapped card, shared by every click handler and CambiaPagina. A handler
     * always writes it right before calling CambiaPagina, so the value sent is always the one for
     * the card just tapped.
     */
    String codiceProgramma = "";

    /**
     * Section number read once from the launching Intent in onCreate. It selects which section
     * method acts and is forwarded unchanged as "NumeroTitolo" when a program is opened.
     */
    int numeroSezione;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // il tema va applicato prima di super.onCreate
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_programmi);

        // The AdView comes from the inflated layout, so it can only be looked up after
        // setContentView.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner, the freshly built request and this activity are handed together to
        // FunzioniGlobali.setBannerCtrlConnection. Nothing else in this class touches the ad
        // again.
        FunzioniGlobali.setBannerCtrlConnection(ListaProgrammi.this, adView, adRequest);

        materialToolbarListaProgrammi = findViewById(R.id.materialToolbarListaProgrammi);
        // Pressing the toolbar's navigation icon takes the same path as the system back action,
        // which by default finishes this activity and returns to the screen that opened it.
        materialToolbarListaProgrammi.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The launching Intent must carry extras. getExtras returns null when it has none, and the
        // next line would then fail on the null Bundle.
        Bundle dato = getIntent().getExtras();
        // The section number is read as an int under the key "programma1". If the key is absent,
        // Bundle.getInt returns 0. No section method matches 0, so the layout's own toolbar text
        // and card titles stay on screen, all nine cards remain visible, and none of them gets a
        // click handler.
        numeroSezione = dato.getInt("programma1");

        // All nine cards are bound up front, even those a section will hide. The section methods
        // below dereference them without null checks, so these lookups must finish before those
        // calls.
        Programma1 = findViewById(R.id.sezioneProgrammi1);
        Programma2 = findViewById(R.id.sezioneProgrammi2);
        Programma3 = findViewById(R.id.sezioneProgrammi3);
        Programma4 = findViewById(R.id.sezioneProgrammi4);
        Programma5 = findViewById(R.id.sezioneProgrammi5);
        Programma6 = findViewById(R.id.sezioneProgrammi6);
        Programma7 = findViewById(R.id.sezioneProgrammi7);
        Programma8 = findViewById(R.id.sezioneProgrammi8);
        Programma9 = findViewById(R.id.sezioneProgrammi9);


        // Title views are bound the same way. A section writes only the titles of the cards it
        // keeps, so hidden cards keep their layout text but are never shown.
        TitoloProgramma1 = findViewById(R.id.programma1);
        TitoloProgramma2 = findViewById(R.id.programma2);
        TitoloProgramma3 = findViewById(R.id.programma3);
        TitoloProgramma4 = findViewById(R.id.programma4);
        TitoloProgramma5 = findViewById(R.id.programma5);
        TitoloProgramma6 = findViewById(R.id.programma6);
        TitoloProgramma7 = findViewById(R.id.programma7);
        TitoloProgramma8 = findViewById(R.id.programma8);
        TitoloProgramma9 = findViewById(R.id.programma9);


        // All fourteen methods run in sequence, and each returns at once unless numeroSezione
        // equals its own number. The numbers 1 to 14 are all distinct, so at most one method
        // changes the screen. The call order therefore does not matter; Strutture handles 14 even
        // though it is called before Oggetti (11). Example: numeroSezione 7 leaves every method
        // inert except VettoriDinamici.
        Operazioni();
        StrutturaIf();
        Cicli();
        LoSwitch();
        Vettori();
        Matrici();
        VettoriDinamici();
        LeStringhe();
        Math();
        Random();
        Strutture();
        Oggetti();
        Grafica();
        Utility();
    }

    /**
     * Section 1: sets the toolbar from numSezione1 and folderMinPro1 and fills all nine titles
     * from folderPro1Prog1 to folderPro1Prog9. All nine cards stay visible, so this method hides
     * nothing.
     */
    void Operazioni() {
        if (numeroSezione == 1) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione1);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro1);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro1Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro1Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro1Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro1Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro1Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro1Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro1Prog7));
            TitoloProgramma8.setText(getResources().getString(R.string.folderPro1Prog8));
            TitoloProgramma9.setText(getResources().getString(R.string.folderPro1Prog9));


            // Each handler writes its own fixed code before navigating. Card 1 here sends
            // "#1pr-1", and card 9 sends "#1pr-9". The code format is "#", section number, "pr-",
            // card number.
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma = "#1pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#1pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#1pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#1pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#1pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#1pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#1pr-7";
                    CambiaPagina();
                }
            });
            Programma8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#1pr-8";
                    CambiaPagina();
                }
            });
            Programma9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#1pr-9";
                    CambiaPagina();
                }
            });

        }
    }


    /**
     * Section 2: five titles from folderPro2Prog1 to folderPro2Prog5 and five wired cards, with
     * codes "#2pr-1" to "#2pr-5". Cards 6 to 9 get neither text nor handlers and are removed
     * below.
     */
    void StrutturaIf() {
        if (numeroSezione == 2) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione2);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro2);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro2Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro2Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro2Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro2Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro2Prog5));

            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#2pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#2pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#2pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#2pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#2pr-5";
                    CambiaPagina();
                }
            });

            // GONE, unlike INVISIBLE, takes the card out of layout, so no empty gap is left below
            // the fifth card. Nothing in this activity makes these cards visible again, because
            // numeroSezione is set only once in onCreate.
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
        }
    }


    /**
     * Section 3: six titles and six wired cards. Tapping card 6 sends "#3pr-6" with NumeroTitolo
     * 3.
     */
    void Cicli() {
        if (numeroSezione == 3) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione3);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro3);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro3Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro3Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro3Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro3Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro3Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro3Prog6));

            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#3pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#3pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#3pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#3pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#3pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#3pr-6";
                    CambiaPagina();
                }
            });

            // Slots 7 to 9 have no text or handler for this section, so they are removed from the
            // layout.
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
        }
    }

    /**
     * Section 4: only four titles and four wired cards. Codes run from "#4pr-1" to "#4pr-4".
     */
    void LoSwitch() {
        if (numeroSezione == 4) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione4);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro4);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro4Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro4Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro4Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro4Prog4));

            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#4pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#4pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#4pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#4pr-4";
                    CambiaPagina();
                }
            });

            // Five slots, 5 to 9, are removed here, the most for any section shown, along with
            // sections 6, 7, 10 and 14.
            Programma5.setVisibility(View.GONE);
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
        }
    }

    /**
     * Section 5: a full section like 1 and 12. All nine titles come from folderPro5Prog1 to
     * folderPro5Prog9 and all nine cards are wired, so no visibility changes follow.
     */
    void Vettori() {
        if (numeroSezione == 5) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione5);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro5);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro5Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro5Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro5Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro5Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro5Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro5Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro5Prog7));
            TitoloProgramma8.setText(getResources().getString(R.string.folderPro5Prog8));
            TitoloProgramma9.setText(getResources().getString(R.string.folderPro5Prog9));

            // Card 1 of section 5 sends "#5pr-1". As in every section, the card's position alone
            // decides the suffix.
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#5pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#5pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#5pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#5pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#5pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#5pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#5pr-7";
                    CambiaPagina();
                }
            });
            Programma8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#5pr-8";
                    CambiaPagina();
                }
            });
            Programma9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#5pr-9";
                    CambiaPagina();
                }
            });
        }
    }


    /**
     * Section 6: four titles from folderPro6Prog1 to folderPro6Prog4, with codes "#6pr-1" to
     * "#6pr-4".
     */
    void Matrici() {
        if (numeroSezione == 6) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione6);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro6);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro6Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro6Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro6Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro6Prog4));

            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#6pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#6pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#6pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#6pr-4";
                    CambiaPagina();
                }
            });

            // Only the first four slots belong to this section. The rest are removed so no
            // untitled card can be tapped.
            Programma5.setVisibility(View.GONE);
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
        }
    }




    /**
     * Section 7: four titles and four wired cards. Example: tapping card 2 sets codiceProgramma to
     * "#7pr-2" and opens Programma with NumeroTitolo 7.
     */
    void VettoriDinamici() {
        if (numeroSezione == 7) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione7);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro7);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro7Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro7Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro7Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro7Prog4));

            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#7pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#7pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#7pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#7pr-4";
                    CambiaPagina();
                }
            });

            // Slots 5 to 9 are dropped from the layout for this section.
            Programma5.setVisibility(View.GONE);
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
        }
    }


    /**
     * Section 8: five titles from folderPro8Prog1 to folderPro8Prog5 and codes "#8pr-1" to
     * "#8pr-5".
     */
    void LeStringhe() {
        if (numeroSezione == 8) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione8);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro8);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro8Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro8Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro8Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro8Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro8Prog5));

            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#8pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#8pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#8pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#8pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#8pr-5";
                    CambiaPagina();
                }
            });


            // The last four slots are removed. This matches section 2, the other five-card
            // section.
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
        }
    }

    /**
     * Section 9: eight titles and eight wired cards, the only section that leaves exactly one slot
     * unused.
     */
    void Math() {
        if (numeroSezione == 9) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione9);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro9);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro9Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro9Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro9Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro9Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro9Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro9Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro9Prog7));
            TitoloProgramma8.setText(getResources().getString(R.string.folderPro9Prog8));

            // Codes here run from "#9pr-1" to "#9pr-8". No "#9pr-9" can be produced because card 9
            // gets no handler.
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#9pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#9pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#9pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#9pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#9pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#9pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#9pr-7";
                    CambiaPagina();
                }
            });
            Programma8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#9pr-8";
                    CambiaPagina();
                }
            });


            // Only slot 9 is removed. Its title was never set for this section.
            Programma9.setVisibility(View.GONE);
        }
    }


    /**
     * Section 10: the first section whose code has a two-digit number. Tapping card 4 sends
     * "#10pr-4", so a reader of the "programma2" extra cannot assume a single-character section
     * part.
     */
    void Random() {
        if (numeroSezione == 10) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione10);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro10);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro10Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro10Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro10Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro10Prog4));

            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#10pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#10pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#10pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#10pr-4";
                    CambiaPagina();
                }
            });


            // Slots 5 to 9 are removed, leaving four cards.
            Programma5.setVisibility(View.GONE);
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
        }
    }

    /**
     * Handles section 14, not a number next to its neighbours in the call order. It sets four
     * titles from folderPro14Prog1 to folderPro14Prog4 and wires codes "#14pr-1" to "#14pr-4".
     */
    void Strutture() {
        if (numeroSezione == 14) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione14);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro14);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro14Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro14Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro14Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro14Prog4));

            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#14pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#14pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#14pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#14pr-4";
                    CambiaPagina();
                }
            });

            // As with the other four-card sections, slots 5 to 9 are taken out of the layout.
            Programma5.setVisibility(View.GONE);
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
        }
    }


    /**
     * Section 11: seven titles and seven wired cards, with codes "#11pr-1" to "#11pr-7".
     */
    void Oggetti() {
        if (numeroSezione == 11) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione11);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro11);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro11Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro11Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro11Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro11Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro11Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro11Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro11Prog7));

            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#11pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma = "#11pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma = "#11pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma = "#11pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#11pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#11pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#11pr-7";
                    CambiaPagina();
                }
            });

            // Slots 8 and 9 are the only ones removed for this section.
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
        }
    }

    /**
     * Section 12: all nine titles and all nine cards. The codes run from "#12pr-1" to "#12pr-9",
     * and every card stays visible.
     */
    void Grafica() {
        if (numeroSezione == 12) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione12);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro12);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro12Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro12Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro12Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro12Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro12Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro12Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro12Prog7));
            TitoloProgramma8.setText(getResources().getString(R.string.folderPro12Prog8));
            TitoloProgramma9.setText(getResources().getString(R.string.folderPro12Prog9));

            // Tapping card 1 sends "#12pr-1" with NumeroTitolo 12. Because the handler overwrites
            // codiceProgramma each time, tapping card 1 and then card 9 sends "#12pr-1" first and
            // "#12pr-9" second, each with its own Intent.
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#12pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#12pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#12pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#12pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#12pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#12pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#12pr-7";
                    CambiaPagina();
                }
            });
            Programma8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#12pr-8";
                    CambiaPagina();
                }
            });
            Programma9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#12pr-9";
                    CambiaPagina();
                }
            });

        }
    }

    /**
     * Section 13: six titles from folderPro13Prog1 to folderPro13Prog6 and codes "#13pr-1" to
     * "#13pr-6".
     */
    void Utility() {
        if (numeroSezione == 13) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione13);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro13);

            TitoloProgramma1.setText(getResources().getString(R.string.folderPro13Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro13Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro13Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro13Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro13Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro13Prog6));

            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#13pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#13pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#13pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#13pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#13pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codiceProgramma="#13pr-6";
                    CambiaPagina();
                }
            });

            // Slots 7 to 9 are removed, as in section 3, the other six-card section.
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by every click handler. It reads both fields at call time, so the handler must set
     * codiceProgramma first; each handler does so on the line before the call.
     */
    void CambiaPagina() {
        // An explicit Intent naming the Programma activity. The application context only resolves
        // the target component; the launch itself goes through this activity's startActivity.
        Intent passaggio = new Intent(getApplicationContext(), Programma.class);
        // The card code goes under "programma2". Example: card 3 in section 9 puts "#9pr-3" here.
        passaggio.putExtra("programma2", codiceProgramma);
        // The section number travels as an int under "NumeroTitolo". It is the same value read
        // from "programma1" in onCreate, so the example above sends 9.
        passaggio.putExtra("NumeroTitolo", numeroSezione);
        // Each tap starts a new Programma screen on top of this one. This list stays underneath,
        // with its chosen section still shown when the user comes back.
        startActivity(passaggio);
    }
}
