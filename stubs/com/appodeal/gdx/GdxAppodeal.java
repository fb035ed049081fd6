// Stand-in for the ad service's libGDX bridge, which no registry here serves. It serves no ads:
// each call prints one line naming itself and its argument, and isLoaded always answers false.
package com.appodeal.gdx;

public class GdxAppodeal {
	private static final GdxAppodeal instance = new GdxAppodeal();

	public static GdxAppodeal getInstance() {
		return instance;
	}

	public void disableNetwork(String network) {
		System.out.println("GdxAppodeal.disableNetwork " + network);
	}

	public void initialize(String appKey, int adTypes) {
		System.out.println("GdxAppodeal.initialize " + appKey + " " + adTypes);
	}

	public void show(int adTypes) {
		System.out.println("GdxAppodeal.show " + adTypes);
	}

	public boolean isLoaded(int adTypes) {
		System.out.println("GdxAppodeal.isLoaded " + adTypes);
		return false;
	}
}
