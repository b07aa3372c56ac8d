/*
 * End-to-end check of startup and the main menu under Robolectric. It resolves the launcher
 * activity from the manifest, lets the splash's delay run out, and follows the started intent into
 * Home, printing every non-empty text found in Home's view tree. A second test destroys one splash
 * and recreates another during the wait, and a third taps each Home card.
 */
package com.alratix.impararejava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alratix.impararejava.package_esercizi.SezioneEsercizi;
import com.alratix.impararejava.package_programmi.SezioneProgrammi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The app's start: the manifest's launcher shows the splash, which opens Home. The README's start
 * command runs {@link #avvio()}, which prints what Home shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AvvioTest {

    @Test
    public void avvio() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name comes from the launcher intent; asSubclass lets buildActivity accept it
        // and throws if it is not an Activity.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        assertTrue(splash instanceof SplashScreen);

        Thread.sleep(3600); // the splash waits 3.1 s on its own thread
        // The sleep lets the splash thread finish; idling the main looper then runs the work that
        // thread posted, which starts Home.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Home home = Robolectric.buildActivity(Home.class, next).setup().get();
        StringBuilder testi = new StringBuilder();
        // Collected from the decor view, so toolbar and content texts are both gathered, in
        // depth-first order.
        raccogliTesti(home.getWindow().getDecorView(), testi);
        System.out.print(testi);
        assertTrue(testi.toString().contains(home.getString(R.string.programmi)));
    }

    /** Back destroys one splash and a rotation recreates another: only the new one opens Home. */
    @Test
    public void indietroERotazioneDuranteLAttesa() throws Exception {
        // Goes through pause, stop and destroy before the delay ends, so this splash must start
        // nothing.
        Robolectric.buildActivity(SplashScreen.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(SplashScreen.class).setup().recreate();
        Thread.sleep(3600);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(Home.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // A second started activity would mean that an instance no longer alive had also opened
        // Home.
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void homeApreLeTreSezioni() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        int[] schede = {R.id.cardProgrammi, R.id.cardEsercizi, R.id.cardDomande};
        Class<?>[] sezioni = {SezioneProgrammi.class, SezioneEsercizi.class, SezioneDomande.class};
        for (int i = 0; i < schede.length; i++) {
            home.findViewById(schede[i]).performClick();
            // Index i pairs each card with its section; Home passes no extras, so only the target
            // class is checked.
            assertEquals(sezioni[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void raccogliTesti(View view, StringBuilder testi) {
        // Any TextView with text, buttons included, ends the descent. Empty ones and other leaf
        // views add nothing, and groups recurse into every child.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            testi.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                raccogliTesti(((ViewGroup) view).getChildAt(i), testi);
            }
        }
    }
}
