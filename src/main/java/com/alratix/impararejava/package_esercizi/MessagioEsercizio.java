/*
 * Lets the user ask a question about an exercise. onCreate shows the exercise code passed in by
 * the caller next to an empty text field. The send button builds a mail intent addressed from a
 * string resource, with the shown code as subject and the typed text as body, and hands it to a
 * chooser. Both values are read from the views at the moment of the tap, so edits made before
 * sending are included.
 */
package com.alratix.impararejava.package_esercizi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararejava.R;
import com.alratix.impararejava.utils.ManagerLightDarkMode;
import com.google.android.material.appbar.MaterialToolbar;

import me.anwarshahriar.calligrapher.Calligrapher;

/**
 * Help screen of an exercise: the user writes a question about the exercise whose code arrives as
 * "CodiceSoluzioneMessaggio", and sends it by e-mail.
 */
public class MessagioEsercizio extends AppCompatActivity {

    MaterialToolbar materialToolbarMessaggio;
    TextView codiceMessaggio;
    EditText testoMessaggio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Uses the exercise themes rather than the Material ones of the menus, still chosen before
        // super.onCreate.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.ExerciseDarkTheme, R.style.ExerciseTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messaggio_esercizio);

        materialToolbarMessaggio = findViewById(R.id.materialToolbarMessaggio);
        materialToolbarMessaggio.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this, "RobotoRegular.ttf", true);

        codiceMessaggio = findViewById(R.id.codiceMessaggio);
        testoMessaggio = findViewById(R.id.testoMessaggio);
        // For example "#1es-2-Java" from Esercizio's help action; a launch without extras fails
        // here on a null Bundle.
        codiceMessaggio.setText(getIntent().getExtras().getString("CodiceSoluzioneMessaggio"));

        findViewById(R.id.inviaMessaggio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto Uri limits the candidates to apps that handle
                // e-mail.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getResources().getString(R.string.emailAiuto)));
                intent.putExtra(Intent.EXTRA_SUBJECT, codiceMessaggio.getText().toString());
                intent.putExtra(Intent.EXTRA_TEXT, testoMessaggio.getText().toString());
                // Wrapped in a chooser, so the started intent is ACTION_CHOOSER and the mail
                // intent travels as its EXTRA_INTENT.
                startActivity(Intent.createChooser(intent, getResources().getString(R.string.inviaVia)));
            }
        });
    }
}
