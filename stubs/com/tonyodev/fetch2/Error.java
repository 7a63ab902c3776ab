// Stand-in for Fetch2's Error: why an enqueue or a download failed.
package com.tonyodev.fetch2;

/**
 * Fetch2 defines many more values.
 */
public enum Error {
    /** A download for this URL and file is still running. */
    REQUEST_ALREADY_EXIST,
    /** The server or the network failed, or the file could not be written. */
    UNKNOWN_IO_ERROR
}
