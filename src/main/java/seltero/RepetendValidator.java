/*
 * Decides whether a digit block can be the repetend of a generated decimal. The block must be
 * non-empty, its digit sum must not be zero, and it must not be a shorter block written out more
 * than once.
 */
package seltero;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import digits.Digit;
import digits.DigitSequence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class RepetendValidator {
   public static final RepetendValidator INSTANCE = new RepetendValidator();
   private RepetendValidator() {}

   public static final boolean isValidRepetend(DigitSequence repetend) {
      Intrinsics.checkNotNullParameter(repetend, "repetend");
      if (repetend.getDigits().isEmpty()) {
         return false;
      } else if (repetend.getDigitSum() == 0) {
         return false;
      } else {
         // A block that repeats inside the repetend is at most half its length. For a length of 1
         // the limit is 0, so the loop is skipped and the method returns true.
         int limit = repetend.length() / 2;

         // Rejects a repetend that is only a shorter block of digits repeated.
         for (int size = 1; size <= limit; ++size) {
            Iterable chunks = (Iterable) CollectionsKt.chunked((Iterable) repetend.getDigits(), size);
            HashSet seen = new HashSet();
            List unique = new ArrayList();

            for (Object chunk : chunks) {
               Iterable digits = (Iterable) (List) chunk;
               // Each chunk is turned into a list of its integer values, so the HashSet compares
               // chunks by value.
               Collection values = new ArrayList(CollectionsKt.collectionSizeOrDefault(digits, 10));

               for (Object item : digits) {
                  values.add(((Digit) item).getValue());
               }

               if (seen.add(values)) {
                  unique.add(chunk);
               }
            }

            // For 4,7,4,7 at size 2, the chunks [4,7] and [4,7] give one unique chunk, so the
            // method returns false. For 5,2,5 at size 1, there are two unique chunks.
            if (unique.size() <= 1) {
               return false;
            }

            if (size == limit) {
               return true;
            }
         }

         return true;
      }
   }
}
