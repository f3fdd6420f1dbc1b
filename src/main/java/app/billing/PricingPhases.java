/*
 * Picks one pricing phase from a subscription offer, either its first phase or its highest-priced
 * one. Both helpers return null for an offer with no phases.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public abstract class PricingPhases {
    /**
     * Takes the phase at index 0, and firstOrNull gives null instead of throwing when the list is
     * empty.
     */
    public static final ProductDetails.PricingPhase getFirstPricingPhase(ProductDetails.SubscriptionOfferDetails offerDetails) {
        List<ProductDetails.PricingPhase> pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
        return CollectionsKt.firstOrNull(pricingPhases);
    }

    /**
     * Returns the pricing phase with the highest price, or null when the offer has none.
     */
    public static final ProductDetails.PricingPhase getHighestPricePhase(ProductDetails.SubscriptionOfferDetails offerDetails) {
        List<ProductDetails.PricingPhase> pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
        Iterator<ProductDetails.PricingPhase> iterator = pricingPhases.iterator();
        ProductDetails.PricingPhase highestPhase;
        if (!iterator.hasNext()) {
            highestPhase = null;
        } else {
            ProductDetails.PricingPhase candidate = iterator.next();
            // A single phase is returned without reading its price.
            if (!iterator.hasNext()) {
                highestPhase = candidate;
            } else {
                // Starts from the first phase and scans the rest. The strict comparison keeps the
                // earliest phase on ties, so prices of 0, 2990000 and 2990000 micros pick the one
                // at index 1.
                long highestPrice = candidate.getPriceAmountMicros();

                do {
                    ProductDetails.PricingPhase phase = iterator.next();
                    long price = phase.getPriceAmountMicros();
                    if (highestPrice < price) {
                        candidate = phase;
                        highestPrice = price;
                    }
                } while(iterator.hasNext());

                highestPhase = candidate;
            }
        }

        return highestPhase;
    }
}
