/* Stand-in for the ad-mediation SDK's targeting gender (not rebuilt; fetches nothing). */
package com.adsmogo.util;

/** Top-level under the name the adapters import. */
public enum AdsMogoTargeting$Gender {
	UNKNOWN, MALE, FEMALE
}
