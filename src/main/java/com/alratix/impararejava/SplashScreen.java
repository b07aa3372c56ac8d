package com.alratix.impararejava;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararejava.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

/**
 * Plays a fade on the logo and labels, then opens Home after 3.1 seconds.
 */
public class SplashScreen extends AppCompatActivity{

    Animation animation;
    MaterialCardView logo;
    TextView by;
    TextView version;
    Thread background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be applied before super.onCreate so the layout inflates with it.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        //Inizializza l'SDK di AdMob
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        Calligrapher calligrapher = new Calligrapher(this);
        //Imposto il font
        //Reference to root view of the current activity, second param is to use fontPath in all sub view
        calligrapher.setFont(this, "RobotoRegular.ttf", true);

        logo = findViewById(R.id.logo);
        by = findViewById(R.id.by);
        version = findViewById(R.id.versionSplash);

        // One animation instance is shared by the three views, so they fade in together.
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
        logo.startAnimation(animation);
        by.startAnimation(animation);
        version.startAnimation(animation);

        //SplashScreen
        background = new Thread() {
            @Override
            public void run() {

                // The wait runs on its own thread so sleeping does not block the UI thread.
                try {
                    // Thread will sleep for 3.1 seconds
                    sleep(3100);

                    // After 3.1 seconds redirect to another intent
                    Intent i=new Intent(getApplicationContext(),Home.class);
                    // finish() removes the splash screen from the back stack, so Back from Home
                    // does not return here.
                    startActivity(i);

                    //Remove activity
                    finish();

                } catch (InterruptedException e) {
                    // If the thread is interrupted, neither startActivity nor finish runs.
                    e.printStackTrace();
                }
            }
        };

        // start thread
        background.start();

    }

    @Override
    protected void onDestroy() {
        // Back or a rotation destroys the splash: the wait is cut short so Home does not open.
        background.interrupt();
        super.onDestroy();
    }

}
