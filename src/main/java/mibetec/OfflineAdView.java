/*
 * A GIF-capable image view that rotates offline ads loaded from the config asset when it is built.
 * start() posts refreshRunnable on the view's Handler. Each run, while areAdsEnabled is true,
 * picks a random ad whose type matches the lowercase AdFormat name, draws its localized PNG or GIF
 * asset and reposts itself 30 seconds later, and a click opens the current ad's link.
 * areAdsEnabled must be set before start(), because a run that finds it false neither refreshes
 * nor reposts.
 */
package mibetec;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import app.analytics.Analytics;

import app.util.LocaleHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class OfflineAdView extends GifImageView {
    public static final OfflineAdView.Companion Companion = new OfflineAdView.Companion((DefaultConstructorMarker)null);
    private final List ads;
    private boolean areAdsEnabled;
    /**
     * Null until the first refresh, and null again when no ad matches the current type.
     */
    private OfflineAd currentAd;
    /**
     * A new value only takes effect at the next refresh, up to 30 seconds later unless start() is
     * called again.
     */
    private AdFormat type;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so
     * refreshes and drawable changes run on that thread.
     */
    private final Handler handler;
    private final java.lang.Runnable refreshRunnable;
    public static final int MAX_REFRESH = 8;

    public OfflineAdView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.ads = OfflineAdConfigParser.loadMibeTec(context);
        this.type = AdFormat.BANNER;
        this.handler = new Handler();
        this.refreshRunnable = new java.lang.Runnable() {
            @Override
            public void run() {
                // When ads are disabled the runnable does not repost, which ends the loop;
                // re-enabling alone does not resume it, only start() does.
                if (OfflineAdView.this.getAreAdsEnabled()) {
                    OfflineAdView.this.refreshCurrentAd();
                    OfflineAdView.this.handler.postDelayed(this, 30000L);
                }

            }
        };
        this.setOnClickListener(view -> onAdClicked(this, context, view));
    }

    // Applies Kotlin default arguments selected by the mask
    public OfflineAdView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask sets attrs to null and bit 4 sets defStyleAttr to 0, so mask 6 calls
        // the main constructor with (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final boolean getAreAdsEnabled() {
        return this.areAdsEnabled;
    }

    public final void setAreAdsEnabled(boolean areAdsEnabled) {
        this.areAdsEnabled = areAdsEnabled;
    }

    public final AdFormat getType() {
        return this.type;
    }

    public final void setType(AdFormat type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    private final void refreshCurrentAd() {
        this.selectAdForType();
        this.showAd();
    }

    // Picks a random ad of the current type other than the one already shown, or that one again when
    // it is the only one
    private final void selectAdForType() {
        Iterable allAds = (Iterable)this.ads;
        ArrayList adsOfType = new ArrayList();
        for (Object ad : allAds) {
            String adType = ((OfflineAd)ad).getType();
            // MREC becomes "mrec", so config types must be lowercase to match; an ad typed
            // "Banner" is never chosen.
            String typeName = this.type.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(typeName, "toLowerCase(...)");
            if (Intrinsics.areEqual(adType, typeName)) {
                adsOfType.add(ad);
            }
        }

        Collection candidates = new ArrayList();
        Iterator iterator = adsOfType.iterator();

        while(iterator.hasNext()) {
            Object ad = iterator.next();
            if (!Intrinsics.areEqual((OfflineAd)ad, this.currentAd)) {
                candidates.add(ad);
            }
        }

        // With banners A and B and A showing, candidates is [B]; with only A, it is empty and A is
        // reused. With no banners at all, randomOrNull yields null and showAd leaves the old image
        // in place.
        if (candidates.isEmpty()) {
            candidates = adsOfType;
        }

        this.currentAd = (OfflineAd)CollectionsKt.randomOrNull(candidates, Random.Default);
    }

    private final String getCurrentLanguage() {
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The language code is the key into the ad's localized map; a code with no entry falls
        // back to "en".
        String language = LocaleHelper.getCurrentLocale(context).getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        return language;
    }

    private final void showAd() {
        try {
            OfflineAd ad = this.currentAd;
            if (ad != null) {
                LocalizedOfflineAd localizedAd = ad.getAdForLanguage(this.getCurrentLanguage());
                if (localizedAd != null) {
                    Drawable currentDrawable = this.getDrawable();
                    GifDrawable gifDrawable;
                    // The previous GIF is recycled to release its memory before the next asset
                    // loads; a bitmap drawable is simply replaced.
                    if (currentDrawable instanceof GifDrawable) {
                        gifDrawable = (GifDrawable)currentDrawable;
                    } else {
                        gifDrawable = null;
                    }
                    if (gifDrawable != null) {
                        gifDrawable.recycle();
                    }
                    AssetManager assets = this.getContext().getAssets();
                    String path = localizedAd.getPath();
                    // "ads/a.gif" gives "gif", while a path with no dot gives the whole path and
                    // matches neither branch; the check is case-sensitive, so "PNG" is not shown.
                    String extension = StringsKt.substringAfterLast(path, ".", path);
                    Drawable newDrawable;
                    if (Intrinsics.areEqual(extension, "png")) {
                        try (InputStream stream = assets.open(path)) {
                            newDrawable = new BitmapDrawable(this.getResources(), BitmapFactory.decodeStream(stream));
                        }
                    } else {
                        if (!Intrinsics.areEqual(extension, "gif")) {
                            return;
                        }
                        newDrawable = new GifDrawable(assets, path);
                    }
                    this.setImageDrawable(newDrawable);
                    Analytics.INSTANCE.logEvent("mibeTec_adUpdated", MapsKt.mapOf(TuplesKt.to("campaignId", ad.getCampaignId()), TuplesKt.to("language", localizedAd.getLanguage())));
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Removing first keeps repeated start() calls from running two loops; the zero delay runs the
     * first refresh on the next looper turn, not synchronously.
     */
    public final void start() {
        this.handler.removeCallbacks(this.refreshRunnable);
        this.handler.postDelayed(this.refreshRunnable, 0L);
    }

    /**
     * Cancels only the pending refresh; the current ad and image stay shown and clickable.
     */
    public final void stop() {
        this.handler.removeCallbacks(this.refreshRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are used regardless of mode, so wrap_content takes the full available size
        // rather than the image size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
    }

    private static final void onAdClicked(OfflineAdView view, Context context, View clicked) {
        OfflineAd ad = view.currentAd;
        if (ad != null) {
            LocalizedOfflineAd localizedAd = ad.getAdForLanguage(view.getCurrentLanguage());
            if (localizedAd != null) {
                String link = localizedAd.getLink();
                // An empty link counts as no link, so the click does nothing and logs nothing.
                if (link.length() <= 0) {
                    link = null;
                }
                if (link != null) {
                    Analytics.INSTANCE.logEvent("mibeTec_adClicked", MapsKt.mapOf(TuplesKt.to("campaignId", ad.getCampaignId()), TuplesKt.to("language", localizedAd.getLanguage())));
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(link));
                    context.startActivity(intent);
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
