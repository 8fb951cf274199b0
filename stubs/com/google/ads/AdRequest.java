package com.google.ads;

/** Stand-in for the legacy AdMob SDK (served by no registry here): a request for one ad. */
public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}
}
