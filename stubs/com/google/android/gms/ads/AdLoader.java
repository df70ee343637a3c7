/* Stand-in for the mobile ads SDK: loads native ads locally with no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private volatile boolean loading;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Delivers count ads; loading is already cleared when the last one arrives. */
    public void loadAds(AdRequest request, int count) {
        loading = true;
        // Every request succeeds here: count empty ads arrive in one main-looper task and
        // onAdFailedToLoad is never called, while the SDK fetches ads over the network and can
        // report failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < count; i++) {
                if (i == count - 1) {
                    loading = false;
                }
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(new NativeAd() {
                        @Override
                        public void destroy() {
                            // Nothing is held by a local ad.
                        }
                    });
                }
            }
            loading = false;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener, adListener);
        }
    }
}
