/*
 * Shows one programming exercise picked by the caller and lets the user write an answer, mark it
 * done, share it, or watch a rewarded video to open its solution. onCreate reads the section
 * number, the exercise code and the exercise index from the launching Intent. It fills the toolbar
 * title, subtitle, section heading and exercise text from string resources, and builds the key
 * exeSave that ties the completion toggle to a stored boolean. The toggle is restored before its
 * listener is attached and again on every resume. A rewarded video is loaded at start and after
 * each close, and only a granted reward opens the solution screen with the values shown here.
 */
package com.alratix.impararejava.package_esercizi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alratix.impararejava.Home;
import com.alratix.impararejava.R;
import com.alratix.impararejava.SoluzioneEsercizio;
import com.alratix.impararejava.utils.CreateAlertDialog;
import com.alratix.impararejava.utils.FunzioniGlobali;
import com.alratix.impararejava.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import me.anwarshahriar.calligrapher.Calligrapher;

/**
 * Acts as its own RewardedVideoAdListener, so the ad callbacks below run on this instance and can
 * read the fields that onCreate fills.
 */
public class Esercizio extends AppCompatActivity implements RewardedVideoAdListener {
    MaterialToolbar materialToolbarEsercizio;
    ToggleButton checkedEse;
    TextView titoloSezione, tracciaEsercizio, codeEsercizio;
    EditText editTextScriviEsercizio;
    //variabili
    int numSez;
    /**
     * Exercise code as received, for example "#3es-2". setTitle reads its suffix, setEsercizi
     * matches it exactly, and it is forwarded to the solution screen and used in the code label.
     */
    String numEse;
    /**
     * Exercise index within its section; used only to build exeSave.
     */
    int singleNumEse;
    CreateAlertDialog createAlertDialog;
    SpeedDialView speedDialViewExercise;
    /**
     * Single rewarded ad instance obtained in onCreate; onResume, onPause and onDestroy forward
     * the activity lifecycle to it.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Storage key for the completion state, built as "sez" + section + "ese" + index, so section 3
     * and index 2 give "sez3ese2". It stays empty until onCreate sets it.
     */
    private String exeSave = "";
    /**
     * Appended at the very end of the text built by condividiEsercizio.
     */
    final String applink = "https://play.google.com/store/apps/details?id=com.alratix.impararejava&hl";
    TextView linkAppPro;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView, so the layout is inflated
        // with the dark or light exercise style already applied.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.ExerciseDarkTheme, R.style.ExerciseTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esercizio);

        // The toolbar is driven directly here: title, subtitle, navigation and menu clicks are all
        // set on this object.
        materialToolbarEsercizio = findViewById(R.id.materialToolbarEsercizio);
        // The navigation icon behaves exactly like the system back button.
        materialToolbarEsercizio.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Runs after setContentView, so the inflated views already exist when the font is set on
        // this activity.
        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this, "RobotoRegular.ttf", true);

        //admob video ricompensato
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The listener is registered before loadRewardedVideoAd, so the result of the first load
        // is reported to this activity.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        //aggiunge i vari widget
        checkedEse = findViewById(R.id.checkedEse);
        titoloSezione = findViewById(R.id.titoloSezione);
        tracciaEsercizio = findViewById(R.id.esercizioTraccia);
        codeEsercizio = findViewById(R.id.codeEsercizio);
        editTextScriviEsercizio = findViewById(R.id.esercizioTesto);
        speedDialViewExercise = findViewById(R.id.speedDialExercise);
        // Fills the speed dial with the items of fab_menu_exercise; the listener further down
        // reacts to the action_help, action_share and action_sblocca ids.
        speedDialViewExercise.inflate(R.menu.fab_menu_exercise);

        //riceve dati da altra activity
        Bundle extra = this.getIntent().getExtras();
        // The launching Intent must carry extras, because getExtras returns null without them. A
        // missing int key reads as 0, which matches no case in setTitoloSezione and leaves the
        // heading as laid out.
        numSez = extra.getInt("NumeroSezione");
        // numEse feeds Log.i, setTitle, setEsercizi and the code label, so the caller is expected
        // to supply it.
        numEse = extra.getString("NumeroEsercizio");
        singleNumEse = extra.getInt("singleNumEse");
        Log.i("codiceSol1", codeEsercizio.getText().toString());
        Log.i("NumeroEsercizio", numEse);
        // The same key is read by setExeSave and written by the toggle listener. It is also handed
        // over by the unlock action, so section and index together identify one exercise.
        exeSave = "sez" + numSez + "ese" + singleNumEse;

        // setTitle(String) resolves to the private overload below rather than
        // Activity.setTitle(CharSequence), so the title lands on materialToolbarEsercizio. These
        // calls must run before anything reads the title, subtitle or heading back out of the
        // views.
        setTitle(numEse); //numEsercizio
        setTitoloSezione(numSez); //titolo sezione
        setEsercizi(numEse); //numEsercizio
        // Code label shown to the user; "#3es-2" becomes "#3es-2-Java". The help screen and the
        // solution screen both receive this exact text.
        codeEsercizio.setText(numEse + "-Java");

        materialToolbarEsercizio.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_home: {
                        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing Home in the back stack
                        // and finishes the activities above it, this one included, instead of
                        // stacking a new Home on top.
                        startActivity(new Intent(getApplicationContext(), Home.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    }
                }
                return false;
            }
        });

        //floating action button
        speedDialViewExercise.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem speedDialActionItem) {
                switch (speedDialActionItem.getId()) {
                    case R.id.action_help: {
                        // Help receives only the code label, under the key
                        // "CodiceSoluzioneMessaggio".
                        Intent i = new Intent(getApplicationContext(), MessagioEsercizio.class);
                        i.putExtra("CodiceSoluzioneMessaggio", codeEsercizio.getText().toString());
                        startActivity(i);
                        break;
                    }
                    case R.id.action_share: {
                        condividiEsercizio();
                        break;
                    }
                    case R.id.action_sblocca: {
                        // If no ad has loaded yet the tap does nothing. The reward callback is the
                        // only path to invioDatiSoluzione, so without a loaded ad the solution
                        // cannot be opened.
                        if (mRewardedVideoAd.isLoaded()) {
                            // exeSave is passed to FunzioniGlobali before the video starts,
                            // whether or not the reward is granted later.
                            FunzioniGlobali.setExeSave(getApplicationContext(), exeSave);
                            // show plays the video; the outcome arrives later through onRewarded
                            // and onRewardedVideoAdClosed.
                            mRewardedVideoAd.show();
                        }
                        break;
                    }
                }
                return false;
            }
        });

        //setta exe in base al salvataggio
        final SharedPreferences prefs = getSharedPreferences("check_esercizi", MODE_PRIVATE);
        // One editor is taken here and reused by the checked branch. Each write is followed by
        // apply, which commits the change in memory and saves it to disk asynchronously.
        final SharedPreferences.Editor editor = prefs.edit();

        // Restores the toggle before the listener below exists, so this first setChecked cannot
        // write the same value straight back.
        setExeSave(checkedEse, exeSave);

        //button completato
        checkedEse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Each change stores the new state under exeSave in "check_esercizi" and swaps the
            // icon; checking exercise "sez3ese2" stores true for that key.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checkedEse.setBackgroundDrawable(getDrawable(R.drawable.action_finish_white));
                    editor.putBoolean(exeSave, true);
                    editor.apply();
                    Log.i("check_esercizi", exeSave + ": " + "true");
                } else {
                    checkedEse.setBackgroundDrawable(getDrawable(R.drawable.action_no_finish_white));
                    prefs.edit().putBoolean(exeSave, false).apply();
                    Log.i("check_esercizi", exeSave + ": " + "false");
                }
            }
        });
    }

    //listener pubblicità
    @Override
    public void onRewardedVideoAdLoaded() {
    }

    /**
     * This callback and the other empty ones are required by the interface but need no action
     * here.
     */
    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * Closing the ad, whether or not it was rewarded, starts a new load so a later unlock tap can
     * find a ready video.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    /**
     * Runs when the user earns the reward. It is the only caller of invioDatiSoluzione in this
     * class.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, getResources().getString(R.string.videoSbloccato), Toast.LENGTH_SHORT).show();
        // Passes numSez and numEse as received; invioDatiSoluzione adds the texts currently on
        // screen.
        invioDatiSoluzione(numSez, numEse);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * Only informs the user; no new load is started from here.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, getResources().getString(R.string.videoErrore), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    //carica il video ricompensato
    private void loadRewardedVideoAd() {
        // A new default AdRequest is built for every load.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    //titolo esercizio
    private void setTitle(String numEse) {
        // Only the suffix counts, so "#10es-1" and "#1es-1" both get numEsercizio1. A code ending
        // in anything other than -1 to -5 falls through to numProgramma1.
        if (numEse.endsWith("-1")) {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numEsercizio1));
        } else if (numEse.endsWith("-2")) {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numEsercizio2));
        } else if (numEse.endsWith("-3")) {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numEsercizio3));
        } else if (numEse.endsWith("-4")) {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numEsercizio4));
        } else if (numEse.endsWith("-5")) {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numEsercizio5));
        } else {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numProgramma1));
        }
    }

    //titolo sezione
    private void setTitoloSezione(int numSez) {
        // Sections 1 to 11 each have a heading string; any other number leaves titoloSezione
        // unchanged.
        switch (numSez) {
            case 1: {
                titoloSezione.setText(getResources().getString(R.string.folderMinEse1));
                break;
            }
            case 2: {
                titoloSezione.setText(getResources().getString(R.string.folderMinEse2));
                break;
            }
            case 3: {
                titoloSezione.setText(getResources().getString(R.string.folderMinEse3));
                break;
            }
            case 4: {
                titoloSezione.setText(getResources().getString(R.string.folderMinEse4));
                break;
            }
            case 5: {
                titoloSezione.setText(getResources().getString(R.string.folderMinEse5));
                break;
            }
            case 6: {
                titoloSezione.setText(getResources().getString(R.string.folderMinEse6));
                break;
            }
            case 7: {
                titoloSezione.setText(getResources().getString(R.string.folderMinEse7));
                break;
            }
            case 8: {
                titoloSezione.setText(getResources().getString(R.string.folderMinEse8));
                break;
            }
            case 9: {
                titoloSezione.setText(getResources().getString(R.string.folderMinEse9));
                break;
            }
            case 10: {
                titoloSezione.setText(getResources().getString(R.string.folderMinEse10));
                break;
            }
            case 11: {
                titoloSezione.setText(getResources().getString(R.string.folderMinEse11));
                break;
            }
        }
    }

    //traccia esercizio
    private void setEsercizi(String numEse) {
        // Exact match on the whole code, with 11 sections times 5 exercises giving 55 cases. Each
        // case sets a difficulty subtitle (difficolta1, 2 or 3) and the matching text resource. A
        // code with no case, such as "#12es-1", leaves both subtitle and text as they were.
        switch (numEse) {
            //1
            case "#1es-1": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez1Ese1));
                break;
            }
            case "#1es-2": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez1Ese2));
                break;
            }
            case "#1es-3": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez1Ese3));
                break;
            }
            case "#1es-4": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez1Ese4));
                break;
            }
            case "#1es-5": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez1Ese5));
                break;
            }
            //2
            case "#2es-1": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez2Ese1));
                break;
            }
            case "#2es-2": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez2Ese2));
                break;
            }
            case "#2es-3": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez2Ese3));
                break;
            }
            case "#2es-4": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez2Ese4));
                break;
            }
            case "#2es-5": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez2Ese5));
                break;
            }

            //3
            case "#3es-1": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez3Ese1));
                break;
            }
            case "#3es-2": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez3Ese2));
                break;
            }
            case "#3es-3": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez3Ese3));
                break;
            }
            case "#3es-4": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez3Ese4));
                break;
            }
            case "#3es-5": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez3Ese5));
                break;
            }
            //4
            case "#4es-1": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez4Ese1));
                break;
            }
            case "#4es-2": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez4Ese2));
                break;
            }
            case "#4es-3": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez4Ese3));
                break;
            }
            case "#4es-4": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez4Ese4));
                break;
            }
            case "#4es-5": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez4Ese5));
                break;
            }

            //5
            case "#5es-1": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez5Ese1));
                break;
            }
            case "#5es-2": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez5Ese2));
                break;
            }
            case "#5es-3": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez5Ese3));
                break;
            }
            case "#5es-4": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez5Ese4));
                break;
            }
            case "#5es-5": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez5Ese5));
                break;
            }
            //6
            case "#6es-1": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez6Ese1));
                break;
            }
            case "#6es-2": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez6Ese2));
                break;
            }
            case "#6es-3": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez6Ese3));
                break;
            }
            case "#6es-4": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez6Ese4));
                break;
            }
            case "#6es-5": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez6Ese5));
                break;
            }
            //7
            case "#7es-1": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez7Ese1));
                break;
            }
            case "#7es-2": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez7Ese2));
                break;
            }
            case "#7es-3": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez7Ese3));
                break;
            }
            case "#7es-4": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez7Ese4));
                break;
            }
            case "#7es-5": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez7Ese5));
                break;
            }
            //8
            case "#8es-1": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez8Ese1));
                break;
            }
            case "#8es-2": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez8Ese2));
                break;
            }
            case "#8es-3": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez8Ese3));
                break;
            }
            case "#8es-4": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez8Ese4));
                break;
            }
            case "#8es-5": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez8Ese5));
                break;
            }
            //9
            case "#9es-1": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez9Ese1));
                break;
            }
            case "#9es-2": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez9Ese2));
                break;
            }
            case "#9es-3": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez9Ese3));
                break;
            }
            case "#9es-4": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez9Ese4));
                break;
            }
            case "#9es-5": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez9Ese5));
                break;
            }
            //10
            case "#10es-1": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez10Ese1));
                break;
            }
            case "#10es-2": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez10Ese2));
                break;
            }
            case "#10es-3": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez10Ese3));
                break;
            }
            case "#10es-4": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez10Ese4));
                break;
            }
            case "#10es-5": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez10Ese5));
                break;
            }
            //11
            case "#11es-1": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez11Ese1));
                break;
            }
            case "#11es-2": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez11Ese2));
                break;
            }
            case "#11es-3": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez11Ese3));
                break;
            }
            case "#11es-4": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez11Ese4));
                break;
            }
            case "#11es-5": {
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizioSez11Ese5));
                break;
            }
        }
    }

    //finestra per condividere l'esercizio
    void condividiEsercizio() {
        // Called from the share action of the speed dial.
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The body is assembled as plain lines joined with "\n", so the declared type is text/plain.
        intent.setType("text/plain");
        // The body reads "title - subtitle", then the section heading, the program-code label, the
        // exercise text, the user's answer and the closing invitation with applink, separated by
        // "----------" lines. It relies on setEsercizi having set a subtitle, which happens only
        // for the 55 known codes.
        String sharebody = materialToolbarEsercizio.getTitle().toString() + " - " + materialToolbarEsercizio.getSubtitle().toString() + "\n" +
                titoloSezione.getText().toString() + "\n" + getResources().getString(R.string.codiceProgramma) + " " + codeEsercizio.getText().toString() + "\n----------\n" +
                tracciaEsercizio.getText().toString() +
                "\n----------\n" + editTextScriviEsercizio.getText().toString() + "\n----------\n" + getResources().getString(R.string.testoCondividiEsercizio) + " " + applink;
        intent.putExtra(Intent.EXTRA_TEXT, sharebody);
        // createChooser shows the picker titled condividiVia every time instead of going straight
        // to a default app.
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.condividiVia)));
    }

    //aggiorna exe
    private void setExeSave(ToggleButton toggle, String chiave) {
        // FunzioniGlobali.getExeSave supplies the flag for chiave. The icon is then chosen from
        // the toggle's real state, done or not done.
        toggle.setChecked(FunzioniGlobali.getExeSave(Esercizio.this, chiave));
        // The background is also set here because setChecked only fires the listener when the
        // state changes, and before the listener is attached it fires nothing at all.
        if (toggle.isChecked()) {
            toggle.setBackgroundDrawable(getDrawable(R.drawable.action_finish_white));
        } else {
            toggle.setBackgroundDrawable(getDrawable(R.drawable.action_no_finish_white));
        }
    }

    //invio dati a soluzione esercizio
    public void invioDatiSoluzione(int numSezione, String numEsercizio) {
        // Every extra is read back from the views instead of being recomputed, so the solution
        // screen shows exactly the title, difficulty, heading, code label and text seen here. The
        // keys are NumeroSezione, NumeroEsercizio, TitoloEsercizio, LivelloDif, TitoloSezione,
        // CodeEsercizio and TracciaEsercizio.
        Intent intent = new Intent(getApplicationContext(), SoluzioneEsercizio.class);
        intent.putExtra("NumeroSezione", numSezione);
        intent.putExtra("NumeroEsercizio", numEsercizio);
        intent.putExtra("TitoloEsercizio", materialToolbarEsercizio.getTitle().toString());
        intent.putExtra("LivelloDif", materialToolbarEsercizio.getSubtitle().toString());
        intent.putExtra("TitoloSezione", titoloSezione.getText().toString());
        intent.putExtra("CodeEsercizio", codeEsercizio.getText().toString());
        intent.putExtra("TracciaEsercizio", tracciaEsercizio.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        // The ad instance is told about resume and pause together with the activity, as the
        // rewarded video API expects.
        mRewardedVideoAd.resume(this);
        super.onResume();
        // Re-reads the stored flag each time the screen returns, so a value saved elsewhere while
        // away shows up. With the listener attached, a changed state also passes through it and is
        // written again under exeSave.
        setExeSave(checkedEse, exeSave);
    }

    @Override
    public void onPause() {
        // Pauses the ad instance before the activity itself pauses.
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the ad instance tied to this activity before the activity is destroyed.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
