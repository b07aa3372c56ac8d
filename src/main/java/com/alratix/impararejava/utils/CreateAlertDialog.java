package com.alratix.impararejava.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds the dialogs of the questions screen.
 */
public class CreateAlertDialog {

    Context context;

    public CreateAlertDialog(Context context) {
        this.context = context;
    }

    // Mostra la domanda numero n con il suo titolo e la sua risposta
    public void CreateAlertDialogDomande(int numero, int titolo, int risposta) {
        new AlertDialog.Builder(context)
                .setTitle(numero + ". " + context.getString(titolo))
                .setMessage(risposta)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
