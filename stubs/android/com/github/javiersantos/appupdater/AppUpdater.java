/*
 * Stand-in for the AppUpdater library's AppUpdater (not served by Maven Central): asks the store (through
 * AppUpdaterUtils) and, when a newer version exists, shows an AlertDialog with the content text and the
 * update / dismiss / do-not-show-again buttons wired to the given listeners. With showAppUpdated(true)
 * an up-to-date app gets a short "latest version" dialog; a failed check shows nothing.
 */
package com.github.javiersantos.appupdater;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdater {

    private final Context context;
    private String content;
    private String buttonUpdate;
    private String buttonDismiss;
    private String buttonDoNotShowAgain;
    private DialogInterface.OnClickListener updateListener;
    private DialogInterface.OnClickListener dismissListener;
    private DialogInterface.OnClickListener doNotShowAgainListener;
    private boolean cancelable = true;
    private Display display = Display.DIALOG;
    private boolean showAppUpdated;

    public AppUpdater(Context context) {
        this.context = context;
    }

    public AppUpdater setContentOnUpdateAvailable(String content) {
        this.content = content;
        return this;
    }

    public AppUpdater setButtonUpdate(String text) {
        this.buttonUpdate = text;
        return this;
    }

    public AppUpdater setButtonUpdateClickListener(DialogInterface.OnClickListener listener) {
        this.updateListener = listener;
        return this;
    }

    public AppUpdater setButtonDismiss(String text) {
        this.buttonDismiss = text;
        return this;
    }

    public AppUpdater setButtonDismissClickListener(DialogInterface.OnClickListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public AppUpdater setButtonDoNotShowAgain(String text) {
        this.buttonDoNotShowAgain = text;
        return this;
    }

    public AppUpdater setButtonDoNotShowAgainClickListener(DialogInterface.OnClickListener listener) {
        this.doNotShowAgainListener = listener;
        return this;
    }

    public AppUpdater setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** The Play Store is the only store asked. */
    public AppUpdater setUpdateFrom(UpdateFrom updateFrom) {
        return this;
    }

    public AppUpdater setDisplay(Display display) {
        this.display = display;
        return this;
    }

    public AppUpdater showAppUpdated(boolean showAppUpdated) {
        this.showAppUpdated = showAppUpdated;
        return this;
    }

    public void start() {
        new AppUpdaterUtils(context).withListener(new AppUpdaterUtils.UpdateListener() {
            @Override
            public void onSuccess(Update update, Boolean isUpdateAvailable) {
                if (display != Display.DIALOG
                        || (context instanceof Activity && ((Activity) context).isFinishing())) return;
                if (isUpdateAvailable) {
                    // Null button texts leave those buttons out of the dialog, and null listeners
                    // only close it. The library fills in its own default texts and its own
                    // listeners, which open the store or turn the dialog off, and it skips the
                    // dialog once the dialog has been turned off; this stub keeps no such setting
                    // and never checks one.
                    new AlertDialog.Builder(context)
                            .setTitle("Update available")
                            .setMessage(content != null ? content
                                    : "Version " + update.getLatestVersion() + " is available.")
                            .setPositiveButton(buttonUpdate, updateListener)
                            .setNegativeButton(buttonDismiss, dismissListener)
                            .setNeutralButton(buttonDoNotShowAgain, doNotShowAgainListener)
                            .setCancelable(cancelable)
                            .show();
                } else if (showAppUpdated) {
                    new AlertDialog.Builder(context)
                            .setTitle("No update available")
                            .setMessage("You have the latest version.")
                            .setPositiveButton(android.R.string.ok, null)
                            .setCancelable(cancelable)
                            .show();
                }
            }

            @Override
            public void onFailed(AppUpdaterError error) {
            }
        }).start();
    }
}
