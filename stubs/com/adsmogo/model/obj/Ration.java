/* Stand-in for the ad-mediation SDK's ration (not rebuilt; fetches nothing). */
package com.adsmogo.model.obj;

/** One network's share of the ads, with the key the host holds at that network. */
public class Ration {

	public String key;
}
