/*
 * Stateless helpers, reached through the INSTANCE singleton, that turn subscription plans into
 * per-month prices, display strings and a best saving percentage. They also answer plan questions
 * against the shared SubscriptionManager. getPricePerMonth is the common step: getMaxSavingPercent
 * compares its results, and getFormattedPrice passes its result to formatPrice. The remaining
 * helpers build the store's manage-subscription address, detect trial offers, compare a plan with
 * the current one and show the price-changed dialog.
 */
package app.premium;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.NoWhenBranchMatchedException;

import com.miderix.albusApp.subscription.SubscriptionManager;
import com.miderix.albusApp.subscription.BillingPeriod;
import com.miderix.albusApp.subscription.SubscriptionPlan;
import com.miderix.albusApp.subscription.SubscriptionStatus;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SubscriptionPriceUtils {

    public static final SubscriptionPriceUtils INSTANCE = new SubscriptionPriceUtils();

    private SubscriptionPriceUtils() {
    }

    /**
     * Finds the first MONTH plan and compares its monthly price with each yearly plan's monthly
     * price. Returns 0 when there is no monthly plan, when that plan has no price, or when no
     * yearly plan has a price. Example: monthly 9.99 and a 59.99 yearly plan whose period counts
     * 12 months give 59.99 / 12 = 5.00 rounded up. Then (9.99 − 5.00) / 9.99 = 0.4995, which
     * rounds half-up to 0.50 and shifts to 50.
     */
    public final int getMaxSavingPercent(List subscriptionPlans) {
        Intrinsics.checkNotNullParameter(subscriptionPlans, "subscriptionPlans");
        Iterator it = subscriptionPlans.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((SubscriptionPlan) next).getBillingPeriod() == BillingPeriod.MONTH) {
                break;
            }
        }
        SubscriptionPlan subscriptionPlan = (SubscriptionPlan) next;
        BigDecimal pricePerMonth = subscriptionPlan != null ? getPricePerMonth(subscriptionPlan) : null;
        if (pricePerMonth == null) {
            return 0;
        }
        Iterable iterable = subscriptionPlans;
        ArrayList yearlyPlans = new ArrayList();
        for (Object obj : iterable) {
            if (INSTANCE.isYearlyPlan((SubscriptionPlan) obj)) {
                yearlyPlans.add(obj);
            }
        }
        ArrayList savings = new ArrayList();
        for (SubscriptionPlan subscriptionPlan2 : (ArrayList<SubscriptionPlan>) yearlyPlans) {
            BigDecimal pricePerMonth2 = INSTANCE.getPricePerMonth(subscriptionPlan2);
            // A yearly plan that costs more per month than the monthly one gives a negative value.
            // That value can be the result if no yearly plan is cheaper.
            Integer saving = pricePerMonth2 != null ? Integer.valueOf(pricePerMonth.subtract(pricePerMonth2).divide(pricePerMonth, 2, RoundingMode.HALF_UP).movePointRight(2).intValue()) : null;
            if (saving != null) {
                savings.add(saving);
            }
        }
        // Keeps the largest saving, or null when the list is empty.
        Integer num = null;
        Iterator it3 = savings.iterator();
        if (it3.hasNext()) {
            Integer next2 = (Integer) it3.next();
            while (it3.hasNext()) {
                Integer next3 = (Integer) it3.next();
                if (next2.compareTo(next3) < 0) {
                    next2 = next3;
                }
            }
            num = next2;
        }
        return num != null ? num.intValue() : 0;
    }

    public final String getManageSubscriptionUrl(SubscriptionStatus subscriptionStatus, Context context) {
        Intrinsics.checkNotNullParameter(subscriptionStatus, "subscriptionStatus");
        Intrinsics.checkNotNullParameter(context, "context");
        // Without a live subscription the general subscriptions page is returned. Otherwise the
        // page is narrowed to this app's subscription, using the manager's SKU and the package
        // name as query parameters.
        if (subscriptionStatus == SubscriptionStatus.EXPIRED || subscriptionStatus == SubscriptionStatus.INACTIVE) {
            return "https://play.google.com/store/account/subscriptions";
        }
        return "https://play.google.com/store/account/subscriptions?sku=" + SubscriptionManager.INSTANCE.getSubscriptionSku() + "&package=" + context.getPackageName();
    }

    // Puts the given amount into the digits of the price text, keeping its currency and separators.
    private final String formatPrice(String pattern, BigDecimal price) {
        // Example with pattern "€12,99" and price 1.67: the whole part is 1, and the fraction text
        // "0.67" loses its first two characters to give "67".
        BigInteger bigIntegerValue = price.toBigInteger();
        Intrinsics.checkNotNull(bigIntegerValue);
        String subtract = price.subtract(new BigDecimal(bigIntegerValue)).toString();
        Intrinsics.checkNotNullExpressionValue(subtract, "toString(...)");
        String substring = subtract.substring(2);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        int length = pattern.length();
        int firstDigit = 0;
        while (true) {
            if (firstDigit >= length) {
                firstDigit = -1;
                break;
            }
            if (Character.isDigit(pattern.charAt(firstDigit))) {
                break;
            }
            firstDigit++;
        }
        // The search starts at the first digit, so a dot or comma in a currency prefix is skipped.
        int separatorIndex = StringsKt.indexOfAny(pattern, new char[]{'.', ','}, firstDigit, false);
        int lastDigit = pattern.length() - 1;
        while (true) {
            if (lastDigit < 0) {
                lastDigit = -1;
                break;
            }
            if (Character.isDigit(pattern.charAt(lastDigit))) {
                break;
            }
            lastDigit--;
        }
        // Without a separator, the text from the first digit to the end is replaced by the whole
        // part. Non-zero fraction digits are then appended after a dot, and any text after the
        // last digit is put back. Example: "10 kr" with 8.34 becomes "8", then "8.34", then "8.34
        // kr".
        if (separatorIndex == -1) {
            String substring2 = pattern.substring(firstDigit);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            String bigInteger = bigIntegerValue.toString();
            Intrinsics.checkNotNullExpressionValue(bigInteger, "toString(...)");
            String result = StringsKt.replace(pattern, substring2, bigInteger, false);
            if (!Intrinsics.areEqual(substring, "00")) {
                result = result + "." + substring;
            }
            if (lastDigit < pattern.length() - 1) {
                String substring3 = pattern.substring(lastDigit + 1);
                Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                return result + substring3;
            }
            return result;
        }
        // With a separator, the digits before it become the whole part and the digits after it
        // become the fraction digits. For "€12,99", "12" turns into "1" and "99" into "67", giving
        // "€1,67".
        String substring4 = pattern.substring(firstDigit, separatorIndex);
        Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
        String str = "";
        if (lastDigit != -1 && separatorIndex < lastDigit) {
            String substring5 = pattern.substring(separatorIndex + 1, lastDigit + 1);
            Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
            str = substring5;
        }
        String bigInteger2 = bigIntegerValue.toString();
        Intrinsics.checkNotNullExpressionValue(bigInteger2, "toString(...)");
        return StringsKt.replace(StringsKt.replace(pattern, substring4, bigInteger2, false), str, substring, false);
    }

    public final String getFormattedPrice(SubscriptionPlan subscriptionPlan) {
        Intrinsics.checkNotNullParameter(subscriptionPlan, "<this>");
        BigDecimal pricePerMonth = getPricePerMonth(subscriptionPlan);
        // The plan's name text serves as the pattern whose digits receive the monthly price. Null
        // is returned when the plan has no price.
        if (pricePerMonth != null) {
            return INSTANCE.formatPrice(subscriptionPlan.getName(), pricePerMonth);
        }
        return null;
    }

    public final BigDecimal getPricePerMonth(SubscriptionPlan subscriptionPlan) {
        Intrinsics.checkNotNullParameter(subscriptionPlan, "<this>");
        BigDecimal subscriptionLen = BigDecimal.valueOf(subscriptionPlan.getBillingPeriod().getMonthCount());
        BigDecimal priceAmount = subscriptionPlan.getPrice();
        if (priceAmount != null) {
            // Keeps two decimal places, rounded up (away from zero), so 59.99 over 12 months gives
            // 5.00, not 4.99.
            return priceAmount.divide(subscriptionLen, 2, RoundingMode.UP);
        }
        return null;
    }

    public final boolean hasIntroOffer(SubscriptionManager subscriptionManager) {
        Intrinsics.checkNotNullParameter(subscriptionManager, "<this>");
        Iterable iterable = (Iterable) subscriptionManager.getSubscriptionPlans();
        // An empty collection returns false without iterating; otherwise any plan with a positive
        // trial length gives true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((SubscriptionPlan) it.next()).getTrialDays() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isCurrentPlan(SubscriptionPlan subscriptionPlan) {
        Intrinsics.checkNotNullParameter(subscriptionPlan, "<this>");
        // Uses the plans' equals, so an equal but distinct plan object also counts as current.
        return Intrinsics.areEqual(SubscriptionManager.INSTANCE.getCurrentPlan(), subscriptionPlan);
    }

    public final boolean isYearlyPlan(SubscriptionPlan subscriptionPlan) {
        Intrinsics.checkNotNullParameter(subscriptionPlan, "<this>");
        BillingPeriod period = subscriptionPlan.getBillingPeriod();
        // WEEK and MONTH are not yearly and YEAR is. Any other BillingPeriod value reaches the
        // throw, so adding a value without a branch here makes this method fail.
        if (period == BillingPeriod.WEEK) {
            return false;
        }
        if (period == BillingPeriod.MONTH) {
            return false;
        }
        if (period == BillingPeriod.YEAR) {
            return true;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final void showPriceChangedDialog(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Each call shows a new dialog under the tag "priceChanged".
        new PriceChangedDialog().show(fragmentManager, "priceChanged");
    }
}
