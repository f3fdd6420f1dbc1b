/*
 * Integer helpers: prime tests and factorisation backed by a sieve of numbers below 1100, plus
 * divisors, gcd, lcm, bounded powers and a factorial table. The sieve lives in static fields and
 * is built on first use by ensureSieve, which isPrime, nthPrime and getPrimeCount call before
 * reading it. primeFactors reaches the sieve through nthPrime, and isPrimePower builds on
 * primeFactors and gcd2. Bad input is reported with IllegalArgumentException from Guava checks.
 */
package app.util;

import com.google.common.base.Preconditions;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class NumberTheory {
    /**
     * Zero means the sieve has not been built; buildSieve sets it last.
     */
    private static int primeCount = 0;

    private static boolean[] sieve = null;
    private static ArrayList<Integer> primeList = null;
    /**
     * Entries are 0! through 12!, since 13! no longer fits in an int.
     */
    private static final int[] FACTORIALS = new int[] {1, 1, 2, 6, 24, 120, 720, 5040, 40320,
            362880, 3628800, 39916800, 479001600};



    public static boolean isPerfectSquare(int value) {
         // Negative values have no integer root and 0 is 0 squared, so both are settled before
         // calling divisors, which rejects values below 1.
         if (value < 0) return false;
         if (value == 0) return true;

         int[] divisors = NumberTheory.divisors(value);

         // 36 has divisor 6 and 6*6 = 36, so it is a square; 12 has no divisor whose square is 12.
         // A value of 1 passes through its only divisor, 1.
         for(int divisor : divisors) {
             if (divisor * divisor == value) {
                 return true;
             }
         }

         return false;

    }

    // True when the gcd of the prime exponents is greater than one.
    public static boolean isPrimePower(int value) {
        Preconditions.checkArgument(value > 1, "Method works only for positive numbers greater than one");
        List exponents = new ArrayList();
        int[] factors = primeFactors(value);
        int count = 1;

        int index;
        // Counts runs of equal factors, which relies on primeFactors returning them in ascending
        // order: 72 gives [2,2,2,3,3] and exponents [3,2].
        for(index = 1; index < factors.length; ++index) {
            int factor = factors[index];
            if (factor == factors[index - 1]) {
                ++count;
            } else {
                exponents.add(count);
                count = 1;
            }
        }

        exponents.add(count);
        index = (Integer) exponents.get(0);

        // Folds the exponents with gcd2: [3,2] gives 1, so 72 yields false; 36 gives [2,2] and 2,
        // so true; a prime gives [1], so false.
        for(int i = 1; i < exponents.size(); ++i) {
            int exponent = (Integer) exponents.get(i);
            int divisor = gcd2(index, exponent);
            index = divisor;
        }

        return index != 1;
    }


    public static int[] primeFactors(int value) {
        Preconditions.checkArgument(value > 1, "method accepts only positive arguments greater than 1");
        List factors = new ArrayList();

        int primeIndex = 0;

        // Trial division by successive primes from nthPrime; for example, 12 divides by 2 twice,
        // leaves 3, then divides by 3 once. A value with a prime factor above the largest sieved
        // prime makes nthPrime throw IllegalArgumentException before value reaches 1.
        while(value != 1) {
            int prime = nthPrime(primeIndex);
            for(; value % prime == 0; value /= prime) {
                factors.add(prime);
            }

            ++primeIndex;
        }

        int[] result = new int[factors.size()];

        for(int index = 0; index < factors.size(); ++index) {
            result[index] = (Integer) factors.get(index);
        }

        return result;
    }

    protected static final void ensureSieve() {
        // primeCount stays 0 until a build finishes, so it also serves as the built flag.
        if (primeCount == 0) {
            buildSieve();
        }

    }

    // Sieve of Eratosthenes for numbers below 1100.
    private static final void buildSieve() {
        sieve = new boolean[1100];
        sieve[0] = false;
        sieve[1] = false;

        int number;
        for(number = 2; number < 1100; ++number) {
            sieve[number] = true;
        }

        // Crossing out stops at 550, half the range, since any number at or above it has no
        // multiple of two or more times itself below 1100.
        for(number = 2; number < 550; ++number) {
            if (sieve[number]) {
                for(int multiple = number + number; multiple < 1100; multiple += number) {
                    sieve[multiple] = false;
                }
            }
        }

        primeList = new ArrayList();

        for(number = 2; number < 1100; ++number) {
            if (sieve[number]) {
                primeList.add(number);
            }
        }

        // Set last, so ensureSieve sees a non-zero count only after primeList is filled.
        primeCount = primeList.size();
    }

    public static int gcd2(int first, int second) {
        Preconditions.checkArgument(first > 0 && second > 0, "method accepts only positive arguments");
        // BigInteger gcd of two positives; for example, gcd2(12, 18) is 6.
        BigInteger firstValue = BigInteger.valueOf(first);
        BigInteger secondValue = BigInteger.valueOf(second);
        firstValue = firstValue.gcd(secondValue);
        return firstValue.intValue();
    }

    public static int lcm(int first, int second) {
        Preconditions.checkArgument(first > 0 && second > 0, "method accepts only positive arguments");
        BigInteger firstValue = BigInteger.valueOf(first);
        BigInteger secondValue = BigInteger.valueOf(second);
        BigInteger divisor = firstValue.gcd(secondValue);
        // The product is formed in BigInteger, so it cannot overflow before the division: lcm(4,
        // 6) = 24 / 2 = 12.
        return firstValue.multiply(secondValue).divide(divisor).intValue();
    }


    public static int powerOfTen(int exponent) {
        Preconditions.checkArgument(exponent >= 0, "Works only for positive powers");
        int step = 0;

        long result = 1L;
        // Checked after each multiply: exponent 9 gives 1000000000, while exponent 10 passes
        // 2147483647 and throws. Exponent 0 returns 1.
        for(; step < exponent; ++step) {
            result *= 10L;
            if (result > 2147483647L) {
                throw new ArithmeticException("Integer overflow");
            }
        }

        return (int) result;
    }

    public static int[] divisors(int value) {
        Preconditions.checkArgument(value > 0, "Works only for positive arguments");
        List divisors = new ArrayList();
        divisors.add(1);

        int candidate;
        // Candidates stop at value/2, because no proper divisor exceeds half the value; the value
        // itself is appended after the loop. 12 gives [1, 2, 3, 4, 6, 12], 1 gives [1], and the
        // order is ascending.
        for(candidate = 2; candidate <= value / 2; ++candidate) {
            if (value % candidate == 0) {
                divisors.add(candidate);
            }
        }

        if (value != 1) {
            divisors.add(value);
        }

        int[] result = new int[divisors.size()];
        int index = 0;
        Iterator iterator = divisors.iterator();

        while(iterator.hasNext()) {
            // value is reused as the loop variable here; its original is no longer needed.
            value = (Integer) iterator.next();
            result[index] = value;
            ++index;
        }
        return result;
    }

    public static int power(int base, int exponent) {
        Preconditions.checkArgument(exponent >= 0, "Method works only for non-negative exponents");
        int step = 0;

        long result = 1L;
        // Accumulates in a long and checks both int limits at each step: power(-2, 31) gives
        // -2147483648, while power(2, 31) throws. Exponent 0 returns 1 for any base.
        for(; step < exponent; ++step) {
            result *= (long) base;
            if (result > 2147483647L || result < -2147483648L) {
                throw new ArithmeticException("Integer overflow");
            }
        }

        return (int) result;
    }

    public static final boolean isPrime(int value) {
        ensureSieve();
        Preconditions.checkArgument(value >= 0, "Cannot test for negative numbers.");
        // Valid inputs are 0 to 1099, matching the sieve's size.
        Preconditions.checkArgument(value < 1100, "We did not compute so much prime numbers. Sorry.");
        return sieve[value];
    }

    public static final int nthPrime(int index) {
        ensureSieve();
        Preconditions.checkArgument(index >= 0, "Index cannot be negative.");
        // Index 0 is 2; the last valid index is primeCount - 1.
        Preconditions.checkArgument(index < primeCount, "We did not compute so much prime numbers. Sorry.");
        return (Integer) primeList.get(index);
    }

    public static final int factorial(int value) {
        Preconditions.checkArgument(value >= 0, "Cannot get factorial for negative numbers.");
        // Accepts 0 to 12.
        Preconditions.checkArgument(value <= maxFactorialIndex(), "Cannot compute factorial for so big argument.");
        return FACTORIALS[value];
    }

    public static final int getPrimeCount() {
        ensureSieve();
        return primeCount;
    }

    public static final int maxFactorialIndex() {
        return FACTORIALS.length - 1;
    }
}
