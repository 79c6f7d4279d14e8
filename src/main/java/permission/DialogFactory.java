/*
 * Builds and displays a two-button AlertDialog from a DialogConfig and shows plain toasts. Button
 * presses and cancellation are routed to the config's listener.
 */
package permission;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.Nullable;

import api.DialogProvider;

import config.DialogConfig;

import model.ToastParams;

public class DialogFactory implements DialogProvider {

    /**
     * Returns null for a null config. The dialog comes back already showing, because show() ends
     * the builder chain. Outside-touch cancelling, the cancel listener and the icon are applied to
     * the visible dialog afterwards. Each callback checks config.listener at the moment of the
     * click.
     */
    public static Dialog buildDialog(DialogConfig config) {
        if (config == null)
            return null;
        AlertDialog dialog = new AlertDialog.Builder(config.context).setTitle(config.title).setMessage(config.message)
                .setPositiveButton(config.positiveText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (config.listener != null)
                            config.listener.onPositiveClick(dialog);
                    }
                }).setNegativeButton(config.negativeText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (config.listener != null)
                            config.listener.onNegativeClick(dialog);
                    }
                }).show();
        dialog.setCanceledOnTouchOutside(config.cancelableOnTouchOutside);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                if (config.listener != null)
                    config.listener.onCancel(dialog);
            }
        });
        if (config.icon != null)
            dialog.setIcon(config.icon);
        return dialog;
    }

    @Override
    public Dialog createDialog(@androidx.annotation.NonNull DialogConfig config) {
        return buildDialog(config);
    }

    /**
     * Only title and duration are used. toastParams, icon and gravity are not applied.
     */
    @Override
    public void showToast(int duration, @Nullable Context context, ToastParams toastParams, String title, Drawable icon, int gravity) {
        // No toast can be shown without a context.
        if (context != null) Toast.makeText(context,title,duration).show();
    }
}
