package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Hashing {

  protected static MessageDigest messageDigest = null;
  private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6',
    '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

  private Hashing() { }

  static {
    try {
      messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
    } catch (NoSuchAlgorithmException nsae) {
      System.err.println(Hashing.class.getName()
                         + StringDecoder.decode("", ""));
    }
  }

  /**
   * Returns the digest of the input string as a hexadecimal string,
   * or an empty string on failure.
   */
  public static String hashString(String s) {
    try {
      MessageDigest messageDigest =
          MessageDigest.getInstance(StringDecoder.decode("", ""));
      messageDigest.update(s.getBytes());
      return toHex(messageDigest.digest());
    } catch (Exception ee) {
      return "";
    }
  }

  // Converts an array of bytes into a hex String
  private static String toHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 2);

    for (int i = 0; i < bytes.length; i++) {
      sb.append(hexDigits[(bytes[i] & 0xf0) >>> 4]);
      sb.append(hexDigits[bytes[i] & 0x0f]);
    }
    return sb.toString();
  }
}
