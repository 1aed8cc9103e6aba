package garlelia.com.consultancymanageradmin.Generic;

/**
 * A section of a home screen list (one grid model per section).
 */
public interface HomeItems {
}
