/*
 * Shows a banner ad. The layout inflated in a holds an ad view and a fallback image view. When d
 * runs, it builds an ad request and starts loading it into the ad view. A listener that holds this
 * fragment and both views reacts to the result.
 */
package com.miderix.mathgen.android;

import android.os.Bundle;
import android.support.v4.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.miderix.mathgen.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdBannerFragment extends o {

    @Override
    public View a(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ad_banner, container, false);
    }


    @Override
    public void d(final Bundle savedInstanceState) {
        super.d(savedInstanceState);

        // Both views are looked up through p() by id, so these ids must exist in the layout that a
        // inflates.
        final ImageView imageViewAdLoadFailed = (ImageView) p().findViewById(R.id.imageViewAdLoadFailed);

        final AdView adView = (AdView) p().findViewById(R.id.adViewBannerProblem);
        // The request marks every emulator and the one listed device id as test devices.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)   // All emulators
                .addTestDevice("A2977B97D653D2B72A6F02A64E35FCA6")
                .build();

        // The listener is attached before loadAd is called so that it receives the result of this
        // request.
        adView.setAdListener(new AdLoadListener(this, adView, imageViewAdLoadFailed));
        adView.loadAd(adRequest);
    }
}
