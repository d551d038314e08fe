/*
 * Callback through which game code asks the host platform to show ads.
 */
package com.talvatia;

public interface IActivityRequestHandler {
	public void showAds(boolean show);

	public void showBigAds(boolean show);
}
