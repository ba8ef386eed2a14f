/*
 * Declares a final class whose private constructor blocks instantiation from outside.
 */
package com.quaronia.accurate.weather.util;

public final class UtilityHolder
{
  private UtilityHolder() {}
}
