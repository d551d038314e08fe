/*
 * Stand-in for Google Mobile Ads' AdSize: a full-width banner's height in dp. Only the members
 * that AndroidLauncher calls.
 */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
