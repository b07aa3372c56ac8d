package com.alratix.impararejava.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

/**
 * Helpers shared by the activities: the device language, the banner, and the completion flags of
 * the exercises kept in the "check_esercizi" preferences.
 */
public class FunzioniGlobali {

    // Codice della lingua del dispositivo, per esempio "it" o "en"
    public static String getLocalLanguage() {
        return Locale.getDefault().getLanguage();
    }

    // Carica il banner solo con una connessione attiva, altrimenti lo nasconde
    public static void setBannerCtrlConnection(Activity activity, AdView adView, AdRequest adRequest) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    // Legge se l'esercizio salvato sotto la chiave è completato
    public static boolean getExeSave(Context context, String key) {
        return context.getSharedPreferences("check_esercizi", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    // Segna come completato l'esercizio salvato sotto la chiave
    public static void setExeSave(Context context, String key) {
        context.getSharedPreferences("check_esercizi", Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();
    }
}
