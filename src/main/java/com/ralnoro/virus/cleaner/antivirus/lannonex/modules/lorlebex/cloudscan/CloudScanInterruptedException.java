/*
 * A checked exception with no members of its own, so it carries no message.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.modules.lorlebex.cloudscan;

public final class CloudScanInterruptedException extends Exception {
}
