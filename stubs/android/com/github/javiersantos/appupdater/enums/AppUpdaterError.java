/*
 * Stand-in for the AppUpdater library's AppUpdaterError (not served by Maven Central): why the store's
 * latest version could not be had.
 */
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    /** No answer from the store (no network, timeout, error status). */
    NETWORK_NOT_AVAILABLE,
    /** The store does not list the app (HTTP 404). */
    APP_NOT_PUBLISHED,
    /** The store's version has no number to compare ("Varies with device"). */
    UPDATE_VARIES_BY_DEVICE
}
