// Ads SDK stand-in (no ad server): InitializationStatus.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
