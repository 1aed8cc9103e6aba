/* Stand-in for the AppUpdater library's Display (not served by Maven Central): how AppUpdater tells of an update. */
package com.github.javiersantos.appupdater.enums;

public enum Display { DIALOG }
