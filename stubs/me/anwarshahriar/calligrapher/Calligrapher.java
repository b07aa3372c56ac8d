// Small working replacement for the Calligrapher font library, which no registry here serves:
// loads a typeface from the app's assets and sets it on the TextViews of an activity.
package me.anwarshahriar.calligrapher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Calligrapher {

    private final Context context;

    public Calligrapher(Context context) {
        this.context = context;
    }

    /**
     * Sets the font at fontPath (under assets/) on the TextViews directly in the activity's
     * content view, and on every TextView below them when allSubViews is true.
     */
    public void setFont(Activity activity, String fontPath, boolean allSubViews) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
        setFont((ViewGroup) activity.findViewById(android.R.id.content), typeface, allSubViews);
    }

    private void setFont(ViewGroup group, Typeface typeface, boolean allSubViews) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            } else if (allSubViews && child instanceof ViewGroup) {
                setFont((ViewGroup) child, typeface, true);
            }
        }
    }
}
