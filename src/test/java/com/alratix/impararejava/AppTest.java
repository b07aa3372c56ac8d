/*
 * Robolectric checks of behaviour shared by the screens, run on SezioneDomande and
 * SezioneProgrammi. They cover the question dialogs, the night-mode theme choice, the banner's
 * dependence on connectivity, the asset font and the toolbar's back button. Each test builds a
 * fresh activity with setup, which drives it to the resumed state, and reads results from the
 * views or from Robolectric shadows.
 */
package com.alratix.impararejava;

import static com.alratix.impararejava.package_programmi.ProgrammiTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alratix.impararejava.package_programmi.SezioneProgrammi;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void ogniDomandaApreLaSuaRisposta() {
        SezioneDomande domande = Robolectric.buildActivity(SezioneDomande.class).setup().get();
        // A sample of question numbers; each needs a view domandaN and the strings ttlDomandaN and
        // rispostaN, all looked up by name.
        int[] numeri = {1, 2, 22};
        for (int n : numeri) {
            domande.findViewById(id("domanda" + n)).performClick();
            // The dialog that the click has just shown, since CreateAlertDialog shows it at once.
            AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
            String titolo = domande.getString(domande.getResources().getIdentifier("ttlDomanda" + n, "string", domande.getPackageName()));
            String risposta = domande.getString(domande.getResources().getIdentifier("risposta" + n, "string", domande.getPackageName()));
            // Title format built by CreateAlertDialog, for example "22. " followed by the
            // question's title.
            assertEquals(n + ". " + titolo, shadowOf(dialogo).getTitle().toString());
            assertEquals(risposta, shadowOf(dialogo).getMessage().toString());
        }
    }

    @Test
    public void temaChiaroEScuro() {
        assertEquals(R.style.MaterialThemeApp, Robolectric.buildActivity(SezioneDomande.class).setup().get().getThemeResId());
        // Adds the night qualifier to the configuration, so the next activity's uiMode reports
        // night and the dark style is set.
        RuntimeEnvironment.setQualifiers("+night");
        assertEquals(R.style.MaterialDarkThemeApp, Robolectric.buildActivity(SezioneDomande.class).setup().get().getThemeResId());
    }

    @Test
    public void ilBannerSoloConLaRete() {
        AdView banner = Robolectric.buildActivity(SezioneProgrammi.class).setup().get().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.getLoadedRequest());

        ConnectivityManager rete = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the banner helper takes its else branch: the banner is hidden and
        // no request is loaded.
        shadowOf(rete).setActiveNetworkInfo(null);
        banner = Robolectric.buildActivity(SezioneProgrammi.class).setup().get().findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(banner.getLoadedRequest());
    }

    @Test
    public void ilFontDagliAsset() {
        SezioneDomande domande = Robolectric.buildActivity(SezioneDomande.class).setup().get();
        Typeface font = ((TextView) ((ViewGroup) domande.findViewById(R.id.domanda1)).getChildAt(0)).getTypeface();
        // Robolectric's typeface shadow records the asset file name as the family name.
        assertEquals("RobotoRegular.ttf", shadowOf(font).getFontDescription().getFamilyName());
    }

    @Test
    public void indietroDallaBarra() {
        SezioneDomande domande = Robolectric.buildActivity(SezioneDomande.class).setup().get();
        MaterialToolbar barra = domande.findViewById(R.id.materialToolbarDomande);
        // The navigation button is the toolbar's ImageButton child; its click calls onBackPressed,
        // which finishes the activity.
        for (int i = 0; i < barra.getChildCount(); i++) {
            if (barra.getChildAt(i) instanceof ImageButton) {
                barra.getChildAt(i).performClick();
            }
        }
        assertTrue(domande.isFinishing());
    }
}
