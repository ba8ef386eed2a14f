/*
 * Declares a final class in the service package with no members.
 */
package com.quaronia.accurate.weather.service;

public final class ServiceConstants {
}
