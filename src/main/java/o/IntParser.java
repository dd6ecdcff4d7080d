/*
 * Parses a base-10 string into an Integer. It returns null instead of throwing for empty input, a
 * lone sign, a non-digit character or a value outside the int range.
 */
package o;

public class IntParser extends NumberConversions {
   public static final Integer parse(String value) {
      Checks.checkNotNullParameter(value, "");
      RadixCheck.checkRadix(10);
      int length = value.length();
      if (length == 0) {
         return null;
      }

      int result = 0;
      char firstChar = value.charAt(0);
      int firstCompare = Checks.compare(firstChar, 48);
      int limit = -2147483647;
      int isNegative;
      int i;
      // A first character below '0' can only be a sign. '-' widens the limit to Integer.MIN_VALUE
      // so that -2147483648 is accepted, while '+' keeps the limit at -2147483647.
      if (firstCompare < 0) {
         isNegative = 1;
         if (length == 1) {
            return null;
         }

         if (firstChar == '-') {
            limit = Integer.MIN_VALUE;
            i = 1;
         } else {
            if (firstChar != '+') {
               return null;
            }

            i = 1;
            isNegative = 0;
         }
      } else {
         i = 0;
         isNegative = 0;
      }

      // The value is accumulated negatively so that Integer.MIN_VALUE can be parsed.
      int multmin = -59652323;
      for (; i < length; ++i) {
         int digit = Character.digit((int) value.charAt(i), 10);
         if (digit < 0) {
            return null;
         }

         // The first time the result drops below the initial threshold, multmin becomes limit /
         // 10. For "2147483648", multmin becomes -214748364, and the last step fails because
         // -2147483640 < -2147483647 + 8, so the method returns null.
         if (result < multmin) {
            if (multmin != -59652323) {
               return null;
            }

            multmin = limit / 10;
            if (result < multmin) {
               return null;
            }
         }

         int multResult = result * 10;
         if (multResult < limit + digit) {
            return null;
         }

         result = multResult - digit;
      }

      // The accumulated value is never positive, so it is negated unless a '-' sign was read.
      return isNegative != 0 ? Integer.valueOf(result) : Integer.valueOf(-result);
   }
}
