// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): a hand detection
// report of the native renderer, which the app only passes on.
package com.solsarel.hteffect.model;

public class HTHandDetectionReport {
}
