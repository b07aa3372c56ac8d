package com.alratix.impararejava.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Chooses between an activity's dark and light theme from the device's night mode.
 */
public class ManagerLightDarkMode {

    // Va chiamato prima di super.onCreate, perché il layout venga creato con il tema scelto
    public static void setThemeActivity(Activity activity, Context context, int darkStyle, int lightStyle) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            activity.setTheme(darkStyle);
        } else {
            activity.setTheme(lightStyle);
        }
    }
}
