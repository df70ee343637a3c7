/* Stand-in for the mobile ads SDK: the result of initialization (no adapters to report). */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
