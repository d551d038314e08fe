/*
 * Stand-in for Google Mobile Ads' AdSize: a banner's size in dp, a width of -1 meaning the full
 * width. Only the members that AndroidLauncher calls.
 */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int widthDp;
	final int heightDp;

	private AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
