package com.norvato.dotdot;

public class NumberParseResult {
  public long value;

  /**
   * Index of the first character after the number.
   */
  public int endIndex;

  public NumberParseResult(long value, int endIndex) {
    super();
    this.value = value;
    this.endIndex = endIndex;
  }

  /**
   * Parse a run of digits (and possibly an optional '+' or '-') from
   * the input string starting at startIndex and stopping at endIndex.
   * Returns a result containing the value and the index of the first
   * non-digit (or endIndex if all characters were digits), or null if
   * there are no digits or the value does not fit in an int.
   *
   * @param input      the string to parse
   * @param startIndex the first character to parse
   * @param endIndex   the first character not to parse
   * @param allowSign  set to true to allow a leading '-' or '+'
   * @return a mapping of the resulting number to the position of first non-digit character
   */
  public static NumberParseResult parse(String input, int startIndex, int endIndex, boolean allowSign) {
    boolean negative = false;
    int i = startIndex;

    if (i >= endIndex) {
      return null;
    }

    if (allowSign) {
      // Check for leading sign
      char ch = input.charAt(i);

      switch (ch) {
        // The '-' case falls through to '+' so that either sign is skipped the same way.
        case '-':
          negative = true;
        case '+':
          i++;
          break;
      }
    }

    int digitsStart = i;

    // Parse digits
    long value = 0;
    while (i < endIndex) {
      char ch = input.charAt(i);
      if (ch < '0' || ch > '9') {
        break;
      }

      if (negative) {
        // Negative numbers are built downward, so "-2147483648" parses even though its positive
        // form overflows an int.
        value = (value * 10) - (ch - '0');

        if (value < Integer.MIN_VALUE) {
          return null; // Underflow
        }
      } else {
        value = (value * 10) + (ch - '0');

        if (value > Integer.MAX_VALUE) {
          return null; // Overflow
        }
      }

      i++;
    }

    // Return null if no digits parsed
    if (i == digitsStart) {
      return null;
    } else {
      return new NumberParseResult(value, i);
    }
  }
}
