/*
 * Exposes one subscription offer of a product as a SubscriptionPlan. Price, name and billing
 * period come from the offer's highest-priced phase, and trial days come from its first phase. The
 * offer token is kept for launching the billing flow.
 */
package app.billing;

import com.miderix.albusApp.subscription.BillingPeriod;
import com.miderix.albusApp.subscription.SubscriptionPlan;

import com.android.billingclient.api.ProductDetails;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Wrapper around {@link ProductDetails} with one specific subscription offer
 * and its offer token. Also implements {@link SubscriptionPlan} to enable
 * usage from the subscription manager.
 */
final public class SubscriptionProduct extends ProductWrapper implements SubscriptionPlan
{
    private final ProductDetails.SubscriptionOfferDetails offerDetail;
    private final String offerToken;

    public SubscriptionProduct(ProductDetails productDetails,
                        ProductDetails.SubscriptionOfferDetails subscriptionOfferDetail)
    {
        super(productDetails);
        offerDetail = subscriptionOfferDetail;
        // The token is read once here, and getOfferToken2 returns this stored value.
        offerToken = subscriptionOfferDetail.getOfferToken();
    }

    @Override
    public BigDecimal getPrice()
    {
        final var pricingPhase = PricingPhases.getHighestPricePhase(offerDetail);
        if (pricingPhase != null)
        {
            final long priceMicros = pricingPhase.getPriceAmountMicros();
            // Converts micros to currency units with scale 6, so 4990000 becomes 4.990000. An
            // offer without phases gives null.
            return new BigDecimal(priceMicros).movePointLeft(6);
        }
        else
        {
            return null;
        }
    }

    @Override
    public BillingPeriod getBillingPeriod()
    {
        final var pricingPhase = PricingPhases.getHighestPricePhase(offerDetail);
        final var billingPeriod = pricingPhase != null
            ? pricingPhase.getBillingPeriod()
            : null;

        if (billingPeriod != null)
        {
            // Only the one-week, one-month and one-year periods map to a BillingPeriod. Any other
            // period, such as P3M, or a missing phase throws UnsupportedOperationException.
            return switch (billingPeriod)
                {
                case "P1M" -> BillingPeriod.MONTH;
                case "P1Y" -> BillingPeriod.YEAR;
                case "P1W" -> BillingPeriod.WEEK;
                default -> throw new UnsupportedOperationException();
                };
        }
        else
        {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getTrialDays()
    {
        final var firstPricingPhase = PricingPhases.getFirstPricingPhase(offerDetail);
        // A trial counts only when the first phase is free. Its period is then parsed, so P1W
        // gives 7 days, and any parse failure yields 0.
        if (firstPricingPhase != null && firstPricingPhase.getPriceAmountMicros() == 0)
        {
            int days;
            try { days = IsoDurations.parseIsoDurationToDays(firstPricingPhase.getBillingPeriod()); }
            catch (final Throwable e) { days = 0; }
            return days;
        }
        else
        {
            return 0;
        }
    }

    @Override
    public String getName()
    {
        // Shows the highest phase's formatted price, or an empty string when the offer has no
        // phases.
        return Objects.requireNonNullElse(
            PricingPhases.getHighestPricePhase(offerDetail) != null
                ? PricingPhases.getHighestPricePhase(offerDetail).getFormattedPrice()
                : null,
            ""
        );
    }

    public final String getOfferToken2()
    {
        return offerToken;
    }
}
