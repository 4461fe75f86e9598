/* Stand-in for the ad-mediation SDK's targeting (not rebuilt; fetches nothing). */
package com.adsmogo.util;

import java.util.Set;

/** What the host has told about its user; nothing is told through this stand-in, so all reads as unset. */
public class AdsMogoTargeting {

	public enum Gender {
		UNKNOWN, MALE, FEMALE
	}

	public static Gender getGender() {
		return Gender.UNKNOWN;
	}

	/** -1 when no age was set. */
	public static int getAge() {
		return -1;
	}

	public static String getPostalCode() {
		return null;
	}

	public static Set<String> getKeywordSet() {
		return null;
	}

	public static String getKeywords() {
		return null;
	}
}
