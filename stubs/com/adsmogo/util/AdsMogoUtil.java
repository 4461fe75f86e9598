/* Stand-in for the ad-mediation SDK's utilities (not rebuilt; fetches nothing). */
package com.adsmogo.util;

public class AdsMogoUtil {

	/** Log tag. */
	public static final String ADMOGO = "AdsMogo";
}
