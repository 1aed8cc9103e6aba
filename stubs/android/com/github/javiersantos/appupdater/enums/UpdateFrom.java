/* Stand-in for the AppUpdater library's UpdateFrom (not served by Maven Central): which store is asked. */
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom { GOOGLE_PLAY }
