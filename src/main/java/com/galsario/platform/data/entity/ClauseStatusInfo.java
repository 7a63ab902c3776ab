/*
 * Holds an integer status plus three time values kept as strings.
 */
package com.galsario.platform.data.entity;

public class ClauseStatusInfo {

    public int status;
    public String estimateTime;
    public String verifyTime;
    public String waitTime;

}
