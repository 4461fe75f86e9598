/*
 * Holds five ARGB colours for the banner. Every setter ORs in 0xFF000000, so the stored alpha is
 * always fully opaque: setNameColor(0x336699) stores 0xFF336699, and 0x80FF0000 becomes
 * 0xFFFF0000. The defaults are already opaque.
 */
package com.nd.dianjin.utility;

/**
 * Banner colours. They are given as RGB and kept opaque.
 */
public class BannerColorConfig {

	private int backgroundColor = 0xFF1673B1;
	private int nameColor = 0xFF000000;
	private int detailColor = 0xFFFFFF66;
	private int rewardColor = 0xFF000000;
	private int overlayColor = 0xFF000000;

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(int backgroundColor) {
		// The OR sets only the top byte; the low 24 RGB bits pass through unchanged.
		this.backgroundColor = 0xFF000000 | backgroundColor;
	}

	public int getNameColor() {
		return nameColor;
	}

	public void setNameColor(int nameColor) {
		this.nameColor = 0xFF000000 | nameColor;
	}

	public int getDetailColor() {
		return detailColor;
	}

	public void setDetailColor(int detailColor) {
		this.detailColor = 0xFF000000 | detailColor;
	}

	public int getRewardColor() {
		return rewardColor;
	}

	public void setRewardColor(int rewardColor) {
		this.rewardColor = 0xFF000000 | rewardColor;
	}

	public int getOverlayColor() {
		return overlayColor;
	}

	public void setOverlayColor(int overlayColor) {
		this.overlayColor = 0xFF000000 | overlayColor;
	}
}
