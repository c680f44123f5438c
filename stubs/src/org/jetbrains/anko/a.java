package org.jetbrains.anko;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for Anko's toast helper (no registry serves Anko), written from the app's call alone. */
public final class a {
    /** Shows a short toast. */
    public static void a(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
