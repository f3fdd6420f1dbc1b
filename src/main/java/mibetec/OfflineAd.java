/*
 * Immutable ad entry read from the ad config, holding a campaign id, a type string and one
 * localized variant per language code. getAdForLanguage picks the variant for a language and falls
 * back to "en". Value-based equals lets OfflineAdView tell the ad on screen apart from the others.
 */
package mibetec;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineAd {
    public static final OfflineAd.Companion Companion = new OfflineAd.Companion((DefaultConstructorMarker)null);
    private final String campaignId;
    private final String type;
    /**
     * Keys are the language codes exactly as they appear under "languages" in the config JSON,
     * such as "en".
     */
    private final Map localizedMibeTec;
    public static final int MAX_ADS = 8;

    public OfflineAd(String campaignId, String type, Map localizedMibeTec) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(localizedMibeTec, "localizedMibeTec");
        this.campaignId = campaignId;
        this.type = type;
        this.localizedMibeTec = localizedMibeTec;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    /**
     * Returns null when neither the requested language nor "en" has a variant; both OfflineAdView
     * callers check for null and then skip showing or opening the ad.
     */
    public final LocalizedOfflineAd getAdForLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        LocalizedOfflineAd ad = (LocalizedOfflineAd)this.localizedMibeTec.get(language);
        if (ad == null) {
            // Fall back to the English version
            ad = (LocalizedOfflineAd)this.localizedMibeTec.get("en");
        }

        return ad;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Equality covers all three fields, so two ads parsed from identical JSON entries compare
     * equal; selectAdForType relies on this to leave out the ad already on screen.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineAd)) {
            return false;
        }
        OfflineAd that = (OfflineAd)other;
        if (!Intrinsics.areEqual(this.campaignId, that.campaignId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localizedMibeTec, that.localizedMibeTec)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.campaignId.hashCode() * 31 + this.type.hashCode()) * 31 + this.localizedMibeTec.hashCode();
    }

    @Override
    public String toString() {
        return "OfflineAd(campaignId=" + this.campaignId + ", type=" + this.type + ", localizedMibeTec=" + this.localizedMibeTec + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
