/*
 * Values for Utilities.isClient, e.g. isClient(VED) is true only in the "ved" build.
 */
package garlelia.com.consultancymanageradmin.Generic;

/**
 * The build flavour names (BuildConfig.FLAVOR values).
 */
public class FlavourConstants {
    public static final String VED = "ved";
    public static final String KANGAROO = "kangaroo";
    public static final String OPTEDU = "optedu";
    public static final String NCC = "ncc";
    public static final String ASIAN = "asian";
    public static final String MATES_EDU = "mates_edu";
}
