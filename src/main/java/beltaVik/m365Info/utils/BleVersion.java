/*
 * One typ-to-version pair, filled from the Remote Config table.
 */
package beltaVik.m365Info.utils;

/**
 * One entry of the BLE version table in Remote Config.
 */
public class BleVersion {
    public int typ;
    public String version;
}
