/*
 * Public, unchecked fields carry a dialog's context, title, message, button texts, icon and
 * outside-touch cancel flag, and DialogListener receives its three outcomes: positive click,
 * negative click and cancel.
 */
package config;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

/**
 * What permission.DialogFactory builds a dialog from.
 */
public class DialogConfig {
    public Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public DialogListener listener;
    public boolean cancelableOnTouchOutside;
    public Drawable icon;

    public interface DialogListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }
}
