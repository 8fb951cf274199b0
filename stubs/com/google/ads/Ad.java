package com.google.ads;

/** Stand-in for the legacy AdMob SDK (served by no registry here): an ad that can say whether it is ready. */
public interface Ad {
	boolean isReady();
}
