/*
 * Contract for two UI services: building a Dialog from a DialogConfig, and showing a toast from
 * ToastParams, a title, an icon, a gravity and a duration, where the context may be null.
 */
package api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import config.DialogConfig;

import model.ToastParams;

public interface DialogProvider {
    Dialog createDialog(@NonNull DialogConfig config);

    void showToast(int duration, @Nullable Context context, ToastParams toastParams, String title, Drawable icon, int gravity);
}
